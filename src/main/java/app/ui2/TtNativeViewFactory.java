/*
 * Builds the container view for a native ad. Each call creates a new TTNativeAdView with two tags
 * and an id set, and places a ViewBuilder-built child inside it at full width and content height.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.sdk.core.module.base.ui.AdResources;

import com.bytedance.msdk.api.format.TTNativeAdView;

public class TtNativeViewFactory implements ViewFactory {

    @Override
    public View createView(Context context) {
        context.getResources();
        FrameLayout frameLayout = new TTNativeAdView(context);
        // Both tag keys start at -1 on each new container.
        frameLayout.setTag(AdResources.id.firstTagKey, -1);
        frameLayout.setTag(AdResources.id.secondTagKey, -1);
        frameLayout.setId(AdResources.id.adViewId);
        View view = new ViewBuilder().build(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(view);
        return frameLayout;
    }

}
