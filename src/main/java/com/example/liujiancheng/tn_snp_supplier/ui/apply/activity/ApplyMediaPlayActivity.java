/*
 * Records a short video with the back camera while the record button is held, replays it on the
 * same surface, and then either deletes it or uploads it. Surface callbacks open the camera, start
 * the preview and unlock the camera for recording. Pressing the button builds a MediaRecorder on
 * that camera. Lifting the finger, the maxSec tick or onStop ends the recording, frees recorder
 * and camera, and asks MediaUtils for the first frame before the cancel and submit row appears.
 * Three release flags record which of recorder, camera and player still need freeing. Submit
 * returns RESULT_OK with a "status" extra on success; cancel returns RESULT_CANCELED.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.utils.MediaUtils;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.trello.rxlifecycle.RxLifecycle;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyMediaPlayActivity extends BaseActivity {
    public static final String TAG = ApplyMediaPlayActivity.class.getSimpleName();
    /**
     * Replaced by the holder passed to each surface callback; the camera preview and later
     * playback both draw into it.
     */
    private SurfaceHolder mSurfaceHolder;
    /**
     * A new recorder is made for each recording. It is released in stopRecord, on a failed
     * prepare, or in onDestroy while recorderReleaseEnable is set.
     */
    private MediaRecorder mRecorder;
    /**
     * Created in initView so that stopPlay and onDestroy have a player before any playback;
     * playRecord swaps it for one built from path.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Opened in surfaceCreated and released by whichever of surfaceDestroyed, stopRecord,
     * playRecord or onDestroy first finds cameraReleaseEnable set.
     */
    private Camera camera;
    private boolean mStartedFlag = false;// 是否正在录制
    /**
     * The recorder and camera flags are set right after the resource is taken and cleared right
     * after it is released; the player flag is set on the first playback and never cleared.
     */
    private boolean recorderReleaseEnable = false;// 录音资源回收标识
    private boolean cameraReleaseEnable = false;// 摄像头资源回收标识
    private boolean playerReleaseEnable = false;// 播放资源回收标识
    private boolean mPlayFlag = false;// 是否开始播放
    private int timer = 0;// 计时记录
    private int maxSec = 10;// 录制最大秒数
    /**
     * Output file of the current recording, set in startRecord; cancel, upload and playback all
     * read it.
     */
    private String path;
    private String imgPath;
    /**
     * Both are System.currentTimeMillis values, used only to enforce the 1.1 s minimum in
     * stopRecord.
     */
    private long startTime = 0L;// 录制启动时间
    private long stopTime = 0L;// 录制停止时间
    /**
     * Constructed with the activity on the main thread, so each tick runs on the UI thread, where
     * stopRecord changes views.
     */
    private Handler mHandler = new Handler();// 计时Handler

    @BindView(R.id.mSurfaceview)
    SurfaceView mSurfaceView;
    @BindView(R.id.mBtnPlay)
    Button mBtnPlay;
    @BindView(R.id.mTvRecordTip)
    TextView mTvRecordTip;
    @BindView(R.id.mBtnRecord)
    Button mBtnRecord;
    @BindView(R.id.mBtnCancle)
    Button mBtnCancle;
    @BindView(R.id.mBtnSubmit)
    Button mBtnSubmit;
    @BindView(R.id.mLlRecordOp)
    LinearLayout mLlRecordOp;
    @BindView(R.id.mLlRecordBtn)
    LinearLayout mLlRecordBtn;


    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            //时间计数
            timer++;
            //到最大时长结束录制
            if (timer < maxSec) {
                // timer starts at 0, and the first tick after 1000 ms makes it 1. Ticks repost
                // while timer < 10, so the tenth tick, about 10 s after the press, calls
                // stopRecord. That is well before the recorder's 30 s maximum.
                mHandler.postDelayed(this, 1000);
            } else {
                stopRecord();
            }
        }
    };
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            //结束录制
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                stopRecord();
            }
            //开始录制
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                startRecord();
            }

            // Returning false leaves the Button's own touch handling to run. Because the button is
            // clickable, that handling takes the gesture, which is what lets the later ACTION_UP
            // reach this listener.
            return false;
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_media_play;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mMediaPlayer = new MediaPlayer();
        // mSurfaceView is read right after super.initView, so the bound fields must already be set
        // by then.
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Any failure opening or configuring the camera finishes the activity, since
                // nothing could be recorded.
                try {
                    //设置Holder
                    mSurfaceHolder = surfaceHolder;
                    //注册摄像头(后置)
                    camera = Camera.open(0);
                    //设置浏览角度
                    camera.setDisplayOrientation(90);
                    //设置SurfaceView作为相机预览界面
                    camera.setPreviewDisplay(surfaceHolder);
                    Camera.Parameters parames = camera.getParameters();
                    // Sets JPEG pictures and continuous focus, then writes the parameters back,
                    // because changes to a Parameters copy have no effect until setParameters.
                    parames.setPictureFormat(ImageFormat.JPEG);
                    parames.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    camera.setParameters(parames);

                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                //预览
                mSurfaceHolder = surfaceHolder;
                // Preview starts only once the surface has a size. The camera is then unlocked so
                // MediaRecorder.setCamera can use it, which is why every release path locks it
                // again first.
                camera.startPreview();
                camera.cancelAutoFocus();
                camera.unlock();
                //需要执行释放
                cameraReleaseEnable = true;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Stops the timer so that a tick cannot call stopRecord() after the surface is
                // gone, and lets the camera go; surfaceCreated opens it again on return.
                mHandler.removeCallbacks(mRunnable);
                if (cameraReleaseEnable) {
                    // Lock is taken back before stopping the preview and releasing, since the
                    // camera was unlocked for the recorder.
                    camera.lock();
                    camera.stopPreview();
                    camera.release();
                    cameraReleaseEnable = false;
                }
            }
        });
        // Recording is driven by touch rather than click, so holding the button records and
        // lifting it stops.
        mBtnRecord.setOnTouchListener(mOnTouchListener);
        mBtnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playRecord();
            }
        });
        mBtnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any playback, deletes the recorded file if it exists, and returns
                // RESULT_CANCELED to the caller.
                stopPlay();
                File videoFile = new File(path);
                if (videoFile.exists() && videoFile.isFile()) {
                    videoFile.delete();
                }
                setResult(RESULT_CANCELED);
                finish();

            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is stopped first so the player is not still reading the file while it
                // is uploaded.
                stopPlay();
                uoload();
            }
        });
    }

    private void uoload() {
        // The dialog is not cancelable, so the screen stays blocked until one of the two callbacks
        // below dismisses it.
        final ProgressDialog mPd = ProgressDialog.show(activity, "提示", "正在提交...", false, false);
        File file = null;
        try {
            file = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The file goes in a multipart part named "file" with its own name. It is sent along with
        // the stored "user" preference and the "rowId" and "checkType" intent extras.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // RxLifecycle.bind ends the subscription when destroyEvent emits. The request runs on the
        // I/O scheduler and its result is handled on the main thread, where toasts and finish()
        // must run.
        RetrofitHelper.upLoadListInfo().SceneAttestUpVideo(
                PreferenceUtil.getString("user", ""),
                getIntent().getStringExtra("rowId"), getIntent().getStringExtra("checkType"), body)
                .compose(RxLifecycle.bind(destroyEvent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    // Status 0 means success: the server's data is shown, RESULT_OK is returned
                    // with the "status" extra, and the activity closes. Any other status shows the
                    // failure and stays, so the user can submit again.
                    if (responseBody.getStatus() == 0) {
                        ToastUtils.shortToast(responseBody.getData());
                        Intent mIntent = new Intent();
                        mIntent.putExtra("status", "上传成功");
                        // 设置结果，并进行传送
                        setResult(RESULT_OK, mIntent);
                        activity.finish();
                    } else {
                        ToastUtils.shortToast("上传失败," + responseBody.getData());
                    }
                    mPd.dismiss();
                }, throwable -> {
                    // Network errors and exceptions in the stream end up here; the dialog is
                    // dismissed on this path too.
                    ToastUtils.shortToast("上传异常," + throwable.getMessage());
                    mPd.dismiss();
                });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops playback. A recording that is in progress is handled just
        // below.
        if (mPlayFlag) {
            stopPlay();
        }
        // A recording in progress is ended and kept, as when the button is released.
        if (mStartedFlag) {
            stopRecord();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees only what the flags show is still held, since stopRecord and playRecord may
        // already have released the recorder or camera.
        if (recorderReleaseEnable) {
            mRecorder.release();
        }
        if (cameraReleaseEnable) {
            camera.stopPreview();
            camera.release();
        }
        if (playerReleaseEnable) {
            mMediaPlayer.release();
        }

    }

    private void startRecord() {
        Log.i(TAG, "开始录制");
        Log.i(TAG, "startRecord a media");
        // A second ACTION_DOWN while recording does nothing. The record row replaces the
        // cancel/submit row and the play button, and the 1 s tick starts.
        if (!mStartedFlag) {
            mStartedFlag = true;
            mLlRecordOp.setVisibility(View.GONE);
            mBtnPlay.setVisibility(View.GONE);
            mLlRecordBtn.setVisibility(View.VISIBLE);
            // 启动计时
            mHandler.postDelayed(mRunnable, 1000);
            // 录制资源需要回收
            recorderReleaseEnable = true;
            // The calls below follow MediaRecorder's required order: camera and sources, then
            // output format, then encoders and video settings, then output file, prepare and
            // start. A setter moved across those steps throws IllegalStateException. The bit rate
            // works out to 3 × 1024 × 1024 = 3,145,728 bps.
            mRecorder = new MediaRecorder();
            // 要再次重复使用的话，一定要重置他，重新设置它的状态
            mRecorder.reset();
            //设置系统摄像头
            mRecorder.setCamera(camera);
            //添加音频源
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            //添加视频源
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            //音频，视频输出格式
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            //音频编码器
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 视频编码器
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // 视频输出分辨率
            mRecorder.setVideoSize(640, 480);
            //视频帧率：每秒帧数
            mRecorder.setVideoFrameRate(30);
            // 视频录制比特率 3mbps
            mRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
            //视频拍摄角度，顺时针方向， 目前只支持90，180，270这三个值
            mRecorder.setOrientationHint(90);
            // 最大录制时长30秒
            mRecorder.setMaxDuration(30 * 1000);
            //设置录制文件名称
            path = Environment.getExternalStorageDirectory().getPath() + File.separator + "Video";
            // The output is the Video folder under external storage, holding a file named
            // getDate() + ".mp4", so a name changes once per second.
            if (path != null) {
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                path = dir.getAbsolutePath() + "/" + getDate() + ".mp4";
                Log.i(TAG, " 文件路径 : " + path);
                mRecorder.setOutputFile(path);
                // If prepare fails, the recorder is let go and the button is ready for another try.
                try {
                    //准备
                    mRecorder.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.removeCallbacks(mRunnable);
                    mRecorder.release();
                    recorderReleaseEnable = false;
                    mStartedFlag = false;
                    return;
                }
                // 开始
                mRecorder.start();
                // 记录开始开始录制时间
                startTime = System.currentTimeMillis();
            }
        }
    }

    private void stopRecord() {
        // Does nothing unless recording, so the finger lift, the tick and onStop can all call it
        // safely in any order.
        if (mStartedFlag) {
            mStartedFlag = false;
            // The record button stays disabled afterwards, so once a clip exists the only actions
            // left are play, cancel and submit.
            mBtnRecord.setEnabled(false);
            mBtnRecord.setClickable(false);
            mLlRecordBtn.setVisibility(View.GONE);
            mHandler.removeCallbacks(mRunnable);
            stopTime = System.currentTimeMillis();
            // 如果录制少于1.1秒，就延时补足到1.1秒
            if (stopTime - startTime < 1100) {
                try {
                    // For example, a finger lifted 400 ms after start gives 1100 + startTime −
                    // stopTime = 700 ms of sleep on the calling thread before stop().
                    Thread.sleep(1100 + startTime - stopTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The recorder is stopped, reset and released. Then the camera is locked back from it,
            // its preview stopped and the camera released, so playback can use the surface.
            mRecorder.stop();
            mRecorder.reset();
            mRecorder.release();
            recorderReleaseEnable = false;
            camera.lock();
            camera.stopPreview();
            camera.release();
            cameraReleaseEnable = false;
            mBtnPlay.setVisibility(View.VISIBLE);
            // The cancel and submit row becomes visible only when MediaUtils reports the first
            // frame of the file at path.
            MediaUtils.getImageForVideo(path, new MediaUtils.OnLoadVideoImageListener() {
                @Override
                public void onLoadImage(File file) {
                    Log.i(TAG, "获取到了第一帧");
                    imgPath = file.getAbsolutePath();
                    mLlRecordOp.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void playRecord() {
        // 如果仍然处于激活状态，取消摄像头的三个套件
        if (cameraReleaseEnable) {
            Log.i(TAG, "回收摄像头资源三件套");
            camera.lock();
            camera.stopPreview();
            camera.release();
            cameraReleaseEnable = false;
        }
        // Set before the new player exists, so onDestroy releases whichever player is current at
        // that point.
        playerReleaseEnable = true;
        mPlayFlag = true;
        mBtnPlay.setVisibility(View.GONE);
        mMediaPlayer.reset();
        Log.i(TAG, "播放地址:" + path);
        Uri uri = Uri.parse(path);
        // The previous player is released before create() returns an already prepared one.
        mMediaPlayer.release();
        // create builds a player for path parsed as a Uri. It is given the same surface holder, so
        // the video plays where the preview was.
        mMediaPlayer = MediaPlayer.create(activity, uri);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setDisplay(mSurfaceHolder);
        // When playback ends the play button is shown again, which allows replays.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {// 结束时显示播放按钮
                mBtnPlay.setVisibility(View.VISIBLE);
            }
        });
        try {
            mMediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMediaPlayer.start();

    }


    // 停止操作
    private void stopPlay() {
        // Only a playing player is stopped; a paused, finished or unstarted player is left as it
        // is.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
    }

    /**
     * Fields are two-digit padded on a 24-hour clock; MONTH is zero-based, hence the +1. Example:
     * 5 March at 3:07:09 PM gives "20240305150709".
     */
    public String getDate() {
        Calendar c = Calendar.getInstance();
        String year = String.valueOf(c.get(Calendar.YEAR));
        String month = String.valueOf(c.get(Calendar.MONTH));
        String day = String.format("%02d", c.get(Calendar.DAY_OF_MONTH));
        String hour = String.format("%02d", c.get(Calendar.HOUR_OF_DAY));
        String minute = String.format("%02d", c.get(Calendar.MINUTE));
        String second = String.format("%02d", c.get(Calendar.SECOND));

        // The parts are joined as year, month, day, hour, minute and second. Every part after the
        // year is padded to two digits, so a four-digit year gives 14 characters that sort in time
        // order.
        String date = year + String.format("%02d", Integer.parseInt(month) + 1) + day + hour + minute + second;
        Log.i(TAG, "date:" + date);

        return date;
    }

}
