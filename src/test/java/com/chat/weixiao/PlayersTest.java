/*
 * Tests the list of players a user referred, one player's detail, the user's transactions and one
 * transaction. signUpReferred makes each player by calling the sign-up API directly with a
 * referral code. myPlayers first signs up the referrer with signUp, then the players, then opens
 * the list. twoPackets posts red packets of 50 and 30 in group 1, which the transaction screens
 * show as two deductions, newest first. The tests filter through the spinner, chosen by label, and
 * through the end-date picker dialog.
 */
package com.chat.weixiao;

import static com.chat.weixiao.TestSupport.PASSWORD;
import static com.chat.weixiao.TestSupport.newMobile;
import static com.chat.weixiao.TestSupport.signUp;
import static com.chat.weixiao.TestSupport.started;
import static com.chat.weixiao.TestSupport.texts;
import static com.chat.weixiao.TestSupport.type;
import static com.chat.weixiao.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.activities.ActivityMyDetail;
import com.chat.weixiao.appClasses.activities.ActivityMyPlayer;
import com.chat.weixiao.appClasses.activities.ActivityMyPlayerDetail;
import com.chat.weixiao.appClasses.activities.ActivityTransactionDetail;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.defaultClasses.webserviceRetro.ApiServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** J12-J15: my players, one player, my transactions, one transaction. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /**
     * The app's API client, used for server calls that bypass the screens.
     */
    private static ApiServices api() {
        return ApplicationContext.getInstance().getApiServices();
    }

    /** Signs a player up with the given referral code, without storing him as the logged-in user. */
    private static BeanUser signUpReferred(String code) throws Exception {
        String mobile = newMobile();
        Map<String, String> otp = ApplicationContext.buildDefaultParamsRetro("otp");
        otp.put("mobile", mobile);
        // The OTP request must go out before sms reads the code sent to this mobile; without that
        // code the signup below fails.
        api().postFormObject(otp).execute();
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("signup");
        params.put("mobile", mobile);
        params.put("otp", TestSupport.sms(mobile));
        params.put("password", PASSWORD);
        params.put("referralcode", code);
        // Returns the new player's bean from the response body, so tests can compare names, ids
        // and mobiles.
        return api().postFormObject(params).execute().body().getData();
    }

    /** The rows of the screen's list, each as its texts. */
    private static List<String> rows(Activity activity) {
        // Rows are read from the list's current child views, so only rows that are laid out are
        // counted.
        ViewGroup list = activity.findViewById(R.id.rvDefault);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * Fills the caller's array in place, so the caller can read the players afterwards. The
     * array's length sets how many players are made and how many rows are awaited.
     */
    private static Activity myPlayers(BeanUser... players) throws Exception {
        BeanUser me = signUp(newMobile());
        // Each player uses the referral code of the user signed up just above, which places the
        // player on that user's list.
        for (int i = 0; i < players.length; i++) {
            players[i] = signUpReferred(me.getReferralcode());
        }
        Activity activity = Robolectric.buildActivity(ActivityMyPlayer.class).setup().get();
        waitUntil(() -> rows(activity).size() == players.length);
        return activity;
    }

    @Test
    public void myPlayersListedAndSearched() throws Exception {
        BeanUser[] players = new BeanUser[2];
        Activity activity = myPlayers(players);
        // The first row is matched by name and the second by id, on the assumption that rows
        // follow sign-up order.
        assertTrue(rows(activity).get(0).contains(players[0].getName()));
        assertTrue(rows(activity).get(1).contains(players[1].getId()));

        // The name is lowercased to show that the search ignores case; one of the two rows must
        // remain.
        type(activity, R.id.edtSearchMyPlayer, players[1].getName().toLowerCase());
        assertEquals(1, rows(activity).size());
        assertTrue(rows(activity).get(0).contains(players[1].getName()));
        // An empty search brings both rows back.
        type(activity, R.id.edtSearchMyPlayer, "");
        assertEquals(2, rows(activity).size());
    }

    @Test
    public void playerDetailOpensFromTheRow() throws Exception {
        BeanUser[] players = new BeanUser[1];
        Activity list = myPlayers(players);
        ((ViewGroup) list.findViewById(R.id.rvDefault)).getChildAt(0).performClick();
        // Clicking the row must start the detail screen, and that intent is then used to build it.
        Intent intent = started(list);
        assertEquals(ActivityMyPlayerDetail.class.getName(), intent.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(ActivityMyPlayerDetail.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // The detail loads asynchronously, so it is awaited through the player's mobile number.
        waitUntil(() -> texts(content).contains(players[0].getMobile()));
        assertTrue(texts(content).contains(players[0].getName() + "\n"));
        // The title is the "detail by" label, a space and the player's name.
        assertEquals(activity.getString(R.string.detail_by) + " " + players[0].getName(), activity.getTitle().toString());
    }

    /** Signs up and posts two red packets (50 and 30) in group 1. */
    private static void twoPackets() throws Exception {
        // A new user is signed up, so the packets belong to a fresh account.
        signUp(newMobile());
        for (String prize : new String[]{"50", "30"}) {
            Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("redpacketsend");
            params.put("group", "1");
            params.put("password", PASSWORD);
            params.put("gametype", "1");
            params.put("matchingnumbers", "3");
            params.put("poolprize", prize);
            // Each post must succeed, or the row counts checked later would be wrong.
            assertTrue(api().postObjectBeanRedPacketDrawn(params).execute().body().isSuccess());
        }
    }

    /**
     * Selects the spinner entry whose label equals the category. With no match the selection stays
     * as it was; with duplicates the last match wins.
     */
    private static void select(Activity activity, String category) {
        Spinner spin = activity.findViewById(R.id.spin);
        for (int i = 0; i < spin.getCount(); i++) {
            if (spin.getItemAtPosition(i).equals(category)) {
                spin.setSelection(i);
            }
        }
        // Idling the main looper delivers the selection callback that reloads the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myTransactionsFilteredByCategoryAndDate() throws Exception {
        twoPackets();
        Activity activity = Robolectric.buildActivity(ActivityMyDetail.class).setup().get();
        View message = activity.findViewById(R.id.nothing_to_display_parent);
        // The total is the sum of both packets, 50 + 30 = 80.0, and is awaited together with the
        // two rows.
        waitUntil(() -> rows(activity).size() == 2 && TestSupport.text(activity, R.id.tvTotal).contains("80.0"));
        // The 30 packet was posted second but is listed first, so rows run newest first.
        assertTrue(rows(activity).get(0).contains("-30.00"));
        assertTrue(rows(activity).get(1).contains("-50.00"));
        assertTrue(TestSupport.text(activity, R.id.tvFreezPoints).contains("80.0"));

        // "Financial" contains none of these transactions, so the empty message shows. "Selected"
        // brings both rows back and hides the message.
        select(activity, "Financial");
        waitUntil(() -> rows(activity).isEmpty() && message.getVisibility() == View.VISIBLE);
        select(activity, "Selected");
        waitUntil(() -> rows(activity).size() == 2 && message.getVisibility() == View.GONE);

        // An end date of yesterday excludes the packets posted today, so the list empties again.
        activity.findViewById(R.id.llEndDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> rows(activity).isEmpty() && message.getVisibility() == View.VISIBLE);
    }

    @Test
    public void transactionDetailOpensFromTheRow() throws Exception {
        twoPackets();
        Activity list = Robolectric.buildActivity(ActivityMyDetail.class).setup().get();
        // At least one row must be laid out before its first child can be clicked.
        waitUntil(() -> !rows(list).isEmpty());
        ((ViewGroup) list.findViewById(R.id.rvDefault)).getChildAt(0).performClick();
        Intent intent = started(list);
        assertEquals(ActivityTransactionDetail.class.getName(), intent.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(ActivityTransactionDetail.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // The first row is the 30 packet, shown here as -30.0.
        waitUntil(() -> texts(content).contains("-30.0\n"));
        // The id passed in the "transaction" extra is shown on its own line.
        assertTrue(texts(content).contains(intent.getStringExtra("transaction") + "\n"));
        assertTrue(texts(content).contains("banker"));
    }
}
