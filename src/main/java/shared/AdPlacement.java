package shared;

/**
 * An ad slot of a page: the ad id it shows.
 */
public class AdPlacement {
    public final String adId;

    public AdPlacement(String adId) {
        this.adId = adId;
    }
}
