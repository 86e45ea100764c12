/*
 * Turns a MediaParams request into a Media and hands it to the listener through MainThread.post.
 * load records the request in pendingParams. It then sends a random mock media when
 * Switches.MOCK_MEDIA is on, or otherwise schedules loadMedia, which checks the network and
 * ResourceCache and falls back to DefaultMedia. The constructor registers with the default
 * EventBus, so onEvent can later deliver a resource that matches pendingParams' hash until
 * unregister is called.
 */
package apa.jhihrphapa.fqc.darhpvwy.ygagvtfj.yvsgao.bglg;

import android.text.TextUtils;

import app.sdk.base.common.lib.util.MainThread;
import sdk.core.module.download.cache.storage.resource.ResourceCache;
import sdk.core.module.event.message.ResourceEvent;

import app.ui2.LogUtil;
import app.ui2.Media;
import app.ui2.NetworkState;
import app.ui2.Resource;
import app.ui2.StringDecoder;
import app.ui2.Switches;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 负责加载媒体资源，并通过事件总线接收资源的状态。
 */
public class MediaLoader {

    public final static String TAG = StringDecoder.decode("");
    private OnLoadCompleteListener listener; // 加载回调的接口
    /**
     * Latest request passed to load; it is used to skip repeats, to match event hashes, and to
     * supply the fallback source in createMedia.
     */
    private MediaParams pendingParams; // 此次加载的参数

    public MediaLoader() {
        EventBus.getDefault().register(this);
    }

    /**
     * 加载媒体资源
     */
    private void loadMedia(MediaParams media) {
        // Three outcomes: offline or an empty hash gives DefaultMedia from the request's default
        // source, a cache hit gives the typed media, and a cache miss gives DefaultMedia.
        if (NetworkState.isConnected()) {
            if (TextUtils.isEmpty(media.getHash())) {
                LogUtil.warn(TAG, StringDecoder.decode(""));
                // hash为空时使用默认媒体
                dispatchMedia(new DefaultMedia(media.getDefaultSource()));

            } else {// 按hash查询本地资源
                Resource resource = ResourceCache
                        .getInstance()
                        .find(media.getType(), media.getHash());


                if (resource == null) {// 本地无资源
                    LogUtil.debug(TAG, StringDecoder.decode(""));
                    dispatchMedia(new DefaultMedia(media.getDefaultSource()));
                } else {// 使用本地的资源
                    LogUtil.debug(TAG, StringDecoder.decode(""));
                    dispatchMedia(createMedia(resource));
                }
            }
        } else {
            LogUtil.warn(TAG, StringDecoder.decode("") + NetworkState.describe());
            dispatchMedia(new DefaultMedia(media.getDefaultSource()));
        }


    }

    /**
     * 创建对应类型的媒体
     */
    private Media createMedia(Resource resource) {
        Media media;
        // Type 1 gives ImageMedia, 2 VideoMedia and 3 GifMedia, all from resource.source; any
        // other type falls back to pendingParams' default source, so pendingParams must already be
        // set, which load and onEvent both ensure before reaching here.
        switch (resource.type) {
            case 1:
                media = new ImageMedia(resource.source);
                break;
            case 2:
                media = new VideoMedia(resource.source);
                break;
            case 3:
                media = new GifMedia(resource.source);
                break;
            default:
                media = new DefaultMedia(pendingParams.getDefaultSource());
                break;
        }
        return media;
    }

    /**
     * 类型分发
     */
    private void dispatchMedia(final Media media) {
        // With no listener the media is dropped; otherwise delivery is posted through MainThread,
        // and the listener field is read again when the runnable runs.
        if (listener != null)
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadComplete(media);
                }
            });
    }


    /**
     * 取消接收消息
     */
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 执行加载资源
     *
     * @param media 需要加载的资源信息
     */
    public void load(final MediaParams media) {
        // 相同资源不加载
        if (media.isSameAs(pendingParams)) {
            LogUtil.debug(TAG, StringDecoder.decode(""));
            return;
        }
        pendingParams = media;
        if (Switches.MOCK_MEDIA.isEnabled()) {
            // 开关打开时随机分发一种媒体
            int r = (int) (Math.random() * 4);
            // Math.random() is in [0, 1), so r is 0 to 3: 0 and 1 send a PathMedia, 2 and 3 a
            // ResIdMedia; e.g. 0.6 times 4 is 2.4, which casts to 2.
            switch (r) {

                case 1:
                    dispatchMedia(new PathMedia(StringDecoder.decode("")));
                    break;
                case 0:
                    dispatchMedia(new PathMedia(StringDecoder.decode("")));
                    break;
                case 2:
                    dispatchMedia(new ResIdMedia(readStaticInt(StringDecoder.decode(""))));
                    break;
                default:
                    dispatchMedia(new ResIdMedia(readStaticInt(StringDecoder.decode(""))));
                    break;
            }
            return;
        }
        // 查询是否缓存
        MainThread.execute(new Runnable() {
            @Override
            public void run() {
                // Runs from the runnable handed to MainThread.execute, not within load's own call.
                loadMedia(media);
            }
        });
    }


    public String describeTag() {
        describeKind();
        String cacheKey = getClass().getSimpleName();
        if (cacheKey.isEmpty()) {
            return cacheKey;
        }
        return cacheKey + cacheKey;
    }

    public String describeKind() {
        String cacheKey = getClass().getSimpleName();
        if (cacheKey.isEmpty()) {
            return cacheKey;
        }
        return cacheKey + cacheKey;
    }

    public String describeLabel() {
        describeKind();
        String cacheKey = getClass().getSimpleName();
        if (cacheKey.isEmpty()) {
            return cacheKey;
        }
        return cacheKey + cacheKey;
    }


    /**
     * 通过反射读取静态int字段，失败时返回0
     */
    private static final int readStaticInt(String fieldName) {
        // Resolves a public field on a class named by a decoded string, since getField finds only
        // public fields; for a static field the object passed to get is ignored. Any failure, such
        // as a missing class or field or a value that is not an Integer, prints the trace and
        // yields 0.
        try {
            Class clazz = Class.forName(StringDecoder.decode(""));
            Field declaredField = clazz.getField(fieldName);
            declaredField.setAccessible(true);
            Object obj = declaredField.get(clazz);
            return ((Integer) obj).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 通过事件的状态来确定返回结果
     */
    @Subscribe
    public void onEvent(ResourceEvent<Resource> event) {
        // The action must be non-null, since equals is called on it.
        String action = event.getAction();
        if (action.equals(StringDecoder.decode(""))) {
            Resource resource = event.getData();
            LogUtil.debug(TAG, StringDecoder.decode("") + resource.hash);
            // Only a resource whose hash matches the latest request is delivered; results for
            // other requests are ignored, as is any event before the first load.
            if (pendingParams != null && resource.hash.equals(pendingParams.getHash())) {
                dispatchMedia(createMedia(resource));

            }
        } else if (action.equals(StringDecoder.decode(""))) {
            // 这里只做Log记录
            Resource resource = event.getData();
            // In this branch the data may be null, so the hash is logged only when it is present.
            LogUtil.debug(TAG, StringDecoder.decode("") + (resource == null ? StringDecoder.decode("") : resource.hash));
        }

    }


    /**
     * Set this before calling load; a result dispatched while the listener is null is lost.
     */
    public void setOnLoadCompleteListener(OnLoadCompleteListener listener) {
        this.listener = listener;
    }


    public void idleShort() {
        for (int JK = 0; JK < 79; JK++) {

        }
    }


    public void idleMedium() {
        for (int MN = 0; MN < 99; MN++) {

        }
    }


    public void idleLong() {
        for (int PQ = 0; PQ < 89; PQ++) {

        }
    }


    public void idleBrief() {
        for (int ST = 0; ST < 51; ST++) {

        }
    }


    public interface OnLoadCompleteListener {
        void onLoadComplete(Media media);
    }
}
