/*
 * Packs ten ad ids into one array in constructor order and reads them back by fixed index, from 0
 * for banner to 9 for draw. Each getter's index matches the position of the same id among the
 * parameters of AdSettings.setAdIds, so the ten can be passed across in that order.
 */
package app.ads.loader;

/**
 * The ad ids that {@link AdManager#initAds} saves and makes handlers for, in the order of
 * {@link AdSettings#setAdIds}.
 */
public class AdConfigParams {
    private final String[] ids;

    public AdConfigParams(String bannerId, String insertId, String splashId, String rewardId, String openId,
                          String nativeId, String finishId, String finish2Id, String feedId, String drawId) {
        this.ids = new String[]{bannerId, insertId, splashId, rewardId, openId, nativeId, finishId, finish2Id,
                feedId, drawId};
    }

    public String getBannerId() {
        return ids[0];
    }

    public String getInsertId() {
        return ids[1];
    }

    public String getSplashId() {
        return ids[2];
    }

    public String getRewardId() {
        return ids[3];
    }

    public String getOpenId() {
        return ids[4];
    }

    public String getNativeId() {
        return ids[5];
    }

    public String getFinishId() {
        return ids[6];
    }

    public String getFinish2Id() {
        return ids[7];
    }

    public String getFeedId() {
        return ids[8];
    }

    public String getDrawId() {
        return ids[9];
    }
}
