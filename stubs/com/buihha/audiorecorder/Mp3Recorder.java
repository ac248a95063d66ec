/* Stand-in for the Mp3Recorder library (not served here; its MP3 encoder is native). This build has
   no MP3 encoder, so startRecording records nothing and tells the listener onError. */
package com.buihha.audiorecorder;

import java.io.IOException;

public class Mp3Recorder {

    private OnRecordListener listener;

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    /** Would record into dir + fileName; here it reports onError at once. */
    public void startRecording(String dir, String fileName) throws IOException {
        if (listener != null) {
            listener.onError();
        }
    }

    public void stopRecording() {
    }

    public boolean isRecording() {
        return false;
    }

    public interface OnRecordListener {

        void onStart();

        void onStop();

        /** A progress tick while recording: the amount recorded and the current volume. */
        void onRecording(int sampleRate, double volume);

        void onError();
    }
}
