/*
 * Receives the outcome of a RetroService call on the main thread, with a tag naming which request
 * finished.
 */
package com.chat.weixiao.defaultClasses.webserviceRetro;

import com.chat.weixiao.defaultClasses.webserviceRetro.response.BaseResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

public interface OnResponseListenerRetro<T extends BaseResponse> {
    void onSuccess(String tag, T response);

    void onError(String tag, ErrorType errorType);
}
