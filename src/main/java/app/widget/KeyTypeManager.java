/*
 * A base for key managers whose three constructors give the shared fields store, keyClass and
 * origin different roles. The Context constructor leaves store null for wrapMenuItem, which lazily
 * fills it with a Q.z_2 cache of wrapped items. The factory constructor turns store into a
 * read-only map from primitive class to factory, which createPrimitive uses to pick how a key
 * becomes a primitive. The no-argument constructor sets up a counter, a flag and a B2.F_2 for
 * executeAsync. Each method casts the fields to the types one constructor sets, so calling it on
 * an instance built another way fails with a cast or null error.
 */
package app.widget;

import M1.w0_2;

import android.content.Context;
import android.view.MenuItem;

import h.T_2;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.spec.SecretKeySpec;

import q7.N_2;
import q7.U_2;
import q7.k0_2;
import q7.n0_2;
import q7.t0_2;

public abstract class KeyTypeManager {

    public Object store;
    public Serializable keyClass;
    public final Object origin;

    public KeyTypeManager(Context context) {
        origin = context;
    }

    /**
     * With factories f1 for class A and f2 for B, store becomes {A→f1, B→f2} and keyClass becomes
     * A. A second factory for A throws before store is assigned. With no factories, store is an
     * empty map and keyClass is Void.class.
     */
    public KeyTypeManager(Class keyClass, m7.l_2... targetFactories) {
        this.origin = keyClass;
        // Each primitive class may have only one factory; the first one's class is kept.
        Map<Class, m7.l_2> mutablePrimitives = new HashMap<>();
        for (m7.l_2 targetFactory : targetFactories) {
            if (mutablePrimitives.containsKey(targetFactory.a)) {
                throw new IllegalArgumentException(
                        "KeyTypeManager constructed with duplicate factories for primitive "
                                + targetFactory.a.getCanonicalName());
            }
            mutablePrimitives.put(targetFactory.a, targetFactory);
        }
        if (targetFactories.length > 0) {
            this.keyClass = targetFactories[0].a;
        } else {
            this.keyClass = Void.class;
        }
        // Wrapping with unmodifiableMap fixes the set of supported primitive classes once
        // construction ends.
        this.store = Collections.unmodifiableMap(mutablePrimitives);
    }

    public abstract h7.e_2 getKeyFactory();

    /**
     * Sets up the fields executeAsync reads: store as a counter starting at 0, keyClass as a false
     * flag and origin as a B2.F_2 built with 9.
     */
    public KeyTypeManager() {
        store = new AtomicInteger(0);
        keyClass = new AtomicBoolean(false);
        origin = new B2.F_2(9);
    }

    public final y6.t_2 executeAsync(Executor executor, Callable callable, y6.a_2 cancellationToken) {
        com.bumptech.glide.u_2.v(((AtomicInteger) store).get() > 0);
        // An already cancelled token yields a cancelled task without scheduling anything.
        if (cancellationToken.b()) {
            y6.t_2 cancelledTask = new y6.t_2();
            cancelledTask.n();
            return cancelledTask;
        }
        // Otherwise the callable, the token and both sources are wrapped in a w0_2 and given to
        // origin's s together with cancelListener, and taskSource.a is what the caller receives.
        y6.a_2 innerSource = new y6.a_2(0);
        y6.j_2 taskSource = new y6.j_2((y6.a_2) innerSource.a);
        T_2 cancelListener = new T_2(executor, cancellationToken, innerSource, taskSource);
        ((B2.F_2) origin).s(
                new w0_2(this, cancellationToken, innerSource, callable, taskSource), cancelListener);
        return taskSource.a;
    }

    public abstract void release();

    /**
     * Only F1.b_2 items are wrapped, and other items come back unchanged. Each wrapper is cached
     * in store under its item, so repeated calls with the same item return the same w_2 instead of
     * a new one.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof F1.b_2) {
            F1.b_2 supportMenuItem = (F1.b_2) menuItem;
            if (this.store == null) {
                this.store = new Q.z_2();
            }
            MenuItem menuItem2 = (MenuItem) ((Q.z_2) this.store).get(supportMenuItem);
            if (menuItem2 == null) {
                menuItem2 = new w_2((Context) this.origin, supportMenuItem);
                ((Q.z_2) this.store).put(supportMenuItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    public final Object createPrimitive(com.google.crypto.tink.shaded.protobuf.b_2 key, Class cls)
            throws GeneralSecurityException {
        m7.l_2 factory = (m7.l_2) ((Map) this.store).get(cls);
        // A class with no registered factory throws IllegalArgumentException, not the declared
        // GeneralSecurityException.
        if (factory == null) {
            throw new IllegalArgumentException(
                    "Requested primitive class " + cls.getCanonicalName() + " not supported.");
        }
        // The factory's index selects how the key is turned into a primitive.
        h7.d_2 indexedFactory = (h7.d_2) factory;
        // A b value outside 0 to 9 falls into the default branch, which casts the key to N_2.
        switch (indexedFactory.b) {
            case 0:
                // Two sub-primitives come from fresh h7.f_2 instances applied to the key parts r()
                // and s(), and the value from s().t().s() is passed to r7.e_2 alongside them.
                q7.h_2 compositeKey = (q7.h_2) key;
                return new r7.e_2(
                        (r7.h_2)
                                new h7.f_2(1)
                                        .createPrimitive(
                                                compositeKey.r(),
                                                r7.h_2.class),
                        (g7.i_2)
                                new h7.f_2(10)
                                        .createPrimitive(
                                                compositeKey.s(),
                                                g7.i_2.class),
                        compositeKey.s().t().s());
            case 1: {
                q7.l_2 sizedKey = (q7.l_2) key;
                // Reading the static field loads the cipher class first.
                Object cipherState = r7.a_2.d;
                byte[] keyBytes = sizedKey.s().s();
                // The key bytes and the size read from t() go straight to the constructor, with no
                // length check here.
                int size = sizedKey.t().q();
                return new r7.a_2(size, keyBytes);
            }
            case 2: {
                q7.r_2 paramKey = (q7.r_2) key;
                // Reading the static field loads the cipher class first.
                Object cipherState = r7.b_2.e;
                byte[] keyBytes = paramKey.r().s();
                int size = paramKey.s().q();
                return new r7.b_2(size, keyBytes);
            }
            case 3:
                q7.x_2 rawKey = (q7.x_2) key;
                return new r7.c_2(
                        rawKey.q().s());
            case 4: {
                q7.B_2 plainKey = (q7.B_2) key;
                // Reading the static field loads the cipher class first.
                Object cipherState = j7.a_2.b;
                return new j7.a_2(
                        plainKey.q().s());
            }
            case 5:
                q7.F_2 modeKey = (q7.F_2) key;
                // Cases 5 and 8 build the same r7.d_2 type and differ only in the leading 0 or 1
                // argument.
                return new r7.d_2(0, modeKey.q().s());
            case 6:
                k0_2 remoteKey = (k0_2) key;
                // The identifier read from the key is used twice: once to look up the object
                // through g7.h_2.a and once as the argument to its b.
                String identifier = remoteKey.q().q();
                return ((l7.b_2) g7.h_2.a(identifier)).b(identifier);
            case 7:
                n0_2 wrappedKey = (n0_2) key;
                String wrapIdentifier = wrappedKey.q().r();
                l7.a_2 remotePrimitive = ((l7.b_2) g7.h_2.a(wrapIdentifier)).b(wrapIdentifier);
                // Unlike case 6, the looked-up primitive is wrapped in h7.g_2 together with
                // wrappedKey.q().q().
                return new h7.g_2(wrappedKey.q().q(), remotePrimitive);
            case 8:
                t0_2 extendedModeKey = (t0_2) key;
                return new r7.d_2(1, extendedModeKey.q().s());
            case 9:
                q7.b_2 macKey = (q7.b_2) key;
                return new r7.l_2(
                        new r7.i_2(
                                macKey.r().s()),
                        macKey.s().q());
            default:
                N_2 hmacKey = (N_2) key;
                SecretKeySpec secretKeySpec =
                        new SecretKeySpec(hmacKey.s().s(), "HMAC");
                int outputSize = hmacKey.t().s();
                // The hash enum's ordinal picks the JCA algorithm name: 1 is SHA1, 2 is SHA384, 3
                // is SHA256, 4 is SHA512 and 5 is SHA224. For example, ordinal 3 with outputSize
                // 32 yields r7.l_2 over r7.k_2("HMACSHA256", spec), with 32 passed unchanged.
                int hashOrdinal = hmacKey.t().r().ordinal();
                if (hashOrdinal == 1) {
                    return new r7.l_2(
                            new r7.k_2("HMACSHA1", secretKeySpec), outputSize);
                }
                if (hashOrdinal == 2) {
                    return new r7.l_2(
                            new r7.k_2("HMACSHA384", secretKeySpec), outputSize);
                }
                if (hashOrdinal == 3) {
                    return new r7.l_2(
                            new r7.k_2("HMACSHA256", secretKeySpec), outputSize);
                }
                if (hashOrdinal == 4) {
                    return new r7.l_2(
                            new r7.k_2("HMACSHA512", secretKeySpec), outputSize);
                }
                if (hashOrdinal == 5) {
                    return new r7.l_2(
                            new r7.k_2("HMACSHA224", secretKeySpec), outputSize);
                }
                // Any other ordinal, including 0, has no mapping and raises
                // GeneralSecurityException.
                throw new GeneralSecurityException("unknown hash");
        }
    }

    public abstract String getTypeUrl();

    public abstract U_2 getKeyMaterialType();

    public abstract com.google.crypto.tink.shaded.protobuf.y_2 parseKey(
            com.google.crypto.tink.shaded.protobuf.k_2 serialized)
            throws com.google.crypto.tink.shaded.protobuf.E_2;

    public abstract void validateKey(com.google.crypto.tink.shaded.protobuf.b_2 key)
            throws GeneralSecurityException;

    public abstract void prepare() throws Y7.a_2;
}
