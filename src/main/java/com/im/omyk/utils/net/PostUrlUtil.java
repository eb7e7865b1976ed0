/*
 * Appends a map of params to a url as a percent-encoded query string, starting with '?' or with
 * '&' when the url already holds a '?'; with no params the url comes back as it is.
 */
package com.im.omyk.utils.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds a GET url: the base url followed by the params as an encoded query string.
 */
public class PostUrlUtil {

    public static String getUrl(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) return url;
        StringBuilder sb = new StringBuilder(url);
        // For example, "a?x=1" with {k: "v w"} gives "a?x=1&k=v+w", because URLEncoder turns a
        // space into '+'.
        char sep = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            sep = '&';
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            // A null key or value is written as an empty string, so {k: null} adds "k=".
            return s == null ? "" : URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
