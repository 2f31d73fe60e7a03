// Stand-in for RxEasyHttp (com.zhouyou.http.EasyHttp), written from this app's calls: one base URL,
// headers sent with every request, and post(path)/get(path) that start a request.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

public class EasyHttp {

    private static final EasyHttp instance = new EasyHttp();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private String baseUrl = "";

    private static Application app;

    public static void init(Application app) {
        EasyHttp.app = app;
    }

    /** The application that the requests are made for. */
    public static Application getContext() {
        // Null before init here, where RxEasyHttp throws.
        return app;
    }

    public static EasyHttp getInstance() {
        return instance;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Adds the given headers to those sent with every request; a name already held is replaced. */
    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
