// Stands in for hugomatilla's AudioPlayerView: a play/stop text button that streams its URL with MediaPlayer and reports preparing, ready and finished.
package com.hugomatilla.audioplayerview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.IOException;

public class AudioPlayerView extends TextView {

    private static final String PLAY = "\u25B6";
    private static final String STOP = "\u25A0";

    public interface OnAudioPlayerViewListener {
        void onAudioPreparing();

        void onAudioReady();

        void onAudioFinished();
    }

    private String url;
    private OnAudioPlayerViewListener listener;
    private MediaPlayer player;

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(PLAY);
        setOnClickListener(v -> {
            if (player != null) {
                stop();
            } else {
                play();
            }
        });
    }

    public void withUrl(String url) {
        this.url = url;
    }

    public void setOnAudioPlayerViewListener(OnAudioPlayerViewListener listener) {
        this.listener = listener;
    }

    private void play() {
        if (url == null) {
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            mp.start();
            setText(STOP);
            if (listener != null) {
                listener.onAudioReady();
            }
        });
        player.setOnCompletionListener(mp -> stop());
        player.setOnErrorListener((mp, what, extra) -> {
            stop();
            return true;
        });
        if (listener != null) {
            listener.onAudioPreparing();
        }
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stop();
        }
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        setText(PLAY);
        if (listener != null) {
            listener.onAudioFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (player != null) {
            stop();
        }
    }
}
