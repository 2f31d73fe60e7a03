// Stand-in for XXPermissions (com.hjq.permissions): checks the permissions with the platform and
// asks the platform for the missing ones. The answer is read again when the activity next resumes
// (the platform's dialog pauses it): onGranted with those granted, onDenied with those refused.
// WRITE_EXTERNAL_STORAGE from Android 13 and READ_MEDIA_IMAGES before it need no grant.
package com.hjq.permissions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            report(callback);
            return;
        }
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            private boolean paused;

            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    paused = true;
                } else if (event == Lifecycle.Event.ON_RESUME && paused) {
                    activity.getLifecycle().removeObserver(this);
                    report(callback);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.getLifecycle().removeObserver(this);
                }
            }
        });
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1);
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            boolean needless = Build.VERSION.SDK_INT >= 33 ? p.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    : p.equals(Manifest.permission.READ_MEDIA_IMAGES);
            if (!needless && ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    private void report(OnPermissionCallback callback) {
        List<String> denied = denied();
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // In this stub, never is always false. XXPermissions passes true when a permission was
            // refused for good, that is, when the user chose not to be asked again.
            callback.onDenied(denied, false);
        }
    }
}
