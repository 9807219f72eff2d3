/*
 * Draws an ad tag's single line of text, centered in a view sized exactly to that text, over a
 * tinted and stroked GradientDrawable background. setModel derives text size, color, alpha and the
 * measured size from an AdDetail. It then only redraws if the size is unchanged, or requests
 * layout if it changed. onMeasure reports the cached size and onDraw paints the text. The padding
 * and stroke widths are static, read once and shared by every instance.
 */
package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.helper.FeedDimenUtil;
import com.elbebex.feed.core.model.AdDetail;

public class WkFeedTagTextView extends View {

    private Rect bounds;
    public Paint paint;
    public AdDetail model;
    private float textWidth;
    private float textHeight;
    /**
     * Static and filled lazily from resources, with 0 meaning not yet read. It is set only for
     * bordered tags and holds twice the padding dimension, covering both sides.
     */
    private static float verticalPadding;
    private static int borderStroke;
    private static float horizontalPadding;

    public WkFeedTagTextView(Context context) {
        super(context);
        initPaint();
    }

    public WkFeedTagTextView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        initPaint();
    }

    public WkFeedTagTextView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        initPaint();
    }

    private void initPaint() {
        bounds = new Rect();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // setModel can color the background only if this resolves to a GradientDrawable; other
        // drawables are left as they are.
        setBackgroundResource(FeedResourceIds.Drawable2.feed_tag_bg);
        if (borderStroke == 0)
            borderStroke = FeedDimenUtil.getDimensionPixelSize(getContext(), FeedResourceIds.Dimen.feed_width_border_stroke);
    }

    /**
     * The model must be non-null. A nonzero border color selects the smaller text size and adds
     * the padding to the measured size.
     */
    public void setModel(AdDetail _model) {
        model = _model;
        if (model.getBorderColor() != 0) {
            paint.setTextSize(FeedDimenUtil.getDimension(getContext(), FeedResourceIds.Dimen.feed_text_size_tag_small));
            if (verticalPadding == 0)
                verticalPadding = FeedDimenUtil.getDimension(getContext(), FeedResourceIds.Dimen.feed_padding_tag_height) * 2;
            if (horizontalPadding == 0)
                horizontalPadding = FeedDimenUtil.getDimension(getContext(), FeedResourceIds.Dimen.feed_padding_tag_width) * 2;
        } else
            paint.setTextSize(FeedDimenUtil.getDimension(getContext(), FeedResourceIds.Dimen.feed_text_size_tag));
        paint.setColor(model.getTextColor());
        // Alpha is a 0 to 1 fraction; for example 0.5 becomes (int) 127.5 = 127.
        paint.setAlpha((int) (model.getAlpha() * 255.0));

        float tempWidth = paint.measureText(model.getText());
        // Height is the rounded-up font span; for example ascent -11.2 and descent 2.9 give
        // ceil(14.1) = 15.
        float tempHeight = (float) Math.ceil(paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        if (model.getBorderColor() != 0) {
            tempWidth += horizontalPadding;
            tempHeight += verticalPadding;
        }

        Drawable drawable = getBackground();
        if (drawable instanceof GradientDrawable) {
            // mutate keeps these color and stroke changes off the drawable state shared with other
            // views that use the same resource.
            GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
            int color = model.getBackgroundColor();
            gradientDrawable.setColor(color);
            if (color != Color.TRANSPARENT) {
                gradientDrawable.setAlpha((int) (model.getAlpha() * 255.0));
            }
            // Without a border color the stroke takes the fill color, so no distinct outline
            // shows.
            if (model.getBorderColor() == 0) {
                gradientDrawable.setStroke(borderStroke, model.getBackgroundColor());
            } else {
                gradientDrawable.setStroke(borderStroke, model.getBorderColor());
            }
        }
        // An unchanged size needs only a redraw. A new size needs a measure pass so that onMeasure
        // picks it up.
        if (tempHeight == textHeight && tempWidth == textWidth) {
            postInvalidate();
        } else {
            textHeight = tempHeight;
            textWidth = tempWidth;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored and the size cached by setModel is used, which is
        // 0x0 before any model is set.
        setMeasuredDimension((int) textWidth, (int) textHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (model == null || TextUtils.isEmpty(model.getText())) {
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        Paint.FontMetricsInt fontmetricsint = paint.getFontMetricsInt();
        // vertically center the text baseline inside the measured height
        float y = bounds.top + (textHeight - (float) Math.ceil(fontmetricsint.descent - fontmetricsint.ascent)) / 2.0F - fontmetricsint.ascent;

        // With textHeight 40, a 30px font span and ascent -24, the baseline is y = 0 + 5 + 24 =
        // 29. The x value is the horizontal center because the paint aligns text to CENTER.
        canvas.drawText(model.getText(), bounds.centerX(), y, paint);
    }

}
