package com.ytlibrary.dialog.impl;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the dialog library: promptDialog shows the message in a plain dialog with one
 * button that closes it.
 */
public class DialogLibrary {
    private final Context context;

    public DialogLibrary(Context context) {
        this.context = context;
    }

    public void promptDialog(String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
