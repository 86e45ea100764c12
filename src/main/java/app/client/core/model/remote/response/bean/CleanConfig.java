package app.client.core.model.remote.response.bean;

/**
 * How often the cleaner's result may be shown: a count (0, 1 or 2) and an interval in seconds.
 */
public class CleanConfig {
    private int clean_show_num;
    private int clean_show_interval;

    public int getClean_show_num() {
        return clean_show_num;
    }

    public int getClean_show_interval() {
        return clean_show_interval;
    }
}
