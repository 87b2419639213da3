/*
 * Shows short messages in a custom layout through one Toast object created lazily with the
 * application context. Each call inflates a fresh layout, sets the text and shows the shared
 * toast, so every message is set on that same toast.
 */
package com.qualador.official.phonechecksystem.util;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ToastUtils {

    private static Toast toast = null;

    private static Toast getToast(Context context) {
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        return toast;
    }

    public static void showToast(Context context, String msg) {
        Toast toast = getToast(context);

        View inflate = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_toast, null);
        toast.setView(inflate);//在Toast上面设置图片或信息
        TextView textView = (TextView) inflate.findViewById(R.id.toast_text);
        textView.setText(msg);
        toast.show();
        VdsAgent.showToast(toast);
    }

}
