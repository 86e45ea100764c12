/*
 * A callback that receives a finished RequestCall together with its response object.
 */
package shared;

public interface ResponseListener {
    void onResponse(RequestCall requestCall, Object response);
}
