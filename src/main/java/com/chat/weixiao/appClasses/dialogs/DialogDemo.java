/*
 * Shows a dialog asking for a first and a last name and hands the trimmed values back through
 * OnNameChange. getInstance returns one shared object, and each showUpdateNameDialog call replaces
 * its context, callback, dialog and views before showing a fresh dialog. Tapping submit runs
 * isValid, which requires only a non-blank first name; when it passes, the callback gets both
 * names and the dialog closes.
 */
package com.chat.weixiao.appClasses.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.defaultClasses.utils.UtilitiesV2;

public class DialogDemo implements View.OnClickListener {

    /**
     * Created on the first getInstance call and reused afterwards, so the previous dialog's state
     * stays in place until the next show call overwrites it.
     */
    private static DialogDemo dialogUpdateProfile;
    private Dialog dialog;
    private Context context;
    private OnNameChange onNameChange;

    //View
    private TextView tvBtnSubmit;
    private AppCompatEditText etFirstName, etLastName;
    private View view;

    public static DialogDemo getInstance() {
        if (dialogUpdateProfile == null)
            dialogUpdateProfile = new DialogDemo();
        return dialogUpdateProfile;
    }

    public void showUpdateNameDialog(Context context, OnNameChange onNameChange) {
        this.onNameChange = onNameChange;
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        view = inflate.inflate(R.layout.dialog_update_name, null, false);
        findByIds(view);
        setFields();
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.setContentView(view);
        UtilitiesV2.getInstance().setCustomDialogStyle(dialog);
        dialog.show();
    }

    private void setFields() {

    }

    private void findByIds(View root) {
        tvBtnSubmit = root.findViewById(R.id.tvBtnSubmit);
        etFirstName = root.findViewById(R.id.etFirstName);
        etLastName = root.findViewById(R.id.etLastName);
        tvBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvBtnSubmit) {
            // With no callback set, a valid tap does nothing and the dialog stays open; an empty
            // last name is accepted.
            if (isValid() && onNameChange != null) {
                onNameChange.onNameChanged(etFirstName.getText().toString().trim(), etLastName.getText().toString().trim());
                if (dialog != null)
                    dialog.dismiss();
            }
        }
    }

    private boolean isValid() {
        String fname = etFirstName.getText().toString().trim();
        if (TextUtils.isEmpty(fname)) {
            // Flags only the first-name field; input of only spaces counts as blank because of the
            // trim above.
            etFirstName.setError(context.getString(R.string.field_can_not_be_blank));
            return false;
        }
        return true;
    }

    public interface OnNameChange {
        void onNameChanged(String firstName, String lastName);
    }
}
