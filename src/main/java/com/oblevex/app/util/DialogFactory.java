/*
 * Builds the app's titled message dialogs from one layout. It fills in the title resource and the
 * message text, and wires the single button to dismiss the dialog and then, for info dialogs, call
 * a listener.
 */
package com.oblevex.app.util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import com.oblevex.app.R;

/**
 * Builds the app's message dialogs. Their button closes the dialog.
 */
public final class DialogFactory {

    /**
     * Only static methods are used; the class is never instantiated.
     */
    private DialogFactory() {
    }

    public static Dialog createGenericErrorDialog(Context context, String message) {
        // With a null listener the button only dismisses the dialog.
        return createDialog(context, R.string.dialog_error_title, message, null);
    }

    /**
     * The button also runs the given listener.
     */
    public static Dialog createGenericInfoDialog(Context context, String message, View.OnClickListener listener) {
        return createDialog(context, R.string.dialog_info_title, message, listener);
    }

    private static Dialog createDialog(Context context, @StringRes int title, String message,
                                       final View.OnClickListener listener) {
        // Final so the button's click handler can dismiss this same dialog.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_generic);
        ((TextView) dialog.findViewById(R.id.txt_dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.txt_dialog_message)).setText(message);
        dialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, so the listener runs with the dialog already closed.
                dialog.dismiss();
                if (listener != null) listener.onClick(view);
            }
        });
        // The dialog is returned unshown; the caller shows it.
        return dialog;
    }
}
