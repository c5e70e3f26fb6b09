// Stands in for vanniktech emoji's EmojiTextView: a TextView showing text with emoji (drawn by the system font).
package com.vanniktech.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiTextView extends TextView {

    /**
     * Vanniktech's draws emoji as images from the installed provider instead.
     */
    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
