/*
 * Manages one banner ad view and moves it between the containers that callers bind. Binding a
 * container first reattaches any existing view, then starts a new load through BannerAdLoader when
 * nothing is loading and either no ad exists yet or a refreshable ad has been shown. The listener
 * callbacks update the shared flags loading, loaded and adView, and once a view arrives they
 * attach it to the current container.
 */
package almanac.ad.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ui2.AdLog;
import app.ui2.AdSdk;

import java.text.MessageFormat;

public class BannerAdHolder {
    public BannerAdHolder(Activity activity, String unitId, float width, float height) {
        this.activity = activity;
        this.unitId = unitId;
        this.width = width;
        this.height = height;
    }

    private String unitId;
    private float width;
    private float height;
    /**
     * Together with loaded, decides whether a bound container may trigger a reload.
     */
    private boolean refresh = false;
    /**
     * Set while a request is in flight; it blocks both attaching and a second load.
     */
    private boolean loading = false;
    /**
     * Set only by onAdShow and cleared at the start of each load.
     */
    private boolean loaded = false;
    private Activity activity;
    /**
     * 用户传的容器
     */
    private ViewGroup parentContainer;

    /**
     * 此View只应该存在于一个容器
     */
    private View adView;

    /**
     * @param view ad view
     * @return ad view
     */
    private View setAdView(View view) {
        this.adView = view;
        return view;
    }

    private boolean setLoading(boolean loading) {
        this.loading = loading;
        return loading;
    }

    private void attachAd() {
        attachToContainer();
    }

    private boolean setLoaded(boolean loaded) {
        this.loaded = loaded;
        return loaded;
    }

    /**
     * Returns null when the view has no parent or its parent is not a ViewGroup.
     */
    private static final ViewGroup findParentGroup(final View view) {
        ViewParent viewParent = view.getParent();
        if (viewParent != null && viewParent instanceof ViewGroup) {
            return (ViewGroup) viewParent;
        } else {
            return null;
        }
    }

    /**
     * Does nothing when the ad already sits in the bound container. Otherwise the old parent is
     * hidden and loses the view, and the new container is emptied, given the ad, and made visible.
     */
    private void attachToContainer() {
        View mAdView = this.adView;
        ViewGroup mParentContainer = this.parentContainer;
        if (mAdView == null) {
            return;
        }

        //check attached state
        ViewGroup parentViewGroup = findParentGroup(mAdView);

        // With a null container the ad is only detached from its old parent.
        if (parentViewGroup != mParentContainer) {
            if (parentViewGroup != null) {// remove from last parent
                hideContainer(parentViewGroup);

                // detach from last container
                parentViewGroup.removeView(mAdView);
            }
            //bind new parent
            if (mParentContainer != null) {

                // clear all views in mParentContainer before adding the ad view
                mParentContainer.removeAllViewsInLayout();

                // The container was emptied first so it holds only the ad; the log should then
                // report one child.
                mParentContainer.addView(mAdView);

                AdLog.log(MessageFormat.format("容器中孩子个数:{0}", mParentContainer.getChildCount()));

                showContainer(mParentContainer);
            }
        }
    }

    /**
     * Binding the same container again changes nothing.
     */
    private void setContainer(ViewGroup viewGroup) {
        if (parentContainer != viewGroup) {
            this.parentContainer = viewGroup;
            // attach right away unless an ad is still being loaded
            if (!loading) {
                attachAd();
            }
        }
    }

    public boolean isReady() {
        return refresh && loaded;
    }

    public float getHeight() {
        return height;
    }

    public String getUnitId() {
        return unitId;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Example: with refresh true and an ad already shown, binding a new container moves the ad
     * there, then isReady is true and a new load starts while the old view stays visible.
     */
    public void bindContainer(ViewGroup parentContainer) {
        setContainer(parentContainer);
        if (!loading && (adView == null || isReady())) {
            loadAd(getActivity());
        }
    }

    /**
     * @param viewGroup view group
     */
    public void showContainer(ViewGroup viewGroup) {
        viewGroup.setVisibility(View.VISIBLE);
    }

    /**
     * @param viewGroup view group
     */
    public void hideContainer(ViewGroup viewGroup) {
        viewGroup.setVisibility(View.GONE);
    }

    /**
     * Clearing loaded here means isReady stays false until the new ad reports onAdShow.
     */
    public void loadAd(Activity activity) {
        this.loading = true;
        this.loaded = false;

        BannerAdLoader.loadBanner(activity, this.unitId, this.width, this.height, new AdSdk.BannerAdListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onAdShow() {
                setLoaded(true);
            }

            @Override
            public void onClosed() {

            }

            @Override
            public void onError(int code, String error) {
                // An error clears only loading, so adView keeps the previous view and the next
                // bind may retry.
                setLoading(false);
            }

            @Override
            public void onLoaded(View view) {
                // Storing the view before clearing loading and attaching lets attachToContainer
                // see the new view.
                setAdView(view);
                setLoading(false);
                attachAd();
            }
        });
    }

    /**
     * @param refresh to refresh
     */
    public BannerAdHolder setRefresh(boolean refresh) {
        this.refresh = refresh;
        return this;
    }

    /**
     * Calls getDisplayName and ignores it, then returns the simple class name twice over.
     */
    public String getTagName() {
        this.getDisplayName();

        String finalTagName = this.getClass().getSimpleName();
        if (finalTagName.isEmpty()) return finalTagName;
        finalTagName = finalTagName + finalTagName;
        return finalTagName;
    }

    public String getLabelName() {
        this.getTagName();

        String finalLabelName = this.getClass().getSimpleName();

        if (finalLabelName.isEmpty()) return finalLabelName;
        finalLabelName = finalLabelName + finalLabelName;
        return finalLabelName;
    }

    public String getDisplayName() {

        String finalDisplayName = this.getClass().getSimpleName();
        if (finalDisplayName.isEmpty()) return finalDisplayName;
        finalDisplayName = finalDisplayName + finalDisplayName;
        return finalDisplayName;
    }


    /**
     * Runs an empty loop six times with no other effect.
     */
    public void pauseShort() {
        for (int i=0;i<6;i++){

        }
    }

    public Activity getActivity() {
        return activity;
    }

}
