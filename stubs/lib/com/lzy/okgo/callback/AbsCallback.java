package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for OkGo 2.x's AbsCallback, which is not served. convertSuccess runs on the network
 * thread for every response; onSuccess gets its result, onError anything it or the call threw.
 * Both run on the main thread.
 */
public abstract class AbsCallback<T> {

    public abstract T convertSuccess(Response response) throws Exception;

    /**
     * Unlike OkGo 2.x, there are no onBefore, onAfter or cache callbacks.
     */
    public abstract void onSuccess(T t, Call call, Response response);

    /** response is null when no HTTP response came back. */
    public void onError(Call call, Response response, Exception e) {
    }
}
