/*
 * Only onStart, onComplete and onError must be implemented; run and onCancel do nothing by
 * default.
 */
package app.ui2;

/**
 * 一次请求或动作的回调：开始、结果、完成、出错、取消。
 */
public interface ResultObserver {

    default void run() {
    }

    void onComplete();

    void onError(Throwable e);

    void onStart();

    default void onCancel() {
    }
}
