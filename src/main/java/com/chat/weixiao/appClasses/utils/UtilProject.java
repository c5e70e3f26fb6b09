/*
 * Helpers for the whole project, reached through a lazily created singleton, plus one static
 * packet builder. Most methods drive a screen's nothing-to-display area. getViewObject turns a
 * View, Activity or Fragment into a root view, and the show and hide methods then switch three
 * views by id between a message state and a loading state. Other helpers split comma-separated
 * strings, read a file's bytes off the main thread, log out through the web service and reset the
 * app, and build the JSON packet for a private message.
 */
package com.chat.weixiao.appClasses.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.activities.ActivityLogin;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.appClasses.xmppChat.RoosterConnectionService;
import com.chat.weixiao.defaultClasses.base.BaseAppCompatActivity;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.chat.weixiao.defaultClasses.beansDefault.BeanNavigationItems;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.UtilDate;
import com.chat.weixiao.defaultClasses.webserviceRetro.OnResponseListenerRetro;
import com.chat.weixiao.defaultClasses.webserviceRetro.RetroService;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonArrayResponse;
import com.chat.weixiao.defaultClasses.webserviceVolley.ErrorType;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class UtilProject {
    private static UtilProject utilProject;

    public static UtilProject getInstance() {
        // Created on the first call; the same instance is returned after that.
        return utilProject == null ? utilProject = new UtilProject() : utilProject;
    }

    public ArrayList<BeanNavigationItems> getNavigationItemsArrayList(BaseProject baseProject) {
        // Returns a new empty list on each call; the argument is not read.
        return new ArrayList<>();
    }

    public void setRecyclerViewDefaultProperties(Activity activity, RecyclerView recyclerView) {
        // A plain LinearLayoutManager lays the rows out vertically, from top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public ArrayList<String> getImageArrayFromString(String commaSeparated) {
        ArrayList<String> array = new ArrayList<>();
        // Null or empty input gives an empty list. The split result is copied into an ArrayList
        // because Arrays.asList is fixed-size. Pieces are not trimmed and trailing empty pieces
        // are dropped: "a, b," gives ["a", " b"], while "a,,b" keeps an empty middle entry.
        if (!TextUtils.isEmpty(commaSeparated)) {
            array = new ArrayList<>(Arrays.asList(commaSeparated.split(",")));
        }

        return array;
    }

    public ArrayList<String> getArrayFromCSV(String commaSeparated) {
        ArrayList<String> array = new ArrayList<>();
        // Same splitting rules as getImageArrayFromString.
        if (!TextUtils.isEmpty(commaSeparated)) {
            array = new ArrayList<>(Arrays.asList(commaSeparated.split(",")));
        }

        return array;
    }

    /**
     * An Activity resolves to its content root. A fragment returns null before its view exists or
     * after that view is destroyed, and any other type also yields null, which the callers below
     * take as nothing to do.
     */
    public View getViewObject(Object obj) {
        if (obj instanceof View) {
            return (View) obj;
        } else if (obj instanceof Activity) {
            return ((Activity) obj).findViewById(android.R.id.content);
        } else if (obj instanceof Fragment) {
            return ((Fragment) obj).getView();
        } else if (obj instanceof android.app.Fragment) {
            return ((android.app.Fragment) obj).getView();
        }
        return null;
    }


    public void showNothingToDisplayLayout(Object obj, String txtMessage,
                                           String txtSubmessage, int imgResource) {
        View view = getViewObject(obj);

        if (view == null) {
            return;
        }

        // The layout behind the view must contain each nothing_to_display id used here; if one is
        // missing, findViewById returns null and the call fails.
        view.findViewById(R.id.nothing_to_display_parent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.nothing_to_display_child).setVisibility(View.VISIBLE);
        view.findViewById(R.id.progressBarNothingDisplay).setVisibility(View.GONE);

        // An empty message leaves the previous text in place instead of clearing it.
        if (!TextUtils.isEmpty(txtMessage)) {
            ((TextView) view.findViewById(R.id.tv_display_message)).setText(txtMessage);
        }

        TextView tvSubMessage = view.findViewById(R.id.tv_display_sub_message);
        // Unlike the main message, an empty sub-message hides its view.
        if (TextUtils.isEmpty(txtSubmessage)) {
            tvSubMessage.setVisibility(View.GONE);
        } else {
            tvSubMessage.setVisibility(View.VISIBLE);
            tvSubMessage.setText(txtSubmessage);
        }

        // 0 is never a valid resource id, so it means the current image is kept.
        if (imgResource != 0) {
            ((ImageView) view.findViewById(R.id.ivNothingToDisplay))
                    .setImageResource(imgResource);
        }

    }

    /**
     * Same as the four-argument form, but leaves the sub-message and the image untouched.
     */
    public void showNothingToDisplayLayout(Object obj, String txtMessage) {
        View view = getViewObject(obj);

        if (view == null) {
            return;
        }

        view.findViewById(R.id.nothing_to_display_parent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.nothing_to_display_child).setVisibility(View.VISIBLE);
        view.findViewById(R.id.progressBarNothingDisplay).setVisibility(View.GONE);

        if (!TextUtils.isEmpty(txtMessage)) {
            ((TextView) view.findViewById(R.id.tv_display_message)).setText(txtMessage);
        }
    }

    /**
     * Only switches visibility, keeping any text and image already shown.
     */
    public void showNothingToDisplayLayout(Object obj) {
        View view = getViewObject(obj);

        if (view == null) {
            return;
        }

        view.findViewById(R.id.nothing_to_display_parent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.nothing_to_display_child).setVisibility(View.VISIBLE);
        view.findViewById(R.id.progressBarNothingDisplay).setVisibility(View.GONE);
    }

    public void hideNothingToDisplayAndProgressBar(Object obj) {
        View view = getViewObject(obj);

        if (view == null) {
            return;
        }
        // nothing_to_display_child keeps its visibility here; showProgressBarRV and the show
        // methods each set it explicitly.
        view.findViewById(R.id.nothing_to_display_parent).setVisibility(View.GONE);
        view.findViewById(R.id.progressBarNothingDisplay).setVisibility(View.GONE);
    }

    public void showProgressBarRV(Object obj) {
        View view = getViewObject(obj);

        if (view == null) {
            return;
        }

        // Loading state: the shared parent stays visible but shows only the spinner. This is the
        // reverse of the show methods, which hide the spinner and show the child.
        view.findViewById(R.id.nothing_to_display_parent).setVisibility(View.VISIBLE);
        view.findViewById(R.id.progressBarNothingDisplay).setVisibility(View.VISIBLE);
        view.findViewById(R.id.nothing_to_display_child).setVisibility(View.GONE);
    }

    public void logoutApiCall(BaseAppCompatActivity activity) {
        // The request posts the default parameters built for the "logout" action to the form-array
        // endpoint.
        Map<String, String> param = ApplicationContext.buildDefaultParamsRetro("logout");
        Call responseCall = ApplicationContext.getInstance().getApiServices().postFormArray(
                param);

        new RetroService().call(activity, responseCall, new OnResponseListenerRetro<JsonArrayResponse<BeanGroup>>() {
            @Override
            public void onSuccess(String message, JsonArrayResponse<BeanGroup> response) {
                activity.onSuccess(message, response);
                logoutIntent(activity);
            }

            @Override
            public void onError(String message, ErrorType errorType) {
                activity.onError(message, errorType);
                logoutIntent(activity);
            }
        });
    }

    private void logoutIntent(BaseAppCompatActivity activity) {
        // The chat connection is closed and saved preferences are cleared before the login screen
        // is started.
        RoosterConnectionService.getRoosterConnection().disconnect();
        PrefSetup.getInstance().clearPrefSetup();

        Intent intent = new Intent(activity, ActivityLogin.class);
        activity.clearActivityStack(intent);
        // NEW_TASK together with CLEAR_TASK makes the login activity the root of a fresh task. The
        // current activity is then finished and the process ends with System.exit(0), so nothing
        // after this call runs.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
        System.exit(0);
    }

    /**
     * Receives the file contents, or null when the file could not be opened or read.
     */
    public interface OnDone {
        void onDone(byte[] bytes);
    }

    /**
     * Reads the whole file as raw bytes into one buffer sized from its length, with no encoding or
     * splitting. The work runs on AsyncTask's serial background executor, and done is called on
     * that thread, not the UI thread.
     */
    public void fileToBase64InParts(String path, OnDone done) {

        AsyncTask.execute(() -> {
            File file = new File(path);
            // An empty file yields an empty array. A missing file has length 0 and then fails when
            // FileInputStream opens it, so it takes the not-found branch.
            int size = (int) file.length();
            byte[] bytes = new byte[size];
            try {
                try (FileInputStream in = new FileInputStream(file)) {
                    // readFully blocks until the buffer is full. If the file shrank in the
                    // meantime it throws EOFException, which the IOException branch handles.
                    new DataInputStream(in).readFully(bytes);
                }
            } catch (FileNotFoundException e) {
                System.out.println("File Not Found.");
                e.printStackTrace();
                if (done != null)
                    done.onDone(null);
                return;
            } catch (IOException e1) {
                System.out.println("Error Reading The File.");
                e1.printStackTrace();
                if (done != null)
                    done.onDone(null);
                return;
            }
            // A null callback is allowed; the bytes are then read and thrown away.
            if (done != null)
                done.onDone(bytes);
        });

    }
    /**
     * Builds a private chat message packet. Sender details are taken from the
     * logged in user stored in preferences; receiver id, message and message
     * type come from the arguments.
     */
    public static JSONObject makeMsgPktPrivateChat(String message, String receiverId, int messageType) {
        JSONObject jsonObject = new JSONObject();
        try {
            BeanUser beanUser = PrefSetup.getInstance().getUserDetail();
            // The ID joins the sender's id with the current epoch milliseconds.
            jsonObject.put("ID", beanUser.getId() + System.currentTimeMillis());
            jsonObject.put("NAME", beanUser.getName());
            jsonObject.put("MOBILE", beanUser.getMobile());
            jsonObject.put("SENDER_UID", beanUser.getId());
            jsonObject.put("RECEIVER_UID", receiverId);
            jsonObject.put("MESSAGE", message);
            jsonObject.put("MESSAGE_TYPE", messageType);
            jsonObject.put("IMAGE", beanUser.getProfileimage());
            // The current time in UTC, formatted down to milliseconds with a +0000 offset.
            jsonObject.put("TIME_SEND", UtilDate.getInstance().getDateStringFromCalendar(
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC")));
        } catch (JSONException e) {
            // The exception is only printed, and the partly filled object is still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void logout(Activity activity) {

    }

    public String getRoomIdFromGroupId(String id) {
        // Group ids serve as room ids unchanged.
        return id;
    }
}
