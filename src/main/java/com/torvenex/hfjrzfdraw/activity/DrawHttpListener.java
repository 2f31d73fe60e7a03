/*
 * Callback handed to MyApplication for the ad-config request on behalf of a DrawActivity. Both
 * onSuccess and onError have empty bodies, so neither outcome changes anything.
 */
package com.torvenex.hfjrzfdraw.activity;

import com.torvenex.hfjrzfdraw.MyApplication;
import com.torvenex.hfjrzfdraw.entity_internet.ADConfigInfoEntity;

class DrawHttpListener implements MyApplication.OnHttpListener {
    final DrawActivity drawActivity;

    DrawHttpListener(DrawActivity drawActivity) {
        this.drawActivity = drawActivity;
    }

    @Override
    public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
