package com.torvenex.hfjrzfdraw.custom;

import android.app.Activity;

import com.zhouyou.http.callback.SimpleCallBack;

/**
 * The app's request callback: the whole response body arrives in onSuccess as T, a server error
 * code in onError. The activity of the request is not kept.
 */
public abstract class ExSimpleCallBack<T> extends SimpleCallBack<T> {

    /**
     * The activity argument is ignored, and no reference to it is kept.
     */
    public ExSimpleCallBack(Activity activity) {
    }
}
