package com.chat.weixiao.defaultClasses.base;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Rejects an edit whose result would have more digits before or after the decimal point than
 * allowed; with (2, 2) "99.99" passes and "100" or "1.234" do not.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // Both parts may be empty, so "", "." and ".5" all pass, as does "12." with (2, 2).
        pattern = Pattern.compile("\\d{0," + digitsBeforeZero + "}(\\.\\d{0," + digitsAfterZero + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit: what precedes the replaced range, the new
        // input, then what follows it.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit as typed; returning an empty string drops it.
        return pattern.matcher(result).matches() ? null : "";
    }
}
