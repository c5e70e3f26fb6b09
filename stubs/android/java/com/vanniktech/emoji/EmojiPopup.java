// Stands in for vanniktech emoji's EmojiPopup: a popup row of emoji at the bottom of the root view; a tap types the emoji into the edit text at the cursor.
package com.vanniktech.emoji;

import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class EmojiPopup {

    /**
     * This stub offers only these code points in one scrolling row, while the library's popup is a
     * full emoji keyboard with category pages and recent emoji.
     */
    private static final int[] EMOJI = {0x1F600, 0x1F602, 0x1F60D, 0x1F609, 0x1F622, 0x1F621, 0x1F44D, 0x1F64F,
            0x1F44F, 0x2764, 0x1F389, 0x1F9E7, 0x1F4B0};

    public static final class Builder {
        private final View rootView;

        private Builder(View rootView) {
            this.rootView = rootView;
        }

        public static Builder fromRootView(View rootView) {
            return new Builder(rootView);
        }

        public EmojiPopup build(EmojiEditText editText) {
            return new EmojiPopup(rootView, editText);
        }
    }

    private final View rootView;
    private final PopupWindow popupWindow;

    private EmojiPopup(View rootView, EmojiEditText editText) {
        this.rootView = rootView;
        LinearLayout row = new LinearLayout(rootView.getContext());
        for (int codePoint : EMOJI) {
            TextView emoji = new TextView(rootView.getContext());
            emoji.setText(new String(Character.toChars(codePoint)));
            emoji.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            emoji.setPadding(16, 16, 16, 16);
            emoji.setOnClickListener(v -> {
                Editable text = editText.getText();
                int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
                int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
                text.replace(start, end, ((TextView) v).getText());
            });
            row.addView(emoji);
        }
        HorizontalScrollView scroller = new HorizontalScrollView(rootView.getContext());
        scroller.addView(row);
        scroller.setBackgroundColor(0xFFF2F2F2);
        popupWindow = new PopupWindow(scroller, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void toggle() {
        if (isShowing()) {
            dismiss();
        } else {
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
