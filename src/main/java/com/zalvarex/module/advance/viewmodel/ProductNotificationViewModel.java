/*
 * Records speech to an MP3 file, plays it back with a once-per-second progress tick, uploads it to
 * OSS, and submits or transcribes it through the advance API. Recording and playback report
 * through ldRecordState and ldPlayState as DefaultState codes from the constants below.
 * mRecorderPath links the two: startRecording sets it and playRecording needs it, returning early
 * without it. uploadRecorder stores the upload key in mRecorderKey for callers, and onCleared
 * disposes the ticker and releases the player.
 */
package com.zalvarex.module.advance.viewmodel;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.base.library.http.model.IResultData;
import com.base.library.http.model.ResponseData;
import com.buihha.audiorecorder.Mp3Recorder;
import com.zalvarex.common.bean.DefaultState;
import com.zalvarex.common.config.OssBizSceneEnum;
import com.zalvarex.common.http.HttpManage;
import com.zalvarex.common.util.OSSManagerV2;
import com.zalvarex.common.viewmodel.BaseViewModel;
import com.zalvarex.module.advance.bean.IdentifyResult;
import com.zalvarex.module.advance.http.AdvApi;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ProductNotificationViewModel extends BaseViewModel {

    /**
     * Play states posted in ldPlayState: START when the player is prepared, PLAYING on each tick
     * while it plays, and STOP or ERROR when playback ends.
     */
    public static final int PLAY_STATE_START = 1;
    public static final int PLAY_STATE_PLAYING = 2;
    public static final int PLAY_STATE_ERROR = 3;
    public static final int PLAY_STATE_PAUSE = 4;
    public static final int PLAY_STATE_STOP = 5;

    /**
     * Record states posted in ldRecordState, driven by the Mp3Recorder listener callbacks and by
     * the IOException path of startRecording.
     */
    public static final int RECORD_STATE_START = 1;
    public static final int RECORD_STATE_RECORDING = 2;
    public static final int RECORD_STATE_ERROR = 3;
    public static final int RECORD_STATE_STOP = 4;


    public MutableLiveData<DefaultState> ldPlayState = new MutableLiveData<>();//播放状态
    public MutableLiveData<DefaultState> ldRecordState = new MutableLiveData<>();//录音状态

    private MediaPlayer mediaPlayer;
    private Mp3Recorder mRecorder;
    /**
     * Length of the last recording in whole seconds, measured by wall clock from startRecorderTime
     * rather than read from the file.
     */
    private int mRecorderDuration;
    /**
     * Wall-clock start of the current recording in ms; 0 means no start has been recorded yet,
     * which onRecording checks.
     */
    private long startRecorderTime;
    public String mRecorderPath;//录音文件路径
    public String mRecorderKey;//录音文件 key

    private Disposable disposablePlaying;

    OSSManagerV2 ossManager = new OSSManagerV2();

    /**
     * 开始录音
     *
     * @param mContext
     */
    public void startRecording(Context mContext) {
        // The recorder and its listener are built lazily, and onStop and onError null mRecorder,
        // so the recording after a finished or failed one gets a fresh recorder and listener.
        if (mRecorder == null) {
            mRecorder = new Mp3Recorder();
            mRecorder.setOnRecordListener(new Mp3Recorder.OnRecordListener() {
                @Override
                public void onStart() {
                    mRecorderDuration = 0;
                    startRecorderTime = System.currentTimeMillis();
                    ldRecordState.postValue(new DefaultState(RECORD_STATE_START));
                }

                @Override
                public void onStop() {
                    mRecorder = null;
                    // Truncates to whole seconds: a recording from 10,000 ms to 22,700 ms gives
                    // 12.
                    mRecorderDuration = (int) ((System.currentTimeMillis() - startRecorderTime) / 1000);
                    startRecorderTime = 0;
                    ldRecordState.postValue(new DefaultState(RECORD_STATE_STOP));
                }

                @Override
                public void onRecording(int sampleRate, double volume) {
                    // If onStart has not set a start time, the first tick sets it and reports
                    // START instead of RECORDING.
                    if (startRecorderTime == 0) {
                        startRecorderTime = System.currentTimeMillis();
                        ldRecordState.postValue(new DefaultState(RECORD_STATE_START));
                        return;
                    }
                    mRecorderDuration = (int) ((System.currentTimeMillis() - startRecorderTime) / 1000);
                    ldRecordState.postValue(new DefaultState(RECORD_STATE_RECORDING));
                }

                @Override
                public void onError() {
                    mRecorder = null;
                    startRecorderTime = 0;
                    ldRecordState.postValue(new DefaultState(RECORD_STATE_ERROR));
                }
            });
        }
        // A call while already recording changes nothing, so the path is only replaced when a new
        // recording begins.
        if (!mRecorder.isRecording()) {
            try {
                // Files go to the app's external Pictures directory under mp3_temp, named record
                // plus the current millis, so each recording gets its own file. The path is set
                // before recording starts and cleared on IOException, so playRecording then
                // returns early.
                String sdcard = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/mp3_temp/";
                String file = "record" + System.currentTimeMillis() + ".mp3";
                mRecorderPath = sdcard + file;
                mRecorder.startRecording(sdcard, file);
            } catch (IOException e) {
                e.printStackTrace();
                mRecorderPath = null;
                ldRecordState.postValue(new DefaultState(RECORD_STATE_ERROR));
            }
        }
    }


    /**
     * 停止录音
     */
    public void stopRecording() {
        // Does nothing when no recorder exists or it is idle; the STOP state and the duration come
        // from the listener's onStop, not from this call.
        if (mRecorder != null && mRecorder.isRecording()) mRecorder.stopRecording();
    }

    public void playRecording() {
        // Nothing is played and no state is posted when there is no recording path.
        if (mRecorderPath == null || "".equals(mRecorderPath)) return;
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
        // The single player is reused, and reset returns it to the idle state so setDataSource can
        // be called again for a new file.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(mRecorderPath);
        } catch (IOException e) {
            e.printStackTrace();
            ldPlayState.postValue(new DefaultState(PLAY_STATE_ERROR));
            return;
        }
        // Playback starts only in onPrepared, which posts START, starts the ticker and then starts
        // the player.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                ldPlayState.postValue(new DefaultState(PLAY_STATE_START));
                playTiming();
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion and error both dispose the ticker, so PLAYING stops being posted once
                // playback ends.
                if (disposablePlaying != null) {
                    disposablePlaying.dispose();
                }
                ldPlayState.postValue(new DefaultState(PLAY_STATE_STOP));
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (disposablePlaying != null) {
                    disposablePlaying.dispose();
                }
                ldPlayState.postValue(new DefaultState(PLAY_STATE_ERROR));
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and STOP is not posted after ERROR.
                return true;
            }
        });
    }


    /**
     * The ticker fires at once and then every 1000 ms on the main thread. The previous
     * ticker is disposed before a new one replaces it.
     */
    public void playTiming() {
        if (disposablePlaying != null) {
            disposablePlaying.dispose();
        }
        // The field is typed Disposable so the player callbacks and onCleared can dispose it; the
        // cast below hands the same object to subscribe.
        disposablePlaying = new DisposableSubscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                // Ticks while the player is not playing post nothing, so after stopPlayRecording
                // the ticker runs silently until it is replaced or disposed.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    ldPlayState.postValue(new DefaultState(PLAY_STATE_PLAYING));
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        Flowable.interval(0, 1000, TimeUnit.MILLISECONDS)
                //接收处理背压丢弃回调
                .onBackpressureDrop()
                //回调运行在子线程
                .subscribeOn(Schedulers.io())
                //回调结果处理运行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((FlowableSubscriber<Long>) disposablePlaying);
    }

    /**
     * 获取当前播放进度（秒）
     */
    public int getPlayTime() {
        // Returns whole seconds, truncated, so a position of 65,400 ms returns 65; each call is
        // also logged.
        if (mediaPlayer != null) {
            Log.e("ProductNotification", "PlayTime" + (mediaPlayer.getCurrentPosition() / 1000));
            return mediaPlayer.getCurrentPosition() / 1000;
        }
        return 0;
    }


    public int getPlayDuration() {
        int ret = 0;
        // Once a player exists its duration is used; before the first playback this falls back to
        // the recorder's wall-clock seconds.
        if (mediaPlayer != null) {
            ret = mediaPlayer.getDuration() / 1000;
        } else {
            ret = mRecorderDuration;
        }
        Log.e("ProductNotification", "PlayDuration" + ret);
        return ret;
    }

    /**
     * 获取录音时长
     */
    public int getRecorderDuration() {
        return mRecorderDuration;
    }

    /**
     * 停止播放
     */
    public void stopPlayRecording() {
        // stop is skipped when the player is not playing; stop does not fire the completion
        // listener, so this call posts no STOP state.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }


    /**
     * 根据时长转化为 分：秒，不足位的置0  如：00:00   14:30
     */
    public String getPlayTimeStr(int time) {
        // Minutes are not capped at 59, so 3725 seconds gives "62:05".
        return String.format("%02d:%02d", time / 60, time % 60);
    }

    /**
     * Each call returns a new LiveData for that one upload. The parameter shadows the field of the
     * same name, and the file is used only to take its name as the upload object name.
     */
    public MutableLiveData<IResultData> uploadRecorder(Context mContext, String mRecorderPath) {
        MutableLiveData<IResultData> mutableLiveData = new MutableLiveData<>();
        File file = new File(mRecorderPath);
        ossManager.uploadFile(OssBizSceneEnum.Scene.ETC_SOUND_RECORD, mRecorderPath, file.getName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadFileInfo -> {
                            // Success stores the key in mRecorderKey and posts it as the result
                            // data, while any failure posts an error with code 0 and a fixed
                            // message.
                            mRecorderKey = uploadFileInfo.uploadKey;
                            mutableLiveData.postValue(ResponseData.createSuccess(uploadFileInfo.uploadKey));
                        }, throwable -> mutableLiveData.postValue(ResponseData.createError(0, "上传文件失败"))
                );
        return mutableLiveData;
    }

    /**
     * 提交录音
     */
    public MutableLiveData<IResultData<Object>> subRecorder(String etcOrderId, String soundRecordUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("etcOrderId", etcOrderId);
        params.put("soundRecordUrl", soundRecordUrl);
        Flowable<ResponseData<Object>> flowable = HttpManage.createApi(AdvApi.class).submitNoticeRecord(params);
        return HttpManage.requestLD(flowable, this, false);
    }

    /**
     * 识别音频文本
     */
    public MutableLiveData<IResultData<IdentifyResult>> identifySound(String soundRecordUrl,String taskId) {
        Map<String, String> params = new HashMap<>();
        params.put("soundRecordUrl", soundRecordUrl);
        params.put("taskId", taskId);
        Flowable<ResponseData<IdentifyResult>> flowable = HttpManage.createApi(AdvApi.class).identifySound(params);
        return HttpManage.requestLD(flowable, this, false);
    }

    /**
     * 提交视频认证
     */
    public MutableLiveData<IResultData<Object>> subVideoConfirm(String etcOrderId) {
        Map<String, String> params = new HashMap<>();
        params.put("etcOrderId", etcOrderId);
        Flowable<ResponseData<Object>> flowable = HttpManage.createApi(AdvApi.class).subVideoConfirm(params);
        return HttpManage.requestLD(flowable, this, false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The player is nulled after release, so later getPlayDuration calls fall back to the
        // recorder duration.
        if (disposablePlaying != null) {
            disposablePlaying.dispose();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
