/*
 * Builds and shows a dialog in one chained call; the title is a string resource id, and the single
 * positive button runs the given listener when tapped.
 */
package com.velviza.app;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a dialog with a title, a message and one button.
 */
public class AlertUtils {

    public static void showAlert(Context context, int title, String message, String button, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .show();
    }
}
