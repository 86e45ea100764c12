/*
 * Decides on each launch whether to open a configured target and what kind, and falls back to a
 * broadcast otherwise. launch() reads switches and lists from AdSettings and persisted counters
 * from PrefsStore. It throttles by a launch counter, then steps through an action sequence to open
 * a page, a class or a URL. Every path that opens nothing calls sendLaunchBroadcast. The three
 * openWith methods each record their own usage event and then run the same launch().
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.sdk.core.module.base.navigation.launcher.ActivityNavigator;
import app.sdk.core.module.base.navigation.launcher.ClassNavigator;
import app.sdk.core.module.base.navigation.launcher.UrlNavigator;
import app.sdk.core.module.base.stats.UsageTracker;

public class AdLauncher {

    /**
     * Serves as the Context for settings, prefs, tracking and broadcasts, and as the starting
     * point for every navigation.
     */
    private final Activity activity;

    // ========== 广播相关 ==========
    public static void sendLaunchBroadcast(Context context){
        // Sent as the fallback signal from each launch() path that ends without opening a target.
        TaggedLogger.warn(StringDecoder2.decode(""));
        context.sendBroadcast(new Intent( StringDecoder2.decode("")));
    }

    // ========== 行为类型常量 ==========

    public static final int ACTION_OPEN_PAGE = 1;

    /**
     * These codes are matched against entries of the configured sequence; any other entry reaches
     * the default branch and only broadcasts.
     */
    public static final int ACTION_OPEN_CLASS = 2;
    
    public static final int ACTION_OPEN_URL = 3;
    
    

    public AdLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch() {
        // When disabled, neither counter is read or advanced and only the broadcast fallback runs.
        if (!AdSettings.INSTANCE.isEnabled(activity)){
            TaggedLogger.debug(StringDecoder2.decode(""));
            UsageTracker.getInstance().trackEvent(activity, "",StringDecoder2.decode(""));
            sendLaunchBroadcast(activity);
            return;
        }

        PrefsStore prefs = AppComponents.getInstance().getPrefs();

        int limit = AdSettings.INSTANCE.getLimit(activity);
        int count = prefs.getLaunchCount();
        // Wraps the counter once it passes the limit, so the values read cycle from 0 to limit.
        if (count > limit) {
            count = 0;
        }
        // 保存加一后的计数，下面的判断仍用本次读取的值
        prefs.setLaunchCount(count + 1);

        // The launch goes ahead only when limit is 0 or the count read is 0. Example with limit 2:
        // launches read 0, 1 and 2, then 3, which resets to 0, so the target opens on launches 1,
        // 4 and 7, once every limit + 1 launches.
        if (limit != 0 && count != 0) {
            TaggedLogger.debug(StringDecoder2.decode("")+limit+StringDecoder2.decode("")+count);
            UsageTracker.getInstance().trackEvent(activity, "", StringDecoder2.decode("")+limit+StringDecoder2.decode("")+count);
            sendLaunchBroadcast(activity);
            return;
        }

        TaggedLogger.debug(StringDecoder2.decode(""));

        int[] sequence = AdSettings.INSTANCE.getSequence(activity);
        int position = AppComponents.getInstance().getPrefs().getSequenceIndex();

        // On an empty sequence the launch counter has already advanced, but the sequence index
        // stays untouched.
        if (sequence.length == 0){
            TaggedLogger.debug(StringDecoder2.decode(""));
            UsageTracker.getInstance().trackEvent(activity, "", StringDecoder2.decode(""));
            sendLaunchBroadcast(activity);
            return;
        }

        // Wraps an index that has run past the end, including after the sequence has shrunk.
        // Example with sequence {1, 3}: indices 0 and 1 are used, then 2 wraps to 0, giving page,
        // URL, page and so on.
        if (position >= sequence.length) {
            position = 0;
        }

        // 按序列轮流取出行为类型，并保存下一个位置
        int actionType = sequence[position];

        // The index advances even when the chosen action then fails for lack of a target.
        prefs.setSequenceIndex(position + 1);

        switch (actionType) {
            case ACTION_OPEN_PAGE:
                TaggedLogger.debug(StringDecoder2.decode(""));
                // Only the emptiness of the stored page is checked here; the page itself isn't
                // passed to ActivityNavigator.
                if (TextUtils.isEmpty(prefs.getTargetPage())){
                    TaggedLogger.warn(StringDecoder2.decode(""));
                    UsageTracker.getInstance().trackEvent(activity,"",StringDecoder2.decode(""));
                    sendLaunchBroadcast(activity);
                    break;
                }
                ActivityNavigator.startActivity(activity);
                break;

            case ACTION_OPEN_CLASS:
                TaggedLogger.debug(StringDecoder2.decode(""));
                String className = prefs.getTargetClass();
                if (TextUtils.isEmpty(className)){
                    TaggedLogger.warn(StringDecoder2.decode(""));
                    UsageTracker.getInstance().trackEvent(activity,"",StringDecoder2.decode(""));
                    sendLaunchBroadcast(activity);
                    break;
                }
                try {
                    // Resolves the stored name at runtime; a name that doesn't resolve lands in
                    // the catch, which broadcasts just as the empty case does.
                    Class clazz = Class.forName(className);
                    ClassNavigator.startActivity(activity,clazz);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    TaggedLogger.warn(StringDecoder2.decode(""));
                    sendLaunchBroadcast(activity);
                    UsageTracker.getInstance().trackEvent(activity,"",StringDecoder2.decode(""));
                }
                break;

            case ACTION_OPEN_URL:
                TaggedLogger.debug(StringDecoder2.decode(""));
                if (TextUtils.isEmpty(prefs.getTargetUrl())){
                    TaggedLogger.warn(StringDecoder2.decode(""));
                    UsageTracker.getInstance().trackEvent(activity,"",StringDecoder2.decode(""));
                    sendLaunchBroadcast(activity);
                    break;
                }
                UrlNavigator.startActivity(activity,prefs.getTargetUrl());
                break;

            default:
                sendLaunchBroadcast(activity);
                break;
        }
    }

    /**
     * Tracking happens before launch(), so the event is recorded even when launch() opens nothing.
     */
    public void openWithPrimaryAction() {
        UsageTracker.getInstance().trackPrimaryAction(activity);
        launch();
    }

    public void openWithSecondaryAction() {
        UsageTracker.getInstance().trackSecondaryAction(activity);
        launch();
    }

    public void openWithTertiaryAction() {
        UsageTracker.getInstance().trackTertiaryAction(activity);
        launch();
    }

    public void onDestroy() {
    }

}
