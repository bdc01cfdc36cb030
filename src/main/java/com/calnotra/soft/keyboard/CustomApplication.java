package com.calnotra.soft.keyboard;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CompletableJob;

/**
 * Holds the one Application object for the process and a coroutine scope built around a single job
 * owned by it.
 */
public final class CustomApplication extends Application {

    private static CustomApplication instance;
    public static final  Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final CompletableJob job;
    private final CoroutineScope scope;

    public static final CustomApplication getInstance() {
        return instance;
    }

    public CustomApplication() {
        CompletableJob newJob = JobKt.Job(null);
        this.job = newJob;
        this.scope = CoroutineScopeKt.CoroutineScope(newJob.plus(Dispatchers.getMain()));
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
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            return applicationContext;
        }

        private Companion() {
        }
    }
}
