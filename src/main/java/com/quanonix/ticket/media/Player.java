/*
 * Plays one URL through MediaPlayer onto a SurfaceView and serves as the MediaPlayerControl for an
 * optional MediaController. Playback begins when the surface is created: play builds a fresh
 * MediaPlayer, registers this object for its callbacks and calls prepareAsync. onPrepared and
 * onVideoSizeChanged then call start, which plays only once the status is prepared and the size is
 * known. An int status field tracks the state, and isInPlaybackState gates player access on it.
 * onPause saves the position and releases everything; onResume re-attaches to a SurfaceView, and
 * start seeks back to the saved position.
 */
package com.quanonix.ticket.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;

import java.io.IOException;

public class Player implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback, View.OnTouchListener, MediaController.MediaPlayerControl {
    
    private SurfaceHolder surfaceHolder;
    
    private MediaController mediaController;
    
    private MediaPlayer mediaPlayer;
    
    private SurfaceView surfaceView;
    
    private int mVideoWidth;
    
    private int mVideoHeight;
    
    private ProgressBar progressBar;
    
    private String playUrl;
    
    /**
     * One of the STATUS_ constants; it starts at STATUS_START and returns there in onPause.
     */
    private int status = STATUS_START;
    
    private static int STATUS_START = 1;
    
    private static int STATUS_PREPARING = 2;
    
    private static int STATUS_PREPARED = 3;
    
    private static int STATUS_ERROR = 4;
    
    private static int STATUS_COMPLETION = 5;
    
    private static int STATUS_PLAYING = 6;
    
    private static int STATUS_PAUSE = 7;
    
    /**
     * Set by onVideoSizeChanged and cleared by onPause; start plays only while it is true.
     */
    private boolean mIsVideoSizeKnown = false;

    /** 当前缓冲的百分比 */
    private int mCurrentBufferPercentage;
    /** 当播放器未准备就绪就调用seek时，设置该值为此次seek位置，当调用start()时会实现该seek */
    private int mSeekWhenPrepared; // recording the seek position while preparing
    /** 负责当Player播放器的生命之周期(SurfaceView)跟随Activity变化时，完成播放的接续使用 */
    private boolean isFirst=true;
    
    /** 复用的音频会话ID */
    private int mAudioSession;
    /** 获取当前视频载体 */
    private View anchorView;

    /**
     * Registering as the surface callback makes surfaceCreated call play, so the URL must be set
     * before the surface exists or nothing plays.
     */
    public Player(SurfaceView surfaceView, ProgressBar progressBar) {
        this.progressBar = progressBar;
        this.surfaceHolder = surfaceView.getHolder();
        this.surfaceView = surfaceView;
        this.surfaceHolder.addCallback(this);
        this.surfaceView.setOnTouchListener(this);
        // 重置
        mSeekWhenPrepared = 0;
    }

    /**
     * 继续播放
     * @param surfaceView
     * */
    public void onResume(SurfaceView surfaceView) {
        // The first call is skipped because the constructor already attached; later calls
        // re-attach because onPause removed the callback and cleared surfaceView.
        if(!isFirst){
            this.surfaceHolder = surfaceView.getHolder();
            this.surfaceView = surfaceView;
            this.surfaceHolder.addCallback(this);
            this.surfaceView.setOnTouchListener(this);
        }else{
            isFirst=false;
        }
    }
    /**
     * 获取当前seek位置
     * @return
     */
    public int getmSeekWhenPrepared() {
        return mSeekWhenPrepared;
    }
    /**
     * 设置seek位置
     * */
    public void setSeekWhenPrepared(int mSeekWhenPrepared) {
        this.mSeekWhenPrepared = mSeekWhenPrepared;
    }
    /**
     * 设置影片地址
     * @param playUrl
     * */
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
    /**
     * 注入一个用于控制视频播放的Controller
     * @param mediaController
     * */
    public void setMediaController(MediaController mediaController) {
        if(mediaController!=null){
            mediaController.hide();
        }
        this.mediaController = mediaController;
        // Attaches only if a player already exists; otherwise prepare attaches the controller
        // later.
        attachMediaController();
    }
    /**
     * 初始化regain绑定Controller
     * */
    private void attachMediaController() {
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            // The controller anchors to the surface's parent view when there is one, otherwise to
            // the surface itself.
            anchorView = surfaceView.getParent() instanceof View ?
                    (View) surfaceView.getParent() : surfaceView;
            mediaController.setAnchorView(anchorView);
            mediaController.setEnabled(isInPlaybackState());
        }
    }
    /**
     * 播放视频
     * */
    private void play() {
        if (playUrl != null && !"".equals(playUrl)) {
            playUrl(playUrl);
        }
    }

    /**
     * 初始化播放器的一些参数设置
     * */
    private void playUrl(String url) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            // 全局获得AudioSessionId
            if(mAudioSession!=0){
                // Later players reuse the first player's session id, so every player created here
                // shares one audio session.
                mediaPlayer.setAudioSessionId(mAudioSession);
            }else{
                mAudioSession = mediaPlayer.getAudioSessionId();
            }
            mediaPlayer.setDisplay(surfaceHolder);
            // 设置 MediaPlayer 的音频通道类型为音乐通道。
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // 正在使用系统缓存器捕获数据时调用
            mediaPlayer.setOnBufferingUpdateListener(this);
            // 当MediaPlayer#prepare()或MediaPlayer#prepareAsync()方法返回时，调用此侦听器
            mediaPlayer.setOnPreparedListener(this);
            // 当异步操作的时候发生了错误，调用此侦听器。可以介绍错误的条件来使得其他清理工作有效。如果侦听器返回true，MediaPlayer就不会调用OnCompletionListener
            mediaPlayer.setOnErrorListener(this);
            // 播放完成时调用此侦听器
            mediaPlayer.setOnCompletionListener(this);
            // 当这一媒体播放的视频大小记录下来，这个监听器就会被调用至少一次
            mediaPlayer.setOnVideoSizeChangedListener(this);
            // 播放时保持屏幕常亮
            mediaPlayer.setScreenOnWhilePlaying(true);
            // 初始化以及预加载数据源
            prepare(url);
        } catch (IllegalArgumentException e) {
            // Setup errors are only printed; if setDataSource failed, status is left at
            // STATUS_PREPARING.
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    private void prepare(String playUrl) throws IOException {
        if (playUrl != null && !"".equals(playUrl)) {
            // Set before the async call, so isInPlaybackState stays false until onPrepared.
            status = STATUS_PREPARING;
            mCurrentBufferPercentage=0;
            mediaPlayer.setDataSource(playUrl);
            // Returns at once; success arrives in onPrepared, failure in onError.
            mediaPlayer.prepareAsync();
            progressBar.setVisibility(View.VISIBLE);
            attachMediaController();
        }
    }

    @Override
    public void start() {
        // 尺寸有问题
        if(mVideoWidth==0 || mVideoHeight==0){
            // Without a known size start does nothing; onVideoSizeChanged fills in the size and
            // calls start again once prepared.
            return;
        }
        if (mediaPlayer == null) {
            // 播放器为空
            return;
        }
        // 播放器在播放状态中，则直接返回。
        if (mediaPlayer.isPlaying()) {
            return;
        }
        // 根据上一状态，安排后续的工作。
        if ((status == STATUS_PREPARED || status == STATUS_PLAYING || status == STATUS_PAUSE) && mIsVideoSizeKnown) {
            // 判断是否存在需要Seek到某一个位置的需求
            if (mSeekWhenPrepared != 0) {
                // A position saved by onPause or by seekTo during preparation is applied first;
                // seekTo then clears it because the player is now playable.
                seekTo(mSeekWhenPrepared);
            }
            // 调整Controller
            if (mediaController != null) {
                mediaController.setEnabled(true);
            }
            // 调整尺寸，并开始播放
            this.surfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
            status = STATUS_PLAYING;
            mediaPlayer.start();
            if (mediaController != null) {
                mediaController.show();
            }
        }else if (status == STATUS_COMPLETION || status == STATUS_ERROR) {
             try {
                 // Completed or failed playback restarts by preparing the same URL again;
                 // onPrepared then calls start.
                 prepare(playUrl); // 重新播放
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void pause() {
        // After a reset the status stays completion or error, so start prepares the player again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else if (mediaPlayer != null && (status == STATUS_COMPLETION || status == STATUS_ERROR)) {
            mediaPlayer.reset();
            return;
        }
        // Also reached when nothing is playing, for example a prepared player that was never
        // started.
        status = STATUS_PAUSE;
    }
    
    @Override
    public int getDuration() {
        return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
    }
    
    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }
    
    @Override
    public void seekTo(int i) {
        // For example, seekTo(5000) while preparing stores 5000 and start applies it once
        // prepared.
        if(isInPlaybackState()){
            mediaPlayer.seekTo(i);
            mSeekWhenPrepared=0;
        }else{
            mSeekWhenPrepared = i;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return mediaPlayer!=null ? mCurrentBufferPercentage : 0;
    }

    @Override
    public int getAudioSessionId() {
        // With no saved session, a temporary player is created only to read an id, which is kept
        // so playUrl reuses it.
        if(this.mAudioSession==0){
            MediaPlayer mp = new MediaPlayer();
            this.mAudioSession = mp.getAudioSessionId();
            mp.release();
        }
        return mAudioSession;
    }
    /**
     * 播放器是否处于可播放状态
     * */
    private boolean isInPlaybackState() {
        // Playable means a player exists and status is past preparing and not error.
        return (mediaPlayer!=null && status !=STATUS_ERROR
                && status !=STATUS_START && status != STATUS_PREPARING);
    }
    
    public void destory() {
        onPause();
        if(mediaController!=null){
            mediaController.hide();
            mediaController =null;
        }
    }
    
    public void onPause(){
        //暂停 也就代表着播放器要重置
        //先给一个断点，取代 seek
        mSeekWhenPrepared = getCurrentPosition();
        if(mediaPlayer != null){
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = null;
        if(surfaceHolder!=null){
            // Removing the callback keeps a later surfaceCreated from playing until onResume
            // registers again.
            surfaceHolder.removeCallback(this);
        }
        // Clearing the size makes start return early until onVideoSizeChanged reports it for the
        // next player.
        mVideoWidth=0;
        mVideoHeight=0;
        mIsVideoSizeKnown= false;
        if(surfaceView!=null){
            surfaceView.setOnTouchListener(null);
            surfaceView=null;
        }
        status =STATUS_START;
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            //这里开始播放
            play();
        } catch (Exception e) {
        }
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }
    
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
    
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        this.mCurrentBufferPercentage=i;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        status = STATUS_PREPARED;
        progressBar.setVisibility(View.GONE);

        // When the player reports no size yet, start is left to onVideoSizeChanged.
        if (this.mediaPlayer.getVideoWidth() != 0 && this.mediaPlayer.getVideoHeight() != 0) {
            start();
        }
    }

    /**
     * 调整视频尺寸
     * */
    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        //视频大小更换了，标志需要调整
        mIsVideoSizeKnown= true ;
        // Set the size of the media
        if (this.mediaPlayer != null) {			
        	// The size is read from the player, not the callback arguments, and applied to the
        	// surface immediately.
        	mVideoWidth = this.mediaPlayer.getVideoWidth();
            mVideoHeight = this.mediaPlayer.getVideoHeight();
        	this.surfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
		}        
        
        // Begin playing early if we can, even if the player or media is not fully prepared
        if (status == STATUS_PREPARED && mIsVideoSizeKnown) {
            // Covers a size that arrives after onPrepared; if it arrives while preparing,
            // onPrepared calls start instead.
            start();
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Marking an error makes isInPlaybackState false, so the control methods stop reading the
        // player.
        status = STATUS_ERROR;
        //if view has control panel, hide it
        if (mediaController != null){
            mediaController.hide();
        }
        // IO错误时重置并重新缓冲数据
        if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN &&
                extra == MediaPlayer.MEDIA_ERROR_IO) {
            try {
                this.mediaPlayer.reset();
                prepare(playUrl);
            } catch (Exception e) {
            }
        	// Returning true marks the error handled, so MediaPlayer does not go on to call
        	// onCompletion; other errors return false and onCompletion follows.
        	return true;
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
            //完成
        progressBar.setVisibility(View.GONE);
        status = STATUS_COMPLETION;
        // The player is reset right away, so the next start prepares the URL anew, and the cleared
        // seek makes it begin from zero.
        this.mediaPlayer.reset();
        mSeekWhenPrepared=0; 
        if(mediaController!=null){
            //如果视图有控制板，
            mediaController.hide();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        //只有在可播放状态时才切换控制条的显示
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaControlsVisiblity();
        }
        // Returning false leaves the touch event unconsumed for other handlers.
        return false;
    }
    
    private void toggleMediaControlsVisiblity() {
        if(mediaController!=null){
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
        }
    }

    @Override
    public boolean canPause() {
        // Pause and both seek directions are always reported to the controller as allowed.
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }
}
