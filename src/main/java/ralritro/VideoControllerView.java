/*
 * Video playback control overlay: it inflates one of two layouts, then wires a cover image, a seek
 * bar, position and duration labels, a play button, a fullscreen button and a click area to a
 * VideoPlayer set from outside. Playback itself stays in the VideoPlayer: clicks ask it for its
 * state and call pause, start, restart or release, and seek-bar releases convert percent to
 * milliseconds and seek. setControllerState takes an integer state and shows or hides the cover,
 * loading layout and fullscreen button, swaps the play icon, and starts or stops a Handler loop
 * that refreshes progress every 500 ms. setVideoPlayer must be called before any click, seek,
 * state 5 or progress update, since each of these dereferences the player.
 */
package ralritro;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miletix.guard.StringFog;
import com.kwad.sdk.R;

import java.io.File;

public class VideoControllerView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public Context context;
    public FrameLayout clickArea;
    public ImageView coverImage;
    public View bottomBar;
    public SeekBar seekBar;
    public ImageView playButton;
    public TextView positionText;
    public TextView durationText;
    public LinearLayout loadingLayout;
    public ImageView fullscreenButton;
    public ObjectAnimator hiderAnimator;

    /**
     * Created with no arguments, so it is bound to the Looper of the thread that constructs the
     * view.
     */
    public Handler handler = new Handler();
    public VideoPlayer videoPlayer;
    /**
     * When true, no state change or showCover makes the fullscreen button visible.
     */
    public boolean audioOnly;
    public boolean landscape = false;

    /**
     * Reposts itself after each refresh, so one start keeps ticking until stopProgressUpdates
     * removes it.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            startProgressUpdates();
        }
    };

    /**
     * Playback backend that the controller queries and drives; positions and durations are in
     * milliseconds, as the formatting and percent math assume.
     */
    public interface VideoPlayer {

        boolean isCompleted();

        boolean isPrepared();

        void restart();

        boolean isPlaying();

        void pause();

        boolean isStopped();

        void release();

        void start();

        boolean isError();

        int getBufferPercentage();

        boolean isPlaybackEnded();

        int getCurrentPosition();

        int getDuration();

        void seekTo(int newPosition);

        /**
         * First argument is visibility; the controller's clicks pass true, true or false, false.
         */
        void setControlsVisible(boolean visible, boolean animate);
    }

    public VideoControllerView(Context context){
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * landscape is set before initViews because it chooses which layout gets inflated.
     */
    public VideoControllerView(Context context, boolean landscape){
        super(context);
        this.landscape = landscape;
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // Inflates into this view, so the findViewById lookups below search the inflated children.
        if (!landscape)
            View.inflate(context, 2131493560, this);
        else
            View.inflate(context, 2131493070, this);
        coverImage = (ImageView) findViewById(R.id.image);
        bottomBar = findViewById(R.id.bottom);
        // The bottom bar, play button, fullscreen button and click area all report to onClick,
        // though onClick acts only on the last three.
        bottomBar.setOnClickListener(this);
        positionText = (TextView) findViewById(io.github.reyun.R.id.position);
        durationText = (TextView) findViewById(R.id.duration);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        playButton = (ImageView) findViewById(R.id.pause);
        loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
        clickArea = (FrameLayout) findViewById(R.id.click_area);
        fullscreenButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        clickArea.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
    }

    public void setAudio(boolean audio) {
        this.audioOnly = audio;
    }

    /**
     * Map of states to screens: 0, 1 and 2 keep the cover visible; 2 starts the progress loop; 5
     * fills the bar to 100 and shows the full duration; 0, 5 and -1 stop the loop. Any value
     * outside these cases only clears the click area's clickable flag.
     */
    public void setControllerState(int delegationState) {
        // Cleared for every state; state 3 sets it back directly, and state 4 does so through
        // setOnClickListener, which also marks the view clickable.
        clickArea.setClickable(false);
        switch (delegationState) {
            case 0:
                coverImage.setVisibility(VISIBLE);
                loadingLayout.setVisibility(GONE);
                if (!audioOnly)
                    fullscreenButton.setVisibility(VISIBLE);
                stopProgressUpdates();
                break;
            case 1:
                coverImage.setVisibility(VISIBLE);
                loadingLayout.setVisibility(GONE);
                fullscreenButton.setVisibility(GONE);
                playButton.setImageResource(2131232510);
                break;
            case 2:
                coverImage.setVisibility(VISIBLE);
                if (!audioOnly)
                    fullscreenButton.setVisibility(VISIBLE);
                playButton.setImageResource(2131232510);
                loadingLayout.setVisibility(GONE);
                startProgressUpdates();
                break;
            case 3:
                clickArea.setClickable(true);
                fullscreenButton.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                playButton.setImageResource(2131232509);
                break;
            case 4:
                clickArea.setOnClickListener(this);
                coverImage.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                if (!audioOnly)
                    fullscreenButton.setVisibility(VISIBLE);
                playButton.setImageResource(2131232510);
                break;
            case 5: //playback complete
                coverImage.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                playButton.setImageResource(2131232510);
                if (!audioOnly)
                    fullscreenButton.setVisibility(VISIBLE);
                // Reads the player, so a player must be set before state 5 arrives.
                positionText.setText(DurationFormatter.formatMillis(videoPlayer.getDuration()));
                // The bar runs from 0 to 100, so 100 shows it as full.
                seekBar.setProgress(100);
                stopProgressUpdates();
                break;
            case 6:
                coverImage.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                fullscreenButton.setVisibility(GONE);
                playButton.setImageResource(2131232509);
                break;
            case 7:
                coverImage.setVisibility(GONE);
                fullscreenButton.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                playButton.setImageResource(2131232510);
                break;
            // Stops the progress loop and hides the overlays without touching the play icon.
            case -1:
                coverImage.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                fullscreenButton.setVisibility(GONE);
                stopProgressUpdates();
                break;
        }
    }

    public void hideCover() {
        if (coverImage != null)
            coverImage.setVisibility(GONE);
    }

    public void cancelAnimation() {
        if (hiderAnimator != null && hiderAnimator.isRunning())
            hiderAnimator.cancel();
    }

    public void setBottomVisible(boolean visible) {
        if (visible) {
            // The fade runs only when the bar was not already visible, so repeated calls do not
            // restart it.
            if (bottomBar.getVisibility() != VISIBLE) {
                bottomBar.setVisibility(VISIBLE);//弹起的时候开始显示
                // Animates from 0 to 0.7 over 200 ms; the reference is kept so cancelAnimation can
                // stop it.
                hiderAnimator = ObjectAnimator.ofFloat(bottomBar, StringFog.decode(""), 0.0f, 0.7f);
                hiderAnimator.setDuration(200);
                hiderAnimator.start();
            }
            return;
        }
        // INVISIBLE keeps the bar's layout space, unlike GONE.
        bottomBar.setVisibility(INVISIBLE);
    }

    public void setDurationText(int duration) {
        if (durationText != null)
            durationText.setText(DurationFormatter.formatMillis(duration));
    }

    public void setVideoPlayBtnImg(boolean primary) {
        if (primary) {
            playButton.setImageResource(2131232510);
        } else {
            playButton.setImageResource(2131232509);
        }
    }

    public void setVideoPlaySeekBarProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setVideoPlayTimePosition(int position) {
        positionText.setText(DurationFormatter.formatMillis(position));
    }

    public void setVideoPlayer(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    /**
     * The second and third arguments are ignored; returns this so calls can be chained.
     */
    public VideoControllerView showCover(String coverFile, String unusedFirst, String unusedSecond) {
        coverImage.setVisibility(VISIBLE);
        if (!audioOnly) {
            fullscreenButton.setVisibility(VISIBLE);
        }
        // With an empty or null path the cover is made visible but no image is loaded.
        if (!TextUtils.isEmpty(coverFile)) {
            Glide.with(context).load(Uri.fromFile(new File(coverFile))).into(coverImage);
        }
        return this;
    }

    public void startProgressUpdates() {
        // The first refresh comes 500 ms after this call, not immediately.
        handler.postDelayed(progressUpdater, 500);
    }

    public void stopProgressUpdates() {
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * Example: position 30000 and duration 120000 give 30000 * 100f / 120000 = 25 on the bar.
     */
    public final void updateProgress() {
        int currentPos = videoPlayer.getCurrentPosition();
        int duration = videoPlayer.getDuration();
        // With a zero duration nothing is updated, so the bar and labels are never set from a
        // division by zero.
        if (duration == 0)
            return;
        // The buffer percentage goes into secondary progress, on the same 0 to 100 scale as the
        // main progress.
        seekBar.setSecondaryProgress(videoPlayer.getBufferPercentage());
        seekBar.setProgress((int) (currentPos * 100f / duration));
        positionText.setText(DurationFormatter.formatMillis(currentPos));
        durationText.setText(DurationFormatter.formatMillis(duration));
    }

    @Override
    public void onClick(View view) {
        // Control visibility is set before the tapped view is handled: hidden without animation
        // while playing, shown with animation otherwise.
        if (videoPlayer.isPlaying())
            videoPlayer.setControlsVisible(false, false);
        else
            videoPlayer.setControlsVisible(true, true);

        // Checks run in order, so playing wins over every other state, then prepared, completed,
        // stopped, and error; if none holds, nothing happens.
        if (view == playButton) {
            if (videoPlayer.isPlaying())
                videoPlayer.pause();
            else if (videoPlayer.isPrepared())
                videoPlayer.start();
            else if (videoPlayer.isCompleted())
                videoPlayer.restart();
            else if (videoPlayer.isStopped()) {
                // Release comes before start, so the player restarts from a freed state after a
                // stop.
                videoPlayer.release();
                videoPlayer.start();
            } else if (videoPlayer.isError()) {
                videoPlayer.release();
                videoPlayer.start();
            }
        } else if (view == fullscreenButton) {
            if (videoPlayer.isPlaying())
                videoPlayer.pause();
            else if (videoPlayer.isPrepared())
                videoPlayer.start();
            else if (videoPlayer.isCompleted())
                videoPlayer.restart();
            else if (videoPlayer.isStopped()) {
                videoPlayer.release();
                videoPlayer.start();
            } else if (videoPlayer.isError()) {
                videoPlayer.release();
                videoPlayer.start();
            }
        } else if (view == clickArea) {
            if (videoPlayer.isPlaying())
                videoPlayer.pause();
            else if (videoPlayer.isPrepared())
                videoPlayer.start();
            else if (videoPlayer.isCompleted())
                videoPlayer.restart();
            else if (videoPlayer.isStopped()) {
                videoPlayer.release();
                videoPlayer.start();
            } else if (videoPlayer.isError()) {
                videoPlayer.release();
                videoPlayer.start();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restarts first when playback has finished, so the seek that follows lands in a running
        // session.
        if (videoPlayer.isCompleted() || videoPlayer.isPlaybackEnded())
            videoPlayer.restart();
        // Converts percent to milliseconds: progress 40 of a 200000 ms video gives 200000 * 40 /
        // 100f = 80000.
        int pos = (int) ((videoPlayer.getDuration() * seekBar.getProgress()) / 100f);
        videoPlayer.seekTo(pos);
    }
}
