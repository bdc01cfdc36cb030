/*
 * Test screen that applies window and screen setup and then sets ActivityContent, built from this
 * activity, as its composed content; it has no other lifecycle handling.
 */
package com.calnotra.installer;

import android.os.Bundle;

import unnamed.ActivityContent;
import unnamed.BaseActivity;
import unnamed.ComposableContent;
import unnamed.ContentHost;
import unnamed.ScreenSetup;
import unnamed.WindowSetup;

public final class TestActivity extends BaseActivity {
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowSetup.apply(this);
        ScreenSetup.apply(this);
        ContentHost.setContent(this, new ComposableContent(-1358637386, true, new ActivityContent(this, (byte) 27)));
    }
}
