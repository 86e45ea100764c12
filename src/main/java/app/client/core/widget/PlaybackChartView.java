/*
 * Draws a bar chart that grows with an animated playback progress, split across the width into six
 * labelled time segments. setData supplies color rules and PlayItems, and rebuildSegments turns
 * them into TimeSegments whose bounds come from the view size and whose time ranges come from the
 * items; it runs on both setData and onLayout because it needs a nonzero size. setPlay drives a
 * looping five-second ValueAnimator whose updates store progress from 0 to 1 and request a redraw.
 * onDraw then paints, in this order, segment divider lines, one bar per played item colored by the
 * first matching ColorRule, the segment time labels, and a short playhead line at the top. The
 * segment list is read and rebuilt only inside synchronized blocks on that list.
 */
package app.client.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import app.client.core.graphics.paint.PaintHolder;
import apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs.LabelRenderer;

import app.ui2.ColorRule;
import common.DisplayUtil;
import common.LogUtil;
import app.ui2.StringDecoder;
import common.TimeUtil;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 随播放进度逐步绘制的柱状图，并按时间分段显示标签
 */
public class PlaybackChartView extends View {

    /**
     * One Paint is reused for every drawing pass, so onDraw applies the needed styler before each
     * pass.
     */
    private PaintHolder paintHolder = new PaintHolder();
    /**
     * Replaced with the caller's list by setData; colorForValue handles it being null or empty.
     */
    private List<ColorRule> colorStops = new ArrayList<>();
    /**
     * Locked on itself in rebuildSegments and onDraw so a rebuild and a draw don't touch it at
     * once.
     */
    private List<TimeSegment> segments = new ArrayList<>() ;

    private List<PlayItem> playItems;
    /**
     * Fraction of the items already played, from 0 to 1; at 0 no bars are drawn.
     */
    private float progress = 0;
    private ValueAnimator animator;
    private boolean playing;

    /**
     * Each styler is a method reference to a static method, so no instance state leaks into the
     * paint setup.
     */
    private PaintHolder.PaintStyle textStyler = PlaybackChartView::applyTextStyle;

    private static void applyTextStyle(Paint paint) {
        paint.setColor(0xFF202020);
        paint.setTextSize(DisplayUtil.sp2px(13));
    }

    private PaintHolder.PaintStyle gridStyler = PlaybackChartView::applyGridStyle;

    private static void applyGridStyle(Paint paint) {
        paint.setColor(0xFFEBEBEB);
        paint.setStrokeWidth(DisplayUtil.dp2px(1));
    }

    private PaintHolder.PaintStyle playheadStyler = PlaybackChartView::applyPlayheadStyle;

    private static void applyPlayheadStyle(Paint paint) {
        paint.setColor(0xFF00A1FD);
        paint.setStrokeWidth(DisplayUtil.dp2px(1));
    }

    private PaintHolder.PaintStyle fillStyler = PlaybackChartView::applyFillStyle;

    private static void applyFillStyle(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }

    public PlaybackChartView(Context context) {
        super(context);
    }

    public PlaybackChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaybackChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Walks the rules in list order and returns the color of the first one that matches; if the
     * list is null or empty, or no rule matches, it logs the value and falls back to black.
     */
    private int colorForValue(float value) {
        if(colorStops == null || colorStops.isEmpty()){
            LogUtil.log(MessageFormat.format(StringDecoder.decode(""),
                    value));

            return Color.BLACK;
        }

        final int size = colorStops.size();
        for (int i = 0; i < size; i++) {
            final ColorRule stop = colorStops.get(i);
            if (stop.matches(value)) {
                return stop.getColor();
            }
        }

        // 没有匹配的颜色区间时使用黑色
        LogUtil.log(MessageFormat.format(StringDecoder.decode(""),
                value));
        return Color.BLACK;

    }

    public static final class TimeSegment {
        /**
         * One formatter shared by every segment, with its pattern taken from StringDecoder.
         */
        private static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        public long startTime;
        public long endTime;
        public RectF bounds;

        private TimeSegment() {
        }

        /**
         * If the current wall-clock time lies inside the segment's inclusive range, a fixed
         * decoded label replaces the formatted start time, so the labels can change between draws
         * without new data.
         */
        public String getTimeLabel() {
            long now = System.currentTimeMillis();
            if (now >= startTime && now <= endTime) {
                return StringDecoder.decode("");
            }

            return TimeUtil.formatTime(startTime, dateFormat);
        }

        public void setBounds(int left, int top, int right, int bottom) {
            bounds = new RectF(left, top, right, bottom);
        }

        public void setTimeRange(long timeStart, long timeEnd) {
            startTime = timeStart;
            endTime = timeEnd;
        }
    }

    /**
     * Returns 0 for a null item list or an index at or past the end; with 12 items each segment
     * holds 2, so the last segment's end index is 12 and its end time becomes 0.
     */
    private long getPlayTime(int index) {
        if (playItems == null || playItems.size() <= index) {
            return 0;
        }

        return playItems.get(index).time;
    }

    private void rebuildSegments() {

        // Segments can't be sized before layout; onLayout calls this again once a size exists.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        if (playItems == null) {
            return;
        }

        synchronized (segments) {

            segments.clear();

            // 宽度均分为 6 段，每段对应一段播放数据的起止时间
            int timeSegments = 6;
            // Both divisions are integer: a width of 1000 gives 166-pixel segments ending at 996,
            // and fewer than 6 items give segmentDataSize 0, so every segment starts and ends at
            // item 0's time.
            int segmentWidth = getWidth() / timeSegments;
            int segmentDataSize = playItems.size() / timeSegments;


            for (int i = 0; i < timeSegments; i++) {
                TimeSegment segment = new TimeSegment();
                segment.setBounds(segmentWidth * i,
                        0,
                        segmentWidth * (i +1),
                        getHeight()
                );


                segment.setTimeRange(
                        getPlayTime(segmentDataSize * i),
                        getPlayTime(segmentDataSize * (i + 1))
                );

                segments.add(segment);
            }

        }
    }


    /**
     * Keeps the caller's lists as given, not copies; if the view is not yet laid out, the segments
     * are built later in onLayout.
     */
    public void setData(List<ColorRule> colors, List<PlayItem> items) {
        colorStops = colors;
        playItems = items;

        rebuildSegments();
    }

    public String doubledSimpleName() {
        repeatedSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String repeatedSimpleName() {
        pairedSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String pairedSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public String twinSimpleName() {
        pairedSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }


    /**
     * The animator from ofFloat yields a Float; postInvalidateOnAnimation schedules the redraw for
     * the next frame.
     */
    private void updateProgress(ValueAnimator valueAnimator) {
        progress = (float) valueAnimator.getAnimatedValue();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing at all, not even segments, is drawn until setData has supplied items.
        if (playItems == null){
            return;
        }

        // 分段分隔线
        synchronized (segments) {
            for (int i = 0; i < segments.size(); i++) {
                final TimeSegment segment = segments.get(i);

                final RectF bounds = segment.bounds;

                paintHolder.applyStyles(gridStyler);
                // Shifting by half the stroke width keeps the line wholly inside the segment, so
                // the line at x = 0 is not half clipped.
                float x = bounds.left + paintHolder.asPaint().getStrokeWidth() / 2;
                canvas.drawLine(x, 0, x, bounds.bottom, paintHolder.asPaint());
            }

        }

        // Fill style is set once; only the color changes per bar below.
        paintHolder.applyStyles(fillStyler);

        // 按播放进度绘制已播放部分的柱子，每根柱宽为总宽度的 1/120
        float width = getWidth() / (float) 120;
        // Rounds up so any progress above 0 shows a bar: 120 items at progress 0.5 give 60 bars,
        // and at 0.001 give ceil(0.12) = 1 bar.
        int size = (int) Math.ceil(playItems.size() * progress);

        for (int i = 0; i < size; i++) {
            PlayItem item = playItems.get(i);
            paintHolder.asPaint().setColor(colorForValue(item.value));
            // Bar height is value times the view height, so values are read as fractions from 0 to
            // 1: height 200 and value 0.25 put the top at 150, a 50-pixel bar.
            canvas.drawRect(
                    width * i,
                    getHeight() * (1 - item.value),
                    width * (i + 1),
                    getHeight(),
                    paintHolder.asPaint()
            );
        }


        // 分段时间标签
        synchronized (segments) {
            for (int i = 0; i < segments.size(); i++) {
                final TimeSegment segment = segments.get(i);

                final RectF bounds = segment.bounds;

                paintHolder.applyStyles(textStyler);

                // Each label is centered on its segment's rectangle.
                LabelRenderer.TextDrawer.drawCenteredText(canvas,
                        segment.getTimeLabel(),
                        bounds.centerX(),
                        bounds.centerY(),
                        paintHolder.asPaint());
            }

        }


        // 播放位置指示线
        paintHolder.applyStyles(playheadStyler);
        // The playhead sits at the same fraction of the width as the progress and is only 8dp
        // tall, from the top edge.
        float playheadX = getWidth() * progress;
        canvas.drawLine(playheadX, 0, playheadX, DisplayUtil.dp2px(8), paintHolder.asPaint());

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Segment bounds depend on the view size, so they are rebuilt after every layout.
        rebuildSegments();

    }

    /**
     * The animator is made lazily on the first call, even one with play false, and loops 0 to 1
     * over 5000 ms forever. Starting happens only if it never started, resuming only if it is
     * paused; pausing an animator that never started is ignored by ValueAnimator.
     */
    public void setPlay(boolean play) {

        playing = play;
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(1000 * 5);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(this::updateProgress);

        }

        if (play) {
            if (!animator.isStarted()) {
                animator.start();
            } else if (animator.isPaused()) {
                animator.resume();
            }
        } else {
            animator.pause();
        }


    }

    /**
     * time is compared with System.currentTimeMillis in getTimeLabel, and value sets the bar
     * height as a fraction of the view height.
     */
    public static final class PlayItem {
        public long time;
        public float value;

        public PlayItem(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    public void warmUpFirst() {
        for (int i = 0; i < 96; ++i) {
        }
    }

    public void warmUpSecond() {
        for (int i = 0; i < 77; ++i) {
        }
    }

    public void warmUpThird() {
        for (int i = 0; i < 25; ++i) {
        }
    }

    public void warmUpFourth() {
        for (int i = 0; i < 48; ++i) {
        }
    }

    public void warmUpFifth() {
        for (int i = 0; i < 97; ++i) {
        }
    }
}
