/*
 * Holds the state of one refresh together with an optional message, error, text color and click
 * listener. From these it derives what the refresh indicator shows. getIconRes picks a drawable by
 * state. getDisplayMessage falls back from the explicit message to the error text and then to a
 * per-state default. shouldShowMessage uses that text to decide whether a quit state is still
 * shown.
 */
package app.weather.core.home.widget;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;

import app.weather.core.ui.refresh.common.res.R;

import app.ui2.StringDecoder;

import java.util.Objects;

/***
 *
 * 加载信息
 */
public class RefreshStatus {
    private RefreshState state;
    private String message;
    private Throwable error;
    /**
     * Zero means no color was set; getColor then reports white.
     */
    private int color = 0;
    private View.OnClickListener clickListener;

    public RefreshStatus(RefreshState state) {
        this.state = state;
    }

    public RefreshStatus(RefreshState state, Throwable error) {
        this.state = state;
        this.error = error;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return this.color != 0 ? this.color : Color.WHITE;
    }

    public Throwable getError() {
        return error;
    }

    /**
     * 获取对应图标资源
     */
    @DrawableRes
    public int getIconRes() {
        // state must be non-null, since switching on a null enum throws NullPointerException;
        // every state other than the first two, including REFRESH_QUIT, gets the failure icon.
        switch (state) {
            case REFRESH_ING:
                return R.drawable.ic_refresh_loading;
            case REFRESH_FINISH:
                return R.drawable.ic_refresh_finish;
            case REFRESH_FAILURE:
                return R.drawable.ic_refresh_failure;
            default:
                return R.drawable.ic_refresh_failure;
        }
    }

    /***
     * 获取显示消息
     */
    public String getDisplayMessage() {
        // An explicit message wins even when an error is present. An empty string counts as unset,
        // so setMessage("") falls through to the error text.
        if (!TextUtils.isEmpty(message)) {
            return message;
        }

        if (error != null) {
            String errorMessage = error.getMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                return errorMessage;
            }
        }

        // Reached only when neither the message nor the error gives text; a state without a case
        // yields "".
        switch (state) {
            case REFRESH_ING:
                return StringDecoder.decode("");
            case REFRESH_FINISH:
                return StringDecoder.decode("");
            case REFRESH_FAILURE:
                return StringDecoder.decode("");
            default:
                return "";
        }
    }

    public RefreshState getState() {
        return state;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /***
     * 判断是否正在刷新
     */
    public boolean isRefreshing() {
        return state == RefreshState.REFRESH_ING;
    }

    /***
     * 判断是否显示刷新结果
     */
    public boolean shouldShowMessage() {
        // Every state except REFRESH_QUIT is shown. A quit status is shown only if some text
        // exists, e.g. REFRESH_QUIT with an error whose message is "timeout" returns true.
        return state != RefreshState.REFRESH_QUIT || (!TextUtils.isEmpty(getDisplayMessage()));
    }
    
    public void setError(Throwable error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RefreshStatus that = (RefreshStatus) o;
        // Color and click listener are left out of equality and hashing, so two statuses differing
        // only in those compare equal.
        return state == that.state &&
                Objects.equals(error, that.error) &&
                Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, error, message);
    }

    public void setOnClick(View.OnClickListener clickListener){
        this.clickListener=clickListener;
    }

    /**
     * Each name helper returns "RefreshStatusRefreshStatus", some after calling another helper
     * whose value is discarded.
     */
    public String simpleNameTwice() {
        classNameTwice();
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    public String classNameTwice() {
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    public String doubledName() {
        doubledClassName();
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    public String doubledClassName() {
        classNameTwice();
        String className = getClass().getSimpleName();
        return className.isEmpty() ? className : className + className;
    }

    /**
     * Both spin methods run empty loops (38 and 65 times) and change nothing.
     */
    public void spinShort() {
        for (int i = 0; i < 38; i++) {
        }
    }

    public void spinLong() {
        for (int i = 0; i < 65; i++) {
        }
    }

}
