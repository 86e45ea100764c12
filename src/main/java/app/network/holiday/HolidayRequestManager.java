package app.network.holiday;

import android.content.Context;
import android.net.Uri;

import java.lang.reflect.Type;

import app.client.core.model.remote.response.bean.BaseResponse;
import app.network.model.calendar.bean.HolidayData;
import app.sdk.base.common.lib.data.ApiRequest;
import app.ui2.HolidayCallback;
import okhttp3.OkHttpClient;
import shared.HttpSetup;
import shared.RequestCall;

/**
 * Requests the holiday data from the app's API (address: the {@code app.api.url} setting), path
 * {@code holiday?type=...&since=...}; the answer comes on the main thread.
 */
public class HolidayRequestManager {
    private static final HolidayRequestManager INSTANCE = new HolidayRequestManager();
    private final OkHttpClient client = new OkHttpClient();

    public static HolidayRequestManager getInstance() {
        return INSTANCE;
    }

    public void requestHoliday(Context context, String type, String since, HolidayCallback<HolidayData> callback) {
        request(type, since, HolidayData.class, callback);
    }

    /** GETs a path of the app's API and answers its envelope's code, message and data. */
    public <T> void get(String path, Type dataType, HolidayCallback<T> callback) {
        new ApiRequest<T>(new RequestCall(client, new HttpSetup().getBaseUrl() + path), dataType).setListener((call, result) -> {
            BaseResponse<T> response = (BaseResponse<T>) result;
            callback.onCallback(response.isSucceed() ? 0 : -1, response.getMsg(), response.getData());
        }).execute();
    }

    public <T> void request(String type, String since, Class<T> dataType, HolidayCallback<T> callback) {
        get("holiday?type=" + Uri.encode(type) + "&since=" + Uri.encode(since == null ? "" : since), dataType, callback);
    }
}
