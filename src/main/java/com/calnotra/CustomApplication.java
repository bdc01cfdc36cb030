/*
 * Application subclass whose constructor calls StartupHooks.install() first and then builds the
 * ApplicationComponent held in the public appComponent field.
 */
package com.calnotra;

import android.app.Application;

import unnamed.ApplicationBinding;
import unnamed.ApplicationComponent;
import unnamed.StartupHooks;

public final class CustomApplication extends Application {
    public final ApplicationComponent appComponent;

    public CustomApplication() {
        StartupHooks.install();
        appComponent = new ApplicationComponent(new ApplicationBinding(this, (byte) 10));
    }
}
