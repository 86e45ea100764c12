package com.acap.world;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.acap.world.WorldBufferView (not served; its methods under their shrunk names). It keeps one
 * layer in a buffer bitmap, drawn again only when asked, and draws the per-frame layer over it on each frame.
 */
public class WorldBufferView extends View {
    private Bitmap buffer;
    private boolean bufferDirty = true;

    public WorldBufferView(Context context) {
        super(context);
    }

    public WorldBufferView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WorldBufferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** onDrawWorldBackground: the buffered layer. */
    public void OooOoo(Canvas canvas) {
    }

    /** onDrawWorldForeground: the per-frame layer. */
    public void OooOoo0(Canvas canvas) {
    }

    /** refreshBuffer: draws the buffered layer again on the next frame. */
    public void OooO0o() {
        bufferDirty = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bufferDirty = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (buffer == null || buffer.getWidth() != getWidth() || buffer.getHeight() != getHeight()) {
            buffer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            bufferDirty = true;
        }
        if (bufferDirty) {
            bufferDirty = false;
            buffer.eraseColor(0);
            OooOoo(new Canvas(buffer));
        }
        canvas.drawBitmap(buffer, 0, 0, null);
        OooOoo0(canvas);
    }
}
