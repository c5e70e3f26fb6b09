// Stands in for vanniktech emoji's EmojiEditText: the edit text an EmojiPopup types into.
package com.vanniktech.emoji;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class EmojiEditText extends AppCompatEditText {

    /**
     * Plain text; vanniktech's swaps emoji for images from the installed provider.
     */
    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
