package app.ui2;

/**
 * The answer of a request: code 0 is success, with its data; else the message tells why.
 */
public interface HolidayCallback<T> {
    void onCallback(int code, String msg, T data);
}
