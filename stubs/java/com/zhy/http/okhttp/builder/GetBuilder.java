// Stand-in for okhttputils' GetBuilder: a GET with the params as the query.
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    protected Request finish(Request.Builder b) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getValue() != null) {
                u.addQueryParameter(p.getKey(), p.getValue());
            }
        }
        return b.url(u.build()).get().build();
    }
}
