/*
 * Plays a bundled sound clip at full volume, with repeating vibration, through either the
 * loudspeaker or the earpiece, and shows how far playback has got. cleanMode records which routine
 * is running: each start method sets it, swaps the Lottie animation and button labels, raises one
 * stream's volume, routes audio, then calls startPlayback to begin the clip and the progress
 * polling. Button clicks, the back confirmation and onStop lead to the matching stop method, which
 * sets cleanMode back to 0 and restores the idle views, while the stream volumes captured in
 * onStart are written back. If the clip plays to its end, the completion listener opens
 * ResultActivity and finishes this screen.
 */
package dalvora

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.miletix.guard.R
import java.lang.ref.WeakReference
import ralritro.AnalyticsEvents
import ralritro.BaseActivity2
import ralritro.DensityUtils
import ralritro.DialogHelper
import ralritro.EventBus2
import ralritro.EventLogger2
import ralritro.QuitConfirmDialog

/**
 * Acts as its own click listener, so the one onClick method dispatches for all five views wired in
 * onCreate, switching on the view id.
 */
class DustWaterCleanActivity : BaseActivity2(), View.OnClickListener {
    /**
     * All three are assigned in onCreate. onStart already reads audioManager, so any use before
     * onCreate has run would throw on the uninitialised lateinit.
     */
    private lateinit var audioManager: AudioManager
    private lateinit var mMediaPlayer: MediaPlayer
    private lateinit var vibrator: Vibrator
    private var cleanMode = 0 // 0: IDLE, 1: SPEAKER, 2: RECEIVER, 3: DRAINAGE
    /**
     * Both volumes are captured in onStart and written back by the stop paths. For example, if
     * music volume was 7 of 15, speaker cleaning raises it to 15 and stopping sets it back to 7.
     */
    private var savedCallVolume = 0
    private var savedMusicVolume = 0
    /**
     * Set by the two tab views. When true, button_1 starts speaker cleaning and button_2 is shown
     * for receiver cleaning; when false, button_1 starts drainage and button_2 is hidden.
     */
    private var isDustMode = true
    /**
     * Read from the launching intent, sent with the view event and forwarded unchanged to
     * ResultActivity.
     */
    private var statisticSource: String? = null

    // Polls the playback position to drive the progress view
    private val progressHandler = ProgressHandler(this, Looper.getMainLooper())

    /**
     * Holding the activity through a WeakReference means pending delayed messages do not keep a
     * destroyed activity alive. Once the reference is cleared, each message is dropped silently.
     */
    private class ProgressHandler(activity: DustWaterCleanActivity, looper: Looper) : Handler(looper) {
        private val activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get() ?: return
            if (!activity.isFinishing) {
                val progressView = activity.findViewById<ImageProgressView>(R.id.dustWaterCleanProgress)
                // Multiplying by 1f forces float division; with integer division the result would
                // stay 0 until the very end. For example, 1500 ms into a 6000 ms clip gives 0.25.
                val progress = activity.mMediaPlayer.currentPosition * 1f / activity.mMediaPlayer.duration
                progressView.setProgress(progress)
                // Keep polling while a cleaning mode is active.
                if (activity.cleanMode != 0) {
                    // At 50 ms per tick the view updates about twenty times a second. The chain
                    // ends at the first message handled after cleanMode returns to 0, unless
                    // removeMessages drops it first. It also ends once finish() makes isFinishing
                    // true.
                    this.sendEmptyMessageDelayed(0, 50)
                }
            }
        }
    }

    /**
     * Routes sound to the earpiece by turning the speakerphone off, switching to
     * MODE_IN_COMMUNICATION and raising the voice call stream to its maximum. cleanMode is set
     * before startPlayback so the first progress message keeps polling.
     */
    private fun startReceiverClean() {
        cleanMode = 2
        findViewById<LottieAnimationView>(R.id.desIcon).run {
            imageAssetsFolder = "lottie/dust_clean_receiver"
            setAnimation("lottie/dust_clean_receiver/data.json")
            // A repeat count of -1 loops the animation without end, until a stop method calls
            // cancelAnimation.
            repeatCount = -1
            repeatMode = LottieDrawable.RESTART
            playAnimation()
        }
        findViewById<ImageProgressView>(R.id.dustWaterCleanProgress).visibility = View.VISIBLE
        findViewById<TextView>(R.id.dustWaterCleanButtonDes).text = getString(2131821133)
        findViewById<TextView>(R.id.button_1).apply {
            text = getString(2131822323)
            background = getDrawable(2131231191)
        }
        // Only button_1 remains visible while cleaning, and it now acts as the stop button.
        findViewById<TextView>(R.id.button_2).visibility = View.GONE
        findViewById<LinearLayout>(R.id.dustWaterCleanDes).visibility = View.GONE
        audioManager.isSpeakerphoneOn = false
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0)
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        startPlayback()
    }

    /**
     * Restores only the call volume and removes pending progress messages. Stopping the player and
     * the vibrator is left to the callers, onClick and stopCleaning.
     */
    private fun stopReceiverClean() {
        cleanMode = 0
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
        showIdleState()
        progressHandler.removeMessages(0)
    }

    /**
     * Mirrors startSpeakerClean but uses the water animation. It leaves button_2 alone because the
     * water tab already hides it.
     */
    private fun startDrainageClean() {
        cleanMode = 3
        findViewById<LottieAnimationView>(R.id.desIcon).run {
            imageAssetsFolder = "lottie/water_clean"
            setAnimation("lottie/water_clean/data.json")
            repeatCount = -1
            repeatMode = LottieDrawable.RESTART
            playAnimation()
        }
        findViewById<ImageProgressView>(R.id.dustWaterCleanProgress).visibility = View.VISIBLE
        findViewById<TextView>(R.id.dustWaterCleanButtonDes).text = getString(2131822687)
        findViewById<TextView>(R.id.button_1).apply {
            text = getString(2131822323)
            background = getDrawable(2131231191)
        }
        findViewById<LinearLayout>(R.id.dustWaterCleanDes).visibility = View.GONE
        // The music stream is raised before the route is switched to the speakerphone; speaker
        // cleaning sets these in the reverse order.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
        audioManager.isSpeakerphoneOn = true
        audioManager.mode = AudioManager.MODE_NORMAL
        startPlayback()
    }

    /**
     * Resets to the water tab's idle look instead of calling showIdleState, which would bring back
     * the dust visuals and show button_2.
     */
    private fun stopDrainageClean() {
        cleanMode = 0
        findViewById<LottieAnimationView>(R.id.desIcon).cancelAnimation()
        findViewById<ImageProgressView>(R.id.dustWaterCleanProgress).visibility = View.GONE
        findViewById<TextView>(R.id.dustWaterCleanButtonDes).text = getString(2131822685)
        findViewById<TextView>(R.id.button_1).apply {
            text = getString(2131822684)
            background = getDrawable(2131231190)
        }
        findViewById<LottieAnimationView>(R.id.desIcon).setImageResource(2131231704)
        findViewById<LinearLayout>(R.id.dustWaterCleanDes).visibility = View.VISIBLE
    }

    /**
     * Idle layout of the dust tab, shared by the speaker and receiver stop paths. It makes
     * button_2 visible again for the next receiver run.
     */
    private fun showIdleState() {
        findViewById<LottieAnimationView>(R.id.desIcon).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.desIcon).setImageResource(2131231419)
        findViewById<ImageProgressView>(R.id.dustWaterCleanProgress).visibility = View.GONE
        findViewById<LinearLayout>(R.id.dustWaterCleanDes).visibility = View.VISIBLE
        findViewById<TextView>(R.id.dustWaterCleanButtonDes).text = getString(2131821131)
        findViewById<TextView>(R.id.button_1).apply {
            text = getString(2131821135)
            background = getDrawable(2131231190)
        }
        findViewById<TextView>(R.id.button_2).visibility = View.VISIBLE
    }

    private fun startSpeakerClean() {
        cleanMode = 1
        findViewById<LottieAnimationView>(R.id.desIcon).run {
            imageAssetsFolder = "lottie/dust_clean_speaker"
            setAnimation("lottie/dust_clean_speaker/data.json")
            repeatCount = -1
            repeatMode = LottieDrawable.RESTART
            playAnimation()
        }
        findViewById<ImageProgressView>(R.id.dustWaterCleanProgress).visibility = View.VISIBLE
        findViewById<TextView>(R.id.dustWaterCleanButtonDes).text = getString(2131821133)
        findViewById<TextView>(R.id.button_1).apply {
            text = getString(2131822323)
            background = getDrawable(2131231191)
        }
        findViewById<TextView>(R.id.button_2).visibility = View.GONE
        findViewById<LinearLayout>(R.id.dustWaterCleanDes).visibility = View.GONE
        audioManager.isSpeakerphoneOn = true
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
        startPlayback()
    }

    /**
     * Only resets cleanMode and the views. Restoring the volume, stopping the player and
     * cancelling vibration are done by the callers.
     */
    private fun stopSpeakerClean() {
        cleanMode = 0
        showIdleState()
    }

    /**
     * While a routine runs, back asks for confirmation first; confirming stops cleaning and then
     * finishes. A click on iv_back is routed here too.
     */
    override fun onBackPressed() {
        if (cleanMode != 0) {
            DialogHelper.showSafely(QuitConfirmDialog(this, object : QuitConfirmDialog.QuitListener {
                override fun onConfirm() {
                    stopCleaning()
                    finish()
                }
            }))
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131493122)
        statisticSource = intent?.getStringExtra("key_statistic_constants_from_source")
        EventLogger2.viewEvent("DustWaterClean", statisticSource).send()
        findViewById<LottieAnimationView>(R.id.desIcon).apply {
            // On displays at most 640 dp tall (both sides compared in pixels), the animation view
            // is narrowed to 280 dp.
            if (windowManager.defaultDisplay.height <= DensityUtils.dpToPx(context, 640f)) {
                layoutParams.width = DensityUtils.dpToPx(context, 280f)
            }
        }
        setStatusBarColor(ResourcesCompat.getColor(resources, 2131100064, null))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.dustClean).setOnClickListener(this)
        findViewById<TextView>(R.id.waterClean).setOnClickListener(this)
        findViewById<TextView>(R.id.button_1).setOnClickListener(this)
        findViewById<TextView>(R.id.button_2).setOnClickListener(this)
        // A player is created up front, so onDestroy always has one to release even if no cleaning
        // was started.
        mMediaPlayer = MediaPlayer.create(applicationContext, 2131755011)
        audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        vibrator = applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
        EventBus2.getInstance().post(4)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases only the player currently held; each start in onClick replaces this field with
        // a new one.
        mMediaPlayer.release()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_1 -> {
                // Before the mode switch below, any running routine has its sound and vibration
                // stopped and its raised stream volume restored. This block does not change
                // cleanMode, so the following when still sees the same value.
                if (cleanMode != 0) {
                    vibrator.cancel()
                    mMediaPlayer.stop()
                    when (cleanMode) {
                        1 -> audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0)
                        2 -> audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
                    }
                }
                when (cleanMode) {
                    1 -> {
                        stopSpeakerClean()
                        AnalyticsEvents.newShareBuilder().withTag("speaker_clean_stop").send()
                    }
                    2 -> {
                        stopReceiverClean()
                        AnalyticsEvents.newShareBuilder().withTag("receiver_clean_stop").send()
                    }
                    3 -> {
                        stopDrainageClean()
                        AnalyticsEvents.newShareBuilder().withTag("drainage_stop").send()
                    }
                    // Mode 0 means idle, so button_1 starts the routine chosen by the current tab.
                    0 -> {
                        if (isDustMode) {
                            // A new player is created for each start, because a MediaPlayer that
                            // has been stopped must be prepared again before it can play.
                            mMediaPlayer = MediaPlayer.create(applicationContext, 2131755011)
                            startSpeakerClean()
                            AnalyticsEvents.newShareBuilder().withTag("speaker_clean_click").send()
                        } else {
                            mMediaPlayer = MediaPlayer.create(applicationContext, 2131755010)
                            startDrainageClean()
                            AnalyticsEvents.newShareBuilder().withTag("drainage_start_click").send()
                        }
                        // The pattern alternates off and on durations in milliseconds: wait 1000,
                        // vibrate 2000, wait 3000, vibrate 4000. Repeat index 0 loops it from the
                        // start until cancel is called.
                        vibrator.vibrate(longArrayOf(1000, 2000, 3000, 4000), 0)
                    }
                }
            }
            R.id.iv_back -> onBackPressed()
            R.id.button_2 -> {
                // Receiver cleaning can only start from idle; taps while a routine runs are
                // ignored.
                if (cleanMode == 0) {
                    mMediaPlayer = MediaPlayer.create(this, 2131755011)
                    startReceiverClean()
                    vibrator.vibrate(longArrayOf(1000, 2000, 3000, 4000), 0)
                    AnalyticsEvents.newShareBuilder().withTag("receiver_clean_click").send()
                }
            }
            R.id.dustClean -> {
                // Tab switches are ignored while cleaning runs. The isDustMode check makes a
                // repeat tap on the current tab do nothing.
                if (cleanMode > 0) return
                if (!isDustMode) {
                    isDustMode = true
                    findViewById<TextView>(R.id.dustClean).background = getDrawable(2131231189)
                    findViewById<TextView>(R.id.dustClean).setTextColor(ResourcesCompat.getColor(resources, 2131100001, null))
                    findViewById<TextView>(R.id.waterClean).background = null
                    findViewById<TextView>(R.id.waterClean).setTextColor(Color.parseColor("#99ffffff"))
                    findViewById<LottieAnimationView>(R.id.desIcon).setImageResource(2131231419)
                    findViewById<LinearLayout>(R.id.dustWaterCleanDes).gravity = Gravity.LEFT
                    findViewById<TextView>(R.id.dustCleanTitle).text = getString(2131821136)
                    findViewById<TextView>(R.id.dustCleanDes1).text = getString(2131821132)
                    findViewById<TextView>(R.id.dustWaterCleanButtonDes).text = getString(2131821131)
                    findViewById<TextView>(R.id.button_1).text = getString(2131821135)
                    findViewById<TextView>(R.id.button_2).visibility = View.VISIBLE
                }
            }
            R.id.waterClean -> {
                if (cleanMode > 0) return
                if (isDustMode) {
                    isDustMode = false
                    findViewById<TextView>(R.id.dustClean).background = null
                    findViewById<TextView>(R.id.dustClean).setTextColor(Color.parseColor("#99ffffff"))
                    findViewById<TextView>(R.id.waterClean).background = getDrawable(2131231189)
                    findViewById<TextView>(R.id.waterClean).setTextColor(ResourcesCompat.getColor(resources, 2131100001, null))
                    findViewById<LottieAnimationView>(R.id.desIcon).setImageResource(2131231704)
                    // The description block is aligned right for the water tab and left for the
                    // dust tab.
                    findViewById<LinearLayout>(R.id.dustWaterCleanDes).gravity = Gravity.RIGHT
                    findViewById<TextView>(R.id.dustCleanTitle).text = getString(2131822688)
                    findViewById<TextView>(R.id.dustCleanDes1).text = getString(2131822686)
                    findViewById<TextView>(R.id.dustWaterCleanButtonDes).text = getString(2131822685)
                    findViewById<TextView>(R.id.button_1).text = getString(2131822684)
                    findViewById<TextView>(R.id.button_2).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Volumes are captured each time the screen becomes visible. onStop always restores them, so
     * these values are the ones the user had set before any cleaning raised them.
     */
    override fun onStart() {
        super.onStart()
        savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        savedCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
    }

    /**
     * Stops any running routine when the screen is hidden, so sound, vibration and raised volumes
     * do not carry on in the background.
     */
    override fun onStop() {
        super.onStop()
        stopCleaning()
    }

    /**
     * Restores both streams whatever mode was running, then stops the player and the vibrator.
     * When idle it does nothing.
     */
    private fun stopCleaning() {
        if (cleanMode != 0) {
            when (cleanMode) {
                1 -> stopSpeakerClean()
                2 -> stopReceiverClean()
                3 -> stopDrainageClean()
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
            mMediaPlayer.stop()
            vibrator.cancel()
        }
    }

    /**
     * The completion listener is attached before start, and the first progress tick follows 50 ms
     * later.
     */
    private fun startPlayback() {
        mMediaPlayer.setOnCompletionListener { openResultScreen(this@DustWaterCleanActivity, it) }
        mMediaPlayer.start()
        progressHandler.sendEmptyMessageDelayed(0, 50)
    }

    companion object {
        /**
         * Runs only when the clip reaches its end. It cancels vibration, stops the player, passes
         * the title strings, the statistic source and RESULT_TYPE 815 to ResultActivity, then
         * finishes. cleanMode is left unchanged, but polling still stops because the handler
         * checks isFinishing.
         */
        private fun openResultScreen(activity: DustWaterCleanActivity, mediaPlayer: MediaPlayer) {
            activity.vibrator.cancel()
            mediaPlayer.stop()
            val intent = Intent(activity, ResultActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("commontransition_bottomtitle_text", activity.getString(2131821138))
                })
                putExtra("key_statistic_constants_from_source", activity.statisticSource)
                putExtra("commontransition_title_text", activity.getString(2131821130))
                putExtra("RESULT_TYPE", 815)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
