/*
 * Settings screen that applies the same window and screen setup as the other activities and then
 * sets SettingsContent as its composed content; it keeps no state of its own.
 */
package com.calnotra.installer;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableContent;
import unnamed.ContentHost;
import unnamed.ScreenSetup;
import unnamed.SettingsContent;
import unnamed.WindowSetup;

public final class SettingsActivity extends BaseActivity {
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowSetup.apply(this);
        ScreenSetup.apply(this);
        ContentHost.setContent(this, new ComposableContent(-497601772, true, new SettingsContent(this, (byte) 0)));
    }
}
