/*
 * Wraps a Retrofit Call so the view's progress bar brackets the request and a single listener
 * callback follows. call reads the tag, shows progress, and enqueues. Either outcome then posts to
 * the main looper, which hides the progress bar before reporting success or an ErrorType.
 */
package com.chat.weixiao.defaultClasses.webserviceRetro;

import android.os.Handler;
import android.os.Looper;

import com.chat.weixiao.defaultClasses.base.BaseView;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.BaseResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a request in the background and reports to the listener on the main thread, tagged with
 * the request's "method" parameter.
 */
public class RetroService<T extends BaseResponse> {
    /**
     * Posting through this handler keeps the view and listener calls on the main thread, whatever
     * thread the callback runs on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void call(BaseView view, Call<T> call, OnResponseListenerRetro<T> listener) {
        // Read from the request before enqueueing, so both callbacks report the same tag.
        final String tag = getTag(call.request());
        view.showProgressBar();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                // A non-2xx status gives SERVER, a 2xx with a null body gives PARSE, and anything
                // else is success. Success here ignores the body's own success flag, so the
                // listener must check isSuccess.
                ErrorType errorType = !response.isSuccessful() ? ErrorType.SERVER : body == null ? ErrorType.PARSE : null;
                handler.post(() -> {
                    view.hideProgressBar();
                    if (errorType == null)
                        listener.onSuccess(tag, body);
                    else
                        listener.onError(tag, errorType);
                });
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                handler.post(() -> {
                    view.hideProgressBar();
                    // An IOException, such as a connection or timeout failure, maps to NETWORK;
                    // any other throwable, for example a Gson decoding error, maps to PARSE.
                    listener.onError(tag, t instanceof IOException ? ErrorType.NETWORK : ErrorType.PARSE);
                });
            }
        });
    }

    private String getTag(Request request) {
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                if ("method".equals(body.name(i)))
                    return body.value(i);
            }
        }
        // Reached for non-form bodies and for forms without a "method" field.
        return request.url().encodedPath();
    }
}
