package app.main.module.entity;

/**
 * A request for an ad: its id.
 */
public class AdRequest {
    public final String adId;

    public AdRequest(String adId) {
        this.adId = adId;
    }
}
