/*
 * Activity for trying the keyboard: the edit field takes focus, tapping the label toggles the soft
 * keyboard, and the done button closes the screen. Taps on the field or label also pass through
 * showInterstitial, which keeps its counter in InterstitialPrefs. Banner ads load only when
 * ConsentManager allows requests. On API 35 and above, edge-to-edge is enabled before
 * super.onCreate, and insets are applied once the layout exists.
 */
package com.calnotra.soft.keyboard.test

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.calnotra.android.farsikeyboard.R
import com.calnotra.soft.keyboard.ActivityLayout
import com.google.android.gms.ads.AdView
import base.BaseAdActivity
import consent.ConsentManager
import utils.InterstitialPrefs

class TestActivity : BaseAdActivity() {
	/**
	 * Overwritten from InterstitialPrefs on every showInterstitial call, so the stored value is
	 * what counts.
	 */
	private var interstitialCount = 0

	override fun getTestTitle() = getString(R.string.test_keyboard)

	private var editText: AppCompatEditText? = null
	private var keyboardLabel: AppCompatTextView? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		if (Build.VERSION.SDK_INT >= 35) {
			enableEdgeToEdge()
		}

		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_test)

		val btnDone = findViewById<AppCompatButton>(R.id.testDone)
		keyboardLabel = findViewById(R.id.tvKeyboard)
		editText = findViewById(R.id.edit_text)
		editText?.requestFocus()
		editText?.setOnClickListener { showInterstitial() }
		btnDone.setOnClickListener { finish() }
		keyboardLabel?.setOnClickListener { toggleKeyboard(editText); showInterstitial() }

		if (ConsentManager.getInstance(this).canRequestAds()) {
			loadAds()
		}

		if (Build.VERSION.SDK_INT >= 35) {
			applyWindowInsets(findViewById(R.id.activity_content))
		}
	}

	override fun getAdView(): AdView {
		return findViewById(R.id.adView)
	}

	private fun toggleKeyboard(editText: View?) {
		val up = getString(R.string.keyboard_up)
		val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
		// The label text is the only toggle state: if it reads the keyboard_up string, the
		// keyboard is shown and the label flips to keyboard_down; any other text takes the hide
		// branch.
		val isUp = TextUtils.equals(keyboardLabel!!.text, up)
		try {
			if (isUp) {
				keyboardLabel!!.text = getString(R.string.keyboard_down)
				// The flag 1 is InputMethodManager.SHOW_IMPLICIT.
				imm.showSoftInput(editText, 1)
			} else {
				keyboardLabel!!.text = getString(R.string.keyboard_up)
				imm.hideSoftInputFromWindow(editText!!.windowToken, 0)
			}
		} catch (e: Exception) {
			Log.d("TestActivity.hideKeyb", "exception produced")
		}
	}

	// Shows an interstitial on every fourth call and stores the updated count
	private fun showInterstitial() {
		// The count is persisted, so the cycle carries across activity instances: stored 0 shows
		// an ad and saves 1; 1, 2 and 3 show nothing; 4 shows again.
		interstitialCount = InterstitialPrefs.getInterstitialCount(this)
		if (interstitialCount % 4 == 0) {
			ActivityLayout.showInterstitial(this)
		}
		interstitialCount++
		InterstitialPrefs.setInterstitialCount(this, interstitialCount)
		Log.d("runInterstitial", interstitialCount.toString())
	}

}
