/*
 * Builds per-thread values for a ThreadLocal, choosing what initialValue creates from kind, so
 * each thread gets its own instance on its first get. Kinds 0 to 2 and any kind outside 0 to 17
 * give SimpleDateFormat instances, 11 to 15 give AES Cipher instances from EngineFactory.CIPHER,
 * and the rest give a Looper-bound executor or dispatcher, graphics helpers, primitive defaults or
 * random generators. SimpleDateFormat and Cipher hold mutable state, so each thread works on its
 * own copy.
 */
package app.util;

import ui.UiDispatcher;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;


import crypto.EngineFactory;
import crypto.RandomSource;

import executor.ActivityComponent;

import threads.MainThreadExecutors;

import time.TimeZones;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

public final class ThreadLocalValues extends ThreadLocal {
    /**
     * Fixed at construction; besides initialValue it also selects the pattern in newDateFormat and
     * the transformation in newCipher.
     */
    public final int kind;

    public ThreadLocalValues(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Kind 0 gives a colon-separated date, 1 a time, and any other kind the two joined by a space,
     * all with Locale.US so digits do not follow the device locale.
     */
    public final SimpleDateFormat newDateFormat() {
        switch (kind) {
            case 0:
                return new SimpleDateFormat("yyyy:MM:dd", Locale.US);
            case 1:
                return new SimpleDateFormat("HH:mm:ss", Locale.US);
            default:
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
        }
    }

    /**
     * Maps kinds 11 to 14 to GCM, GCM-SIV, CTR and ECB, and kind 15 or any other to CTR; a missing
     * transformation surfaces as IllegalStateException because initialValue cannot throw checked
     * exceptions.
     */
    public final Cipher newCipher() {
        switch (kind) {
            case 11:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 12:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e2) {
                    throw new IllegalStateException(e2);
                }
            case 13:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e3) {
                    throw new IllegalStateException(e3);
                }
            case 14:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e4) {
                    throw new IllegalStateException(e4);
                }
            default:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e5) {
                    throw new IllegalStateException(e5);
                }
        }
    }

    @Override
    public final Object initialValue() {
        int kind = this.kind;
        ActivityComponent activityComponent;
        Path path;
        switch (kind) {
            case 0:
                return newDateFormat();
            case 1:
                return newDateFormat();
            case 2:
                return newDateFormat();
            case 3:
                // The main thread reuses the shared main-thread executor, another thread with a
                // Looper gets a new ActivityComponent posting to its own Handler, and a thread
                // without a Looper gets null.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    activityComponent = MainThreadExecutors.mainThreadExecutor();
                } else if (Looper.myLooper() != null) {
                    Looper looper = Looper.myLooper();
                    activityComponent = new ActivityComponent(new Handler(looper));
                } else {
                    activityComponent = null;
                }
                return activityComponent;
            case 4:
                // Reading the field makes sure its class is initialized.
                Object shared = UiDispatcher.SHARED;
                // Needs a Looper on the calling thread or it throws; the async Handler, whose
                // messages are not held back by sync barriers, and this thread's Choreographer go
                // into a new UiDispatcher.
                Choreographer instance = Choreographer.getInstance();
                if (Looper.myLooper() != null) {
                    Handler createAsync = Handler.createAsync(Looper.myLooper());
                    UiDispatcher dispatcher = new UiDispatcher(instance, createAsync);
                    return dispatcher.plus(dispatcher.clock);
                }
                throw new IllegalStateException("no Looper on this thread".toString());
            case 5:
                return new PathMeasure();
            case 6:
                // Both branches build a new Path, so kinds 6 and 7 each give every thread its own
                // empty Path.
                switch (kind) {
                    case 6:
                        path = new Path();
                        break;
                    default:
                        path = new Path();
                        break;
                }
                return path;
            case 7:
                switch (kind) {
                    case 6:
                        path = new Path();
                        break;
                    default:
                        path = new Path();
                        break;
                }
                return path;
            case 8:
                return new float[4];
            case 9:
                return Boolean.FALSE;
            case 10:
                return 0L;
            case 11:
                return newCipher();
            case 12:
                return newCipher();
            case 13:
                return newCipher();
            case 14:
                return newCipher();
            case 15:
                return newCipher();
            case 16:
                // Reading the field makes sure its class is initialized.
                ThreadLocalValues localRandom = RandomSource.LOCAL_RANDOM;
                SecureRandom secureRandom = new SecureRandom();
                // Drawing one value makes the generator seed itself now, when the thread's value
                // is created, rather than on its first real use.
                secureRandom.nextLong();
                return secureRandom;
            case 17:
                return new Random();
            default:
                Locale locale = Locale.US;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                // Strict parsing rejects out-of-range fields such as day 32 instead of rolling
                // them into the next month.
                simpleDateFormat.setLenient(false);
                // The pattern prints a literal GMT suffix, so the zone is set to GMT to make the
                // digits match it.
                simpleDateFormat.setTimeZone(TimeZones.GMT);
                return simpleDateFormat;
        }
    }
}
