/*
 * Runs the keyboard's settings screen. It loads the prediction, swipe and swipe-sensitivity
 * preferences from KeyboardUtils into two switches and a seek bar, writes user changes back, and
 * shows or hides the rows that depend on them. Turning prediction on while the dictionary is not
 * ready, or confirming the reset dialog, starts dictionary setup in the application's coroutine
 * scope on the IO dispatcher; the result then drives a toast and hides the progress overlay on the
 * main thread. onCreate must bind progressLayout and resetDictionaryButton before any of these
 * callbacks can touch them.
 */
package com.calnotra.soft.keyboard.settings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.ResourcesCompat
import base.BaseAdActivity
import com.calnotra.android.farsikeyboard.R
import com.calnotra.soft.keyboard.ActivityLayout
import com.calnotra.soft.keyboard.CustomApplication
import com.calnotra.soft.keyboard.HelperTools
import com.calnotra.soft.keyboard.dao.AppDataBase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import consent.ConsentManager
import dialog.ConfirmDialog
import dialog.DialogListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prediction.EmoSettingsManager
import utils.InterstitialPrefs
import keyboardutil.KeyboardUtils

class SettingsActivityEx : BaseAdActivity(), DialogListener {
    private var progressLayout: View? = null
    private var resetDictionaryButton : AppCompatButton? = null
    /**
     * Only mirrors the persisted count, because showInterstitialAd reloads it from
     * InterstitialPrefs on every call.
     */
    private var interstitialCounter= 0

    private fun showInterstitialAd() {
        interstitialCounter = InterstitialPrefs.getInterstitialCount(this)
        // The count is checked before it is incremented. A stored 0 shows the ad and saves 1,
        // counts 1 to 3 skip it, and 4 shows it again, so the ad appears on the first call and
        // then every fourth.
        if (interstitialCounter % 4 == 0) {
            ActivityLayout.showInterstitial(this)
        }
        interstitialCounter++
        InterstitialPrefs.setInterstitialCount(this, interstitialCounter)
        Log.d("runInterstitial", interstitialCounter.toString())
    }

    /**
     * Maps seek-bar positions to labels: 0 is low, 1 is medium and 2 is high. Any other value also
     * gets the low label.
     */
    private fun swipeSpeedLabel(speed: Int): String =
        when (speed) {
            1 -> getString(R.string.label_swipe_value_medium)
            2 -> getString(R.string.label_swipe_value_hight)
            else -> getString(R.string.label_swipe_value_low)
        }

    private fun showDialog() {
        // Passing this activity as the listener routes the user's choice to onPositiveClick or
        // onNegativeClick.
        val dialog = ConfirmDialog.newInstance(0, "SettingsActivity", this)
        dialog.show(supportFragmentManager, "dialog")
    }

    protected fun loadBannerAd() {
        if (ActivityLayout.isAdsEnabled()) {
            MobileAds.initialize(this)
            val request = AdRequest.Builder().build()
            getAdView().loadAd(request)
        }
    }

    override fun onPositiveClick(id: Int, message: String?) {
        setProgressVisible(true)
        // The id 0 equals CACHE_RECYCLED, so a confirmed reset ends with the cache-recycled
        // message.
        runDictionarySetup(this, 0)
    }

    override fun onNegativeClick(id: Int, message: String?) {}

    private fun setProgressVisible(visible: Boolean) {
        progressLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun runDictionarySetup(context: Context, id: Int) {
        val app = CustomApplication.getInstance()
        // Nothing is launched when the application instance or its scope is null.
        app?.scope?.launch(Dispatchers.Main) {
            // Dictionary init and every word insert run on IO. Only the init result int comes back
            // to Main, where onDictionaryInitResult touches views.
            val result = withContext(Dispatchers.IO) {
                val res = EmoSettingsManager.getInstance().initDictionary(context)
                // The Farsi or Kurdish array is chosen by KeyboardUtils.isFarsi, and the English
                // words are always added after it. The returned value comes from initDictionary
                // alone; addWord results are ignored.
                val farsi = resources.getStringArray(if (KeyboardUtils.isFarsi()) R.array.farsi else R.array.kurdish)
                val english = resources.getStringArray(R.array.english)
                for (word in farsi) {
                    EmoSettingsManager.getInstance().addWord(context, word)
                }
                for (word in english) {
                    EmoSettingsManager.getInstance().addWord(context, word)
                }
                res
            }
            onDictionaryInitResult(result, id)
        }
    }

    /**
     * The text names the action the switch would take next, so a checked switch shows the disable
     * string. Switches with other ids keep their text.
     */
    private fun updateSwitchText(switchCompat: SwitchCompat) {
        if (switchCompat.id == R.id.switch_enable_prediction) {
            switchCompat.text = if (switchCompat.isChecked) {
                resources.getString(R.string.disable_prediction)
            } else {
                resources.getString(R.string.enable_prediction)
            }
        } else if (switchCompat.id == R.id.switch_enable_swipe) {
            switchCompat.text = if (switchCompat.isChecked) {
                resources.getString(R.string.disable_swipe)
            } else {
                resources.getString(R.string.enable_swipe)
            }
        }
    }

    private fun onDictionaryInitResult(result: Int, id: Int) {
        var msg = ""
        // -1 means setup failed: the failure toast is shown in place of the success message, and
        // the progress and button are restored.
        if (result == -1) {
            Toast.makeText(this, resources.getString(R.string.message_failure), Toast.LENGTH_SHORT).show()
            setProgressVisible(false)
            resetDictionaryButton?.setText(R.string.reset_dictionary)
            return
        }
        // The id only picks the message text. An id matching none of the constants gives an empty
        // toast.
        when (id) {
            PREDICTION_ENABLED -> msg = resources.getString(R.string.message_setup_dictionary)
            DICTIONARY_RESET -> msg = "Initialization is done!"
            CACHE_RECYCLED -> msg = resources.getString(R.string.message_cache_recycled)
            else -> {}
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        setProgressVisible(false)
        resetDictionaryButton?.setText(R.string.reset_dictionary)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API 35 and up, edge-to-edge is enabled before super.onCreate. applyWindowInsets at
        // the end of onCreate then pads mainView for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            enableEdgeToEdge()
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        val switchEnableSwipe: SwitchCompat = findViewById(R.id.switch_enable_swipe)
        val switchEnablePrediction: SwitchCompat = findViewById(R.id.switch_enable_prediction)
        val rootReset: View = findViewById(R.id.reset_layout)
        resetDictionaryButton = findViewById(R.id.resetDictionary)
        val swipeSeekBar: View = findViewById(R.id.swipe_speed_seekbar_group)
        val close: AppCompatButton = findViewById(R.id.close)
        val resetClipboard: AppCompatButton = findViewById(R.id.reset_clipboard)
        val changeKeyboard: AppCompatButton = findViewById(R.id.changeKeyboard)
        val seekBar: AppCompatSeekBar = findViewById(R.id.sb_swipe_sensitivity)
        val valueSeekBar : AppCompatTextView = findViewById(R.id.value_seekbar)
        progressLayout = findViewById(R.id.progress_layout)
        switchEnableSwipe.typeface = ResourcesCompat.getFont(this, R.font.fa_solid_900)
        val enablePrediction: Boolean = KeyboardUtils.isPredictionEnabled(this)
        switchEnablePrediction.isChecked = enablePrediction
        updateSwitchText(switchEnablePrediction)
        switchEnablePrediction.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            updateSwitchText(switchEnablePrediction)
            KeyboardUtils.setPredictionEnabled(this, isChecked)
            // The reset row is visible only while prediction is on.
            rootReset.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (isChecked) {
                // Setup runs only on the first enable.
                if (!KeyboardUtils.isDictionaryReady(this)) {
                    resetDictionaryButton?.setText(R.string.setup_dictionary)
                    setProgressVisible(true)
                    runDictionarySetup(this, PREDICTION_ENABLED)
                    // The ready flag is set as soon as setup is launched, not when it completes,
                    // so toggling prediction again during setup does not start a second run.
                    KeyboardUtils.markDictionaryReady(this)
                }
            }

            showInterstitialAd()
        }
        val enableSwipe: Boolean = KeyboardUtils.isSwipeEnabled(this)
        switchEnableSwipe.isChecked = enableSwipe
        updateSwitchText(switchEnableSwipe)
        // The sensitivity group follows the stored swipe flag at startup and the switch state
        // afterwards.
        swipeSeekBar.visibility = if (enableSwipe) View.VISIBLE else View.GONE
        switchEnableSwipe.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            updateSwitchText(switchEnableSwipe)
            KeyboardUtils.setSwipeEnabled(this, isChecked)
            swipeSeekBar.visibility = if (isChecked) View.VISIBLE else View.GONE

            showInterstitialAd()
        }
        rootReset.setOnClickListener {
            showDialog()
        }
        resetDictionaryButton?.setOnClickListener {
            showDialog()
        }

        close.setOnClickListener { finish() }

        resetClipboard.setOnClickListener {
            val application = CustomApplication.getInstance()
            application?.let {
                it.scope?.launch(Dispatchers.IO) {
                    // The delete runs on IO, while the toast below is shown immediately without
                    // waiting for it to finish.
                    AppDataBase.getDatabase(this@SettingsActivityEx).getUserDao().deleteAll()
                }
            }
            Toast.makeText(this,"Clipboard successfully reset." , Toast.LENGTH_SHORT).show()

            showInterstitialAd()
        }

        changeKeyboard.setOnClickListener { HelperTools.showCurrentActiveIME(this) }

        // Ads
        if (ConsentManager.getInstance(this).canRequestAds()) {
            loadBannerAd()
        }
        // Sets the starting visibility of the reset row from the switch, since its listener only
        // fires on later changes.
        rootReset.visibility = if (switchEnablePrediction.isChecked) View.VISIBLE else View.GONE
        val swipeSpeed = KeyboardUtils.getSwipeSensitivity(this)
        var seekBarValue = 0

        // Stored floats are compared exactly: 0.3f gives position 0, 0.9f gives 1, and any other
        // value, including 1.0f, gives 2. These values match the ones SwipeSpeedListener writes,
        // so a saved setting maps back to the same position.
        when(swipeSpeed){
            .3f ->{
                seekBarValue= 0
            }
            .9f ->{
                seekBarValue= 1
            }
            else ->{
                seekBarValue = 2
            }
        }

        // Progress is set before the listener is attached. The listener acts only in
        // onStopTrackingTouch in any case, so startup writes nothing back.
        seekBar.progress = seekBarValue

        valueSeekBar.text = this.getString(R.string.label_swipe_value ,swipeSpeedLabel(seekBarValue))

        seekBar.setOnSeekBarChangeListener(SwipeSpeedListener(this, valueSeekBar))

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            applyWindowInsets(findViewById(R.id.mainView))
        }

    }

    /**
     * Holds the activity so it can persist the setting and reuse swipeSpeedLabel for the text view
     * it updates.
     */
    internal class SwipeSpeedListener(
        private val activity: SettingsActivityEx,
        private val view : AppCompatTextView
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        /**
         * Saves the setting only when the user releases the thumb. For example, position 1 stores
         * 0.9f and shows the medium label; position 2 stores 1.0f and anything else stores 0.3f.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            val speed = seekBar.progress
            KeyboardUtils.setSwipeSensitivity(
                activity,
                speed.let { if (it == 2) 1.0f else if (it == 1) 0.9f else 0.3f })
            view.text = activity.getString(R.string.label_swipe_value ,activity.swipeSpeedLabel(speed))
        }
    }

    override fun getTestTitle(): String {
        return getString(R.string.aws_user_config)
    }

    /**
     * BaseAdActivity's contract is met here, and loadBannerAd loads into this same view.
     */
    override fun getAdView(): AdView {
        return findViewById(R.id.adView)
    }

    companion object {
        // Result message selectors for onDictionaryInitResult
        private const val CACHE_RECYCLED = 0
        /**
         * Shown as literal text rather than a string resource.
         */
        private const val DICTIONARY_RESET = 1
        private const val PREDICTION_ENABLED = 2
    }
}
