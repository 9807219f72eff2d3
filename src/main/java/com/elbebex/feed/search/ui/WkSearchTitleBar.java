/*
 * Drives the search title bar: initView inflates its layout into this FrameLayout and wires the
 * text field, the clear icon and the start button together. Typing toggles the clear icon and
 * recolors the start button. The keyboard search action and a tap on the start button both send
 * the trimmed text to the SearchManager singleton; when the field is empty and a hint has been
 * set, they send the hint instead. Gaining focus notifies SearchManager and opens the keyboard,
 * and losing focus closes it. hintMode is set only by setHintText, and it keeps the start button
 * white even when the field is empty.
 */
package com.elbebex.feed.search.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvodor.log.Logger;
import com.elbebex.feed.R;
import com.elbebex.feed.search.core.SearchManager;

public class WkSearchTitleBar extends FrameLayout {

    private EditText editText;

    private Context hostContext;

    private ImageView clearButton;

    private TextView startButton;

    // Set once a hint keyword is shown; the hint is then searched when the input is empty
    private boolean hintMode;

    public WkSearchTitleBar(Context context) {
        super(context);
        this.hostContext = context;
        this.initView();
    }

    public WkSearchTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hostContext = context;

        this.initView();
    }

    public WkSearchTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.hostContext = context;

        this.initView();
    }

    /**
     * Each constructor runs this once, and it must run before any other member is used, because
     * every other method dereferences the views found here.
     */
    private void initView() {
        inflate(this.hostContext, R.layout.feed_search_titlebar, this);
        this.editText = (EditText) this.findViewById(R.id.searchEditText);
        this.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so input of only spaces counts as empty: "  " hides the
                // clear icon and gives the start button the 0xff79c4fe color.
                String text = s.toString().trim();
                if (text.length() > 0) {
                    clearButton.setVisibility(VISIBLE);
                    // In hint mode the start button stays opaque white whatever the input, because
                    // an empty field still searches the hint.
                    if (!hintMode) {
                        startButton.setTextColor(0xffffffff);
                    }
                } else {
                    clearButton.setVisibility(GONE);
                    if (!hintMode) {
                        startButton.setTextColor(0xff79c4fe);
                    }
                }

            }
        });

        this.editText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean arg1) {
                if (arg1) {
                    SearchManager.getInstance().onInputFocused();
                    showKeyboard();
                } else {
                    hideKeyboard();
                }
            }
        });

        this.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent arg2) {
                // Only IME_ACTION_SEARCH is consumed; returning false for any other action leaves
                // it to the default editor handling.
                boolean isHandler = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isHandler = true;
                    String searchText = editText.getText().toString().trim();
                    // The hint fallback applies only in hint mode, where setHintText has already
                    // stored a non-empty hint, so getHint() is not null here.
                    if (TextUtils.isEmpty(searchText) && hintMode) {
                        searchText = editText.getHint().toString().trim();
                    }
                    // With an empty field and no hint mode, nothing is sent.
                    if (searchText.length() > 0) {
                        SearchManager.getInstance().search(searchText);
                    }
                }
                return isHandler;
            }
        });

        this.clearButton = (ImageView) this.findViewById(R.id.searchDel);
        this.clearButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                editText.setText("");
                // Puts focus back in the field so typing can continue; if the field had lost
                // focus, the focus listener also notifies SearchManager and opens the keyboard.
                editText.requestFocus();
            }
        });

        this.startButton = (TextView) this.findViewById(R.id.searchStart);
        this.startButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press feedback: down and move paint 0xff79c4fe. On release or cancel, white
                // returns only when a tap would really search (hint mode or non-empty text);
                // otherwise the pressed color stays, which matches the empty-field color set by
                // the watcher.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        startButton.setTextColor(0xff79c4fe);
                        break;
                    default:
                        if (hintMode) {
                            startButton.setTextColor(0xffffffff);
                            break;
                        }
                        String text = editText.getText().toString().trim();
                        if (text.length() > 0) {
                            startButton.setTextColor(0xffffffff);
                        }
                        break;
                }
                // Returning false leaves the touch unconsumed, so the click listener below still
                // gets the tap.
                return false;
            }
        });

        this.startButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                String searchText = editText.getText().toString().trim();
                if (TextUtils.isEmpty(searchText) && hintMode) {
                    searchText = editText.getHint().toString().trim();
                }
                if (searchText.length() > 0) {
                    SearchManager.getInstance().search(searchText);
                }
            }
        });

    }

    /**
     * keyword must be non-null. An equal value is skipped so the watcher does not fire again and
     * the cursor stays put; the comparison uses the trimmed text, so setting "abc" over "abc "
     * leaves the field unchanged.
     */
    public void setKeyword(String keyword) {
        if (!keyword.equals(this.editText.getText().toString().trim())) {
            this.editText.setText(keyword);
            // Places the cursor after the new text.
            this.editText.setSelection(editText.length());
        }
    }

    /**
     * The keyboard is hidden before focus is cleared; the focus listener then calls hideKeyboard a
     * second time when the field loses focus.
     */
    public void releaseFocus(){
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.hideKeyboard();
        this.editText.clearFocus();
    }

    private void showKeyboard() {
        // Any error from the input method service is logged and swallowed, so focus handling goes
        // on without a keyboard.
        try {
            InputMethodManager keyboard = (InputMethodManager) this.hostContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(this.editText, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void hideKeyboard() {
        try {
            InputMethodManager keyboard = (InputMethodManager) this.hostContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void setHintText(String hintText) {
        // A null or empty hint is ignored and leaves hintMode as it was; nothing in this class
        // ever clears hintMode once it is set.
        if (!TextUtils.isEmpty(hintText)) {
            editText.setHint(hintText);
            startButton.setTextColor(0xffffffff);
            hintMode = true;
        }
    }
}
