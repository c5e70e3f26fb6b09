// Stands in for the data binding baseAdapters' TextViewBindingAdapter (android:text binding).
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text.toString(), view.getText().toString())) {
            view.setText(text);
        }
    }
}
