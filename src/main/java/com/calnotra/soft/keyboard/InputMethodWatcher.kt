package com.calnotra.soft.keyboard

import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.midaren.advfarsi.SoftKeyboard

/**
 * Polls the system while the user enables or chooses this keyboard in a system screen, and calls
 * back once, on the main thread, when the watched state is reached.
 */
class InputMethodWatcher(
    private val context: Context,
    private val mode: WatchMode,
    private val callback: () -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    private val poll = object : Runnable {
        override fun run() {
            if (!running) return
            val reached = when (mode) {
                WatchMode.ENABLED -> isEnabled(context)
                WatchMode.SELECTED -> isSelected(context)
            }
            if (reached) {
                running = false
                callback()
            } else {
                handler.postDelayed(this, POLL_INTERVAL_MS)
            }
        }
    }

    fun start() {
        stop()
        running = true
        handler.postDelayed(poll, POLL_INTERVAL_MS)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(poll)
    }

    companion object {
        private const val POLL_INTERVAL_MS = 500L

        private fun id(context: Context) = ComponentName(context, SoftKeyboard::class.java)

        /** This keyboard is enabled in the system's list, so it can be chosen. */
        fun isEnabled(context: Context): Boolean {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return imm.enabledInputMethodList.any { it.component == id(context) }
        }

        /** Setup is complete: this keyboard is the default input method. */
        fun isSelected(context: Context): Boolean {
            val current = Settings.Secure.getString(
                context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
            ) ?: return false
            return ComponentName.unflattenFromString(current) == id(context)
        }
    }
}
