/*
 * Callback for a string result stream: each response, completion, or an error.
 */
package app.network3;

public interface ResultCallback {

    void onNext(String response);

    void onComplete();

    void onError(Throwable e);

}
