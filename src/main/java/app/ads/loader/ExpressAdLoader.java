package app.ads.loader;

import android.app.Activity;

import app.ads.loader.AdCallbacks.ExpressAdCallback;
import app.ui2.StringCodec;

/**
 * 模板化广告加载器
 * 加载请求总是以错误回调结束
 */
public class ExpressAdLoader {

    /**
     * 构造函数
     * @param activity 宿主Activity
     */
    public ExpressAdLoader(Activity activity) {
        // 空实现
    }

    /**
     * 加载模板化广告
     * @param activity 宿主Activity
     * @param posId    广告位ID
     * @param width    期望宽度
     * @param height   期望高度
     * @param count    期望数量
     * @param callback 结果回调
     */
    public void loadExpressAd(Activity activity, String posId, float width, float height, int count, ExpressAdCallback callback) {
        if (callback != null) {
            callback.onError(Integer.MIN_VALUE, StringCodec.decode(""));
        }
    }

    /**
     * 返回类简单名重复两次的字符串
     */
    public String doubledSimpleName() {
        repeatedSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * 返回类简单名重复两次的字符串
     */
    public String repeatedSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void release() {}

    /** 空循环 */
    public void emptyLoop74() {
        for (int i = 0; i < 74; i++) {}
    }

    /** 空循环 */
    public void emptyLoop9() {
        for (int i = 0; i < 9; i++) {}
    }

    /** 空循环 */
    public void emptyLoop6() {
        for (int i = 0; i < 6; i++) {}
    }
}
