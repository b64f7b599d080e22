/*
 * Process-wide holder of advertising info and its timestamps, created lazily once; creating it
 * starts a background worker thread. Callers use wakeIfStale to notify a thread waiting on
 * waitLock at most once per 30 seconds. The fields are volatile because they are written and read
 * from different threads.
 */
package app.config;

import android.content.Context;

import ads.AdInfo;

import net.sydalor.LottieHelper;

public final class AdvertisingIdProvider {
    public volatile AdInfo adInfo;
    public final Context appContext;
    public volatile long lastFetchTime;
    public volatile long lastUpdateTime;
    public final LottieHelper refreshTask;
    public volatile boolean ready;
    public final Thread worker;
    public static final Object instanceLock = new Object();
    public static AdvertisingIdProvider instance = null;
    public final Object waitLock;

    public static AdvertisingIdProvider getInstance(Context context) {
        // Double-checked locking on instanceLock ensures only one provider, and so one worker
        // thread, is created; the first caller's context is the one kept.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    (instance = new AdvertisingIdProvider(context)).worker.start();
                }
            }
        }
        return instance;
    }

    public AdvertisingIdProvider(Context context) {
        this.ready = true;
        this.waitLock = new Object();
        this.refreshTask = new LottieHelper(this);
        // Keeps the application context rather than the given one; a null context stays null.
        this.appContext = context != null ? context.getApplicationContext() : null;
        // Starting the timer at creation means any wakeIfStale call within the first 30 seconds
        // does nothing.
        this.lastUpdateTime = System.currentTimeMillis();
        this.worker = new Thread(new AdvertisingIdWorker(2, this));
    }

    public final void wakeIfStale() {
        // Notifies one thread waiting on waitLock, if any, then resets the timer; for example,
        // calls 20 s after the last update do nothing, while a call at 31 s notifies.
        if (System.currentTimeMillis() - this.lastUpdateTime > 30000) {
            synchronized (this.waitLock) {
                this.waitLock.notify();
            }
            this.lastUpdateTime = System.currentTimeMillis();
        }
    }
}
