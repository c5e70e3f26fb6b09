/*
 * Static binding adapters that layout expressions call through the named attributes to fill
 * ImageViews and TextViews. They set a profile image through Glide, a group's unread count, a
 * user's presence label, a currency amount and a relative time. getCurrencyText can also be called
 * directly and backs the currencyText attribute.
 */
package com.chat.weixiao.appClasses.utils;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.enums.UserStatus;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnectionService;
import com.chat.weixiao.defaultClasses.utils.UtilDate;
import com.chat.weixiao.defaultClasses.utils.UtilitiesV2;

import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class DataBindingAdapter {

    @BindingAdapter("imageUrl")
    public static void loadImageFromUrl(ImageView imageView, String imageUrl) {

        // A null or empty URL skips Glide and shows the default user icon. Otherwise the same icon
        // serves as the placeholder while loading and as the fallback on error.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(ApplicationContext.getInstance())
                    .applyDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.drawable.ic_user_default)
                            .error(R.drawable.ic_user_default))
                    .load(imageUrl).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_user_default);
        }
    }

    @BindingAdapter("recentCount")
    public static void setRecentCount(TextView textView, BeanGroup obj) {
        // obj must be non-null. The badge shows how many unread chats its group id has and is
        // hidden when there are none: 3 unread shows "3", 0 sets GONE.
        List<BeanChat> list = BeanChat.getUnreadMessageForGroup(
                obj.getId());
        int size = list.size();

        if (size == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(size + "");
        }
    }


    @BindingAdapter("onlineStatus")
    public static void setOnlineStatus(TextView textView, String status) {
        // If there is no live connection, or the status is not recognised, the text view keeps
        // whatever it showed before.
        if (RoosterConnectionService.isConnected()) {
            UserStatus us = RoosterConnectionService.getRoosterConnection().
                    getUserStatus(status);

            if (us != null) {
                // The label is rewritten on the shared enum constant itself, so Online and Offline
                // keep the Chinese text for every later caller.
                if (us.getStatusString().equalsIgnoreCase("online")) {
                    us.setStatusString("线上");
                } else if (us.getStatusString().equalsIgnoreCase("offline")) {
                    us.setStatusString("离线");
                }
                textView.setText(us.getStatusString());
            }
        }
    }

    @BindingAdapter("currencyText")
    public static void setCurrencyText(TextView textView, String currency) {
        textView.setText(getCurrencyText(currency));
    }

    @BindingAdapter("setRelativeTimeFromMilli")
    public static void setRelativeTimeFromMilli(TextView textView, long milli) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milli);

        String timeAgo = UtilDate.getInstance()
                .getRelativeTime(calendar);

        textView.setText(timeAgo);
    }


    public static String getCurrencyText(String amount) {
        // An empty or null amount counts as 0, and a non-numeric one throws NumberFormatException.
        // For example, "12.5" gives the symbol UtilitiesV2 returns for CNY, a space and "12.5",
        // while "10" gives "10.0" because a float is printed.
        float value = (!TextUtils.isEmpty(amount)) ? Float.parseFloat(amount) : 0;
        String currencyCode = Currency.getInstance(Locale.CHINA).getCurrencyCode();

        return UtilitiesV2.getCurrencySymbol(currencyCode) + " " + value;
    }
}
