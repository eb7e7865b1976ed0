// Stand-in for okhttputils' PostStringBuilder: a POST of one string body with its media type.
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content = "";
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        // A null content becomes an empty body here; the library refuses null content with an
        // exception.
        this.content = content == null ? "" : content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request finish(Request.Builder b) {
        return b.url(url).post(RequestBody.create(mediaType, content)).build();
    }
}
