/*
 * Plays a reward video ad from JSON ad data passed in the intent, shows the app's icon, title and
 * description over it, and ends with an end card. Playback starts only once the surface exists:
 * surfaceCreated calls prepareVideo, and its prepared callback starts a once-a-second tick on mH.
 * Each tick fires the show and start reports after one second of playback, and the expose and
 * reward broadcasts after ten seconds; AtomicBoolean flags make each of these fire once. Outcomes
 * go to the rest of the SDK as broadcasts, and tracking URL lists from the ad data go to
 * HttpUtil.reportList.
 */
package com.qq.e.o.simpl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.o.ads.v2.delegate.hx.H5RewardVideoADDelegate;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.data.model.ZTRewardVideo;
import com.qq.e.o.data.model.ZTRewardVideoAdInfo;
import com.qq.e.o.h5.AL;
import com.qq.e.o.h5.DL;
import com.qq.e.o.h5.H5Manager;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.utils.Utils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import imageloader.ImageLoader;

public class VideoActivity extends Activity {

    /**
     * Intent extra key whose value is the ad data as JSON, parsed into ZTRewardVideoAdInfo in
     * initAdInfo.
     */
    public static final String ZT_AD_INFO = "video_ad_info";
    /**
     * Each flag starts true and is cleared with compareAndSet, so its reports fire at most once
     * per instance, however many ticks or destroy calls occur.
     */
    private final AtomicBoolean progressReportPending = new AtomicBoolean(true);
    private final AtomicBoolean closeReportPending = new AtomicBoolean(true);
    private final AtomicBoolean exposeReportPending = new AtomicBoolean(true);
    private RelativeLayout appInfoLayout;
    private ImageView appIcon;
    private TextView appTitle;
    private TextView appDesc;
    private TextView skipView;
    private ProgressBar progressBar;
    private CheckBox muteCheckBox;
    private LinearLayout lastView;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private ZTRewardVideoAdInfo adInfo;
    private int videoWidth;
    private int videoHeight;
    /**
     * Set by showEndCard; until then onBackPressed ignores back presses.
     */
    private boolean endCardShown;
    private ImageLoader imageLoader;

    /**
     * Static handle to the current instance's handler. It is set in onCreate and set back to null
     * in onDestroy.
     */
    public static Handler sHandler;
    /**
     * Message 1026 is the progress tick, and 1025 carries the remaining whole seconds in arg1 for
     * the countdown text.
     */
    public Handler mH = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1026:
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        int currentPosition = mediaPlayer.getCurrentPosition();
                        // For example, a tick at 1200 ms fires the show and start reports, and a
                        // later tick at 10300 ms fires expose and reward.
                        if (currentPosition >= 1000
                                && progressReportPending.compareAndSet(true, false)) {
                            // 上报：有效展示、开始播放
                            reportShow();
                            reportStart();
                        }
                        if (currentPosition >= 10000
                                && exposeReportPending.compareAndSet(true, false)) {
                            // 触发：广告曝光、广告奖励
                            sendAction("action_ad_expose");
                            sendAction("action_reward");
                        }

                        Message msg = Message.obtain();
                        msg.what = 1025;
                        // Integer division drops the fraction: a duration of 30000 ms at position
                        // 12500 ms gives 17.
                        msg.arg1 = (mediaPlayer.getDuration() - currentPosition) / 1000;
                        mH.sendMessage(msg);
                    }

                    // 1s刷新一次进度
                    mH.sendEmptyMessageDelayed(1026, 1000);
                    break;
                case 1025:
                    showCountdownText(message.arg1);
                    break;
            }
            // Returning false leaves the message unmarked as handled, so the Handler's own
            // handleMessage also runs; for a plain Handler that does nothing.
            return false;
        }
    });

    @Override
    public void onBackPressed() {
        // Back is swallowed during playback and works only once the end card is up.
        if (endCardShown) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-fits the surface to the new screen size and the last video size the player reported;
        // layoutSurfaceView returns early while the video size is still zero.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                layoutSurfaceView(surfaceView, DisplayUtil.getScreenWidth(VideoActivity.this),
                        DisplayUtil.getScreenHeight(VideoActivity.this),
                        videoWidth,
                        videoHeight);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将实例存入delegate中,在来 activity onDestroy的时候移除实例
        H5RewardVideoADDelegate.mActivityMap.put("VideoActivity", this);
        sHandler = mH;
        // The layout and all view ids are looked up by name at runtime through Utils.
        setContentView(Utils.getLayoutByName(this, "hx_video_activity"));
        // bindViews must run before initAdInfo, because showAdInfo uses the bound views.
        bindViews();
        initAdInfo();
    }

    @Override
    public void onDestroy() {
        // Pending messages are cleared and mH is set to null first, so a late onPrepared sees null
        // and does not restart the tick.
        if (mH != null) {
            mH.removeCallbacksAndMessages(null);
            mH = null;
        }

        // The close broadcast and close report fire once, when the screen is destroyed, whether or
        // not the video finished.
        if (closeReportPending.compareAndSet(true, false)) {
            sendAction("action_ad_close");
            // 上报：关闭
            reportClose();
        }
        // 释放资源
        releasePlayer();
        // 移除实例
        H5RewardVideoADDelegate.mActivityMap.remove("VideoActivity");
        sHandler = null;
        super.onDestroy();
    }

    public void sendAction(String action) {
        sendAction(action, 0, null);
    }

    /**
     * The error code and message are attached only when the code is nonzero and the message is
     * non-empty; the two-argument overload above sends neither.
     */
    public void sendAction(String action, int err, String errMsg) {
        Intent intent = new Intent();
        intent.setAction(action);
        if (err != 0 && !TextUtils.isEmpty(errMsg)) {
            intent.putExtra("error_code", err);
            intent.putExtra("error_msg", errMsg);
        }
        sendBroadcast(intent);
    }

    /**
     * Always broadcasts the click. It opens the URL only when the video and a non-empty curl
     * exist: actype 1 opens it in a web view, actype 3 starts an APK download, and any other type
     * does nothing more.
     */
    private void performAdClick() {
        sendAction("action_ad_clicked");
        if (adInfo != null && adInfo.getVideo() != null
                && !TextUtils.isEmpty(adInfo.getCurl())) {
            String url = adInfo.getCurl();
            if (adInfo.getActype() == 1) {
                // Only the click URL is set; the object is passed to the web view as JSON.
                AL clickData = new AL();
                clickData.setCurl(url);
                try {
                    Utils.openDestUrlWebView(VideoActivity.this, JsonUtil.toJSON(clickData));
                } catch (Exception e) {
                    ILog.p(e);
                }
            } else if (adInfo.getActype() == 3) {
                ZTRewardVideo video = adInfo.getVideo();
                // The ad title serves as the app name and the package name is empty; the four
                // tracking lists travel with it, and the whole object is also passed as JSON
                // extraData.
                DL h5DownloadInfo = new DL();
                h5DownloadInfo.setAppName(video.getVideo_title());
                h5DownloadInfo.setAppPkg("");
                h5DownloadInfo.setCurl(url);
                h5DownloadInfo.setStdtList(adInfo.getStdt());
                h5DownloadInfo.setDwntList(adInfo.getDwnt());
                h5DownloadInfo.setInstList(adInfo.getInst());
                h5DownloadInfo.setSistList(adInfo.getSist());
                String extraData = JsonUtil.toJSON(h5DownloadInfo);
                // H5Manager is initialized with the application context before each download.
                H5Manager.get().init(this.getApplicationContext());
                H5Manager.get().getAppDownloadManager().downloadApk(h5DownloadInfo.getCurl(),
                        h5DownloadInfo.getAppName(),
                        h5DownloadInfo.getAppPkg(),
                        0,
                        "",
                        0L,
                        extraData);
            }

        }
    }

    private void initAdInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            String adInfoJSON = intent.getStringExtra(ZT_AD_INFO);
            // adInfo stays null when there is no intent; every later use checks it for null.
            adInfo = JsonUtil.parseObject(adInfoJSON, ZTRewardVideoAdInfo.class);
        }
        // Created before showAdInfo, which loads the icon through it.
        imageLoader = new ImageLoader(this);
        showAdInfo();
    }

    private void bindViews() {
        skipView = (TextView) findViewById(Utils.getIdByName(this, "skip_view"));
        surfaceView = (SurfaceView) findViewById(Utils.getIdByName(this, "video_surface_view"));

        appInfoLayout = (RelativeLayout) findViewById(Utils.getIdByName(this, "app_info"));
        appIcon = (ImageView) findViewById(Utils.getIdByName(this, "app_info_icon"));
        Button appInfoBtn = (Button) findViewById(Utils.getIdByName(this, "app_info_btn"));
        appTitle = (TextView) findViewById(Utils.getIdByName(this, "app_info_title"));
        appDesc = (TextView) findViewById(Utils.getIdByName(this, "app_info_desc"));
        progressBar = (ProgressBar) findViewById(Utils.getIdByName(this, "video_progress"));
        muteCheckBox = (CheckBox) findViewById(Utils.getIdByName(this, "video_mute"));
        lastView = (LinearLayout) findViewById(Utils.getIdByName(this, "last_view"));

        muteCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked box means sound on and an unchecked box mutes, since muted is the
                // inverse of the checked state.
                setMuted(!muteCheckBox.isChecked());
            }
        });
        // The player is prepared only when the surface exists. If the surface is created again,
        // prepareVideo builds a fresh player.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                prepareVideo();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });

        appInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performAdClick();
                // 上报：点击
                reportClick();
            }
        });
        // Hides the info panel and shows the progress bar; showAdInfo, called from initAdInfo,
        // reverses both.
        hideViews();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            // reset comes before release. The field is then set to null, which the tick, setMuted
            // and later releases check.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void hideViews() {
        appInfoLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        skipView.setText("");
        skipView.setVisibility(View.GONE);
        muteCheckBox.setVisibility(View.GONE);
    }

    /**
     * The info panel and mute box are shown even with no ad data; the texts, icon and click
     * listener are set only when adInfo and its video exist.
     */
    private void showAdInfo() {
        appInfoLayout.setVisibility(View.VISIBLE);
        muteCheckBox.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        String icon = null;
        String title = null;
        String desc = null;
        if (adInfo != null && adInfo.getVideo() != null) {
            icon = adInfo.getVideo().getVideo_icon();
            title = adInfo.getVideo().getVideo_title();
            desc = adInfo.getVideo().getVideo_desc();
            if (!TextUtils.isEmpty(icon)) {
                // ImageLoader takes its target from a public field, which is set before each load.
                imageLoader.imageView = appIcon;
                imageLoader.load(icon);
            }
            if (!TextUtils.isEmpty(title)) {
                appTitle.setText(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                appDesc.setText(desc);
            }
            appInfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performAdClick();
                    reportClick();
                }
            });
        }
    }

    private void showEndCard() {
        // Set before any null checks, so back presses work even when there is no ad data to show.
        endCardShown = true;
        lastView.setVisibility(View.VISIBLE);
        ImageView popClose = (ImageView) findViewById(Utils.getIdByName(this, "pop_close"));
        ImageView popEndIv = (ImageView) findViewById(Utils.getIdByName(this, "pop_end_iv"));
        ImageView popAppInfoIcon = (ImageView) findViewById(Utils.getIdByName(this, "pop_app_info_icon"));
        TextView popAppInfoTitle = (TextView) findViewById(Utils.getIdByName(this, "pop_app_info_title"));
        TextView popAppInfoDesc = (TextView) findViewById(Utils.getIdByName(this, "pop_app_info_desc"));
        RatingBar popRatingBar = (RatingBar) findViewById(Utils.getIdByName(this, "pop_rating_bar"));
        Button popDlBtn = (Button) findViewById(Utils.getIdByName(this, "pop_dl_btn"));

        if (adInfo != null && adInfo.getVideo() != null) {
            String imgUrl = adInfo.getVideo().getEnd_img();
            String logo = adInfo.getVideo().getVideo_icon();
            String title = adInfo.getVideo().getVideo_title();
            String desc = adInfo.getVideo().getVideo_desc();
            popClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            if (!TextUtils.isEmpty(imgUrl)) {
                imageLoader.imageView = popEndIv;
                imageLoader.load(imgUrl);
            }
            if (!TextUtils.isEmpty(logo)) {
                imageLoader.imageView = popAppInfoIcon;
                imageLoader.load(logo);
            }
            if (!TextUtils.isEmpty(title)) {
                popAppInfoTitle.setText(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                popAppInfoDesc.setText(desc);
            }
            Drawable stars = popRatingBar.getProgressDrawable();
            if (stars instanceof LayerDrawable) {
                // Tints layer 2 of the LayerDrawable; getDrawable(2) needs the drawable to have at
                // least three layers.
                Drawable star = ((LayerDrawable) stars).getDrawable(2);
                star.setColorFilter(Color.parseColor("#ffc600"), PorterDuff.Mode.SRC_ATOP);
            }
            // The rating is cast from the ad's end_rating to float.
            popRatingBar.setRating((float) adInfo.getVideo().getEnd_rating());

            popDlBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performAdClick();
                    reportClick();
                }
            });
            // An empty click listener makes the end card clickable, so it takes the taps instead
            // of the views underneath.
            lastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

    }

    /**
     * The report methods each send one list of tracking URLs from adInfo: dspt on show, vst on
     * start, vct on close, vet on end and clit on click.
     */
    private void reportShow() {
        ILog.i("------- show report upload");
        if (adInfo != null) {
            HttpUtil.reportList(adInfo.getDspt());
        }
    }

    private void prepareVideo() {
        // The error codes are 200010 when there is no surface yet or the player cannot take the
        // video, and 200003 when the ad data or video URL is missing.
        if (surfaceHolder == null) {
            sendAction("action_ad_error", 200010, "video player not prepared.");
            return;
        }
        if (adInfo == null || adInfo.getVideo() == null
                || TextUtils.isEmpty(adInfo.getVideo().getVideo_url())) {
            sendAction("action_ad_error", 200003, "get ad info error.");
            // With no playable video, the end card is shown at once so the user can close or go
            // back.
            showEndCard();
            return;
        }
        // Drops any earlier player first, for example when the surface has been created again.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(adInfo.getVideo().getVideo_url());
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once; playback begins in the onPrepared listener below.
            mediaPlayer.prepareAsync();
            // Playback always starts muted.
            setMuted(true);
        } catch (IOException e) {
            e.printStackTrace();
            sendAction("action_ad_error", 200010, "video player not prepared.");
            // A data source that cannot be opened gets the same error code as a missing surface
            // and goes straight to the end card.
            showEndCard();
            return;
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // mH is null after onDestroy, so a late preparation does not restart the tick.
                if (mH != null) {
                    mH.sendEmptyMessage(1026);
                }
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
                // Kept so that onConfigurationChanged can lay the surface out again.
                videoWidth = width;
                videoHeight = height;
                RunUtil.get().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        layoutSurfaceView(surfaceView,
                                DisplayUtil.getScreenWidth(VideoActivity.this),
                                DisplayUtil.getScreenHeight(VideoActivity.this),
                                width,
                                height);
                    }
                });
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ILog.e("onCompletion");
                // On completion the end card is shown first, then the complete broadcast and the
                // end report.
                showEndCard();
                sendAction("action_ad_complete");
                // 上报：播放结束
                reportEnd();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false means MediaPlayer then calls the completion listener, so a
                // playback error also shows the end card and sends the complete broadcast and end
                // report.
                return false;
            }
        });
    }

    private void reportStart() {
        ILog.i("------- start report upload");
        if (adInfo != null) {
            HttpUtil.reportList(adInfo.getVst());
        }
    }

    private void reportClose() {
        ILog.i("------- close report upload");
        if (adInfo != null) {
            HttpUtil.reportList(adInfo.getVct());
        }
    }

    private void reportEnd() {
        ILog.i("------- end report upload");
        if (adInfo != null) {
            HttpUtil.reportList(adInfo.getVet());
        }
    }

    /**
     * Runs on the main thread: a value of 0 or less hides the skip view; otherwise it shows text
     * such as "17s".
     */
    private void showCountdownText(final int countdown) {

        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    skipView.setVisibility(View.GONE);
                } else {
                    String secondsLeft = countdown + "s";
                    skipView.setVisibility(View.VISIBLE);
                    skipView.setText(secondsLeft);
                }
            }
        });
    }

    /**
     * Does nothing before the player exists; otherwise it sets both channels to volume 0 or 1.
     */
    private void setMuted(boolean muted) {
        if (mediaPlayer != null) {
            if (muted) {
                mediaPlayer.setVolume(0, 0);
            } else {
                mediaPlayer.setVolume(1, 1);
            }
        }
    }

    private void reportClick() {
        ILog.i("------- click report upload");
        if (adInfo != null) {
            HttpUtil.reportList(adInfo.getClit());
        }
    }

    /**
     * Scales the video to fit inside the screen while keeping its aspect ratio, then centres the
     * surface. Any non-positive size makes it return without changing the layout.
     */
    private void layoutSurfaceView(SurfaceView surfaceView,
                                   float screenWidth,
                                   float screenHeight,
                                   float videoWidth,
                                   float videoHeight) {
        if (videoWidth <= 0
                || videoHeight <= 0
                || screenHeight <= 0
                || screenWidth <= 0) {
            return;
        }
        float newScreenWidth = 0;
        float newScreenHeight = 0;
        if (screenWidth >= videoWidth) {
            if (screenHeight >= videoHeight) {
                // Example: screen 1080x1920 and video 640x360 give scaleW 1.6875 and scaleH about
                // 5.33; the smaller scale wins, giving 1080x607.5.
                float scaleW = screenWidth / videoWidth;
                float scaleH = screenHeight / videoHeight;
                if (scaleW < scaleH) {
                    newScreenHeight = videoHeight * scaleW;
                    newScreenWidth = screenWidth;
                } else {
                    newScreenWidth = videoWidth * scaleH;
                    newScreenHeight = screenHeight;
                }
            } else {
                float scale = screenHeight / videoHeight;
                newScreenHeight = screenHeight;
                newScreenWidth = videoWidth * scale;
            }
        } else {
            // Example: screen 1080x1920 and video 1280x720 give scale 0.84375, so the surface
            // becomes 1080x607.5.
            if (screenHeight >= videoHeight) {
                float scale = screenWidth / videoWidth;
                newScreenWidth = screenWidth;
                newScreenHeight = videoHeight * scale;
            } else {
                // Both sides are too large, so the video is divided by the larger ratio. Example:
                // screen 1080x1920 and video 2160x3000 give ratios 2 and 1.5625, so the surface
                // becomes 1080x1500.
                float scaleW = videoWidth / screenWidth;
                float scaleH = videoHeight / screenHeight;
                if (scaleW <= scaleH) {
                    newScreenHeight = screenHeight;
                    newScreenWidth = videoWidth / scaleH;
                } else {
                    newScreenHeight = videoHeight / scaleW;
                    newScreenWidth = screenWidth;
                }
            }
        }
        // The int casts drop fractions, so 607.5 becomes 607.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) newScreenWidth,
                (int) newScreenHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        surfaceView.setLayoutParams(params);
    }

}
