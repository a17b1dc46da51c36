/*
 * Plays a cleaning animation for three seconds, then opens AutoCleanResultActivity and closes
 * itself. A cleaning flag is shared by the timer coroutine, the back handler and the icon click
 * handler. While the flag is true, both ways out only show a toast. The MainScope coroutine is
 * cancelled in onDestroy, so a destroyed screen never starts the result screen.
 */
package dalvora

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ralritro.BaseBindingActivity
import ralritro.ToastUtil
import ralritro.WifiStateItemBinding

class AutoCleanAnimActivity : BaseBindingActivity<WifiStateItemBinding>() {

    private val scope = MainScope()
    /**
     * Stays true until the timer coroutine has started the result screen, which blocks leaving
     * early.
     */
    private var cleaning = true

    override fun createBinding(inflater: LayoutInflater): WifiStateItemBinding {
        return WifiStateItemBinding.inflate(layoutInflater)
    }

    override fun onContentViewCreated(binding: WifiStateItemBinding, savedInstanceState: Bundle?) {
        binding.wifiSecurityIcon.setOnClickListener(::onCancelClick)

        binding.animationView.setAnimation("auto_cleaning.json")
        binding.animationView.playAnimation()

        // MainScope runs this on the main thread. The 3000 ms delay sets how long the animation is
        // shown before moving on.
        scope.launch {
            delay(3000)
            AutoCleanResultActivity.start(this@AutoCleanAnimActivity)
            cleaning = false
            finish()
        }
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        super.initActivity(savedInstanceState)
        setSwipeBackEnabled(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.animationView?.clearAnimation()
        scope.cancel()
    }

    override fun onBackPressed() {
        if (cleaning) {
            ToastUtil.show("正在清理中")
        } else {
            super.onBackPressed()
        }
    }

    private fun onCancelClick(view: View) {
        if (cleaning) {
            ToastUtil.show("正在清理中")
        } else {
            finish()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, AutoCleanAnimActivity::class.java)
            )
        }
    }
}
