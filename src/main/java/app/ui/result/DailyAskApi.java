package app.ui.result;

import java.util.Map;

import app.ui2.CacheBean;
import io.reactivex.rxjava3.core.Flowable;
import okhttp3.RequestBody;

/**
 * The daily-ask request of the app's API: an encrypted JSON body and signed headers, answered by a list.
 */
public interface DailyAskApi {

    Flowable<CacheBean<ListDTO>> requestDailyAsk(RequestBody body, Map<String, String> headers);

    /** One daily ask. */
    class ListDTO {
        public int id;
        public String title;
    }
}
