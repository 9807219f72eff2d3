package com.raltarel.core.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** A top bar button that shows an icon glyph as text, or an image in its place. */
public class IconFontTextView extends TextView {

    public IconFontTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Glyph size in dp. */
    public void setIconSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setImageResource(int resId) {
        setImageDrawable(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            setText("");
        }
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}
