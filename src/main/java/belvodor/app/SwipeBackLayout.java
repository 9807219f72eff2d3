package belvodor.app;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame around an activity's window content that, with the gesture on, follows a swipe that
 * starts at the left edge: let go beyond a third of the width it closes the activity, else the
 * content slides back.
 */
public class SwipeBackLayout extends FrameLayout {
    private final Activity activity;
    private final int edge;
    private boolean enabled;
    private boolean tracking;
    private float downX;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        this.edge = (int) (20 * activity.getResources().getDisplayMetrics().density);
    }

    /** Turns the gesture on or off; the first time on, the frame goes around the window's content. */
    public void setEnableGesture(boolean enable) {
        enabled = enable;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (enable && getParent() == null && decor.getChildCount() > 0) {
            View content = decor.getChildAt(0);
            decor.removeView(content);
            addView(content);
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            tracking = enabled && downX <= edge;
        }
        return tracking && event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getX() - downX > edge / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!tracking || getChildCount() == 0) {
            return super.onTouchEvent(event);
        }
        View content = getChildAt(0);
        float dx = Math.max(0, event.getX() - downX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (dx > getWidth() / 3f) {
                    activity.finish();
                } else {
                    content.setTranslationX(0);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
