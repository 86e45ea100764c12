/*
 * Shows precipitation as a card: a translucent rounded background, three horizontal grid lines,
 * three labels under the plot and a smoothed white line through five sampled points, with animated
 * falling drops drawn in a second pass. setRainData stores the points, picks the drop bitmap by
 * precipitation type and hides the view when no entry is raining, while onLayout sizes the
 * background, label and plot rectangles. OooOoo draws the chart and lays the points out again only
 * when pointsDirty is set. OooOoo0 moves the drops and asks for another frame 20 ms later, so the
 * animation keeps itself going while the view is visible.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import app.weather.module.base.common.resource.generated.R;
import app.weather.module.data.remote.forecast.entity.Precipitation;
import app.weather.module.utils.graphics.RainfallUtils;
import app.weather.module.utils.graphics.ResUtils;
import app.weather.module.utils.graphics.StylePaint;
import app.weather.module.utils.graphics.StylePaint.PaintStyle;

import com.acap.world.WorldBufferView;

import common.CollectionUtils;
import common.DensityUtils;
import app.ui2.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rain chart with an animated rain drop background.
 */
public class RainChartView extends WorldBufferView {

    /**
     * Cached polyline through the sampled points; it is rebuilt only when pointsDirty is set,
     * otherwise the last built path is drawn again.
     */
    private final Path path = new Path();

    private RectF bounds;
    private RectF plotRect;
    private RectF labelRect;
    /**
     * Used as insets, not as a rectangle: 12 dp left and right, 16 dp top and 33 dp bottom, the
     * bottom leaving room for the labels under the plot.
     */
    private RectF plotInsets;
    private float cornerRadius;
    private float labelPadding;
    private float tickPadding;

    private List<RainfallPoint> rainfallPoints;

    private StylePaint paint;

    /**
     * Set by onLayout and setRainData, the two places that change point positions, and cleared
     * once OooOoo has laid the points out.
     */
    private boolean pointsDirty = true;

    private Precipitation.Type type;

    private Bitmap bitmap;


    public RainChartView(Context context) {
        super(context);
        initDefaults();
    }

    public RainChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public RainChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    /**
     * Called from every constructor, so a view built from code or from XML gets the same sizes and
     * starts with the drop animation on.
     */
    private void initDefaults() {

        paint = new StylePaint();

        cornerRadius = DensityUtils.dp2px(8);
        plotInsets = new RectF(DensityUtils.dp2px(12), DensityUtils.dp2px(16), DensityUtils.dp2px(12), DensityUtils.dp2px(4 + 29));
        bounds = new RectF();
        plotRect = new RectF();
        labelRect = new RectF();
        labelPadding = DensityUtils.dp2px(6);
        tickPadding = DensityUtils.dp2px(6);


        setAnimEnable(true);
    }


    @Override
    public void OooOoo(Canvas canvas) {
        super.OooOoo(canvas);

        // A null or empty list, which setRainData stores when nothing is raining, draws nothing,
        // not even the background.
        if (CollectionUtils.isEmpty(rainfallPoints)) {
            return;
        }

        if (pointsDirty) {
            pointsDirty = false;
            // Points are spread evenly across the plot width: width 300 with 7 points gives stepX
            // 50 and x values 0, 50 and so on up to 300, measured from plotRect.left.
            float stepX = plotRect.width() / (rainfallPoints.size() - 1);
            for (int i = 0; i < rainfallPoints.size(); i++) {
                RainfallPoint.layoutPoint(rainfallPoints.get(i), plotRect, stepX * i);
            }

            // sample 5 key points: start, quarter, middle, three quarters, end
            List<RainfallPoint> scanList = sampleRainfallPoints();

            path.reset();
            boolean isFirst = true;
            for (int i = 0; i < scanList.size(); i++) {
                PointF atPoint = RainfallPoint.getPosition(scanList.get(i));
                if (isFirst) {
                    isFirst = false;
                    // Point x is relative to the plot's left edge, so plotRect.left is added here;
                    // y is already absolute.
                    path.moveTo(atPoint.x + plotRect.left, atPoint.y);
                } else {
                    path.lineTo(atPoint.x + plotRect.left, atPoint.y);
                }

            }
        }


        // bg
        paint.applyStyles(backgroundPaintStyle);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

        // horizontal grid lines
        paint.applyStyles(tickPaintStyle);
        // The top, middle and bottom lines sit where updatePosition places rainfall 1, 0.5 and 0.
        canvas.drawLine(plotRect.left, plotRect.top, plotRect.right, plotRect.top, paint);
        canvas.drawLine(plotRect.left, plotRect.centerY(), plotRect.right, plotRect.centerY(), paint);
        canvas.drawLine(plotRect.left, plotRect.bottom, plotRect.right, plotRect.bottom, paint);


        // labels
        float centerLabelStart = labelRect.bottom;
        // Labels are centred between the plot bottom and labelRect.bottom, which lie 33 dp and 4
        // dp above the view bottom, so the y passed to all three label calls is 18.5 dp above the
        // bottom.
        float centerLabelEnd = plotRect.bottom;
        paint.applyStyles(labelPaintStyle);
        LabelRenderer.INSTANCE.drawTextCenter(canvas, StringDecoder.decode(""), labelRect.centerX(), centerLabelEnd + (centerLabelStart - centerLabelEnd) / 2, paint);
        LabelRenderer.INSTANCE.drawTextStart(canvas, StringDecoder.decode(""), bounds.left + labelPadding, centerLabelEnd + (centerLabelStart - centerLabelEnd) / 2, paint);
        LabelRenderer.INSTANCE.drawTextEnd(canvas, StringDecoder.decode(""), bounds.right - labelPadding, centerLabelEnd + (centerLabelStart - centerLabelEnd) / 2, paint);

        // line
        paint.applyStyles(linePaintStyle);
        canvas.drawPath(path, paint);
    }

    @Override
    public void OooOoo0(Canvas canvas) {
        super.OooOoo0(canvas);
        // Drops are moved and drawn only while animation is on and the view is visible, and the
        // next frame is requested only inside this branch, so a hidden view stops the 20 ms redraw
        // loop until something else invalidates it.
        if (animEnabled && getVisibility() == VISIBLE) {
            // Created on first use, so no drops exist until the first animated frame.
            if (dropField == null) {
                dropField = new RainDropField();
            }
            dropField.draw(bounds, canvas);
            postInvalidateDelayed(20);
        }
    }

    /**
     * Picks indices 0, n/4, n/2, 3n/4 and n-1, rounded down: 10 points give 0, 2, 5, 7 and 9. With
     * one point, all five entries are that same point. A null or empty list is returned as it is.
     */
    private List<RainfallPoint> sampleRainfallPoints() {
        if (rainfallPoints == null || rainfallPoints.isEmpty()) {
            return rainfallPoints;
        }
        int dataSize = rainfallPoints.size();
        List<RainfallPoint> scanList = new ArrayList<>();
        scanList.add(rainfallPoints.get(0));
        scanList.add(rainfallPoints.get((int) (dataSize * 0.25)));
        scanList.add(rainfallPoints.get((int) (dataSize * 0.5)));
        scanList.add(rainfallPoints.get((int) (dataSize * 0.75)));
        scanList.add(rainfallPoints.get(dataSize - 1));
        return scanList;
    }

    public String getDoubledClassNameOther() {
        String s = getDoubledClassNameAlt();
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    public String getDoubledClassNameAlt() {
        String s = getDoubledClassName();
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    public String getDoubledClassName() {
        String e = getClass().getSimpleName();
        if (e.isEmpty()) {
            return e;
        }
        return e + e;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // A size change moves every point, so the next draw must lay them out again.
        pointsDirty = true;

        bounds.set(0, 0, getWidth(), getHeight());
        // Labels span the full width but stop 4 dp above the bottom; the plot is the bounds shrunk
        // by plotInsets.
        labelRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom - DensityUtils.dp2px(4));
        plotRect.set(bounds.left + plotInsets.left, bounds.top + plotInsets.top, bounds.right - plotInsets.right, bounds.bottom - plotInsets.bottom);

    }

    /**
     * info must not be null, because hasRainfall iterates it. The old points are dropped first, so
     * a list with no raining entry leaves rainfallPoints null and the view GONE. type and bitmap
     * change only for data that contains rain.
     */
    public void setRainData(Precipitation.Type type, List<RainfallPoint> info) {

        rainfallPoints = null;
        pointsDirty = true;

        boolean hasDetail = hasRainfall(info);
        if (hasDetail) {

            rainfallPoints = info;

            // The bitmap is decoded again only when the type changes. The old one is recycled
            // first; RAIN gets its own drawable and every other type gets the default one.
            if (this.type != type) {

                this.type = type;

                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    bitmap = null;
                }

                if (this.type == Precipitation.Type.RAIN) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rain_drop);
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_drop);
                }
            }
        }
        // Null or empty points hide the view, which also stops the drop animation in OooOoo0.
        setVisibility(CollectionUtils.isEmpty(rainfallPoints) ? GONE : VISIBLE);


        OooO0o();
    }

    /**
     * The initializer sets this to false, but every constructor then calls initDefaults, which
     * turns it on.
     */
    private boolean animEnabled = false;

    public void setAnimEnable(boolean animEnabled) {
        this.animEnabled = animEnabled;
        // Requests a redraw on the next animation frame, so the change takes effect without
        // waiting for some other invalidation.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * True as soon as one entry's level is not RainfallUtils.Rainfall.NO; an empty list gives
     * false.
     */
    private boolean hasRainfall(List<RainfallPoint> info) {
        for (RainfallPoint item : info) {
            if (item.isRaining()) {
                return true;
            }
        }
        return false;
    }

    public void noOpLoop20() {
        for (int i = 0; i < 20; i++) {
        }
    }

    public void noOpLoop73() {
        for (int i = 0; i < 73; i++) {
        }
    }

    public void noOpLoop93() {
        for (int i = 0; i < 93; i++) {
        }
    }

    public void noOpLoop48() {
        for (int i = 0; i < 48; i++) {
        }
    }

    public void noOpLoop87() {
        for (int i = 0; i < 87; i++) {
        }
    }

    public static final class RainfallPoint {

        private float rainfall;
        private long time;
        private PointF position;

        public RainfallPoint(long time, float rainfall) {
            this.position = new PointF();
            this.time = time;
            this.rainfall = rainfall;
        }

        public static void layoutPoint(RainfallPoint point, RectF bound, float stepX) {
            point.updatePosition(bound, stepX);
        }

        public static PointF getPosition(RainfallPoint point) {
            return point.position;
        }

        private void updatePosition(RectF bound, float stepX) {
            // x is stepX itself, relative to the plot's left edge. y maps rainfall 0 to the bottom
            // and 1 to the top: with top 16 and height 100, rainfall 0.25 gives y 91. Values above
            // 1 land above the plot.
            position.set(stepX, bound.top + bound.height() * (1 - rainfall));
        }

        public float getRainfall() {
            return rainfall;
        }

        public boolean isRaining() {
            return RainfallUtils.getLevel(rainfall) != RainfallUtils.Rainfall.NO;
        }

    }

    private PaintStyle backgroundPaintStyle = new PaintStyle() {
        @Override
        public void applyTo(Paint paint) {
            applyBackgroundPaint(paint);
        }
    };
    private PaintStyle tickPaintStyle = new PaintStyle() {
        @Override
        public void applyTo(Paint paint) {
            applyTickPaint(paint);
        }
    };
    private PaintStyle labelPaintStyle = new PaintStyle() {
        @Override
        public void applyTo(Paint paint) {
            applyLabelPaint(paint);
        }
    };
    private PaintStyle linePaintStyle = new PaintStyle() {

        // Rounds the polyline's corners with a 50 dp radius, so the five-point line draws as a
        // smooth-looking curve.
        public CornerPathEffect pathEffect = new CornerPathEffect(DensityUtils.dp2px(50f));

        @Override
        public void applyTo(Paint p) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeWidth(DensityUtils.dp2px(1));
            p.setColor(ResUtils.getColor(R.color.colorWhite));
            p.setPathEffect(pathEffect);
        }
    };

    private static void applyBackgroundPaint(Paint target) {
        target.setColor(ResUtils.getColor(R.color.colorWhite_alp16));
    }

    private static void applyTickPaint(Paint target) {
        target.setStrokeCap(Paint.Cap.ROUND);
        target.setStrokeWidth(DensityUtils.dp2px(1));
        target.setColor(ResUtils.getColor(R.color.colorWhite_alp16));
    }

    private static void applyLabelPaint(Paint target) {
        target.setTextSize(DensityUtils.sp2px(14f));
        target.setColor(ResUtils.getColor(R.color.colorWhite));
    }

    /**
     * Static accessor that lets the inner RainDrop read the bitmap. The bitmap is null until
     * setRainData has received rain, and until then drops move but are not drawn.
     */
    public static Bitmap getBitmap(RainChartView view) {
        return view.bitmap;
    }

    private RainDropField dropField;

    public final class RainDropField {

        public StylePaint paint;

        public List<RainDrop> drops;

        public RainDropField() {

            paint = new StylePaint();

            drops = new ArrayList<>();

            // Eight drops share one paint. Each starts with endTime 0, so its first advance resets
            // it onto a random path.
            for (int i = 0; i < 8; i++) {
                drops.add(new RainDrop());
            }


        }

        public void draw(RectF bound, Canvas canvas) {

            for (RainDrop drop : drops) {
                drop.draw(bound, canvas, this.paint);
            }

        }
    }

    public final class RainDrop {

        public long endTime;
        public float startX;
        public float startY;
        public float endX;
        public float endY;

        public float x;
        public float y;

        public int alpha;

        public long duration;

        private static final float BASE_DURATION = 1000f;
        public float progress = 1;

        private RainDrop() {
        }

        private void advance(RectF bound) {

            long now = System.currentTimeMillis();
            if (now > endTime) {
                reset(bound);
            }

            // progress is the fraction of time left, going from 1 at reset to 0 at endTime, and
            // alpha follows it so the drop fades out. With a duration of 1500 ms and 900 ms left,
            // progress is 0.6, alpha is 153 and the drop is 40% of the way along its path.
            progress = (float) (endTime - now) / duration;
            alpha = (int) (progress * 255);

            float elapsed = 1 - progress;

            x = startX + (endX - startX) * elapsed;
            y = startY + (endY - startY) * elapsed;

        }

        private void reset(RectF bound) {

            // Each fall lasts a random time from 1000 up to 2000 ms.
            duration = (long) (BASE_DURATION + Math.random() * BASE_DURATION);
            endTime = System.currentTimeMillis() + duration;

            startX = (float) (bound.left + Math.random() * bound.width());
            // 从右上到左下 0.3 个长度
            endX = startX - 0.3f * bound.width();

            // Starts within the top 30% of the height and ends 100 px below the bottom, so the
            // drop leaves the view before it resets. bounds.top is 0 after onLayout, so these
            // heights are offsets from the top.
            startY = (float) (Math.random() * 0.3f) * bound.height();
            endY = bound.height() + 100;

        }

        public void draw(RectF bound, Canvas canvas, StylePaint paint) {

            advance(bound);
            Bitmap bitmap = RainChartView.getBitmap(RainChartView.this);
            if (bitmap != null) {
                // save and restore undo only the rotation; the alpha set on the shared paint
                // stays, but each drop sets its own alpha before drawing.
                canvas.save();

                // 斜着下
                canvas.rotate(10, x, y);
                paint.setAlpha(alpha);
                LabelRenderer.INSTANCE.drawBitmap(canvas, bitmap, x, y, paint);
                canvas.restore();
            }
        }
    }

}
