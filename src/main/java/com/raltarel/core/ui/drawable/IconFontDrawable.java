/*
 * Draws three filled dots stacked vertically around the centre of the bounds, using one
 * anti-aliased paint. setColor, setAlpha and setColorFilter all change that same paint, and
 * setColor also asks for a redraw.
 */
package com.raltarel.core.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A glyph-sized icon drawn in one colour (the top bar's overflow dots). */
public class IconFontDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = getBounds().exactCenterX();
        float cy = getBounds().exactCenterY();
        // The radius is a twelfth of the width, at least 1 px, and dot centres are 3 radii apart:
        // at a width of 48 px, r is 4 and the dots sit at cy-12, cy and cy+12.
        float r = Math.max(1f, getBounds().width() / 12f);
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(cx, cy + i * r * 3, r, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return 48;
    }

    @Override
    public int getIntrinsicHeight() {
        return 48;
    }
}
