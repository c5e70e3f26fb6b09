/*
 * Shows the user's QR code, referral code and the current time, and shares that panel as an image
 * through the WeChat open SDK. onCreate loads the saved user and registers the SDK client before
 * any click can arrive. A click on either share row first writes a snapshot of shareViewParent to
 * external storage, then takes a fresh snapshot, builds an image message with a small thumbnail
 * and sends it to the chat or timeline scene. onResume refreshes the title and the displayed data
 * on each return to the screen.
 */
package com.chat.weixiao.appClasses.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.utils.DataBindingAdapter;
import com.chat.weixiao.appClasses.utils.FileUtills;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.platformtools.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ActivityEarnMoney extends BaseProject {

    @BindView(R.id.ivGroup)
    ImageView ivGroup;
    @BindView(R.id.tvInvitationCode)
    TextView tvInvitationCode;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.llShareImage)
    LinearLayout llShareImage;
    @BindView(R.id.llSavePhone)
    LinearLayout llSavePhone;
    @BindView(R.id.rootView)
    ScrollView rootView;
    @BindView(R.id.shareViewParent)
    LinearLayout shareViewParent;
    BeanUser user;
    private IWXAPI api;
    /**
     * The same id is given to createWXAPI and to registerApp, so both must change together.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_money);
        ButterKnife.bind(this);
        user = PrefSetup.getInstance().getUserDetail();
        // The client must be created and registered here before shareInWeChat runs, since that
        // method only sends through the existing client.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTouchNClick(R.id.llShareImage);
        setTouchNClick(R.id.llSavePhone);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Runs for any clicked view before the switch, so each click writes one snapshot file to
        // external storage, whichever row was tapped.
        store(getScreenShot(shareViewParent, this), "2131361860 View");
        switch (view.getId()) {
            case R.id.llShareImage:
                // The share image row sends to the chat session scene.
                shareInWeChat(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.llSavePhone:
                // The save phone row sends to the timeline scene, not to local storage.
                shareInWeChat(SendMessageToWX.Req.WXSceneTimeline);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActivityTitle(getString(R.string.my_earned_money));
        // Called on every resume, so the shown time is the time the screen last came to the front,
        // not a running clock.
        setData();
    }

    public void setData() {
        Calendar calendar = Calendar.getInstance();
        // Only the time of day is shown; for example, 2:05:09 PM prints as "14:05:09".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String strDate = simpleDateFormat.format(calendar.getTime());
        tvTime.setText(strDate);
        DataBindingAdapter.loadImageFromUrl(ivGroup, user.getQrCode());
        tvInvitationCode.setText(user.getReferralcode());
    }

    /**
     * The bitmap is sized from the first child of view, so view needs at least one laid out child
     * of nonzero size, or bitmap creation fails.
     */
    public static Bitmap getScreenShot(LinearLayout view, Context context) {
        View screenView = view.getRootView();
        screenView.setDrawingCacheEnabled(true);
        Bitmap bitmap = getBitmapFromView(context, view, view.getChildAt(0).getHeight(), view.getChildAt(0).getWidth());
        screenView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private static Bitmap getBitmapFromView(Context context, View v, int height, int width) {

        // Width and height arrive as the first child's size; the whole view is drawn into it, so
        // parts beyond that size are cut off.
        Bitmap returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(returnedBitmap);
        // The background is painted first so the capture is opaque; without a background the
        // canvas is filled with white before the view draws over it.
        Drawable bgDrawable = v.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(c);
        } else {
            c.drawColor(ContextCompat.getColor(context, R.color.white));
        }
        v.draw(c);
        return returnedBitmap;
    }

    /**
     * Creates a new photo file on external storage and writes the bitmap into it; the file is
     * returned to the caller.
     */
    public File store(Bitmap bm, String fileName) {
        File file = FileUtills.createPhotoFileOnExternalStorage(ActivityEarnMoney.this);
        FileUtills.writeBitmapToFile(ActivityEarnMoney.this, file, bm);
        return file;
    }

    public void shareInWeChat(int sceneValue) {
        // Takes its own snapshot instead of reusing the one stored in onClick.
        Bitmap bmp = getScreenShot(shareViewParent, ActivityEarnMoney.this);
        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Scales the snapshot to 160 by 90 for the message thumbnail, whatever the snapshot's own
        // aspect ratio.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 160, 90, true);
        // The full bitmap is recycled only after the thumbnail has been scaled from it, since
        // createScaledBitmap reads its pixels.
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is a fixed string, so every request from this screen carries the
        // same value.
        req.transaction = "img";
        req.message = msg;
        req.scene = sceneValue;
        api.sendReq(req);
    }

    private void shareImage(File mediaFile) {

        Uri uri = Uri.fromFile(mediaFile);
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("image/*");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.my_code) + " - " + user.getReferralcode());
        whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, R.string.app_name);
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);

        try {
            startActivity(Intent.createChooser(whatsappIntent, getString(R.string.share)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(ActivityEarnMoney.this, R.string.no_app, Toast.LENGTH_SHORT).show();
        }
    }
}
