// Stands in for Glide 4's RequestBuilder: shows the placeholder, decodes the image off the main thread (http(s) URL, content/file URI or file path) and shows it, or the error drawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<ImageView, String> LATEST = Collections.synchronizedMap(new WeakHashMap<>());

    private final Context context;
    private final RequestOptions options;
    private final String url;

    RequestBuilder(Context context, RequestOptions options, String url) {
        this.context = context;
        this.options = options;
        this.url = url;
    }

    public void into(ImageView view) {
        if (options.getPlaceholderId() != 0) {
            view.setImageResource(options.getPlaceholderId());
        }
        LATEST.put(view, url);
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = open()) {
                // Decodes at full size with no memory or disk cache, where Glide downsamples to
                // the view's size and caches results, so each call reads the source again.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException ignored) {
            }
            Bitmap result = bitmap;
            MAIN.post(() -> {
                if (!url.equals(LATEST.get(view))) {
                    return;
                }
                LATEST.remove(view);
                if (result != null) {
                    view.setImageBitmap(result);
                } else if (options.getErrorId() != 0) {
                    view.setImageResource(options.getErrorId());
                }
            });
        });
    }

    private InputStream open() throws IOException {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return new URL(url).openStream();
        }
        if (url.contains("://")) {
            return context.getContentResolver().openInputStream(Uri.parse(url));
        }
        return new FileInputStream(url);
    }
}
