package com.chat.weixiao.defaultClasses.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declared for SMS_RECEIVED it pulls the verification code out of an incoming SMS and passes it
 * on as the local "SmsReceived" broadcast; registered for that broadcast by a screen it hands the
 * code to the bound listener.
 */
public class SmsReceiver extends BroadcastReceiver {
    public static final String ACTION_SMS_RECEIVED = "SmsReceived";
    public static final String EXTRA_CODE = "code";
    /**
     * Takes the first whole run of 4 to 6 digits: "Your code is 482913." gives "482913", while a
     * run of 7 digits matches nothing.
     */
    private static final Pattern CODE = Pattern.compile("\\b(\\d{4,6})\\b");
    /**
     * Set only on instances a screen registers; an instance the system creates for SMS_RECEIVED
     * has no listener.
     */
    private SmsListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                // String.valueOf turns a null body into "null", which contains no digits.
                Matcher matcher = CODE.matcher(String.valueOf(message.getMessageBody()));
                if (matcher.find()) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                            new Intent(ACTION_SMS_RECEIVED).putExtra(EXTRA_CODE, matcher.group(1)));
                    // Only the first code found across the message parts is sent on.
                    return;
                }
            }
        } else if (ACTION_SMS_RECEIVED.equals(intent.getAction()) && listener != null) {
            // The code is null if the broadcast carried no "code" extra.
            listener.messageReceived(intent.getStringExtra(EXTRA_CODE));
        }
    }

    public void bindListener(SmsListener listener) {
        this.listener = listener;
    }

    public void unbindListener() {
        listener = null;
    }

    public interface SmsListener {
        void messageReceived(String message);
    }
}
