// Stand-in for RxEasyHttp's PostRequest: json(key, value) pairs become the JSON object sent as the body.
package com.zhouyou.http.request;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class PostRequest extends BaseRequest<PostRequest> {

    private final LinkedHashMap<String, Object> json = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest json(String key, Object value) {
        json.put(key, value);
        return this;
    }

    @Override
    protected String body() {
        return new Gson().toJson(json);
    }
}
