// Stands in for the support library's LocalBroadcastManager: in-process broadcasts delivered on the main thread.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class LocalBroadcastManager {

    private static LocalBroadcastManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Pair<BroadcastReceiver, IntentFilter>> receivers = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(new Pair<>(receiver, filter));
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.removeIf(entry -> entry.first == receiver);
    }

    public synchronized boolean sendBroadcast(Intent intent) {
        boolean delivered = false;
        for (Pair<BroadcastReceiver, IntentFilter> entry : receivers) {
            if (entry.second.match(context.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                BroadcastReceiver receiver = entry.first;
                handler.post(() -> {
                    if (isRegistered(receiver)) {
                        receiver.onReceive(context, intent);
                    }
                });
                delivered = true;
            }
        }
        return delivered;
    }

    private synchronized boolean isRegistered(BroadcastReceiver receiver) {
        for (Pair<BroadcastReceiver, IntentFilter> entry : receivers) {
            if (entry.first == receiver) {
                return true;
            }
        }
        return false;
    }
}
