package dalvora;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.Map;

import ralritro.PlayerManager;
import ralritro.VideoControllerView;

public class VideoView2 extends FrameLayout implements VideoControllerView.VideoPlayer {
    
    public Context context;
    
    // -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed,
    // 6 buffering while playing, 7 buffering while paused
    public int currentState = 0;
    
    public MediaPlayer mediaPlayer = null;
    
    public TextureView textureView = null;
    
    public SurfaceTexture surfaceTexture = null;
    
    public RelativeLayout textureLayout;
    
    public FrameLayout container;
    
    public VideoControllerView controller;
    
    public int videoWidth;
    public int videoHeight;
    public int bufferPercent;
    
    public Uri uri;
    
    public Map<String, String> headers;
    
    public boolean pendingStart = false;
    
    public PlaybackCallback callback;
    
    public VideoView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public VideoView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }
    
    public final void initView() {
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.setLayoutParams(lp);
        addView(container);
    }
    
    public final void createMediaPlayer() {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mediaPlayer.setScreenOnWhilePlaying(true);
            this.mediaPlayer.setOnPreparedListener(preparedListener);
            this.mediaPlayer.setOnInfoListener(infoListener);
            this.mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            this.mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            this.mediaPlayer.setOnErrorListener(errorListener);
            this.mediaPlayer.setOnCompletionListener(completionListener);
            this.mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        }
    }
    
    public final void setupTextureView() {
        if (this.textureView == null) {
            this.textureView = new TextureView(context);
            this.textureView.setSurfaceTextureListener(surfaceListener);
        }
        if (this.textureLayout == null) {
            this.textureLayout = new RelativeLayout(context);
        }
        this.textureLayout.removeView(this.textureView);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.textureView.setLayoutParams(lp);
        this.textureLayout.addView(this.textureView);
    }
    
    public final void addTextureLayout() {
        this.container.removeView(this.textureLayout);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.container.addView(this.textureLayout, 0, lp);
    }
    
    public void setMediaController(VideoControllerView controller) {
        this.controller = controller;
        controller.setVideoPlayer(this);
        container.removeView(this.controller);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.addView(this.controller, -1, lp);
    }
    
    public final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            currentState = 2;
            updateControllerState();
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            
            int deviceWidth = getDeviceWidth();
            int deviceHeight;
            
            if (videoWidth != 0 && videoHeight != 0) {
                deviceHeight = deviceWidth * videoHeight / videoWidth;
            } else {
                deviceHeight = getDeviceHeight();
            }
            
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(deviceWidth, deviceHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            textureView.setLayoutParams(params);
            if (mediaPlayer != null) {
                mediaPlayer.start();
                currentState = 3;
                updateControllerState();
            }
        }
    };
    
    public final MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: {
                    if (controller != null) {
                        controller.hideCover();
                    }
                    currentState = 3;
                    updateControllerState();
                }
                break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START: {
                    if (currentState == 4 || currentState == 7) {
                        currentState = 7;
                    } else {
                        currentState = 6;
                    }
                    updateControllerState();
                }
                break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END: {
                    if (currentState == 6) {
                        currentState = 3;
                    }
                    if (currentState == 7) {
                        currentState = 4;
                    }
                    updateControllerState();
                }
                break;
            }
            return false;
        }
    };
    
    public final MediaPlayer.OnBufferingUpdateListener bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            bufferPercent = percent;
        }
    };
    
    public final MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        }
    };
    
    public final MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            currentState = -1;
            callback.onError2();
            updateControllerState();
            return false;
        }
    };
    
    public final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            currentState = 5;
            updateControllerState();
            callback.onStateChanged(false, false);
        }
    };
    
    public final MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
        }
    };
    
    public final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (surfaceTexture == null) {
                surfaceTexture = surface;
                if (pendingStart) {
                    openVideo();
                } else {
                    callback.onSurfaceReady();
                }
                pendingStart = false;
            } else {
                textureView.setSurfaceTexture(surfaceTexture);
                if (pendingStart) {
                    callback.onSurfaceReady();
                }
            }
        }
        
        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }
        
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return surfaceTexture == null;
        }
        
        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };
    
    public void setVideoPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        setVideoURI(Uri.parse(path));
    }
    
    public void setVideoURI(Uri uri) {
        setVideoDataAndOpen(uri, null);
    }
    
    public final void setVideoDataAndOpen(Uri uri, Map<String, String> extraHeaders) {
        this.uri = uri;
        this.headers = extraHeaders;
        PlayerManager.getInstance().releaseCurrentPlayer();
        PlayerManager.getInstance().setPlayer(this);
    }
    
    public final void openVideo() {
        if (uri == null || surfaceTexture == null) {
            return;
        }
        if (mediaPlayer == null) {
            createMediaPlayer();
        }
        try {
            mediaPlayer.setDataSource(context.getApplicationContext(), uri, headers);
            mediaPlayer.setSurface(new Surface(surfaceTexture));
            mediaPlayer.prepareAsync();
            currentState = 1;
            updateControllerState();
        } catch (Throwable e) {
            currentState = -1;
            callback.onError2();
            updateControllerState();
            e.printStackTrace();
        }
    }
    
    public void updateControllerState() {
        if (this.controller != null) {
            this.controller.setControllerState(currentState);
        }
    }
    
    public int getDeviceWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    
    public int getDeviceHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
    
    @Override
    public void onDetachedFromWindow() {
        if (this.mediaPlayer != null) {
            release();
        }
        if (this.controller != null) {
            controller.setVideoPlaySeekBarProgress(0);
            controller.setVideoPlayTimePosition(0);
        }
        if (this.controller != null) {
            this.controller.cancelAnimation();
        }
        super.onDetachedFromWindow();
    }
    
    public final boolean isInPlaybackState() {
        return (this.mediaPlayer != null
                && this.currentState != -1
                && this.currentState != 0
                && this.currentState != 1);
    }
    
    @Override
    public void start() {
        if (this.currentState == -1 || this.currentState == 0 || this.currentState == 5) {
            this.pendingStart = true;
            createMediaPlayer();
            setupTextureView();
            addTextureLayout();
        } else if (this.currentState == 2 && this.mediaPlayer != null) {
            this.mediaPlayer.start();
            this.currentState = 3;
            updateControllerState();
        }
    }
    
    @Override
    public void pause() {
        if (this.currentState == 3) {
            this.mediaPlayer.pause();
            this.currentState = 4;
            updateControllerState();
        }
    }
    
    @Override
    public int getDuration() {
        return isInPlaybackState() ? mediaPlayer.getDuration() : 0;
    }
    
    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }
    
    @Override
    public void seekTo(int pos) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(pos);
        }
    }
    
    @Override
    public boolean isPlaying() {
        return (this.currentState == 3 || this.currentState == 6);
    }
    
    @Override
    public boolean isError() {
        return this.currentState == 5;
    }
    
    @Override
    public boolean isStopped() {
        return this.currentState == 0;
    }
    
    @Override
    public boolean isCompleted() {
        return this.currentState == 4;
    }
    
    @Override
    public boolean isPlaybackEnded() {
        return this.currentState == 7;
    }
    
    @Override
    public int getBufferPercentage() {
        return this.bufferPercent;
    }
    
    @Override
    public boolean isPrepared() {
        return this.currentState == 2;
    }
    
    public int getmCurrentState() {
        return this.currentState;
    }
    
    public void setmCurrentState(int currentState) {
        this.currentState = currentState;
    }
    
    @Override
    public void restart() {
        if (this.currentState == 4) {
            this.mediaPlayer.start();
            this.currentState = 3;
            updateControllerState();
        } else if (this.currentState == 0) {
            release();
            start();
            this.currentState = 3;
        } else if (this.currentState == 5 || this.currentState == -1) {
            this.mediaPlayer.reset();
            openVideo();
        }
    }
    
    @Override
    public void release() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        if (this.container != null && this.textureView != null) {
            this.container.removeView(this.textureView);
        }
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
            this.surfaceTexture = null;
        }
        if (this.controller != null) {
            this.controller.stopProgressUpdates();
            this.controller.setVideoPlayBtnImg(true);
        }
        this.currentState = 0;
    }
    
    @Override
    public void setControlsVisible(boolean visible, boolean fullscreen) {
        callback.onStateChanged(visible, fullscreen);
    }
    
    public void clearContext(){
        this.context = null;
    }
    
    public void setOpenFailErrorCallback(PlaybackCallback callback){
        this.callback = callback;
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
    
    public interface PlaybackCallback {
        void onSurfaceReady();
        void onStateChanged(boolean show, boolean is_full);
        void onError2();
    }
}
