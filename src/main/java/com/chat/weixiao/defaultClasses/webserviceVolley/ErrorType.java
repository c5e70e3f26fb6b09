package com.chat.weixiao.defaultClasses.webserviceVolley;

import android.content.Context;

import com.chat.weixiao.R;

/**
 * Why a request failed, with the text shown to the user.
 */
public enum ErrorType {
    NETWORK(R.string.error_type_network),
    SERVER(R.string.error_type_server),
    PARSE(R.string.error_type_parse);

    int messageId;

    ErrorType(int messageId) {
        this.messageId = messageId;
    }

    /**
     * Resolves the string resource through the given context, so the text follows its language.
     */
    public String getMessage(Context context) {
        return context.getString(messageId);
    }
}
