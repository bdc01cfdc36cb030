package com.calnotra.soft.keyboard;

import android.app.Application;
import android.content.Context;

import o4.DefaultConstructorMarker;
import o4.Intrinsics;

import v4.CoroutineScope;
import v4.CoroutineScopeKt;
import v4.Dispatchers;
import v4.s1_2;
import v4.w_2;

/**
 * Holds the one Application object for the process and a coroutine scope built around a single job
 * owned by it.
 */
public final class CustomApplication extends Application {

    private static CustomApplication instance;
    public static final  Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final w_2 job;
    private final CoroutineScope scope;

    public static final CustomApplication getInstance() {
        return instance;
    }

    public CustomApplication() {
        w_2 newJob = s1_2.b(null, 1, null);
        this.job = newJob;
        this.scope = CoroutineScopeKt.CoroutineScope(newJob.plus(Dispatchers.c()));
        // Set in the constructor rather than onCreate, so getInstance() returns null only until
        // the platform constructs the Application.
        instance = this;
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CustomApplication getApplication() {
            return CustomApplication.getInstance();
        }

        /**
         * checkNotNull throws if no instance exists yet; callers get the application context,
         * never the Application object.
         */
        public final Context getContext() {
            Context application = getApplication();
            Intrinsics.checkNotNull(application);
            Context applicationContext = application.getApplicationContext();
            Intrinsics.d(applicationContext, "getApplicationContext(...)");
            return applicationContext;
        }

        private Companion() {
        }
    }
}
