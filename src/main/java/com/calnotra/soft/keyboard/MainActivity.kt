/*
 * Walks the user through enabling and then selecting this input method, and also handles sharing,
 * opening a test screen and ad consent. onCreate sets the layout, starts the consent request,
 * looks up views and binds click handlers. onResume calls refreshSetupState, which shows either
 * the setup steps or the congratulations layout depending on InputMethodWatcher.isSelected and
 * isEnabled. The Enable and Select handlers store a new watcher in the shared watcher field, start
 * it, then open system settings or the picker; each success callback hides the progress bar,
 * refreshes the UI and stops that watcher. Ads load at most once, either right after the consent
 * check or after the consent form closes.
 */
package com.calnotra.soft.keyboard

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.calnotra.android.farsikeyboard.R
import com.calnotra.soft.keyboard.test.TestActivity
import com.google.android.gms.ads.AdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import settings.KeyboardSettings
import base.BaseAdActivity
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : BaseAdActivity() {
    private var doneButton: Button? = null
    private var enableButton: View? = null
    private var selectButton: View? = null
    private var shareButton: View? = null
    private var shareText: String? = null
    private var progressBar: ProgressBar? = null
    private var testKeyboardButton: Button? = null
    /**
     * Guards loadAds: both initAdConsent and onConsentFormDismissed call startAdsOnce, and the
     * atomic flag lets only the first call through.
     */
    private var started = AtomicBoolean(false)
    /**
     * Holds the watcher created by the most recent Enable or Select click, so its success callback
     * can stop it.
     */
    private var watcher: InputMethodWatcher? = null
    /**
     * Used only on the pre-Q path, where openInputSettings calls startActivityForResult.
     */
    private val requestCode = 1280

    /**
     * Registered in a field initializer so registration happens before the activity is started, as
     * registerForActivityResult requires. The result is only printed.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        logActivityResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge on API 35 and above is paired with the insets handling in initViews.
        if (Build.VERSION.SDK_INT >= 35)
            enableEdgeToEdge()

        super.onCreate(savedInstanceState)
        setContentView(ActivityLayout.layoutId())

        // setContentView must come first because initViews looks up views. bindClickListeners
        // relies on initViews having filled the fields; otherwise its safe calls would silently
        // bind nothing.
        initAdConsent()
        initViews()
        bindClickListeners()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The ads menu item reopens the privacy options form.
        if (item.itemId == R.id.adsOption) {
            resetAdConsent()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from system settings or the picker shows the current
        // enable and select state.
        refreshSetupState()
    }

    override fun getAdView(): AdView = findViewById(R.id.adView)

    override fun getTestTitle(): String {
        // The title is prefixed with the string resource.
        return getString(R.string.aws_setup_icon) + this.title
    }

    // ---------------- Initialization ----------------

    private fun initViews() {
        shareText = resources.getString(R.string.app_playstore)
        progressBar = findViewById(R.id.progress)
        doneButton = findViewById(R.id.btnDone)
        enableButton = findViewById(R.id.btnEnable)
        selectButton = findViewById(R.id.btnSelect)
        shareButton = findViewById(R.id.btn_share)
        testKeyboardButton = findViewById(R.id.btnTestKeyboard)

        if (Build.VERSION.SDK_INT >= 35)
            applyWindowInsets(findViewById(R.id.mainView))
    }

    private fun bindClickListeners() {
        doneButton?.setOnClickListener { onDoneClicked(this, it) }
        enableButton?.setOnClickListener { onEnableClicked(this, it) }
        selectButton?.setOnClickListener { onSelectClicked(this, it) }
        shareButton?.setOnClickListener { onShareClicked(this, it) }
        testKeyboardButton?.setOnClickListener { onTestKeyboardClicked(this, it) }
    }

    // ---------------- UI State ----------------

    private fun refreshSetupState() {
        // Example: enabled but not selected gives the setup layout, an Enable button showing done
        // and disabled, and an active Select button. Once the method is selected, only the
        // congratulations layout is refreshed. The !! calls require initViews to have run.
        val isSelected = InputMethodWatcher.isSelected(this)

        updateSetupLayout(!isSelected)
        updateCongratLayout(isSelected)

        if (!isSelected) {
            val isEnabled = InputMethodWatcher.isEnabled(this)
            updateEnableButton(!isEnabled)
            updateSelectButton(isEnabled)
            selectButton!!.isEnabled = isEnabled
        }
    }

    private fun updateSetupLayout(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<ViewGroup>(R.id.setup_process_layout).visibility = visibility
    }

    private fun updateCongratLayout(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE

        findViewById<View>(R.id.congrat_layout).visibility = visibility
        // The test button follows the congratulations layout, while Done stays visible in every
        // state.
        testKeyboardButton!!.visibility = visibility
        doneButton!!.visibility = View.VISIBLE
    }

    private fun updateEnableButton(enabled: Boolean) {
        // Enabled means setup still needs this step, so the button reads enable; otherwise it
        // reads done.
        val text = if (enabled) R.string.enable else R.string.done
        findViewById<Button>(R.id.btnEnable).apply {
            this.text = getString(text)
            this.isEnabled = enabled
        }
    }

    private fun updateSelectButton(enabled: Boolean) {
        findViewById<Button>(R.id.btnSelect).apply {
            this.text = getString(R.string.select)
            this.isEnabled = enabled
        }
    }

    // ---------------- Watchers & Settings ----------------

    private fun onDoneClicked(
        context: MainActivity,
        button: View
    ) {
        context.finish()
    }

    private fun onEnableClicked(context: MainActivity, button: View) {
        // The watcher is created and started before the settings screen opens; its callback runs
        // onEnableSuccess.
        InputMethodWatcher(context, WatchMode.ENABLED) {
            onEnableSuccess(context)
        }.also { context.watcher = it }.start()

        context.openInputSettingsSafely()
    }

    private fun onEnableSuccess(context: MainActivity) {
        print("success")
        // completeSetup also refreshes the layout, so the Select step becomes available.
        context.completeSetup()
        context.progressBar?.visibility = View.INVISIBLE
        context.watcher?.stop()
    }

    private fun onSelectClicked(context: MainActivity, button: View) {
        // Stays visible while the picker is open until onSelectSuccess hides it.
        context.progressBar?.visibility = View.VISIBLE

        InputMethodWatcher(context, WatchMode.SELECTED) {
            onSelectSuccess(context)
        }.also { context.watcher = it }.start()

        context.showInputMethodPicker(context)
    }

    private fun onSelectSuccess(context: MainActivity) {
        Log.d("checkInputMethodChange", "Success callback")
        context.progressBar?.visibility = View.INVISIBLE
        context.refreshSetupState()
        context.watcher?.stop()
    }

    private fun onShareClicked(context: MainActivity, button: View) {
        // Any exception while launching the chooser is caught, so the click does nothing rather
        // than crash.
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, context.shareText)
            }
            context.startActivity(Intent.createChooser(intent, "Share with..."))
        } catch (e: Exception) {
        }
    }

    private fun onTestKeyboardClicked(context: MainActivity, button: View) {
        val keyboardSettings = KeyboardSettings(button.context)
        // Stores frequency 3 in KeyboardSettings before the test screen opens.
        keyboardSettings.setFrequency(3)

        val intent = Intent(context, TestActivity::class.java)
        context.startActivity(intent)

        // API 34 and above use overrideActivityTransition; older versions use
        // overridePendingTransition. Both slide the new screen in and pass 0 for no exit
        // animation.
        if (Build.VERSION.SDK_INT >= 34) {
            context.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_right_to_left,
                0,
                0
            )
        } else {
            context.overridePendingTransition(
                R.anim.slide_right_to_left,
                0
            )
        }
        // Finishing means Back from the test screen does not return here.
        context.finish()
    }

    // ---------------- InputMethod Management ----------------

    private fun completeSetup() {
        // Calls the base-class hook, then redraws the setup state.
        onSetupCompleted()
        refreshSetupState()
    }

    private fun openInputSettingsSafely() {
        try {
            openInputSettings()
        } catch (e: ActivityNotFoundException) {
            val message = "Unable to find Input setting on your device"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            Log.e("ActivityNotFound", message)
        }
    }

    private fun openInputSettings() {
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        // Both branches start the same settings screen; only the result-delivery mechanism
        // differs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            startActivityForResult(intent, requestCode)
        } else {
            settingsLauncher.launch(intent)
        }
    }

    private fun showInputMethodPicker(context: Context) {
        val imeManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imeManager.showInputMethodPicker()
    }

    // ---------------- Ads & Consent ----------------

    private fun initAdConsent() {
        // Declares that the user is not under the age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInfo = UserMessagingPlatform.getConsentInformation(this)
        // The update runs asynchronously. On success it shows the consent form if one is required;
        // on failure it only logs.
        consentInfo.requestConsentInfoUpdate(
            this,
            params,
            { launchAdConsent(this, consentInfo) },
            ::onConsentInfoError
        )

        // Checks the consent already stored from earlier sessions, so ads can start without
        // waiting for the update.
        if (consentInfo.canRequestAds()) startAdsOnce()
    }

    private fun startAdsOnce() {
        // The first call flips false to true and loads ads; every later call sees true and
        // returns.
        if (started.getAndSet(true)) return
        loadAds()
    }

    private fun launchAdConsent(
        context: MainActivity,
        consentInfo: ConsentInformation
    ) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(context) {
            onConsentFormDismissed(consentInfo, context, it)
        }
    }

    private fun onConsentFormDismissed(
        consentInfo: ConsentInformation,
        context: MainActivity,
        formError: FormError?
    ) {
        // Logs on every dismissal, printing null fields when there was no error.
        Log.w(
            "lunchAdConsent",
            String.format("%s: %s", formError?.errorCode, formError?.message)
        )
        // Ads start only if the consent now on record allows them.
        if (consentInfo.canRequestAds()) context.startAdsOnce()
    }

    private fun onConsentInfoError(formError: FormError) {

        Log.w(
            "lunchAdConsent",
            String.format("%s: %s", formError.errorCode, formError.message)
        )
    }

    private fun resetAdConsent() {

        // The callback only logs.
        UserMessagingPlatform.showPrivacyOptionsForm(this) {
            onResetError(it)
        }
    }

    private fun onResetError(e: FormError?) {
        Log.w("refreshAdConsent", e?.message ?: "unknown error")
    }

    private fun logActivityResult(result: ActivityResult?) {
        print(result?.resultCode)
    }
}
