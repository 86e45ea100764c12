/*
 * Fetches the general config again each time the broadcast registered by AppApplication arrives.
 * onReceive posts a RequestDataTask through MainThread, and that task calls requestData.
 * ResultCallback then passes the response to handleResult, which saves the config and reruns the
 * application's SDK config on success; a failed response is ignored.
 */
package apa.jhihrphapa.fqc.zzzf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.sdk.base.common.lib.util.MainThread;
import app.sdk.base.common.lib.data.ApiRequest;
import app.client.core.net.request.ConfigRequest;
import app.client.core.model.remote.response.bean.BaseResponse;
import app.client.core.model.remote.response.bean.ConfigData;

import shared.HttpClient;
import shared.RequestCall;

class AppBroadcastReceiver extends BroadcastReceiver {
    public final AppApplication app;

    public AppBroadcastReceiver(AppApplication appApplication) {
        this.app = appApplication;
    }

    public void handleResult(RequestCall requestCall, BaseResponse response) {
        // When isSucceed is true, getData is cast to ConfigData before saving.
        if (response.isSucceed()) {
            ConfigRequest.saveConfig((ConfigData) response.getData());
            AppApplication.refreshSdk(this.app);
        }
    }

    public void requestData() {
        new ApiRequest<>(HttpClient.Companion.getService().fetchConfig(), null).setListener(new ResultCallback(this)).execute();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainThread.post(new RequestDataTask(this));
    }
}
