/*
 * Tests posting a red packet, grabbing one from the group chat, and the screen showing a draw's
 * results. Packets are posted and grabbed through the api helper, which takes alternating keys and
 * values. Intents that carry beans go through parcelled, so screens receive them as the system
 * would after marshalling. The grab test posts a hand-built chat message on EventBus as if it had
 * come from the group, then taps it in the open chat. The chat's controller is kept in a field so
 * tearDown can end its lifecycle.
 */
package com.chat.weixiao;

import static com.chat.weixiao.TestSupport.find;
import static com.chat.weixiao.TestSupport.PASSWORD;
import static com.chat.weixiao.TestSupport.newMobile;
import static com.chat.weixiao.TestSupport.signUp;
import static com.chat.weixiao.TestSupport.started;
import static com.chat.weixiao.TestSupport.text;
import static com.chat.weixiao.TestSupport.texts;
import static com.chat.weixiao.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.activities.ActivityGroupChat;
import com.chat.weixiao.appClasses.activities.ActivityPostRedPacket;
import com.chat.weixiao.appClasses.activities.ActivityRedPacketDrawn;
import com.chat.weixiao.appClasses.adaptors.AdapterChat;
import com.chat.weixiao.appClasses.adaptors.AdapterRPDrawn;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanRedPacketDrawn;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.beans.PlayersItem;
import com.chat.weixiao.appClasses.dialogs.DialogRedPacket;
import com.chat.weixiao.appClasses.enums.ActionMessage;
import com.chat.weixiao.appClasses.enums.MessageType;
import com.chat.weixiao.appClasses.xmppChat.Extensions.FileExtension;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

/** J19-J21: post a red packet, grab one, see its draw. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    /**
     * Set only by the grab test; tearDown winds that chat screen down after the test, even one
     * that failed.
     */
    private ActivityController<ActivityGroupChat> chat;

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        if (chat != null) {
            // Runs the remaining lifecycle steps in order: pause, stop, destroy.
            chat.pause().stop().destroy();
        }
    }

    /** The intent as the system hands it over: written to a parcel and read back. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel to position 0, so reading starts at the data just written.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Gives the copy's extras the class loader of BeanRedPacketDrawn, so getParcelableExtra
        // can rebuild that bean.
        copy.setExtrasClassLoader(BeanRedPacketDrawn.class.getClassLoader());
        return copy;
    }

    /**
     * Fetches a group's details from the API, passed to screens as their group extra.
     */
    private static BeanGroup groupInfo(String id) throws Exception {
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("groupinfo");
        params.put("group", id);
        return ApplicationContext.getInstance().getApiServices().postFormObjectGroupInfo(params).execute().body().getData();
    }

    private static BeanRedPacketDrawn api(String method, String... pairs) throws Exception {
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro(method);
        // Keys and values alternate, so "group", "1" sets group to 1. An odd count throws when the
        // last key has no value.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return ApplicationContext.getInstance().getApiServices().postObjectBeanRedPacketDrawn(params).execute().body().getData();
    }

    private static BeanRedPacketDrawn postPacket() throws Exception {
        // Posts, as the current user, a packet in group 1 with matching number 3 and a pool prize
        // of 50.
        return api("redpacketsend", "group", "1", "password", PASSWORD, "gametype", "1", "matchingnumbers", "3", "poolprize", "50");
    }

    private static Activity postScreen() throws Exception {
        Intent intent = new Intent(ApplicationContext.getInstance(), ActivityPostRedPacket.class)
                .putExtra("PUT_EXTRA_GROUP", groupInfo("1"));
        // The intent goes through a parcel first, as the screen would receive it from the system.
        return Robolectric.buildActivity(ActivityPostRedPacket.class, parcelled(intent)).setup().get();
    }

    /**
     * Fills the matching-number field, found by its hint, and the pool prize, then presses the
     * post button, found by its label.
     */
    private static void submit(Activity activity, String trap, String prize) {
        View content = activity.findViewById(android.R.id.content);
        ((EditText) find(content, activity.getString(R.string.scr_hint_matching_number))).setText(trap);
        TestSupport.type(activity, R.id.etPoolPrize, prize);
        find(content, activity.getString(R.string.post_red_packet)).performClick();
    }

    @Test
    public void postRedPacketWithPinReturnsIt() throws Exception {
        signUp(newMobile());
        Activity activity = postScreen();
        // The trap-range label runs from 0 to 9.
        assertEquals(activity.getString(R.string.trap_from) + "0" + activity.getString(R.string.to) + "9", text(activity, R.id.tvTrapNumber));
        // "07" lies inside the range and 50 is an accepted prize, so the PIN dialog opens.
        submit(activity, "07", "50");
        Dialog pin = ShadowDialog.getLatestDialog();
        assertEquals("50", ((TextView) pin.findViewById(R.id.tvPrice)).getText().toString());
        ((TextView) ((ViewGroup) pin.findViewById(R.id.pinview)).getChildAt(0)).setText(PASSWORD);
        assertFalse(pin.isShowing());

        // Posting is asynchronous, and the screen finishes once the server has answered.
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.red_packet_posted_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent is parcelled too, so the returned bean has been through marshalling.
        BeanRedPacketDrawn posted = parcelled(shadowOf(activity).getResultIntent()).getParcelableExtra("PUT_EXTRA_BUNDLE");
        assertNotNull(posted.getGameId());
        assertEquals("50.00", posted.getPoolPrize());
        // The typed "07" comes back as "7", and the prize 50 as "50.00".
        assertEquals("7", posted.getMatchingNumber());
        assertEquals(1, posted.getGametype());
    }

    @Test
    public void postRedPacketRefusesBadTrapNumberAndPoolPrize() throws Exception {
        signUp(newMobile());
        Activity activity = postScreen();
        // "12" lies outside 0 to 9, so posting is refused with the choose-number toast.
        submit(activity, "12", "50");
        assertEquals(activity.getString(R.string.choose_number), ShadowToast.getTextOfLatestToast());
        // A valid number, 3, with a prize of 5 is refused with the pool-prize toast.
        submit(activity, "3", "5");
        assertEquals(activity.getString(R.string.insert_pool_prize), ShadowToast.getTextOfLatestToast());
        // Neither attempt may open the PIN dialog or finish the screen.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    /** Taps the packet's row in the group chat and waits for the red packet dialog that opens. */
    private static Dialog tapPacket(Activity activity, BeanChat packet) {
        RecyclerView rows = activity.findViewById(R.id.rvDefault);
        // Finds the packet's index in the adapter's list, which depends on how BeanChat defines
        // equality. The child view at that index is then taken as its row.
        int position = ((AdapterChat) rows.getAdapter()).getList().indexOf(packet);
        // Remembering the current dialog makes the wait below require a new one, not one left from
        // an earlier tap.
        Dialog before = ShadowDialog.getLatestDialog();
        rows.getChildAt(position).findViewById(R.id.llPacket).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogRedPacket && ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anotherUserGrabsAPostedPacketOnce() throws Exception {
        // The banker signs up and posts. The second sign-up then makes a different user the one
        // who grabs.
        BeanUser banker = signUp(newMobile());
        BeanRedPacketDrawn game = postPacket();
        signUp(newMobile());
        chat = Robolectric.buildActivity(ActivityGroupChat.class, new Intent(ApplicationContext.getInstance(),
                ActivityGroupChat.class).putExtra("PUT_EXTRA_GROUP", groupInfo("1"))).setup();
        Activity activity = chat.get();

        // Builds by hand the chat message for the posted packet. Its extension carries the game
        // id, pool prize, matching number and banker id.
        BeanChat packet = new BeanChat();
        // A random id keeps this message distinct from any other in the list.
        packet.setId(UUID.randomUUID().toString());
        packet.setFromJid(banker.getId());
        packet.setGid("1");
        packet.setBody(activity.getString(R.string.posted_red_packet));
        packet.setTimeSent(System.currentTimeMillis());
        FileExtension extension = new FileExtension();
        extension.setMedia_type(MessageType.MESSAGE_TYPE_POST_RED_PACKET.getType() + "");
        extension.setGame_id(game.getGameId());
        extension.setGame_type("1");
        extension.setPool_prise(game.getPoolPrize());
        extension.setMatching_no("3");
        extension.setMedia_bankerId(banker.getId());
        packet.setFileExtension(extension);
        packet.setAction(ActionMessage.ACTION_RECEIVED_GROUP_MESSAGE);
        // Posting to the default EventBus delivers the message to the open chat as a received
        // group message.
        EventBus.getDefault().post(packet);

        Dialog dialog = tapPacket(activity, packet);
        assertEquals(banker.getName(), ((TextView) dialog.findViewById(R.id.tvName)).getText().toString());
        // The message ends with the pool prize and the matching number: " 50.00-3".
        assertTrue(((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString().endsWith(" 50.00-3"));
        dialog.findViewById(R.id.viewGrab).performClick();
        waitUntil(() -> !dialog.isShowing());
        Intent detail = started(activity);
        // The chat may start several screens, so started intents are taken one at a time until the
        // drawn-result screen appears. If none is found, detail ends as null and the next line
        // throws.
        while (detail != null && !detail.getComponent().getClassName().equals(ActivityRedPacketDrawn.class.getName())) {
            detail = started(activity);
        }
        assertEquals(game.getGameId(), detail.getStringExtra("game"));
        assertEquals("1", detail.getStringExtra("group"));

        // Grabbing the same packet a second time must be refused with a toast.
        tapPacket(activity, packet).findViewById(R.id.viewGrab).performClick();
        waitUntil(() -> "You have already grabbed this red packet".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void drawResultsShowBankerPlayersAndMyShare() throws Exception {
        BeanUser banker = signUp(newMobile());
        BeanRedPacketDrawn game = postPacket();
        BeanUser player = signUp(newMobile());
        // The player signed up just before grabs through the API. The returned bean gives the
        // amount drawn.
        BeanRedPacketDrawn grab = api("redpacketgrab", "group", "1", "game", game.getGameId());
        Intent intent = new Intent(ApplicationContext.getInstance(), ActivityRedPacketDrawn.class)
                .putExtra("game", game.getGameId()).putExtra("group", "1");

        Activity activity = Robolectric.buildActivity(ActivityRedPacketDrawn.class, intent).setup().get();
        // The player count is awaited as the sign that the screen has loaded.
        waitUntil(() -> !text(activity, R.id.tvNumberPlayer).isEmpty());
        assertEquals(activity.getString(R.string.red_packet_detail), activity.getTitle().toString());
        assertEquals(banker.getName(), text(activity, R.id.tvUserName));
        // The amount drawn is shown with two decimals, as %.2f formats it.
        assertEquals(String.format("%.2f", grab.getMyNumberDrawn()), text(activity, R.id.tvNumberGrabbed));
        // Exactly one grab is counted, shown as 1/5 between the received and people labels.
        assertEquals(activity.getString(R.string.received) + " - 1/5" + activity.getString(R.string.people),
                text(activity, R.id.tvNumberPlayer));
        ViewGroup rows = activity.findViewById(R.id.rvDefault);
        assertEquals(1, rows.getChildCount());
        String row = texts(rows.getChildAt(0));
        assertTrue(row.startsWith(player.getName() + "\n"));
        // The only grabber's row shows the amount followed by the best-luck label.
        assertTrue(row.contains(String.format("%.2f", grab.getMyNumberDrawn()) + "\n" + activity.getString(R.string.label_best_luck)));

        // a row bound again for a player who did not draw the most hides the badge
        PlayersItem best = new PlayersItem();
        best.setNumberDrawn("2.00");
        // Only the first item is marked highest; the second keeps the default.
        best.setHighest(1);
        PlayersItem next = new PlayersItem();
        next.setNumberDrawn("1.00");
        RecyclerView.Adapter adapter = new AdapterRPDrawn(activity, Arrays.asList(best, next));
        // The same holder serves both binds, so whatever the first bind set must be reset by the
        // second.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvBestPlayer).getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tvBestPlayer).getVisibility());
    }
}
