package com.chat.weixiao.defaultClasses.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Currency;
import java.util.Locale;

public class UtilitiesV2 {
    private static UtilitiesV2 utilitiesV2;

    public static UtilitiesV2 getInstance() {
        return utilitiesV2 == null ? utilitiesV2 = new UtilitiesV2() : utilitiesV2;
    }

    /**
     * The symbol as written in the default locale, for example "CN¥" or "¥" for CNY.
     */
    public static String getCurrencySymbol(String currencyCode) {
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217 and
        // NullPointerException for null.
        return Currency.getInstance(currencyCode).getSymbol(Locale.getDefault());
    }

    /**
     * Taken from the file extension; unknown extensions give a generic binary type.
     */
    public static String getMimeType(String path) {
        // A path with no extension gives an empty extension; lowercasing lets "PHOTO.JPG" find
        // image/jpeg.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase(Locale.ROOT));
        if (type == null)
            type = URLConnection.guessContentTypeFromName(path);
        return type == null ? "application/octet-stream" : type;
    }

    /**
     * Custom dialogs draw their own background.
     */
    public void setCustomDialogStyle(Dialog dialog) {
        // A dialog without a window is left as it is.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
