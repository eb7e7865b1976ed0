// Stand-in for okhttputils' RequestCall: sends the request on okhttp's dispatcher, answers on the main looper.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final OkHttpRequestBuilder<?> builder;

    public RequestCall(OkHttpRequestBuilder<?> builder) {
        this.builder = builder;
    }

    /**
     * A transport failure, a non-2xx status or a body that cannot be read goes to onError; a bad
     * url too, without a Call.
     */
    public void execute(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Call call;
        try {
            call = CLIENT.newCall(builder.request());
        } catch (final Exception e) {
            main.post(() -> callback.onError(null, e, 0));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> callback.onError(c, e, 0));
            }

            @Override
            public void onResponse(Call c, Response r) {
                try {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed, response code: " + r.code());
                    }
                    Object o = callback.parseNetworkResponse(r, 0);
                    main.post(() -> callback.onResponse(o, 0));
                } catch (Exception e) {
                    main.post(() -> callback.onError(c, e, 0));
                } finally {
                    r.close();
                }
            }
        });
    }
}
