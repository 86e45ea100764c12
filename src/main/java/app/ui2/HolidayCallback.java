package app.ui2;

/**
 * The answer of a request: code 0 with the data, or another code with its message.
 */
public interface HolidayCallback<T> {
    void onCallback(int code, String msg, T data);
}
