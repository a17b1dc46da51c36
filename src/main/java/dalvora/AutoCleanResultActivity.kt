/*
 * Shows a short result screen after an automatic junk clean. When the content view is created, the
 * junk size is read from TaskManager2 off the main thread, formatted, and put into the title on
 * the main thread. The activity then finishes itself two seconds later. Tapping the status icon
 * finishes it sooner.
 */
package dalvora

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ralritro.BaseBindingActivity
import ralritro.FileSizeFormatter
import ralritro.TaskManager2
import ralritro.WifiSecurityItemBinding

class AutoCleanResultActivity : BaseBindingActivity<WifiSecurityItemBinding>() {

    private val scope = MainScope()

    override fun createBinding(inflater: LayoutInflater): WifiSecurityItemBinding {
        return WifiSecurityItemBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onContentViewCreated(binding: WifiSecurityItemBinding, savedInstanceState: Bundle?) {
        // A tap can end the screen before the two-second timer runs out.
        binding.statusIcon.setOnClickListener(::onCancelClick)

        // The junk size is read and formatted on Dispatchers.IO. Only the view update
        // below is posted to Dispatchers.Main.
        scope.launch(Dispatchers.IO) {
            val size = TaskManager2.getInstance().getJunkSize()

            val formattedSize = FileSizeFormatter.formatBytes(size)

            scope.launch(Dispatchers.Main) {
                // A size of zero or below leaves the title as the layout set it, but the timed
                // finish still runs.
                if (size > 0) {
                    binding.titleText.text = "清理垃圾 " + formattedSize
                }

                // This suspends the coroutine rather than blocking the main thread, so taps are
                // still handled during the wait.
                delay(2000)
                finish()
            }
        }
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        super.initActivity(savedInstanceState)
        setSwipeBackEnabled(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    companion object {
        /**
         * No extras are passed, because the screen reads the junk size for itself.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, AutoCleanResultActivity::class.java)
            )
        }
    }
}
