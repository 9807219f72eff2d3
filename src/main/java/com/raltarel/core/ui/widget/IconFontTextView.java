package com.raltarel.core.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A top bar button that shows an icon glyph as text, or an image in its place. The icon font is
 * missing art: each glyph the top bar sets shows as its word (a plain placeholder).
 */
public class IconFontTextView extends TextView {
    private static final Map<String, String> GLYPH_WORDS = new HashMap<String, String>();

    static {
        GLYPH_WORDS.put("\ue60c", "返回");
        GLYPH_WORDS.put("\ue60b", "关闭");
    }

    public IconFontTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Glyph size in dp. */
    public void setIconSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        String word = text == null ? null : GLYPH_WORDS.get(text.toString());
        if (word != null) {
            // a word fits the glyph's square button at a text's size
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            text = word;
        }
        super.setText(text, type);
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
