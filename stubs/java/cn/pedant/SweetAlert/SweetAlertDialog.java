/*
 * Stand-in for SweetAlertDialog of the sweet-alert-dialog library (cn.pedant.SweetAlert), which
 * no registry reachable here serves. Only what the app calls: a dialog of a type with a title,
 * a text and one confirm button whose listener gets the dialog. Drawn as a plain AlertDialog.
 */
package cn.pedant.SweetAlert;

import android.app.AlertDialog;
import android.content.Context;

public class SweetAlertDialog extends AlertDialog {

    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final int alertType;
    private String confirmText = "OK";
    private OnSweetClickListener confirmListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
    }

    public int getAlertType() {
        return alertType;
    }

    public SweetAlertDialog setTitleText(String text) {
        setTitle(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        setMessage(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public void dismissWithAnimation() {
        dismiss();
    }

    @Override
    public void show() {
        setButton(BUTTON_POSITIVE, confirmText, (dialog, which) -> {
            if (confirmListener != null) {
                confirmListener.onClick(this);
            } else {
                dismiss();
            }
        });
        super.show();
    }
}
