/*
 * TextView that draws a corner badge over its text: a filled circle, optionally with a short text
 * inside. The three-argument constructor, which the other two chain to, reads the XML attributes
 * into a CornerMarkConfig and always ends with initPaint. onDraw draws the normal text first, then
 * the badge. The badge centre is the view's width and height times the anchor fractions, plus the
 * config offset, minus the view-level offset applied as a canvas translation. The setters store
 * the new value and invalidate so the badge is redrawn.
 */
package app.core.feature.call;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.main.common.base.ui.style.res.R;

import app.ui2.ScreenUtils;
import app.ui2.StringUtils;

/**
 * @description 带右上角角标显示的TextView
 */

public class CornerMarkTextView extends AppCompatTextView {
    /**
     * View-level shift subtracted in onDraw, so positive values move the badge left and up; the
     * config's offsetX and offsetY are added, so positive values there move it right and down.
     */
    public float offsetY;
    public float offsetX;

    public CornerMarkConfig cornerMark = new CornerMarkConfig();

    public CornerMarkTextView(Context context) {
        this(context, null);
    }

    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
        invalidate();
    }

    public String getLabelAlpha() {
        String labelBeta = getLabelBeta();
        String labelAlpha = this.getClass().getSimpleName();
        if (labelAlpha.isEmpty()) return labelAlpha;
        labelAlpha = labelAlpha + labelAlpha;
        return labelAlpha;
    }

    public String getLabelBeta() {
        String labelBeta = this.getClass().getSimpleName();
        if (labelBeta.isEmpty()) return labelBeta;
        labelBeta = labelBeta + labelBeta;
        return labelBeta;
    }

    public String getLabelGamma() {
        String labelBeta = getLabelBeta();
        String labelGamma = this.getClass().getSimpleName();
        if (labelGamma.isEmpty()) return labelGamma;
        labelGamma = labelGamma + labelGamma;
        return labelGamma;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Saving and restoring around the translation keeps the shift from reaching anything drawn
        // after the badge.
        int state = canvas.save();
        canvas.translate(-offsetX, -offsetY);
        cornerMark.draw(this, canvas);
        canvas.restoreToCount(state);
    }

    /**
     * 设置右上角角标是否需要显示
     */
    public void setCornerMarkShow(boolean show) {
        // Invalidates only when visibility actually changes, which avoids redundant redraws.
        if (cornerMark.isVisible() != show) {
            cornerMark.setVisible(show);
            invalidate();
        }
    }

    /**
     * 设置右上角角标显示文本
     */
    public void setCornerMarkText(String cornerText) {
        cornerMark.setText(cornerText);
        invalidate();
    }

    public CornerMarkTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerMarkTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Defaults when an attribute is absent: circle style, error and white colors from
            // resources, anchors 0.5 (view centre), hidden, and size -1, which equals
            // SIZE_WRAP_CONTENT.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CornerMarkTextView);
            int style = ta.getInt(R.styleable.CornerMarkTextView_CornerMarkText_Style, CornerMarkConfig.STYLE_SHAPE);
            int bgColor = ta.getColor(R.styleable.CornerMarkTextView_CornerMarkText_Color, context.getResources().getColor(R.color.colorError));
            int textColor = ta.getColor(R.styleable.CornerMarkTextView_CornerMarkText_TextColor, context.getResources().getColor(R.color.colorWhite));
            float anchorX = ta.getFloat(R.styleable.CornerMarkTextView_CornerMarkText_X, 0.5f);
            float anchorY = ta.getFloat(R.styleable.CornerMarkTextView_CornerMarkText_Y, 0.5f);
            boolean show = ta.getBoolean(R.styleable.CornerMarkTextView_CornerMarkText_Show, false);
            int size = ta.getLayoutDimension(R.styleable.CornerMarkTextView_CornerMarkText_Size, -1);
            int textSize = ta.getDimensionPixelSize(R.styleable.CornerMarkTextView_CornerMarkText_TextSize, getResources().getDimensionPixelOffset(R.dimen.text_size_txt_normal));
            String text = ta.getString(R.styleable.CornerMarkTextView_CornerMarkText_Text);
            int offsetX = ta.getDimensionPixelSize(R.styleable.CornerMarkTextView_CornerMarkText_OffSet_X, 0);
            int offsetY = ta.getDimensionPixelSize(R.styleable.CornerMarkTextView_CornerMarkText_OffSet_Y, 0);
            // Every value has already been copied into a local, so the array can be recycled
            // before the config is filled.
            ta.recycle();

            cornerMark.setStyle(style);
            cornerMark.setSize(size);
            cornerMark.setBackgroundColor(bgColor);
            cornerMark.setTextColor(textColor);
            cornerMark.setAnchor(anchorX, anchorY);
            cornerMark.setVisible(show);
            cornerMark.setText(text);
            cornerMark.setTextSize(textSize);
            cornerMark.setOffset(offsetX, offsetY);
        }
        // Runs whether or not attributes were given, so paint and diameter exist before any draw.
        // Without attributes the config keeps Java defaults: hidden, size 0 and both colors 0.
        cornerMark.initPaint(this);
    }


    public void spinShort() {
        for (int i = 0; i < 14; i++) {
        }
    }

    public void spinMedium() {
        for (int i = 0; i < 51; i++) {
        }
    }

    public void spinLong() {
        for (int i = 0; i < 92; i++) {
        }
    }

    /**
     * 右上角角标配置
     */
    public static class CornerMarkConfig {
        /**
         * 默认大小
         */
        public static final int SIZE_WRAP_CONTENT = -1;

        /**
         * 圆形
         */
        public static final int STYLE_SHAPE = 0;
        /**
         * 文本
         */
        public static final int STYLE_TEXT = 1;

        /**
         * 背景颜色
         */
        public int backgroundColor;

        /**
         * 文字颜色
         */
        public int textColor;
        /**
         * 位置
         */
        public float anchorX = 0.5f;
        public float anchorY = 0.5f;
        /**
         * 样式
         */
        public int style;
        /**
         * 内容
         */
        public String text;
        /**
         * 大小
         */
        public int size;
        /**
         * 文字大小
         */
        public int textSize;
        /**
         * 是否显示
         */
        public boolean visible;

        public int diameter;
        /**
         * 偏移
         */
        public int offsetX;
        public int offsetY;

        public Paint paint;

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean isShow) {
            visible = isShow;
        }

        /**
         * Centres text on a point: the x position moves left by half the measured width. With
         * ascent -20 and descent 6, dy = (20 - 6) / 2 = 7, so the baseline sits at centerY + 7 and
         * the glyph box spans centerY - 13 to centerY + 13.
         */
        private static final void drawCenteredText(Canvas canvas, String text, float centerX, float centerY, Paint paint) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            float textWidth = paint.measureText(text) / 2;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float dy = (fm.ascent < 0 ? Math.abs(fm.ascent) : fm.ascent);
            dy = (dy - fm.descent) / 2;
            canvas.drawText(text, centerX - textWidth, centerY + dy, paint);
        }

        private void drawShape(Canvas canvas, float centerX, float centerY) {
            paint.setColor(backgroundColor);
            // With wrap size, circle style uses half of diameter, which is integer division. Text
            // style uses half the text's width as measured with the paint's current text size.
            // Either radius is scaled by 1.1, e.g. diameter 20 gives 10 and then 11. A fixed size
            // uses size / 2, also integer division, so 15 gives 7.
            if (size == SIZE_WRAP_CONTENT) {
                float radius;
                switch (style) {
                    case STYLE_SHAPE:
                        radius = (diameter / 2);
                        break;
                    case STYLE_TEXT:
                        radius = paint.measureText(StringUtils.toDisplayText(text).toString()) / 2;
                        break;
                    default:
                        radius = 0;
                }
                canvas.drawCircle(centerX, centerY, (float) (radius * 1.1), paint);
            } else {
                canvas.drawCircle(centerX, centerY, size / 2, paint);
            }
        }

        public void setBackgroundColor(int p_color) {
            backgroundColor = p_color;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public void setAnchor(float anchorX, float anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
        }

        public void setOffset(int x, int y) {
            offsetX = x;
            offsetY = y;
        }

        public void setText(String cornerText) {
            text = cornerText;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        /**
         * Creates the fill paint and the default circle diameter, and must run before draw. In the
         * layout editor a fixed 20 px is used; otherwise 10dp is converted through ScreenUtils.
         */
        public final void initPaint(View p_host) {
            paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            if (p_host.isInEditMode()) {
                diameter = 20;
            } else {
                diameter = ScreenUtils.dp2px(10.0F);
            }
        }

        public void draw(View p_host, Canvas canvas) {
            if(!visible){
                return;
            }
            canvas.save();
            // For example, a 200 by 100 view with anchor (1, 0) and offset (-10, 10) puts the
            // centre at (190, 10).
            float cx = p_host.getWidth() * anchorX + offsetX;
            float cy = p_host.getHeight() * anchorY + offsetY;

            drawShape(canvas, cx, cy);

            // Circle style draws only the background circle. Text style switches the same paint to
            // the text color and size and draws the display text centred on top of the circle.
            switch (style) {
                case STYLE_SHAPE:
                    break;
                case STYLE_TEXT:
                    paint.setColor(textColor);
                    paint.setTextSize(textSize);
                    String t = StringUtils.toDisplayText(this.text).toString();
                    drawCenteredText(canvas, t, cx, cy, paint);
                    break;
            }
            canvas.restore();
        }

    }
}
