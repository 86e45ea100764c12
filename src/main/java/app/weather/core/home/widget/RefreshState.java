/*
 * States of a refresh: running, finished, failed or quit.
 */
package app.weather.core.home.widget;

/**
 * 刷新状态
 */
public enum RefreshState {
    REFRESH_ING,
    REFRESH_FINISH,
    REFRESH_FAILURE,
    REFRESH_QUIT
}
