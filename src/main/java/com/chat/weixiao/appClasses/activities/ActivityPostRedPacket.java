/*
 * Lets the user post a red packet into a group. The group arrives as a parcelable intent extra,
 * and the form is data-bound to a fresh BeanRedPacketDrawn. submit checks the matching number by
 * the group's game type and the pool prize against the group's limits. A passed check opens a PIN
 * dialog whose completion calls postRedApi, which sends the form and the PIN as the
 * "redpacketsend" action. On a successful response the returned packet, with the submitted
 * matching number and game type set on it, goes back to the caller as a RESULT_OK extra, and the
 * activity finishes.
 */
package com.chat.weixiao.appClasses.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanRedPacketDrawn;
import com.chat.weixiao.appClasses.enums.GamesTypes;
import com.chat.weixiao.databinding.ActivityPostRedPacketBinding;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.base.DecimalDigitsInputFilter;
import com.chat.weixiao.defaultClasses.utils.Utilities;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;
import com.goodiebag.pinview.Pinview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import retrofit2.Call;

public class ActivityPostRedPacket extends BaseProject {

    ActivityPostRedPacketBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_red_packet);
        binding.setActivity(this);

        // Without this extra neither bean is set and initView does not run, so the title, input
        // filter and trap range stay unset.
        if (getIntent().hasExtra("PUT_EXTRA_GROUP")) {
            BeanGroup beanGroup = getIntent().getParcelableExtra("PUT_EXTRA_GROUP");
            binding.setBeanGroup(beanGroup);
            binding.setBeanRedPacket(new BeanRedPacketDrawn());
            initView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Puts the cursor after any text already in the pool prize field each time the screen
        // returns to the foreground.
        binding.etPoolPrize.setSelection(getText(binding.etPoolPrize).length());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        setActivityTitle(getString(R.string.post_red_packet));

        binding.etPoolPrize.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 2)});

        // Shows the inclusive range the trap number must fall in; with AMin 0 and AMax 9 the label
        // reads trap_from + "0" + to + "9".
        binding.tvTrapNumber.setText(getString(R.string.trap_from) + binding.getBeanGroup().getMatchingNumberAMin() + getString(R.string.to) + binding.getBeanGroup().getMatchingNumberAMax());
    }

    /**
     * Used for BankerVsPlayer groups, where exactly one integer is allowed; with range 0..9, "5"
     * passes, "12" shows choose_number, and "5.5", an empty field or null fail parsing and show
     * the integer-value message.
     */
    private boolean isValidBankerVsPlayer() {
        BeanGroup group = binding.getBeanGroup();
        BeanRedPacketDrawn redPacket = binding.getBeanRedPacket();

        try {
            int number = Integer.parseInt(redPacket.getMatchingNumber());
            // Both bounds are inclusive, and the non-short-circuit | gives the same result as ||
            // here.
            boolean invalidNumber = (number < group.getMatchingNumberAMin()) | (number > group.getMatchingNumberAMax());

            if (invalidNumber) {
                toast(getString(R.string.choose_number));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            toast(getString(R.string.trap_number_should_be_integer_value));
            return false;
        }
        return true;
    }

    /**
     * Used for BankerVsAdmin groups, where a comma-separated list is allowed; every entry must lie
     * in [AMin, AMax] and the entry count in [CountMin, CountMax]. With counts 2..4, "1,2,3"
     * passes and "1" fails the minimum; an empty field yields an empty list, which the count check
     * then rejects whenever CountMin is above zero.
     */
    private boolean isValidBankerVsAdmin() {
        BeanGroup group = binding.getBeanGroup();
        BeanRedPacketDrawn redPacket = binding.getBeanRedPacket();
        ArrayList<String> arrayFromCSV = getArrayFromCSV(redPacket.getMatchingNumber());

        if (!isValidIntegerCSV(arrayFromCSV)) {
            // Shown for an unparsable entry, and also after isValidIntegerCSV's own choose_number
            // toast for an out-of-range one.
            toast(getString(R.string.please_enter_only_numbers));
            return false;
        }

        if (arrayFromCSV.size() < group.getMatchingNumberCountMin()) {
            longToast(group.getMatchingNumberCountMin() + getString(R.string.minimum_matching_no));
            return false;
        }

        if (arrayFromCSV.size() > group.getMatchingNumberCountMax()) {
            longToast(group.getMatchingNumberCountMax() + getString(R.string.maximum_matching_no));
            return false;
        }

        return true;
    }

    /**
     * Null or empty input gives an empty list; otherwise a plain split on commas, so "1,2," gives
     * ["1","2"] because String.split drops trailing empty strings, while "1,,2" keeps an empty
     * middle entry that later fails parsing.
     */
    public ArrayList<String> getArrayFromCSV(String csv) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (!TextUtils.isEmpty(csv)) {
            arrayList = new ArrayList<>(Arrays.asList(csv.split(",")));
        }
        return arrayList;
    }

    /**
     * Each entry is parsed as a float, so surrounding spaces are accepted and "2.5" passes if it
     * lies in range. The first out-of-range entry toasts and returns false, an unparsable entry
     * returns false silently, and an empty list returns true.
     */
    public boolean isValidIntegerCSV(ArrayList<String> arrayList) {
        BeanGroup group = binding.getBeanGroup();
        try {
            for (String s : arrayList) {
                float number = Float.parseFloat(s);
                boolean invalidNumber = (number < group.getMatchingNumberAMin()) | (number > group.getMatchingNumberAMax());
                if (invalidNumber) {
                    toast(getString(R.string.choose_number));
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public void submit(View view) {
        // Game types other than the two checked below skip matching-number validation and go
        // straight to the pool prize check.
        int gameType = binding.getBeanGroup().getGameType();

        if (gameType == GamesTypes.BankerVsPlayer.getId()) {
            if (!isValidBankerVsPlayer()) {
                return;
            }
        } else if (gameType == GamesTypes.BankerVsAdmin.getId()) {
            if (!isValidBankerVsAdmin()) {
                return;
            }
        }

        BeanGroup beanGroup = binding.getBeanGroup();
        {
            float poolPrize;
            try {
                // An empty, null or non-numeric pool prize lands in the catch and shows
                // insert_pool_prize.
                poolPrize = Float.parseFloat(binding.getBeanRedPacket().getPoolPrize());
            } catch (Exception e) {
                toast(getString(R.string.insert_pool_prize));
                return;
            }

            // Inclusive limits; with min 10 and max 500, "10" and "500" pass while "9.99" fails.
            boolean invalidPrice = (poolPrize < beanGroup.getPoolPrizeMin()) | (poolPrize > beanGroup.getPoolPrizeMax());

            if (invalidPrice) {
                toast(getString(R.string.insert_pool_prize));
                return;
            }
        }

        // The password dialog is the only route from here to postRedApi.
        askPassword();
    }

    /**
     * Builds a title-less dialog that an outside touch cannot dismiss; only the close icon or a
     * completed PIN entry closes it.
     */
    public Dialog askPassword() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Android requires window features to be requested before setContentView, so this step
        // must stay ahead of the next call.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_alipay_password);
        // Applied after setContentView so the dialog spans the full width instead of wrapping its
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvPrice = dialog.findViewById(R.id.tvPrice);
        Pinview pinview = dialog.findViewById(R.id.pinview);
        tvPrice.setText("" + binding.getBeanRedPacket().getPoolPrize());

        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());

        pinview.setPinViewEventListener((view, fromUser) -> {
            Utilities.getInstance().hideKeyboard(this);
            // The PIN value is sent as the password, and the matching number goes as typed;
            // postRedApi normalises it.
            postRedApi(view.getValue(), binding.getBeanRedPacket().getMatchingNumber());
            dialog.dismiss();
        });

        dialog.show();

        return dialog;
    }

    /**
     * A single integer is re-printed without leading zeros, so "07" becomes "7"; a list such as
     * "1,2,3" fails Integer.parseInt and is sent unchanged.
     */
    public void postRedApi(String password, String number) {
        try {
            number = "" + Integer.parseInt(number);
        } catch (Exception e) {
            // do nothing
        }

        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("redpacketsend");
        BeanGroup beanGroup = binding.getBeanGroup();
        BeanRedPacketDrawn beanRedPacket = binding.getBeanRedPacket();
        params.put("group", beanGroup.getId());
        params.put("password", password);
        params.put("gametype", beanGroup.getGameType() + "");
        params.put("matchingnumbers", number + "");
        params.put("poolprize", beanRedPacket.getPoolPrize() + "");

        Call<JsonObjectResponse<BeanRedPacketDrawn>> call = ApplicationContext.getInstance().getApiServices().postObjectBeanRedPacketDrawn(params);
        // number is reassigned above, so it is not effectively final; this final copy is needed
        // for the anonymous listener to capture it.
        final String finalMatchingNumber = number;
        new RetroService().call(this, call, new OnResponseListenerRetro<JsonObjectResponse<BeanRedPacketDrawn>>() {
            @Override
            public void onSuccess(String message, JsonObjectResponse<BeanRedPacketDrawn> object) {
                ActivityPostRedPacket.super.onSuccess(message, object);

                BeanRedPacketDrawn beanRedPacketDrawn = object.getData();
                // A failed or empty response leaves the screen open with only the base class's
                // success handling.
                if (object.isSuccess() && beanRedPacketDrawn != null) {
                    toast(getString(R.string.red_packet_posted_successfully));
                    String poolPrize = beanRedPacketDrawn.getPoolPrize();
                    // The server's pool prize is written back to both the form bean and the
                    // returned packet, so the caller sees the server's value.
                    beanRedPacket.setPoolPrize(poolPrize);
                    beanRedPacketDrawn.setPoolPrize(poolPrize);
                    beanRedPacketDrawn.setMatchingNumber(finalMatchingNumber);
                    beanRedPacketDrawn.setGametype(beanGroup.getGameType());

                    Intent in = new Intent();
                    // The caller reads the posted packet from this key when it handles RESULT_OK.
                    in.putExtra("PUT_EXTRA_BUNDLE", beanRedPacketDrawn);
                    setResult(RESULT_OK, in);
                    finish();
                }
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                ActivityPostRedPacket.super.onError(message, errorType);
            }
        });
    }
}
