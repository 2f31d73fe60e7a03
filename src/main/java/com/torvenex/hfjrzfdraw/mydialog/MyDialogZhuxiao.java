/*
 * Builds a Dialog with the MyDialog style whose content is the dl_zhuxiao layout, and keeps that
 * layout's data binding on the Builder for callers to use. getDlZhuxiaoBinding() returns null
 * until create() runs, and after that it refers to the latest dialog built.
 */
package com.torvenex.hfjrzfdraw.mydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.torvenex.hfjrzfdraw.R;
import com.torvenex.hfjrzfdraw.databinding.DlZhuxiaoBinding;

public class MyDialogZhuxiao extends Dialog {

    public MyDialogZhuxiao(Context context, int theme) {
        // The builder always supplies R.style.MyDialog as the theme; other callers may pass any
        // style resource.
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private DlZhuxiaoBinding dlZhuxiaoBinding;

        public DlZhuxiaoBinding getDlZhuxiaoBinding() {
            return dlZhuxiaoBinding;
        }

        public void setDlZhuxiaoBinding(DlZhuxiaoBinding dlZhuxiaoBinding) {
            this.dlZhuxiaoBinding = dlZhuxiaoBinding;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public MyDialogZhuxiao create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            MyDialogZhuxiao dialog = new MyDialogZhuxiao(context,
                    R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dl_zhuxiao, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Runs after setContentView so the binding wraps the exact view the returned dialog
            // displays.
            dlZhuxiaoBinding = DataBindingUtil.bind(layout);
            return dialog;
        }
    }

}
