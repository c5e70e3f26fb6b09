/*
 * Checks the group info, member list and contact-admin screens against a backend started before
 * each test, with a newly signed-up user as the viewer. Each test builds an activity with
 * Robolectric and passes a group id in the "group" extra, or a group bean for the contact screen.
 * It then waits for the screen to load and checks the texts, the text decoded from a QR image, and
 * the intent a click starts. Groups "1" and "2" should list the seeded Admin and Lily first; "99"
 * should show a refusal.
 */
package com.chat.weixiao;

import static com.chat.weixiao.TestSupport.find;
import static com.chat.weixiao.TestSupport.newMobile;
import static com.chat.weixiao.TestSupport.qr;
import static com.chat.weixiao.TestSupport.signUp;
import static com.chat.weixiao.TestSupport.started;
import static com.chat.weixiao.TestSupport.texts;
import static com.chat.weixiao.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.activities.ActivityContact;
import com.chat.weixiao.appClasses.activities.ActivityGroupInfo;
import com.chat.weixiao.appClasses.activities.ActivityGroupMembers;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16-J18: a group's info, its members, its admin. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    /** The contact of the groups' admin, the seeded user Admin. */
    private static final String ADMIN_CONTACT = "MECARD:N:Admin;TEL:9000000001;;";
    /**
     * The user signed up in setUp; the member lists must contain this name.
     */
    private BeanUser me;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        me = signUp(newMobile());
    }

    /**
     * Both group screens read the id from the "group" string extra, so ids such as "1" are passed
     * as strings.
     */
    private static Intent group(Class<?> screen, String id) {
        return new Intent(ApplicationContext.getInstance(), screen).putExtra("group", id);
    }

    /**
     * Joins every text under the view with this id, so a list can be matched as one string.
     */
    private static String list(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }

    @Test
    public void groupInfoShowsMembersRulesAndJackpots() {
        Activity activity = Robolectric.buildActivity(ActivityGroupInfo.class, group(ActivityGroupInfo.class, "1")).setup().get();
        // The members, the jackpots and the pool price load separately, so all three are awaited
        // together. The newline after the name keeps a longer name that only starts with it from
        // matching.
        waitUntil(() -> list(activity, R.id.rvDefault).contains(me.getName() + "\n")
                && list(activity, R.id.rvJackpot).contains("6.66") && !TestSupport.text(activity, R.id.text_poolprice).isEmpty());
        assertTrue(list(activity, R.id.rvDefault).startsWith("Admin\nLily\n"));
        assertEquals(activity.getString(R.string.one_talled) + " 10 - 500/5Pack/1.5times", TestSupport.text(activity, R.id.text_poolprice));
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("Lucky Mines\n"));
        assertTrue(list(activity, R.id.rvJackpot).contains("8.88"));
        // The QR image gets its own wait, since it may be drawn after the other data.
        waitUntil(() -> ADMIN_CONTACT.equals(qr(activity.findViewById(R.id.ivQr))));

        // The "all members" entry is found by its visible label, not by an id.
        find(activity.findViewById(android.R.id.content), activity.getString(R.string.scr_all_members)).performClick();
        Intent next = started(activity);
        assertEquals(ActivityGroupMembers.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("group"));
    }

    @Test
    public void groupMembersListedAndSearched() {
        Activity activity = Robolectric.buildActivity(ActivityGroupMembers.class, group(ActivityGroupMembers.class, "2")).setup().get();
        ViewGroup rows = activity.findViewById(R.id.rvDefault);
        waitUntil(() -> list(activity, R.id.rvDefault).contains(me.getName() + "\n"));
        assertTrue(list(activity, R.id.rvDefault).startsWith("Admin\nLily\n"));

        // Upper case "LILY" must still find "Lily", so the filter ignores case and leaves exactly
        // one row.
        TestSupport.type(activity, R.id.edtSearchGroupMembers, "LILY");
        assertEquals(1, rows.getChildCount());
        assertEquals("Lily\n", texts(rows.getChildAt(0)));
        TestSupport.type(activity, R.id.edtSearchGroupMembers, "");
        // Admin, Lily and the new user make three rows, so the count is only a lower bound.
        assertTrue(rows.getChildCount() >= 3);
    }

    @Test
    public void groupMembersOfAGroupImNotInShowTheRefusal() {
        // The new user is not a member of group "99".
        Activity activity = Robolectric.buildActivity(ActivityGroupMembers.class, group(ActivityGroupMembers.class, "99")).setup().get();
        waitUntil(() -> activity.findViewById(R.id.nothing_to_display_parent).getVisibility() == View.VISIBLE);
        assertEquals("You are not a member of this group", TestSupport.text(activity, R.id.tv_display_message));
    }

    @Test
    public void contactAdminShowsTheGroup() throws Exception {
        // Takes the second entry of the group list fetched from the API; a list with fewer than
        // two groups throws here.
        BeanGroup beanGroup = ApplicationContext.getInstance().getApiServices()
                .postFormArray(ApplicationContext.buildDefaultParamsRetro("grouplist")).execute().body().getData().get(1);
        Intent intent = new Intent(ApplicationContext.getInstance(), ActivityContact.class).putExtra("PUT_EXTRA_GROUP", beanGroup);

        Activity activity = Robolectric.buildActivity(ActivityContact.class, intent).setup().get();
        assertEquals(activity.getString(R.string.contact_admin), activity.getTitle().toString());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(texts(content).startsWith("Admin Table\n"));
        // The QR image is reached by position, as the first child of the content's first child, so
        // a layout change breaks this lookup.
        waitUntil(() -> ADMIN_CONTACT.equals(qr((ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0))));
    }
}
