/*
 * Checks the user's own profile and the settings and earn-money screens it opens. setUp starts the
 * backend, signs up a new user, opens the profile and waits until the user's id appears. Each test
 * therefore starts with the server data on screen. A test clicks a profile row, then open checks
 * the started intent and builds the expected screen from it.
 */
package com.chat.weixiao;

import static com.chat.weixiao.TestSupport.find;
import static com.chat.weixiao.TestSupport.click;
import static com.chat.weixiao.TestSupport.newMobile;
import static com.chat.weixiao.TestSupport.qr;
import static com.chat.weixiao.TestSupport.signUp;
import static com.chat.weixiao.TestSupport.started;
import static com.chat.weixiao.TestSupport.text;
import static com.chat.weixiao.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.chat.weixiao.appClasses.activities.ActivityEarnMoney;
import com.chat.weixiao.appClasses.activities.ActivityProfile;
import com.chat.weixiao.appClasses.activities.ActivitySetting;
import com.chat.weixiao.appClasses.beans.BeanUser;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The own profile and the screens it opens: settings and invite / earn money (jobs J9-J11). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private BeanUser user;
    /**
     * The profile shared by all tests; its rows start the other screens.
     */
    private ActivityProfile profile;

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        user = signUp(newMobile());
        profile = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        // The tests read the other fields without waiting, so they rely on those fields having
        // loaded together with the id.
        waitUntil(() -> user.getId().equals(text(profile, R.id.tvUserId)));
    }

    @Test
    public void profileShowsTheAccountFromTheServer() {
        assertEquals(user.getName(), text(profile, R.id.tvUserName));
        // A new account is expected to start with 1000.00 points and, below, no referred players.
        assertEquals("1000.00", text(profile, R.id.tvTotalPoints));
        assertEquals(user.getReferralcode(), text(profile, R.id.tvInvitationCode));
        assertEquals("0", text(profile, R.id.tvMyPlayer));
        assertEquals("1.0-R", text(profile, R.id.tvAppVersion));
        // The QR image must decode to the user's referral code.
        waitUntil(() -> user.getReferralcode().equals(qr(profile.findViewById(R.id.ivQr))));
    }

    @Test
    public void settingsShowIdAndLoginNumber() {
        click(profile, R.id.ll_settings);
        Activity settings = open(ActivitySetting.class);
        assertEquals(user.getId(), text(settings, R.id.tvId));

        // The login number entry is found by its label. It opens an alert titled with that label
        // whose message is the user's mobile.
        find(settings.findViewById(android.R.id.content), settings.getString(R.string.login_number)).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(settings.getString(R.string.login_number), dialog.getTitle().toString());
        assertEquals(user.getMobile(), dialog.getMessage().toString());
    }

    @Test
    public void earnMoneyShowsReferralCodeAndSavesTheCard() {
        click(profile, R.id.ll_want_to_earn);
        Activity earn = open(ActivityEarnMoney.class);
        assertEquals(user.getReferralcode(), text(earn, R.id.tvInvitationCode));
        // The time text must read hh:mm:ss, two digits per part.
        assertTrue(text(earn, R.id.tvTime).matches("\\d\\d:\\d\\d:\\d\\d"));
        waitUntil(() -> user.getReferralcode().equals(qr(earn.findViewById(R.id.ivGroup))));

        click(earn, R.id.llSavePhone);
        // Saving writes to the app's external pictures folder, which must then hold exactly one
        // non-empty .jpg file.
        File[] pictures = earn.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].getName().endsWith(".jpg") && pictures[0].length() > 0);
    }

    /**
     * Takes the intent the profile started, checks that it targets the given screen, and builds
     * that screen from it.
     */
    private Activity open(Class<? extends Activity> screen) {
        Intent intent = started(profile);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
