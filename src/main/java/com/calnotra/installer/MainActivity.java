/*
 * Main installer screen: onCreate registers an activity callback, applies window and screen setup
 * and sets MainContent as its composed content. Between onStart and onStop one observer watches
 * the secure settings for the default and enabled input methods. An integer state is bumped on
 * each resume and each focus gain, and a delayed task is posted on focus gain.
 */
package com.calnotra.installer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import unnamed.ActivityCallback;
import unnamed.ActivityRegistration;
import unnamed.ActivityRunnable;
import unnamed.BaseActivity;
import unnamed.ComposableContent;
import unnamed.ContentHost;
import unnamed.IntState;
import unnamed.MainContent;
import unnamed.ScreenSetup;
import unnamed.SettingsObserver;
import unnamed.WindowSetup;

public final class MainActivity extends BaseActivity {
    /**
     * Starts at 0 and only ever grows by one, so it counts resume and focus-gain events.
     */
    public final IntState counter = new IntState(0);
    public final SettingsObserver inputMethodObserver;

    public MainActivity() {
        SettingsObserver settingsObserver;
        // The observer is given a handler on the main looper rather than a background one.
        Handler handler = new Handler(Looper.getMainLooper());
        settingsObserver = new SettingsObserver(this, handler, (byte) 0);
        this.inputMethodObserver = settingsObserver;
    }

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new ActivityRegistration(this, new ActivityCallback(this, (byte) 0));
        WindowSetup.apply(this);
        ScreenSetup.apply(this);
        ContentHost.setContent(this, new ComposableContent(223775720, true, new MainContent(this, (byte) 0)));
    }

    public final void onResume() {
        super.onResume();
        IntState counter = this.counter;
        counter.setValue(counter.getValue() + 1);
    }

    public final void onStart() {
        super.onStart();
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor("default_input_method"), false, this.inputMethodObserver);
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor("enabled_input_methods"), false, this.inputMethodObserver);
    }

    public final void onStop() {
        // One unregister call removes this observer from both setting URIs registered in onStart.
        getContentResolver().unregisterContentObserver(this.inputMethodObserver);
        super.onStop();
    }

    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            IntState counter = this.counter;
            counter.setValue(counter.getValue() + 1);
            // The runnable runs 400 ms after focus is gained; losing focus posts nothing.
            getWindow().getDecorView().postDelayed(new ActivityRunnable(this, (byte) 10), 400L);
        }
    }
}
