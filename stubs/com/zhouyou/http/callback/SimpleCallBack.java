// Stand-in for RxEasyHttp's SimpleCallBack<T>: receives a request's result on the main thread,
// the response body as T (String: the body as is).
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class SimpleCallBack<T> {

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
