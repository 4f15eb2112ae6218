/*
 * An OkGo callback that turns a successful HTTP body into T. T is read from the anonymous
 * subclass's generic superclass, and the body is handed to one shared Gson instance for parsing.
 */
package com.peldebex.fitnessmember.tool.okgo;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the body with Gson into the type argument of the anonymous subclass, e.g.
 * new JsonCallback<Result<List<X>>>(){...} gives a Result<List<X>>. Every body code reaches
 * onSuccess; an HTTP error status (401 when the token is no longer valid) goes to onError with
 * the response.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson GSON = new Gson();

    @Override
    public T convertSuccess(Response response) throws Exception {
        if (!response.isSuccessful()) {
            // Throwing here is how a non-2xx status reaches onError instead of being parsed.
            throw new IllegalStateException("HTTP " + response.code());
        }
        // T is read from this class's direct superclass, so a subclass must name T as a concrete
        // type; a raw subclass is not a ParameterizedType, and the cast throws.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return GSON.fromJson(response.body().charStream(), type);
    }
}
