/*
 * Progress bar that tweens its value up to 100 over a given duration with a ValueAnimator, and can
 * call a callback when the animation ends. startAnimation builds and starts the animator, and
 * pause, resume and reset all act on that same field. animState (idle, running, paused) decides
 * whether pause and resume do anything, and the animator listener keeps it in step with the
 * animation's own events.
 */
package com.albenex.securityexpert.base.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Custom Tween Pregress Bar
 */
class SplashProgressBar @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ProgressBar(context, attrs, defStyleAttr) {
    private var animator: ValueAnimator? = null
    private var lastProgress = 0
    private var animState = 0

    /**
     * Cancelling a running animator fires its end callback, so the onFinish from the last
     * startAnimation call still runs and sets animState back to idle.
     */
    fun reset() {
        animState = ANIM_STATE_IDLE
        progress = 0
        if (animator != null) {
            animator!!.cancel()
            animator = null
        }
    }

    /**
     * @param duration animating duration
     */
    fun startAnimation(
        duration: Long,
        onFinish: (() -> Unit)?
    ) {
        // An earlier animator is cancelled before it is replaced, so two animators never drive the
        // bar at once.
        if (animator != null) {
            animator!!.cancel()
        }
        animator = ValueAnimator.ofInt(100)
        animator!!.duration = duration
        animator!!.addUpdateListener { animation: ValueAnimator ->
            val value =
                animation.animatedValue as Int
            // From API 24, the two-argument setProgress animates the bar between successive
            // values; older versions jump straight to each value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setProgress(value, true)
            } else {
                progress = value
            }
            lastProgress = value
        }
        animator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                animState = ANIM_STATE_RUNNING
            }

            override fun onAnimationEnd(animation: Animator) {
                if (onFinish != null) {
                    onFinish()
                }
                animState = ANIM_STATE_IDLE
            }

            override fun onAnimationResume(animation: Animator) {
                super.onAnimationResume(animation)
                animState = ANIM_STATE_RUNNING
            }
        })
        animator!!.start()
    }

    fun pause() {
        // Only a running animation is paused, so calling pause twice, or before any start, does
        // nothing.
        if (animState == ANIM_STATE_RUNNING) {
            animState = ANIM_STATE_PAUSED
            animator?.pause()
        }
    }

    fun resume() {
        if (animState == ANIM_STATE_PAUSED) {
            animState = ANIM_STATE_RUNNING
            animator?.resume()
        }
    }

    companion object {
        private const val ANIM_STATE_IDLE = 0
        private const val ANIM_STATE_RUNNING = 1
        private const val ANIM_STATE_PAUSED = 2
    }
}
