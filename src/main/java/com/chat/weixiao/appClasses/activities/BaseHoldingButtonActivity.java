/*
 * Turns the record button of a chat screen into a hold-to-record voice recorder, and looks up the
 * screen's message views. onContentChanged finds the views and attaches the touch listener. A
 * press starts a MediaRecorder that writes AAC audio in an MPEG-4 container to a new cache file. A
 * release or cancel stops it. The recorder, its file and its start time are the state that passes
 * from the start step to the stop step. The finished file goes to the callback set by
 * setOnRecordingDone.
 */
package com.chat.weixiao.appClasses.activities;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.chat.weixiao.R;
import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.utils.CustomBottomSheetBehavior;
import com.chat.weixiao.defaultClasses.base.BaseProject;
import com.vanniktech.emoji.EmojiEditText;

import java.io.File;

/**
 * Base of the chat screens: the message box, send button and attachment sheet, and a record
 * button that records voice while it is held.
 */
public class BaseHoldingButtonActivity extends BaseProject {
    EmojiEditText etMessage;
    ImageView ivBtnSend;
    ImageView ivRecord;
    CustomBottomSheetBehavior behavior;
    private OnRecordingDone onRecordingDone;
    private MediaRecorder recorder;
    private File recordFile;
    private long recordStart;

    /**
     * Runs as soon as a subclass sets its content view, so the views are ready whether the
     * subclass calls super.onCreate before or after setContentView.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        etMessage = findViewById(R.id.etMessage);
        ivBtnSend = findViewById(R.id.ivBtnSend);
        ivRecord = findViewById(R.id.start_record);
        View bottomSheet = findViewById(R.id.bottomSheet);
        // Screens without a bottom sheet or record button leave behavior or the touch listener
        // unset instead of failing.
        if (bottomSheet != null)
            behavior = (CustomBottomSheetBehavior) BottomSheetBehavior.from(bottomSheet);
        if (ivRecord != null)
            ivRecord.setOnTouchListener(this::onRecordTouch);
    }

    public void setOnRecordingDone(OnRecordingDone onRecordingDone) {
        this.onRecordingDone = onRecordingDone;
    }

    /**
     * Returning true for the press makes the gesture's later events, including the release, come
     * to this listener; moves and other actions return false.
     */
    private boolean onRecordTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopRecording();
                return true;
        }
        return false;
    }

    private void startRecording() {
        // The press time in milliseconds is in the name, so each hold gets its own file, for
        // example AUD_1700000000000.m4a.
        recordFile = new File(getCacheDir(), "AUD_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, output format, encoder, output file,
            // prepare, start; other orders throw IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordFile.getPath());
            recorder.prepare();
            recorder.start();
            // The elapsed-realtime clock does not jump when the wall clock is changed, so
            // stopRecording measures the real hold length.
            recordStart = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            ApplicationContext.getInstance().logExceptionRecord(e, getClass());
            // After a setup failure the recorder is released and cleared, so the following release
            // finds null and reports nothing.
            recorder.release();
            recorder = null;
        }
    }

    /**
     * A hold shorter than one second counts as a slip and goes to lessThanOneSecond.
     */
    private void stopRecording() {
        if (recorder == null)
            return;
        // For example, a press at 10000 ms and a release at 11500 ms give 1500 ms, which goes to
        // onRecorded.
        long durationMillis = SystemClock.elapsedRealtime() - recordStart;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet
            durationMillis = 0;
        }
        recorder.release();
        recorder = null;
        if (onRecordingDone == null)
            return;
        // A 999 ms hold, or a failed stop that set the duration to 0, goes to lessThanOneSecond.
        // Both paths pass the file along.
        if (durationMillis >= 1000)
            onRecordingDone.onRecorded(recordFile, durationMillis);
        else
            onRecordingDone.lessThanOneSecond(recordFile);
    }

    /**
     * Receives the result of each hold that got a running recorder and has a callback set.
     */
    public interface OnRecordingDone {
        void onRecorded(File file, long durationMillis);

        void lessThanOneSecond(File file);
    }
}
