/*
 * Robolectric tests that drive the account screens against a backend started by TestSupport. Each
 * test usually signs up a fresh mobile number, types into fields, clicks, and then waits for a
 * started activity, a toast, a field error or a stored user. Helpers call the API directly to
 * confirm server state and open chat connections to check chat passwords. A temporary
 * SecurityManager catches the process exit on logout and turns it into a status.
 */
package com.chat.weixiao;

import static com.chat.weixiao.TestSupport.PASSWORD;
import static com.chat.weixiao.TestSupport.click;
import static com.chat.weixiao.TestSupport.newMobile;
import static com.chat.weixiao.TestSupport.signUp;
import static com.chat.weixiao.TestSupport.sms;
import static com.chat.weixiao.TestSupport.started;
import static com.chat.weixiao.TestSupport.starts;
import static com.chat.weixiao.TestSupport.type;
import static com.chat.weixiao.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.activities.ActivityChangeNumber;
import com.chat.weixiao.appClasses.activities.ActivityChangePassword;
import com.chat.weixiao.appClasses.activities.ActivityChangeRedPacketPassword;
import com.chat.weixiao.appClasses.activities.ActivityForgotPassword;
import com.chat.weixiao.appClasses.activities.ActivityGroupsListHome;
import com.chat.weixiao.appClasses.activities.ActivityLogin;
import com.chat.weixiao.appClasses.activities.ActivityPasswordSetting;
import com.chat.weixiao.appClasses.activities.ActivityProfile;
import com.chat.weixiao.appClasses.activities.ActivitySignUp;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnection;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnectionService;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.SmsReceiver;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;

import java.security.Permission;
import java.util.Map;

import org.jivesoftware.smack.sasl.SASLErrorException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in and out, signing up, and the password and phone number screens (jobs J1, J3-J8). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Only the backend is started here; preferences are not reset, so a test that needs a
     * logged-out start calls clearPrefSetup itself.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void logInOpensHomeAndKeepsTheUser() throws Exception {
        String mobile = newMobile();
        BeanUser user = signUp(mobile);
        // Clearing makes the login screen start with no stored user, so the stored detail checked
        // below can only come from this login.
        PrefSetup.getInstance().clearPrefSetup();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        type(login, R.id.etUsername, mobile);
        type(login, R.id.etPassword, PASSWORD);
        click(login, R.id.tvBtnLogin);

        waitUntil(() -> starts(login, ActivityGroupsListHome.class));
        BeanUser stored = PrefSetup.getInstance().getUserDetail();
        assertEquals(user.getId(), stored.getId());
        // The password typed at login is kept inside the stored user.
        assertEquals(PASSWORD, stored.getPassword());
        // Each login issues a new session token, so the one from sign-up must differ.
        assertNotEquals(user.getSessiontoken(), stored.getSessiontoken());
        chatAccountOpensWithItsOwnPasswordOnly(stored);
    }

    @Test
    public void logInRefusesEmptyMobileShortAndWrongPassword() throws Exception {
        String mobile = newMobile();
        signUp(mobile);
        PrefSetup.getInstance().clearPrefSetup();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        type(login, R.id.etPassword, PASSWORD);
        click(login, R.id.tvBtnLogin);
        // An empty mobile is refused on the screen as a field error, before any request.
        assertEquals(login.getString(R.string.please_enter_valid_mobile_number), error(login, R.id.etUsername));

        type(login, R.id.etUsername, mobile);
        // Five characters fail the length check, while the six-character passwords used elsewhere
        // pass it.
        type(login, R.id.etPassword, "12345");
        click(login, R.id.tvBtnLogin);
        assertEquals(login.getString(R.string.password_min_length), error(login, R.id.etPassword));

        // Right length but not the sign-up password, so only the server refuses it, by toast, and
        // no user is stored.
        type(login, R.id.etPassword, "654321");
        click(login, R.id.tvBtnLogin);
        waitUntil(() -> "Invalid mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(PrefSetup.getInstance().getUserDetail());
        assertFalse(starts(login, ActivityGroupsListHome.class));
    }

    @Test
    public void signUpWithTheSmsCodeOpensHome() throws Exception {
        String mobile = newMobile();
        ActivitySignUp screen = Robolectric.buildActivity(ActivitySignUp.class).setup().get();
        type(screen, R.id.etPhone, mobile);
        click(screen, R.id.tvButtonCode);
        // The code field is enabled only once the code request has gone through.
        waitUntil(() -> screen.findViewById(R.id.etVerification).isEnabled());
        // Sends the same local broadcast SmsReceiver would send for an SMS, carrying the code the
        // backend issued for this number.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(
                new Intent(SmsReceiver.ACTION_SMS_RECEIVED).putExtra(SmsReceiver.EXTRA_CODE, sms(mobile)));
        waitUntil(() -> TestSupport.text(screen, R.id.etVerification).equals(sms(mobile)));
        type(screen, R.id.etPwd, PASSWORD);
        type(screen, R.id.etConfirmPwd, PASSWORD);
        click(screen, R.id.tvBtnComplete);

        waitUntil(() -> starts(screen, ActivityGroupsListHome.class));
        assertEquals(mobile, PrefSetup.getInstance().getUserDetail().getMobile());
        assertEquals(PASSWORD, PrefSetup.getInstance().getUserDetail().getPassword());

        // the home screen starts the chat service, which logs in with the account made at sign-up
        ActivityGroupsListHome home = Robolectric.buildActivity(ActivityGroupsListHome.class, started(screen)).setup().get();
        // getNextStartedService takes the intent the home screen actually started, so the service
        // runs as it would from home.
        ServiceController<RoosterConnectionService> chat = Robolectric.buildService(RoosterConnectionService.class,
                shadowOf(home).getNextStartedService()).create().startCommand(0, 1);
        waitUntil(RoosterConnectionService::isConnected);
        // The chat connection's user local part must equal the app user's id.
        assertEquals(PrefSetup.getInstance().getUserDetail().getId(),
                RoosterConnectionService.getRoosterConnection().getConnection().getUser().getLocalpart().toString());
        chatAccountOpensWithItsOwnPasswordOnly(PrefSetup.getInstance().getUserDetail());
        // Stops the chat connection so it does not carry into later tests.
        chat.destroy();
    }

    /** A chat account made by the app opens with the user's chat password from the backend, not a password shared by all. */
    private static void chatAccountOpensWithItsOwnPasswordOnly(BeanUser user) throws Exception {
        XMPPTCPConnection guess = new RoosterConnection(ApplicationContext.getInstance()).getXmppConnection();
        guess.connect();
        // Logging in with "123456" must fail with a SASL error, so the account does not accept
        // that fixed password.
        assertThrows(SASLErrorException.class, () -> guess.login(user.getId(), "123456"));
        // Closed before the second connection opens with the real chat password.
        guess.disconnect();
        XMPPTCPConnection own = new RoosterConnection(ApplicationContext.getInstance()).getXmppConnection();
        own.connect();
        // Throws, failing the test, unless the backend's chat password is accepted.
        own.login(user.getId(), user.getChatpassword());
        own.disconnect();
    }

    @Test
    public void signUpRefusesEmptyPhoneMismatchedPasswordsAndWrongCode() {
        String mobile = newMobile();
        ActivitySignUp screen = Robolectric.buildActivity(ActivitySignUp.class).setup().get();
        // No phone has been typed, so the screen refuses before requesting a code.
        click(screen, R.id.tvButtonCode);
        assertEquals(screen.getString(R.string.please_enter_valid_mobile_number), error(screen, R.id.etPhone));

        type(screen, R.id.etPhone, mobile);
        click(screen, R.id.tvButtonCode);
        waitUntil(() -> screen.findViewById(R.id.etVerification).isEnabled());
        // Picks a six-digit code that surely differs from the real one: if the real code is
        // 000000, 111111 is used, otherwise 000000.
        String wrongCode = sms(mobile).equals("000000") ? "111111" : "000000";
        type(screen, R.id.etVerification, wrongCode);
        type(screen, R.id.etPwd, PASSWORD);
        type(screen, R.id.etConfirmPwd, "654321");
        click(screen, R.id.tvBtnComplete);
        // The password mismatch is caught on the screen first, on the confirm field, even though
        // the code is also wrong.
        assertEquals(screen.getString(R.string.password_does_not_match), error(screen, R.id.etConfirmPwd));

        type(screen, R.id.etConfirmPwd, PASSWORD);
        click(screen, R.id.tvBtnComplete);
        // Only the server can reject the code, and it does so by toast.
        waitUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(PrefSetup.getInstance().getUserDetail());
        assertFalse(starts(screen, ActivityGroupsListHome.class));
    }

    @Test
    public void resetForgottenPasswordThenLogInWithIt() throws Exception {
        String mobile = newMobile();
        signUp(mobile);
        PrefSetup.getInstance().clearPrefSetup();
        ActivityForgotPassword screen = Robolectric.buildActivity(ActivityForgotPassword.class).setup().get();
        type(screen, R.id.etPhone, mobile);
        click(screen, R.id.tvButtonCode);
        waitUntil(() -> screen.findViewById(R.id.etVerification).isEnabled());
        type(screen, R.id.etVerification, sms(mobile));
        type(screen, R.id.etPwd, "65432");
        type(screen, R.id.etConfirmPwd, "65432");
        click(screen, R.id.tvBtnComplete);
        // Five characters fail the length check even with a matching confirm and a valid code.
        assertEquals(screen.getString(R.string.password_min_length), error(screen, R.id.etPwd));

        type(screen, R.id.etPwd, "654321");
        type(screen, R.id.etConfirmPwd, "654321");
        click(screen, R.id.tvBtnComplete);
        waitUntil(() -> "Password changed successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The reset leaves the user stored with the new password.
        assertEquals("654321", PrefSetup.getInstance().getUserDetail().getPassword());

        // Cleared again so the login below must succeed against the server with the new password.
        PrefSetup.getInstance().clearPrefSetup();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        type(login, R.id.etUsername, mobile);
        type(login, R.id.etPassword, "654321");
        click(login, R.id.tvBtnLogin);
        waitUntil(() -> starts(login, ActivityGroupsListHome.class));
    }

    @Test
    public void changePhoneNumberWithTheSmsCode() throws Exception {
        signUp(newMobile());
        // One character shorter than a fresh mobile; the screen accepts this length, while number
        // plus "0" restores a fresh mobile's length and is refused.
        String number = newMobile().substring(1);
        ActivityChangeNumber screen = Robolectric.buildActivity(ActivityChangeNumber.class).setup().get();
        type(screen, R.id.etPhone, number + "0");
        click(screen, R.id.txtVerificationCode);
        assertEquals(screen.getString(R.string.please_enter_valid_mobile_number), error(screen, R.id.etPhone));
        // a number the server refuses leaves the field open to correct
        type(screen, R.id.etPhone, number.substring(0, 8) + "-1");
        click(screen, R.id.txtVerificationCode);
        waitUntil(() -> "Please enter a valid mobile number".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.findViewById(R.id.etPhone).isEnabled());

        type(screen, R.id.etPhone, number);
        click(screen, R.id.txtVerificationCode);
        // Submit is enabled only after the code request succeeds.
        waitUntil(() -> screen.findViewById(R.id.txtSubmit).isEnabled());
        click(screen, R.id.txtSubmit);
        // An empty code is refused on the screen.
        assertEquals(screen.getString(R.string.please_enter_verification_code), error(screen, R.id.etVerification));

        type(screen, R.id.etVerification, sms(number));
        click(screen, R.id.txtSubmit);
        waitUntil(() -> starts(screen, ActivityGroupsListHome.class));
        assertEquals(number, PrefSetup.getInstance().getUserDetail().getMobile());
        // The server now accepts a login with the new number and the unchanged password.
        assertTrue(api("login", "mobile", number, "password", PASSWORD).isSuccess());
    }

    @Test
    public void changeLoginPasswordLogsOut() throws Exception {
        String mobile = newMobile();
        signUp(mobile);
        ActivityPasswordSetting settings = Robolectric.buildActivity(ActivityPasswordSetting.class).setup().get();
        click(settings, R.id.llChangePassword);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The settings item first shows a dialog with the password hint, and confirming it opens
        // the change screen.
        assertEquals(settings.getString(R.string.password_hint), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper so the activity start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = started(settings);
        assertEquals(ActivityChangePassword.class.getName(), intent.getComponent().getClassName());

        // Started before the change so the logout that follows runs with a chat connection
        // present.
        ServiceController<RoosterConnectionService> chat = chatService();
        ActivityChangePassword screen = Robolectric.buildActivity(ActivityChangePassword.class, intent).setup().get();
        // The old password is wrong and the confirm differs; the mismatch is reported first, on
        // the screen.
        type(screen, R.id.etOldPassword, "111111");
        type(screen, R.id.etNewPassword, "654321");
        type(screen, R.id.etConfirmPassword, "654320");
        click(screen, R.id.tvBtnComplete);
        assertEquals(screen.getString(R.string.password_does_not_match), error(screen, R.id.etConfirmPassword));

        type(screen, R.id.etConfirmPassword, "654321");
        click(screen, R.id.tvBtnComplete);
        // The wrong old password is caught only by the server, after the confirm now matches.
        waitUntil(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));

        type(screen, R.id.etOldPassword, PASSWORD);
        click(screen, R.id.tvBtnComplete);
        // Success ends the process; exitStatus returns 0 here, or -1 if the screen had only
        // finished.
        assertEquals(0, exitStatus(screen));
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(starts(screen, ActivityLogin.class));
        assertNull(PrefSetup.getInstance().getUserDetail());
        // The server now accepts the new password for this mobile.
        assertTrue(api("login", "mobile", mobile, "password", "654321").isSuccess());
        chat.destroy();
    }

    @Test
    public void changeRedPacketPasswordOpensHome() throws Exception {
        signUp(newMobile());
        ActivityPasswordSetting settings = Robolectric.buildActivity(ActivityPasswordSetting.class).setup().get();
        click(settings, R.id.llRecoverPayment);
        Intent intent = started(settings);
        assertEquals(ActivityChangeRedPacketPassword.class.getName(), intent.getComponent().getClassName());

        ActivityChangeRedPacketPassword screen =
                Robolectric.buildActivity(ActivityChangeRedPacketPassword.class, intent).setup().get();
        // All three fields mask what is typed.
        for (int id : new int[] {R.id.etOldPassword, R.id.etNewPassword, R.id.etConfirmPassword}) {
            assertTrue(((EditText) screen.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        type(screen, R.id.etNewPassword, "654321");
        type(screen, R.id.etConfirmPassword, "654321");
        click(screen, R.id.tvBtnComplete);
        // An empty old password is refused on the screen even when new and confirm match.
        assertEquals(screen.getString(R.string.field_can_not_be_blank), error(screen, R.id.etOldPassword));

        type(screen, R.id.etOldPassword, PASSWORD);
        click(screen, R.id.tvBtnComplete);
        waitUntil(() -> starts(screen, ActivityGroupsListHome.class));
        assertEquals("Red packet password changed successfully", ShadowToast.getTextOfLatestToast());
        // Using PASSWORD as the old red-packet password now fails, because the server holds
        // 654321.
        assertFalse(api("changepasswordpostredpacket", "oldpassword", PASSWORD, "newpassword", PASSWORD).isSuccess());
    }

    @Test
    public void logOutFromProfileEndsTheSession() throws Exception {
        BeanUser user = signUp(newMobile());
        ServiceController<RoosterConnectionService> chat = chatService();
        ActivityProfile profile = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        click(profile, R.id.ll_quit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(profile.getString(R.string.logout), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming logout starts the login screen, clears the stored user and exits the process
        // with 0.
        assertEquals(0, exitStatus(profile));
        assertTrue(starts(profile, ActivityLogin.class));
        assertNull(PrefSetup.getInstance().getUserDetail());
        JsonObjectResponse<BeanUser> old = api("myprofile", "user_id", user.getId(), "sessiontoken", user.getSessiontoken());
        // The session token from sign-up is refused by the server after logout.
        assertEquals("Session expired, please log in again", old.getMessage());
        chat.destroy();
    }

    /** The chat service as the home screen starts it; logging out disconnects its connection. */
    private static ServiceController<RoosterConnectionService> chatService() {
        // Started without an intent from the home screen.
        ServiceController<RoosterConnectionService> service =
                Robolectric.buildService(RoosterConnectionService.class).create().startCommand(0, 1);
        // Waits only until the connection object exists, not until it is connected.
        waitUntil(() -> RoosterConnectionService.getRoosterConnection() != null);
        return service;
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        // Null when the field shows no error, so an expected message then fails the assertion
        // plainly.
        return error == null ? null : error.toString();
    }

    private static JsonObjectResponse<BeanUser> api(String method, String... keysAndValues) throws Exception {
        // keysAndValues are read in pairs: ("mobile", m, "password", p) puts two entries at i = 0
        // and i = 2, and an odd count throws ArrayIndexOutOfBoundsException.
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro(method);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // execute runs synchronously on the test thread; body() is null on a non-2xx reply, so a
        // caller's isSuccess would then throw.
        return ApplicationContext.getInstance().getApiServices().postFormObject(params).execute().body();
    }

    /** Waits for the screen to finish; logging out ends the process, which is caught here: its exit status, or -1. */
    private static int exitStatus(Activity activity) {
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, which lets the manager itself be replaced and
        // restored; only exit is intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The status travels as the exception message and is parsed back below, so exit(0)
                // yields "0".
                throw new SecurityException(String.valueOf(status));
            }
        });
        try {
            // The exception reaches this catch only if exit is triggered on the thread running
            // waitUntil.
            waitUntil(activity::isFinishing);
            return -1;
        } catch (SecurityException exit) {
            return Integer.parseInt(exit.getMessage());
        } finally {
            // Restored in finally, so later tests run under the previous manager whichever way
            // this returns.
            System.setSecurityManager(previous);
        }
    }
}
