/*
 * Checks that NoFastClickListener drops any click within a second of the last accepted one, and
 * that GsonUtils.stringToObject gives null for text that is not a matching JSON object.
 */
package com.torvenex.hfjrzfdraw.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;

import com.torvenex.hfjrzfdraw.marketUtil.BaseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private int clicks;

    @Test
    public void noFastClickDropsASecondClickWithinASecond() {
        NoFastClickListener listener = new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                clicks++;
            }
        };
        // The second back-to-back click is dropped, so clicks stays 1.
        listener.onClick(null);
        listener.onClick(null);
        assertEquals(1, clicks);
        // The two clock steps add up: first click at t, a click at t + 999 is still dropped, and
        // the one at t + 1000 is accepted.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 999);
        listener.onClick(null);
        assertEquals(1, clicks);
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1);
        listener.onClick(null);
        assertEquals(2, clicks);
    }

    @Test
    public void gsonUtilsAnswersNullForTextItCannotRead() {
        assertNull(GsonUtils.stringToObject("not json", BaseResult.class));
        // A JSON array where an object is expected also gives null rather than an exception.
        assertNull(GsonUtils.stringToObject("[1,2]", BaseResult.class));
        assertEquals(10020, GsonUtils.stringToObject("{\"code\":10020,\"msg\":\"x\"}", BaseResult.class).getCode());
    }
}
