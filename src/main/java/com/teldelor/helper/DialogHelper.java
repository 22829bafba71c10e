package com.teldelor.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.teldelor.databinding.DialogAllBinding;

/**
 * Message dialogs built on the dialog_all layout.
 */
public class DialogHelper {

    /**
     * Two-button dialog. The close icon dismisses the dialog before onButtonClose runs; the two
     * buttons leave dismissing to the callback.
     */
    public static void showDialogWithButton(String title, String message, String btnOne, String btnTwo, Activity activity, DialogCall call) {
        if (activity.isFinishing()) {
            return;
        }
        DialogAllBinding binding = DialogAllBinding.inflate(LayoutInflater.from(activity));
        AlertDialog dialog = create(activity, binding, title, message);
        binding.dialogBtnOne.setText(btnOne);
        binding.dialogBtnTwo.setText(btnTwo);
        binding.dialogBtnOne.setOnClickListener(v -> call.onButtonOne(dialog));
        binding.dialogBtnTwo.setOnClickListener(v -> call.onButtonTwo(dialog));
        binding.dialogClose.setOnClickListener(v -> {
            dialog.dismiss();
            call.onButtonClose(dialog);
        });
        dialog.show();
    }

    public static void showWarning(String title, String message, Context context) {
        showWarning(title, message, context, dialogInterface -> {
        });
    }

    /**
     * One-button dialog; calls.onClose runs once when it is dismissed, by the button, the close
     * icon or Back.
     */
    public static void showWarning(String title, String message, Context context, DialogCalls calls) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        DialogAllBinding binding = DialogAllBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = create(context, binding, title, message);
        binding.dialogBtnOne.setText("OK");
        binding.dialogBtnTwo.setVisibility(View.GONE);
        binding.dialogBtnOne.setOnClickListener(v -> dialog.dismiss());
        binding.dialogClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(calls::onClose);
        dialog.show();
    }

    public static void showSuccess(String title, String message, Context context, DialogCalls calls) {
        showWarning(title, message, context, calls);
    }

    private static AlertDialog create(Context context, DialogAllBinding binding, String title, String message) {
        binding.dialogTitle.setText(title);
        // html such as <b> is rendered, plain text keeps its line breaks
        binding.dialogMessage.setText(Helper.validateHtml(message) ? Html.fromHtml(message) : message);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public interface DialogCall {
        void onButtonOne(AlertDialog alertDialog);

        void onButtonTwo(AlertDialog alertDialog);

        void onButtonClose(AlertDialog alertDialog);
    }

    public interface DialogCalls {
        void onClose(DialogInterface dialogInterface);
    }
}
