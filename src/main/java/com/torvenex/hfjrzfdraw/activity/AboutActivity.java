/*
 * Shows the installed version name prefixed with "版本 " and closes when pcBack is tapped, using
 * NoFastClickListener.
 */
package com.torvenex.hfjrzfdraw.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.databinding.AcAboutBinding;
import com.torvenex.hfjrzfdraw.util.AppTools;
import com.torvenex.hfjrzfdraw.util.NoFastClickListener;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    AcAboutBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.ac_about);
        // Assigned before super.onCreate because BaseActivity registers rootView there. Assigning
        // it afterwards would leave this root view unregistered.
        rootView = binding.myRoot;
        super.onCreate(savedInstanceState);
        binding.tvVersion.setText("版本 " + AppTools.getVersionName(this));
        binding.pcBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
    }
}
