/*
 * Lets a page show ad results in a container. AdHostHolder stores each request and result, then on
 * the activity's UI thread it either moves the result's view into the container and shows it, or
 * hides the container when the status is FAILED. A result with no view and any other status
 * changes nothing on screen.
 */
package apa.jhihrphapa.fqc.gxvtclvq.fgpwae.srybjfs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.main.module.data.remote.model.ad.AdResult;
import app.main.module.entity.AdRequest;
import shared.AdPlacement;

/**
 * A page's ad slot: shows the loaded ad view, and hides when the ad fails or closes.
 */
public class AdPage {
    private final Activity activity;
    private final ViewGroup adContainer;
    public AdPlacement placement;

    public AdPage(Activity activity, ViewGroup adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    public void runOnUi(Runnable action) {
        activity.runOnUiThread(action);
    }

    static void showLoadedAd(AdPage page, AdPlacement placement, View adView) {
        page.placement = placement;
        page.adContainer.removeAllViews();
        // A view can have only one parent, so it is detached from any earlier container first;
        // addView would otherwise throw IllegalStateException.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        page.adContainer.addView(adView);
        page.adContainer.setVisibility(View.VISIBLE);
    }

    static void onAdFailed(AdPage page) {
        page.adContainer.setVisibility(View.GONE);
    }

    static View getAdContainer(AdPage page) {
        return page.adContainer;
    }

    /**
     * Takes the results of the page's ads: a loaded view is shown in the slot, a failure hides it.
     */
    public static class AdHostHolder {
        private final AdPage page;
        public AdRequest request;
        public AdResult result;

        public AdHostHolder(AdPage page) {
            this.page = page;
        }

        static void handleResult(AdHostHolder holder, AdResult result) {
            // Reuses the stored request, so the placement follows whichever request was last
            // handed to the three-argument form.
            handleResult(holder, holder.request, result);
        }

        static void handleResult(AdHostHolder holder, AdRequest request, AdResult result) {
            holder.request = request;
            holder.result = result;
            if (result.view != null) {
                // The placement is built from the request's adId here, on the calling thread; with
                // no request, the page's placement becomes null.
                AdPlacement placement = request == null ? null : new AdPlacement(request.adId);
                holder.page.runOnUi(() -> showLoadedAd(holder.page, placement, result.view));
            } else if (result.status == AdResult.FAILED) {
                holder.page.runOnUi(() -> onAdFailed(holder.page));
            }
        }
    }
}
