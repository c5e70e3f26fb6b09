/*
 * Android service that keeps an XMPP session alive and forwards outgoing chat messages to it.
 * onStartCommand reads the stored user id and password and, if they are present, starts a loop.
 * Every 10 seconds that loop checks the network and the connection state, and calls initConnection
 * when the session is not authenticated and no attempt is already in progress. The connection and
 * state fields are static, so other code reads connection status through the static getters
 * without binding. Outgoing BeanChat events arrive through EventBus, which is registered in
 * onCreate; onDestroy stops the loop, disconnects on a separate thread and unregisters.
 */
package com.chat.weixiao.appClasses.xmppChat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.chat.weixiao.appClasses.beans.BeanChat;
import com.chat.weixiao.appClasses.enums.ActionMessage;
import com.chat.weixiao.defaultClasses.utils.PrefSetup;
import com.chat.weixiao.defaultClasses.utils.Utilities;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jxmpp.stringprep.XmppStringprepException;

public class RoosterConnectionService extends Service {
    private static final String TAG = "RoosterService***";
    /**
     * Static, so it outlives any single service instance. It is created once in initConnection and
     * reused on every later reconnect attempt.
     */
    private static RoosterConnection roosterConnection;
    /**
     * Nothing in this class assigns these two state fields. The getters report null as
     * DISCONNECTED and LOGGED_OUT.
     */
    public static RoosterConnection.ConnectionState sConnectionState;
    public static RoosterConnection.LoggedInState sLoggedInState;

    public static RoosterConnection getRoosterConnection() {
        return roosterConnection;
    }

    /**
     * True only when a connection object exists and is both connected and authenticated. A null
     * anywhere along the chain gives false instead of an exception.
     */
    public static boolean isConnected() {
        return roosterConnection != null && roosterConnection.getConnection() != null
                && roosterConnection.getConnection().isConnected() && roosterConnection.getConnection().isAuthenticated();
    }

    public static RoosterConnection.ConnectionState getState() {
        if (sConnectionState == null) {
            return RoosterConnection.ConnectionState.DISCONNECTED;
        }
        return sConnectionState;
    }

    public static RoosterConnection.LoggedInState getLoggedInState() {
        if (sLoggedInState == null) {
            return RoosterConnection.LoggedInState.LOGGED_OUT;
        }
        return sLoggedInState;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate()");
        // Registering here lets onMessageEvent receive BeanChat posts until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Creates the connection wrapper only on first use, then tries to connect. Connection errors
     * end the attempt quietly, and the next 10-second pass tries again.
     */
    private void initConnection() {
        Log.d(TAG, "initConnection()");
        if (roosterConnection == null) {
            roosterConnection = new RoosterConnection(this);
        }
        try {
            roosterConnection.initConnection();
        } catch (IOException | SmackException | XMPPException e) {
        }
    }

    /**
     * mThread runs the first pass; worker runs every later pass on its own single thread.
     */
    private Thread mThread;
    ScheduledExecutorService worker;

    /**
     * Clearing worker first stops the loop from scheduling itself again; the pass already
     * scheduled is cancelled, so a stopped service does not log in again.
     */
    private synchronized void stopThread() {
        if (worker != null) worker.shutdownNow();
        worker = null;
        if (mThread == null || !mThread.isAlive()) {
            return;
        }
        mThread.interrupt();
    }

    public synchronized void start() {
        Log.d(TAG, " Service Start() function called.");
        // One loop per worker: repeat calls while it runs start nothing.
        if (worker == null) {
            worker = Executors.newSingleThreadScheduledExecutor();
            mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // With no network, or while a connection attempt is in progress, a pass does
                    // nothing except reschedule itself.
                    if (Utilities.getInstance().isOnline(RoosterConnectionService.this))
                        if (getState() != RoosterConnection.ConnectionState.CONNECTING) {
                            // Reconnects when there is no connection yet or when it exists but is
                            // not authenticated, for example after a dropped session.
                            if (roosterConnection == null || roosterConnection.getConnection() == null || !roosterConnection.getConnection().isAuthenticated()) {
                                initConnection();
                            }
                        }
                    // Re-check every 10 seconds until stopThread() clears the worker
                    synchronized (RoosterConnectionService.this) {
                        if (worker != null)
                            worker.schedule(this, 10, TimeUnit.SECONDS);
                    }
                }
            });
            mThread.start();
        }

    }

    /**
     * Stops the loop first so it cannot log in again, then runs the disconnect on a separate
     * thread so the caller does not wait on the network.
     */
    public void stop() {
        stopThread();
        Log.d(TAG, "stop()");
        new Thread(() -> {
            if (roosterConnection != null) {
                roosterConnection.disconnect();
            }
        }).start();
    }

    String userName;
    String password;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand()");
        // Concatenating with "" always gives a non-empty string, so in practice only the password
        // decides whether start() runs.
        userName = "" + PrefSetup.getInstance().getUserDetail().getId();
        password = PrefSetup.getInstance().getUserDetail().getPassword();

        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            start();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        super.onDestroy();
        stop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(BeanChat message) {
        // Nothing is sent before the connection exists.
        if (roosterConnection == null) return;
        try {
            // Actions other than the two send actions are ignored. Send errors are printed and the
            // message is not retried.
            if (message.action == ActionMessage.ACTION_SEND_GROUP_MESSAGE) {
                roosterConnection.sendGroupMessage(message);
            } else if (message.action == ActionMessage.ACTION_SEND_PERSONAL_MESSAGE) {
                roosterConnection.sendPersonalMessage(message);
            }
        } catch (XmppStringprepException e) {
            e.printStackTrace();
        } catch (SmackException.NotConnectedException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
