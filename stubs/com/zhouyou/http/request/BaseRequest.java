// Stand-in for RxEasyHttp's request base: sends the request with HttpURLConnection on a background
// thread and hands the result to the callback on the main thread, unless the bound lifecycle is
// destroyed (or the application started anew) by then. The whole body is parsed with Gson into the
// callback's type argument; a body whose "code" is not 0 reaches onError as ApiException(code, msg),
// and so does a network failure.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    private Lifecycle lifecycle;

    protected BaseRequest(String url) {
        this.url = url;
    }

    /** Callbacks are dropped once this owner's lifecycle is destroyed. */
    @SuppressWarnings("unchecked")
    public R bindLife(LifecycleOwner owner) {
        lifecycle = owner.getLifecycle();
        return (R) this;
    }

    /** The full URL with any query; the base URL is put before a relative path. */
    protected String fullUrl() {
        return url.startsWith("http") ? url : EasyHttp.getInstance().getBaseUrl() + url;
    }

    /** The JSON body to send, or null for none. */
    protected abstract String body();

    /**
     * Returns nothing here, so unlike RxEasyHttp there is no Disposable to cancel the request
     * with.
     */
    public <T> void execute(SimpleCallBack<T> callBack) {
        final String body = body();
        final String requestUrl = fullUrl();
        final Map<String, String> headers = new LinkedHashMap<>(EasyHttp.getInstance().getCommonHeaders().headersMap);
        final Object app = EasyHttp.getContext();
        new Thread(() -> {
            Object result;
            try {
                result = parse(send(requestUrl, headers, body), resultType(callBack));
            } catch (ApiException e) {
                result = e;
            } catch (Exception e) {
                // Other failures all get code -1 here; RxEasyHttp gives them codes by kind, such
                // as a network error.
                result = new ApiException(-1, e.getMessage() != null ? e.getMessage() : e.toString());
            }
            final Object r = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                // an answer for an application that has been started anew since is dropped
                if (app == EasyHttp.getContext()) deliver(callBack, r);
            });
        }).start();
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(SimpleCallBack<T> callBack, Object result) {
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (result instanceof ApiException) {
            callBack.onError((ApiException) result);
        } else {
            callBack.onSuccess((T) result);
        }
    }

    private static String send(String url, Map<String, String> headers, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            conn.setRequestProperty(h.getKey(), h.getValue());
        }
        if (body != null) {
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = conn.getResponseCode();
        if (status < 200 || status >= 300) {
            conn.disconnect();
            throw new ApiException(status, "HTTP " + status);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                bytes.write(buf, 0, n);
            }
        } finally {
            conn.disconnect();
        }
        return bytes.toString("UTF-8");
    }

    private static Object parse(String text, Type type) throws ApiException {
        JsonElement json = null;
        try {
            json = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            // not JSON: only a String callback can take it
        }
        if (json != null && json.isJsonObject()) {
            JsonObject obj = json.getAsJsonObject();
            if (obj.has("code") && obj.get("code").isJsonPrimitive() && obj.get("code").getAsInt() != 0) {
                JsonElement msg = obj.get("msg");
                throw new ApiException(obj.get("code").getAsInt(), msg != null && !msg.isJsonNull() ? msg.getAsString() : "");
            }
        }
        if (type == String.class) {
            return text;
        }
        // Converts the whole body, not its "data" member as RxEasyHttp does with its ApiResult
        // envelope.
        return new Gson().fromJson(text, type);
    }

    /** The first concrete type argument met walking up from the callback's class (String if none). */
    private static Type resultType(Object callBack) {
        for (Class<?> c = callBack.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
        }
        return String.class;
    }
}
