package com.chat.weixiao;

import static com.chat.weixiao.TestSupport.find;
import static com.chat.weixiao.TestSupport.click;
import static com.chat.weixiao.TestSupport.newMobile;
import static com.chat.weixiao.TestSupport.signUp;
import static com.chat.weixiao.TestSupport.sms;
import static com.chat.weixiao.TestSupport.started;
import static com.chat.weixiao.TestSupport.starts;
import static com.chat.weixiao.TestSupport.text;
import static com.chat.weixiao.TestSupport.texts;
import static com.chat.weixiao.TestSupport.type;
import static com.chat.weixiao.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.activities.ActivityAskCommon;
import com.chat.weixiao.appClasses.activities.ActivityChangePassword;
import com.chat.weixiao.appClasses.activities.ActivityGroupChat;
import com.chat.weixiao.appClasses.activities.ActivityGroupsListHome;
import com.chat.weixiao.appClasses.activities.ActivityImageLarger;
import com.chat.weixiao.appClasses.activities.ActivityLogin;
import com.chat.weixiao.appClasses.activities.ActivityMyProfile;
import com.chat.weixiao.appClasses.activities.ActivityNotice;
import com.chat.weixiao.appClasses.activities.ActivityPersonalChatFinal;
import com.chat.weixiao.appClasses.activities.ActivityProfile;
import com.chat.weixiao.appClasses.activities.ActivityRecentChat;
import com.chat.weixiao.appClasses.activities.ActivityRecharge;
import com.chat.weixiao.appClasses.activities.ActivityVerification;
import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.beans.BeanCustomer;
import com.chat.weixiao.appClasses.beans.BeanFileSent;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.xmppChat.Extensions.FileExtension;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.chat.weixiao.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens of the jobs J2, J29, J31 and J33-J37, each from where the user starts it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Base64 text of the picture file that upload() writes to the cache directory and sends to the
     * server.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    @Before
    public void setUp() {
        // TestSupport.startBackend also clears the stored user before every test, so any test that
        // needs a logged-in user must sign up itself.
        TestSupport.startBackend();
    }

    @Test
    public void weChatLoginOpensHome() {
        ActivityController<ActivityLogin> login = Robolectric.buildActivity(ActivityLogin.class).setup();
        // Pauses and stops the login screen as if the WeChat app had come to the front, then
        // resumes it after WXEntryActivity has handled the reply, as the user would return to it.
        login.pause().stop();
        // Appending a fresh mobile number makes the auth code differ from test to test.
        Robolectric.buildActivity(WXEntryActivity.class, weChatAuthResponse("code" + newMobile())).setup();
        login.restart().resume();
        assertNull(WXEntryActivity.token);
        // starts only peeks at the queue, so the started intent is left in place while the test
        // waits for the home screen.
        waitUntil(() -> starts(login.get(), ActivityGroupsListHome.class));
        BeanUser user = PrefSetup.getInstance().getUserDetail();
        // The name is also the failure message, so a wrong name shows up in the report.
        assertTrue(user.getName(), user.getName().startsWith("WeChat "));
        assertFalse(user.getSessiontoken().isEmpty());
    }

    @Test
    public void homeListsMyGroupsAndOpensThem() throws Exception {
        signUp(newMobile());
        ActivityGroupsListHome home = Robolectric.buildActivity(ActivityGroupsListHome.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rvDefault);
        // The list fills only after the backend answers, so the test waits for both groups before
        // reading any rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // laidOut makes the rows exist, and texts joins each visible TextView under the list; the
        // expected string means each row shows exactly one visible text.
        assertEquals("Lucky Mines\nAdmin Table\n", texts(laidOut(list)));
        list.getChildAt(1).performClick();
        // started removes the intent from the queue, so each later call to started sees the next
        // screen that was opened.
        Intent chat = started(home);
        assertEquals(ActivityGroupChat.class.getName(), chat.getComponent().getClassName());
        BeanGroup group = chat.getParcelableExtra("PUT_EXTRA_GROUP");
        assertEquals("2", group.getId());
        assertEquals("Admin Table", group.getGroupName());
        click(home, R.id.tvBtnProfile);
        assertEquals(ActivityProfile.class.getName(), started(home).getComponent().getClassName());
        click(home, R.id.tvBtnRecentChat);
        assertEquals(ActivityRecentChat.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void chatImageOpensFullSize() throws Exception {
        BeanUser me = signUp(newMobile());
        BeanChat picture = new BeanChat();
        // A fresh mobile number in the id keeps this message apart from those saved by earlier
        // runs.
        picture.setId("pic" + newMobile());
        picture.setType("chat");
        picture.setFromJid("2");
        picture.setToJid(me.getId());
        picture.setTimeSent(System.currentTimeMillis());
        FileExtension file = new FileExtension();
        file.setMedia_type("2");
        file.setMedia_url(upload());
        picture.setFileExtension(file);
        // The message is saved before the chat screen is built, so the screen's list can find it
        // when it loads.
        picture.save();
        BeanCustomer lily = new BeanCustomer();
        // Lily's id is the same "2" that the message uses as its sender.
        lily.setId("2");
        lily.setName("Lily");
        ActivityController<ActivityPersonalChatFinal> controller = Robolectric.buildActivity(ActivityPersonalChatFinal.class,
                new Intent(ApplicationContext.getInstance(), ActivityPersonalChatFinal.class).putExtra("PUT_EXTRA_CUSTOMER", lily)).setup();
        ActivityPersonalChatFinal chat = controller.get();
        RecyclerView list = chat.findViewById(R.id.rvDefault);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The row view and its llChatImage exist only after the RecyclerView has been laid out, so
        // laidOut comes before the click.
        laidOut(list).findViewById(R.id.llChatImage).performClick();
        Intent large = started(chat);
        assertEquals(file.getMedia_url(), large.getStringExtra("beanimage"));
        ActivityImageLarger screen = Robolectric.buildActivity(ActivityImageLarger.class, large).setup().get();
        ImageView image = screen.findViewById(R.id.ivImage);
        // The picture only shows once it has loaded from its URL, so the test waits for a drawable
        // rather than checking at once.
        waitUntil(() -> image.getDrawable() != null);
        controller.pause().stop().destroy();
    }

    @Test
    public void askCommonReturnsTheText() {
        // This test needs no signed-up user: the hint and the start value come only from the
        // intent extras.
        Intent ask = new Intent(ApplicationContext.getInstance(), ActivityAskCommon.class)
                .putExtra("PUT_EXTRA_HINT", "About me").putExtra("PUT_EXTRA_VALUE", "Hello");
        ActivityAskCommon screen = Robolectric.buildActivity(ActivityAskCommon.class, ask).setup().get();
        EditText input = screen.findViewById(R.id.edtInput);
        assertEquals("Hello", input.getText().toString());
        assertEquals("About me", input.getHint().toString());
        input.setText("I like red packets");
        // viewWithText finds the submit button by its label, because the test has no id for it.
        viewWithText(screen, screen.getString(R.string.btn_submit)).performClick();
        assertTrue(screen.isFinishing());
        // ShadowActivity keeps the result that the screen set before finishing, so the returned
        // text can be read without a calling activity.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("I like red packets", shadowOf(screen).getResultIntent().getStringExtra("PUT_EXTRA_VALUE"));
    }

    @Test
    public void creditsOpenRecharge() throws Exception {
        signUp(newMobile());
        ActivityProfile profile = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        // Waits for the balance that the test expects a newly signed-up user to have, because the
        // points arrive from the backend.
        waitUntil(() -> text(profile, R.id.tvTotalPoints).contains("1000"));
        click(profile, R.id.tvTotalPoints);
        Intent recharge = started(profile);
        assertEquals(ActivityRecharge.class.getName(), recharge.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ActivityRecharge.class, recharge).setup().get();
        assertEquals("Recharge", screen.getTitle().toString());
        assertTrue(texts(screen.findViewById(android.R.id.content)).contains(screen.getString(R.string.label_recharge_info)));
    }

    @Test
    public void verificationNeedsTheCodeFromTheSms() throws Exception {
        String mobile = newMobile();
        signUp(mobile);
        ActivityVerification screen = Robolectric.buildActivity(ActivityVerification.class).setup().get();
        // The screen shows the mobile of the stored user, which signUp saved.
        assertEquals(mobile, text(screen, R.id.etPhoneNumber));
        click(screen, R.id.tvBtnVerificationCode);
        // Takes the latest dialog to be the one shown while the code request runs; once it stops
        // showing, the request is over and sms can read the code.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        String code = sms(mobile);
        // Types a code that is surely wrong: 222222 if the real code is 111111, and 111111
        // otherwise. With a code of 483920, for example, 111111 is typed.
        type(screen, R.id.etVerificationCode, code.equals("111111") ? "222222" : "111111");
        click(screen, R.id.tvBtnNext);
        waitUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must not open any screen; started gives null when nothing was started.
        assertNull(started(screen));
        type(screen, R.id.etVerificationCode, code);
        click(screen, R.id.tvBtnNext);
        // A right code finishes the screen, so waiting for isFinishing means that the next screen
        // has been started.
        waitUntil(screen::isFinishing);
        assertEquals(ActivityChangePassword.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void myProfileEditsReachTheServer() throws Exception {
        String mobile = newMobile();
        // The name from sign-up is kept so the test can check that a blank name leaves it
        // unchanged.
        String name = signUp(mobile).getName();
        ActivityController<ActivityProfile> profile = Robolectric.buildActivity(ActivityProfile.class).setup();
        click(profile.get(), R.id.relImage);
        ActivityMyProfile screen = Robolectric.buildActivity(ActivityMyProfile.class, started(profile.get())).setup().get();
        // The profile screen is stopped while My profile is in front; its later restart and resume
        // must then show the edited name.
        profile.pause().stop();
        // A single space as the name must be refused with a toast, and the row must still show the
        // old name.
        edit(screen, R.id.tvName, " ");
        waitUntil(() -> "Name is required".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(name, text(screen, R.id.tvName));
        edit(screen, R.id.tvName, "Lucky player");
        // The row shows the new value once My profile has handled the returned result, which may
        // take a backend round trip, hence the wait.
        waitUntil(() -> "Lucky player".equals(text(screen, R.id.tvName)));
        edit(screen, R.id.tvAbout, "I like red packets");
        waitUntil(() -> "I like red packets".equals(text(screen, R.id.tvAbout)));
        profile.restart().resume();
        waitUntil(() -> "Lucky player".equals(text(profile.get(), R.id.tvUserName)));

        // Clears the stored user and logs in again with mobile and password, so the new My profile
        // screen shows what the login brought back and not values kept from before.
        PrefSetup.getInstance().clearPrefSetup();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        type(login, R.id.etUsername, mobile);
        type(login, R.id.etPassword, TestSupport.PASSWORD);
        click(login, R.id.tvBtnLogin);
        waitUntil(() -> starts(login, ActivityGroupsListHome.class));
        ActivityMyProfile again = Robolectric.buildActivity(ActivityMyProfile.class).setup().get();
        assertEquals("Lucky player", text(again, R.id.tvName));
        assertEquals("I like red packets", text(again, R.id.tvAbout));
    }

    @Test
    public void versionRowOpensNotices() throws Exception {
        signUp(newMobile());
        ActivityProfile profile = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        // The version text is filled in after setup, so the test waits for it before opening the
        // notices.
        waitUntil(() -> !text(profile, R.id.tvAppVersion).isEmpty());
        click(profile, R.id.ll_version);
        Intent notice = started(profile);
        assertEquals(ActivityNotice.class.getName(), notice.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ActivityNotice.class, notice).setup().get();
        String shown = texts(screen.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(screen.getString(R.string.home_notice_text)));
        // The notice screen must show the same version text that the profile row showed, with
        // "Version " in front.
        assertTrue(shown, shown.contains("Version " + text(profile, R.id.tvAppVersion)));
    }

    /** What the WeChat app sends back after the user allowed the login: a SendAuth.Resp for WXEntryActivity. */
    private static Intent weChatAuthResponse(String code) {
        // The response is written into a bundle as the WeChat app would send it; the state value
        // is a fixed placeholder.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "none";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.chat.weixiao";
        args.bundle = bundle;
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // A context that reports the package com.tencent.mm, so MMessageActV2 builds the intent as
        // if WeChat had sent it.
        Context weChat = new ContextWrapper(ApplicationContext.getInstance()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // A true result means that an activity start was requested; Robolectric records it on the
        // application, and the next line takes it from there.
        assertTrue(MMessageActV2.send(weChat, args));
        // The token is attached under wx_token_key before WXEntryActivity is built from this
        // intent.
        return shadowOf(ApplicationContext.getInstance()).getNextStartedActivity().putExtra("wx_token_key", args.token);
    }

    /** Uploads a picture as the chat does and gives its URL. */
    private static String upload() throws Exception {
        File png = new File(ApplicationContext.getInstance().getCacheDir(), "pic.png");
        // Writes the decoded bytes to a file so that OkHttp can send it as a file part.
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
        // Uses the same default multipart params that the app builds for the uploadfileinchat
        // action.
        Map<String, RequestBody> params = ApplicationContext.buildDefaultParamsRetroMultiPart("uploadfileinchat");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", png.getName(), RequestBody.create(MediaType.parse("image/png"), png));
        // execute runs the call on the test thread, so the URL is ready on return; a failed reply
        // gives a null body, and the next line then throws.
        JsonObjectResponse<BeanFileSent> response = ApplicationContext.getInstance().getApiServices().postFileInChat(part, params).execute().body();
        return response.getData().getUrl();
    }

    private static View laidOut(RecyclerView list) {
        // A RecyclerView creates its row views during layout, so the list is measured and laid out
        // at a fixed 1080 by 1920 before its rows are read or clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Edits a row of My profile in ActivityAskCommon: types the value, submits it and hands the result back. */
    private static void edit(ActivityMyProfile screen, int row, String value) {
        // The row's click starts ActivityAskCommon, which is built here from the intent taken off
        // the queue.
        click(screen, row);
        Intent ask = started(screen);
        ActivityAskCommon askScreen = Robolectric.buildActivity(ActivityAskCommon.class, ask).setup().get();
        type(askScreen, R.id.edtInput, value);
        viewWithText(askScreen, askScreen.getString(R.string.btn_submit)).performClick();
        // Hands the ask screen's result code and intent to My profile through receiveResult, as
        // would happen when the ask screen finishes.
        shadowOf(screen).receiveResult(ask, shadowOf(askScreen).getResultCode(), shadowOf(askScreen).getResultIntent());
    }

    private static View viewWithText(Activity activity, String text) {
        // Matches text or hint through TestSupport.find under the content view; when nothing
        // matches it returns null, and the caller's performClick then throws.
        return find(activity.findViewById(android.R.id.content), text);
    }
}
