/*
 * Cycles an array of strings through a TextSwitcher every two seconds. startScrolling stores the
 * array and, if not already running, starts a Timer. On each tick the timer hands a text change to
 * ThreadPools.postToMain, and the index wraps to 0 past the end. stopScrolling cancels the timer
 * and clears the running flag. Each text appears in a single-line, centred, white TextView of size
 * 15 built by the factory.
 */
package com.elbebex.feed.ui.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.elbebex.feed.R;
import com.elbebex.feed.core.report.ThreadPools;

import java.util.Timer;
import java.util.TimerTask;

public class WKTextSwitcher extends TextSwitcher {

    Timer timer;
    int index;
    boolean running = false;
    TimerTask timerTask;
    String[] texts;

    public WKTextSwitcher(Context context) {
        this(context, null);
    }

    public WKTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView tv = new TextView(context);
                tv.setTextSize(15);
                tv.setMaxLines(1);
                tv.setTextColor(getResources().getColor(R.color.feed_white));
                tv.setGravity(Gravity.CENTER);
                return tv;
            }
        });

    }

    /**
     * While already running, a new array just replaces the old one and the next tick uses it. The
     * index is kept, so it wraps to 0 only if it lies past the new array's end. A null or empty
     * array is stored but starts nothing.
     */
    public void startScrolling(String[] s) {
        texts = s;
        if (!running && texts != null && texts.length != 0) {
            // Clears any leftover timer before the new one is created.
            stopScrolling();
            running = true;
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    showNextText();
                }
            };
            // The first text appears at once (delay 0), then a new one every 2000 ms.
            timer.schedule(timerTask, 0, 2000);
        }
    }

    private void showNextText() {
        // The TimerTask runs on the Timer's own thread, so the text change is handed on rather
        // than done here.
        ThreadPools.postToMain(new Runnable() {
            @Override
            public void run() {
                // texts may have been replaced with an empty array while the timer runs
                if (texts == null || texts.length == 0) {
                    return;
                }
                if (index >= texts.length) {
                    index = 0;
                }
                setText(texts[index]);
                index++;
            }
        });
    }

    /**
     * The index is not reset, so a later start continues from where this one stopped.
     */
    public void stopScrolling() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        running = false;
    }

}
