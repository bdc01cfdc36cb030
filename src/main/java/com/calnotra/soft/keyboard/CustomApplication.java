/*
 * Keeps a process-wide reference to the application object, set in its constructor, and gives it a
 * coroutine scope on the main dispatcher under a single Job. The companion reads that reference to
 * hand out the application and its context.
 */
package com.calnotra.soft.keyboard;

import android.app.Application;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CompletableJob;

public final class CustomApplication extends Application {

    /**
     * Null until the constructor runs, so getInstance and the companion see null before then.
     */
    private static CustomApplication instance;
    public static final Companion Companion = new Companion();
    private final CompletableJob job;
    private final CoroutineScope scope;

    public static final CustomApplication getInstance() {
        return instance;
    }

    public CustomApplication() {
        this.job = JobKt.Job(null);
        // Job(null) has no parent; every coroutine launched from getScope runs on the main thread
        // as a child of this one job.
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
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

        public final CustomApplication getApplication() {
            return CustomApplication.getInstance();
        }

        /**
         * Throws NullPointerException if no instance exists yet; callers get the application
         * context, never the Application object.
         */
        public final Context getContext() {
            return getApplication().getApplicationContext();
        }

        private Companion() {
        }
    }
}
