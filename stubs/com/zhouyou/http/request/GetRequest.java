// Stand-in for RxEasyHttp's GetRequest: params(key, value) pairs become the URL's query.
package com.zhouyou.http.request;

import android.net.Uri;

public class GetRequest extends BaseRequest<GetRequest> {

    private final Uri.Builder query = new Uri.Builder();

    public GetRequest(String url) {
        super(url);
    }

    public GetRequest params(String key, String value) {
        query.appendQueryParameter(key, value == null ? "" : value);
        return this;
    }

    @Override
    protected String fullUrl() {
        String q = query.build().getEncodedQuery();
        return q == null ? super.fullUrl() : super.fullUrl() + (url.contains("?") ? "&" : "?") + q;
    }

    @Override
    protected String body() {
        return null;
    }
}
