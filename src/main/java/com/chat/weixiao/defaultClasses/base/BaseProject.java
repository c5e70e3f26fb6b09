package com.chat.weixiao.defaultClasses.base;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.chat.weixiao.R;

public class BaseProject extends BaseAppCompatSecondaryActivity {

    public void setActivityTitle(int resId) {
        setTitle(resId);
    }

    public void setActivityTitle(String title) {
        setTitle(title);
    }

    public void setToolBarColor(Activity activity, int colorRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null)
            actionBar.setBackgroundDrawable(new ColorDrawable(activity.getColor(colorRes)));
    }

    /**
     * The three click helpers look the view up in this activity's layout and send its clicks to
     * onClick; a missing id throws a NullPointerException.
     */
    public View setTouchNClick(int id) {
        View view = findViewById(id);
        view.setOnClickListener(this);
        return view;
    }

    public View setClick(int id) {
        return setTouchNClick(id);
    }

    public View setTouchNClickSrc(int id) {
        return setTouchNClick(id);
    }

    public void setVisibleView(int id) {
        findViewById(id).setVisibility(View.VISIBLE);
    }

    public void setVisibilityGone(int id) {
        findViewById(id).setVisibility(View.GONE);
    }

    public String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(getText(editText));
    }

    public void setEdiTextError(EditText editText, String error) {
        editText.setError(error);
        editText.requestFocus();
    }

    public void setEdiTextBlankError(EditText editText) {
        setEdiTextError(editText, getString(R.string.field_can_not_be_blank));
    }

    /**
     * Safe to call from a background thread.
     */
    public void toast(String msg) {
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    public void toast(int resId) {
        toast(getString(resId));
    }

    public void longToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showDialog(String title, String message, String negative, String positive, OnDismissListener listener) {
        showDialog(title, message, negative, positive, true, true, listener);
    }

    /**
     * The listener gets 1 for the negative and 2 for the positive button; closing the dialog
     * otherwise (only possible when cancelable) reports nothing. The title is shown only when
     * showTitle is set and it is not empty.
     */
    public void showDialog(String title, String message, String negative, String positive, boolean showTitle, boolean cancelable, OnDismissListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(negative, (dialog, which) -> listener.onDismiss(1))
                .setPositiveButton(positive, (dialog, which) -> listener.onDismiss(2));
        if (showTitle && !TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.show();
    }

    public void showDialogText(String title, String text) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public interface OnDismissListener {
        void onDismiss(int which);
    }
}
