package com.chat.weixiao;

import static com.chat.weixiao.TestSupport.click;
import static com.chat.weixiao.TestSupport.started;
import static com.chat.weixiao.TestSupport.text;
import static com.chat.weixiao.TestSupport.texts;
import static com.chat.weixiao.TestSupport.type;
import static com.chat.weixiao.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.activities.ActivityGroupsListHome;
import com.chat.weixiao.appClasses.activities.ActivityLogin;
import com.chat.weixiao.appClasses.activities.ActivityPostRedPacket;
import com.chat.weixiao.appClasses.activities.ActivitySignUp;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.defaultClasses.adaptors.GRAdapter;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.UtilDate;
import com.chat.weixiao.defaultClasses.webserviceRetro.ApiServices;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules of the core classes that the jobs rest on: answers and failures of requests, SMS codes, input limits, lists. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void serverDownGivesTheNetworkError() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Field apiServices = ApplicationContext.class.getDeclaredField("apiServices");
        apiServices.setAccessible(true);
        apiServices.set(ApplicationContext.getInstance(), new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .client(new OkHttpClient()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiServices.class));
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        type(login, R.id.etUsername, "9000000002");
        type(login, R.id.etPassword, TestSupport.PASSWORD);
        click(login, R.id.tvBtnLogin);
        waitUntil(() -> login.getString(R.string.error_type_network).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started(login));
    }

    @Test
    public void failedAnswerShowsTheServersMessage() throws Exception {
        BeanUser user = TestSupport.signUp(TestSupport.newMobile());
        user.setSessiontoken("ended");
        PrefSetup.getInstance().setUserDetail(user);
        ActivityGroupsListHome home = Robolectric.buildActivity(ActivityGroupsListHome.class).setup().get();
        waitUntil(() -> "Session expired, please log in again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rvDefault)).getAdapter().getItemCount());
    }

    @Test
    public void smsCodeReachesTheOpenScreen() {
        ActivitySignUp signUp = Robolectric.buildActivity(ActivitySignUp.class).setup().get();
        ApplicationContext.getInstance().sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{deliverPdu("10690000", "Call 13800138000 if asked. Your WeiXiao code: 4829")})
                .putExtra("format", "3gpp"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4829", text(signUp, R.id.etVerification));
    }

    @Test
    public void poolPrizeTakesTwoDigitsEachSideOfThePoint() {
        Intent intent = new Intent(ApplicationContext.getInstance(), ActivityPostRedPacket.class).putExtra("PUT_EXTRA_GROUP", new BeanGroup());
        ActivityPostRedPacket post = Robolectric.buildActivity(ActivityPostRedPacket.class, intent).setup().get();
        EditText prize = post.findViewById(R.id.etPoolPrize);
        for (char c : "123.456".toCharArray()) {
            prize.append(String.valueOf(c));
        }
        assertEquals("12.45", prize.getText().toString());
        prize.setText("");
        for (char c : "9.9.9".toCharArray()) {
            prize.append(String.valueOf(c));
        }
        assertEquals("9.99", prize.getText().toString());
    }

    @Test
    public void listBindsEachRowAndReportsTheTappedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<BeanGroup> tapped = new ArrayList<>();
        GRAdapter<BeanGroup> adapter = new GRAdapter<>(R.layout.row_group_list, new ArrayList<>(), (view, item) -> tapped.add(item));
        RecyclerView list = new RecyclerView(activity, null);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.insertMultiple(Arrays.asList(group("7", "North"), group("8", "South"), group("9", "East")));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("North\nSouth\nEast\n", texts(list));
        list.getChildAt(2).performClick();
        assertEquals(1, tapped.size());
        assertEquals("9", tapped.get(0).getId());
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
    }

    private static BeanGroup group(String id, String name) {
        BeanGroup group = new BeanGroup();
        group.setId(id);
        group.setGroupName(name);
        return group;
    }

    /** A GSM SMS-DELIVER PDU as the radio hands it over: no SMSC, the sender, and the text in UCS-2. */
    private static byte[] deliverPdu(String from, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write(from.length());
        pdu.write(0x81);
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0x00);
        pdu.write(0x08);
        pdu.write(new byte[]{0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00}, 0, 7);
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        return pdu.toByteArray();
    }

    @Test
    public void datesInAnotherPatternGiveNothingAndTodayReadsToday() {
        UtilDate dates = UtilDate.getInstance();
        assertNull(dates.changeStringDateFormat("2026-12-13", "MMM/dd/yyyy", "dd"));
        assertNull(dates.getCalenderFromStringDate("2026-12-13", "MMM/dd/yyyy"));
        assertEquals("Today", dates.setDayMonthFormat(new SimpleDateFormat("MMM/dd/yyyy HH:mm").format(new Date())));
    }
}
