package utils

import android.content.Context

/** How many counted actions have passed, kept so that the count lasts across screens and starts. */
object InterstitialPrefs {
    private const val FILE = "interstitial"
    private const val KEY_COUNT = "count"

    fun getInterstitialCount(context: Context): Int =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getInt(KEY_COUNT, 0)

    fun setInterstitialCount(context: Context, count: Int) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putInt(KEY_COUNT, count).apply()
    }
}
