package app.ui2;

/** Shows and hides a screen's loading indicator. */
public interface LoadingController {
    void showLoading();

    void hideLoading();
}
