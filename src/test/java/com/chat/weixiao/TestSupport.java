package com.chat.weixiao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnection;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jxmpp.jid.parts.Localpart;

import backend.BackendServer;

/** Shared steps of the tests: the backend stand-in, the phone's SMS inbox, waiting for the main looper. */
public final class TestSupport {
    public static final String PASSWORD = "123456";
    /**
     * Seeded from the clock so that separate runs start from different numbers; the AtomicLong
     * keeps numbers unique across threads.
     */
    private static final AtomicLong MOBILES = new AtomicLong(System.currentTimeMillis() % 100000000L);

    private TestSupport() {
    }

    public static String baseUrl() {
        return ApplicationContext.getInstance().getString(R.string.base_url);
    }

    /** Starts the backend stand-in at the port of the app's backend setting and forgets any stored user. */
    public static void startBackend() {
        BackendServer.ensureStarted(URI.create(baseUrl()).getPort());
        PrefSetup.getInstance().clearPrefSetup();
    }

    public static String newMobile() {
        // A counter of 12345678 gives "13" + "012345678" = "13012345678", always 11 digits.
        return "13" + String.format("%09d", MOBILES.incrementAndGet() % 1000000000L);
    }

    /** Idles the main looper until the condition holds (answers come back on it), 20 s at most. */
    public static void waitUntil(BooleanSupplier condition) {
        try {
            // 800 rounds of 25 ms, which is 20 s at most.
            for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // One last idle and check, so a condition reached in the final round still passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** What the phone received by SMS: the last code the backend sent to the mobile. */
    public static String sms(String mobile) {
        try (InputStream in = new URL(baseUrl() + "sms?mobile=" + mobile).openStream()) {
            // "\\A" makes the scanner read the whole body as one token; an empty body gives "".
            Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return s.hasNext() ? s.next().trim() : "";
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Signs a new user up through the app's API service and stores it as the logged-in user. */
    public static BeanUser signUp(String mobile) throws Exception {
        Map<String, String> otp = ApplicationContext.buildDefaultParamsRetro("otp");
        otp.put("mobile", mobile);
        // Asks the backend to send a code first; sms() below reads that code.
        ApplicationContext.getInstance().getApiServices().postFormObject(otp).execute();
        Map<String, String> params = ApplicationContext.buildDefaultParamsRetro("signup");
        params.put("mobile", mobile);
        params.put("otp", sms(mobile));
        params.put("password", PASSWORD);
        JsonObjectResponse<com.chat.weixiao.appClasses.beans.BeanUser> response =
                ApplicationContext.getInstance().getApiServices().postFormObject(params).execute().body();
        BeanUser user = response.getData();
        user.setPassword(PASSWORD);
        PrefSetup.getInstance().setUserDetail(user);
        return user;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The next activity that the screen started, skipping none. */
    public static Intent started(Activity activity) {
        // Removes the intent from the queue and gives null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static boolean starts(Activity activity, Class<?> screen) {
        // Only peeks, so a later started() still returns this same intent.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent != null && intent.getComponent().getClassName().equals(screen.getName());
    }

    /** All the texts shown under a view, in order, joined by new lines. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Only the TextView's own visibility is checked, so texts inside a hidden group are still
        // included.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first view under the given one whose text or hint is the given text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the QR code in the picture that the view shows, or null when it shows none. */
    public static String qr(ImageView view) {
        // A view showing no drawable, or a drawable that is not a bitmap, gives null.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        } catch (ReaderException e) {
            // Covers a code that is not found, and one that fails its checksum or format check.
            return null;
        }
    }

    /** Connects to the chat server as the app does and makes the user's account there with its chat password from the backend. */
    public static XMPPTCPConnection xmppAccount(BeanUser user) throws Exception {
        XMPPTCPConnection connection = new RoosterConnection(ApplicationContext.getInstance()).getXmppConnection();
        connection.connect();
        AccountManager accounts = AccountManager.getInstance(connection);
        // Without this, Smack refuses to create an account over an unencrypted connection.
        accounts.sensitiveOperationOverInsecureConnection(true);
        try {
            accounts.createAccount(Localpart.from(user.getId()), user.getChatpassword());
        } catch (XMPPException.XMPPErrorException kept) {
            // made by an earlier call for the same user
        }
        // Connected but not logged in; the caller closes it.
        return connection;
    }
}
