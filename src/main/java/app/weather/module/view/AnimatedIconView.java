/*
 * Spins an image view about its centre: setEnableAnimation either clears the running animation or
 * starts an endless one-second turn.
 */
package app.weather.module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/** An icon that turns while its animation is on. */
public class AnimatedIconView extends AppCompatImageView {
    public AnimatedIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableAnimation(boolean enable) {
        if (!enable) {
            clearAnimation();
        } else if (getAnimation() == null) {
            // Pivots at half the view's own width and height, so it turns about its centre.
            RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            turn.setDuration(1000);
            turn.setRepeatCount(Animation.INFINITE);
            // Linear timing keeps the speed even, so each loop joins the next without a pause.
            turn.setInterpolator(new LinearInterpolator());
            startAnimation(turn);
        }
    }
}
