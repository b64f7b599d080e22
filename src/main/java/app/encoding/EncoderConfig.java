/*
 * Pairs a stateless configuration object with several static helpers: a read of the debug.layout
 * property, a forced display-list rebuild on a View, a one-slot entry cache, and the registration
 * of one encoder per class. The reflective helpers resolve their class, method or field once and
 * keep them in static fields of other classes, so later calls skip the lookup. obtainEntry tries a
 * caller-held entry, then one shared static entry, before building a new one. registerEncoders
 * only calls the registry's a method, so with EncoderBuilder as the registry it fills that
 * builder's map with one key per class.
 */
package app.encoding;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class EncoderConfig implements o5.e_2 {
    /**
     * Both shared instances come from the no-argument constructor, and the class declares no
     * instance fields, so their state is the same. Neither is the object that getInstance stores.
     */
    public static final EncoderConfig defaultConfig = new EncoderConfig();
    public static final EncoderConfig emptyConfig = new EncoderConfig();
    /**
     * Null until getInstance fills it.
     */
    public static EncoderConfig instance;

    /**
     * The argument reaches the empty single-argument init, so new EncoderConfig(0) builds the same
     * state as the no-argument constructor.
     */
    public EncoderConfig(int i) {
        init(i);
    }

    /**
     * Routes through the two-argument init, where the second value is never read.
     */
    public EncoderConfig(int i, int i2) {
        init(i, i2);
    }

    public EncoderConfig() {
    }

    private void init(int i) {
    }

    // Every branch ends in the empty single-argument initializer.
    private void init(int debugLayout, int i2) {
        // Values 5 through 29 are passed on unchanged. Anything else, including 0 to 4, negatives
        // and 30 or more, is replaced by 1. For example, (3, 7) ends as init(1) and (12, 7) as
        // init(12).
        switch (debugLayout) {
            case 5:
                init(5);
                return;
            case 6:
                init(6);
                return;
            case 7:
                init(7);
                return;
            case 8:
                init(8);
                return;
            case 9:
                init(9);
                return;
            case 10:
                init(10);
                return;
            case 11:
                init(11);
                return;
            case 12:
                init(12);
                return;
            case 13:
                init(13);
                return;
            case 14:
                init(14);
                return;
            case 15:
                init(15);
                return;
            case 16:
                init(16);
                return;
            case 17:
                init(17);
                return;
            case 18:
                init(18);
                return;
            case 19:
                init(19);
                return;
            case 20:
                init(20);
                return;
            case 21:
                init(21);
                return;
            case 22:
                init(22);
                return;
            case 23:
                init(23);
                return;
            case 24:
                init(24);
                return;
            case 25:
                init(25);
                return;
            case 26:
                init(26);
                return;
            case 27:
                init(27);
                return;
            case 28:
                init(28);
                return;
            case 29:
                init(29);
                return;
            default:
                init(1);
                return;
        }
    }

    // Reads the "debug.layout" system property through the hidden SystemProperties API.
    public static boolean isDebugLayoutEnabled() {
        Class cls = T0.w_2.z1;
        boolean z = false;
        try {
            // The class and the method are resolved once and kept in the static fields z1 and A1.
            // z1 is assigned before getDeclaredMethod runs, so if that lookup throws, z1 stays set
            // and A1 stays null. Every later call then skips the lookup and returns false.
            if (T0.w_2.z1 == null) {
                T0.w_2.A1 = (T0.w_2.z1 = Class.forName("android.os.SystemProperties")).getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            Method method = T0.w_2.A1;
            // The property is read with Boolean.FALSE as its default. A null method makes the
            // result null instead of throwing.
            Object obj2 = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            // Any result that is not a Boolean, including null, leaves the answer false.
            Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
            if (bool != null) {
                z = bool.booleanValue();
            }
        } catch (Exception unused) {
        }
        // Any Exception from the lookup or the call, such as a missing class or a refused access,
        // is swallowed above and yields false. Errors that are not Exceptions still propagate.
        return z;
    }

    /**
     * Creates the shared object on the first call, using the single-int constructor with 0. It
     * returns nothing, so callers read the instance field afterwards. The method is synchronized
     * on the class, so concurrent first calls see the field set by whichever call ran first and do
     * not create a second object.
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new EncoderConfig(0);
        }
    }

    /**
     * Returns the first match among the caller's entry, the shared static entry h, and a newly
     * built entry. A match needs the same owner and handler objects by identity, and an attribute
     * equal by Intrinsics.areEqual, so two nulls match. It also needs descriptor.b() to equal the
     * stored descriptor's b() by ==. Once a candidate's owner and attribute match, descriptor.b()
     * is called, so descriptor must then be non-null.
     */
    public static h0.b_2 obtainEntry(h0.b_2 entry, k1.k_2 owner, Y0.A_2 attribute, k1.b_2 descriptor, d1.e_2 handler) {
        if (entry != null && owner == entry.a && Intrinsics.areEqual(attribute, entry.b) && descriptor.b() == entry.c.b() && handler == entry.d) {
            return entry;
        }
        // This static slot holds a single entry shared by every caller. A caller whose own entry
        // misses can still reuse the last entry built by any call.
        h0.b_2 cached = h0.b_2.h;
        if (cached != null && owner == cached.a && Intrinsics.areEqual(attribute, cached.b) && descriptor.b() == cached.c.b() && handler == cached.d) {
            return cached;
        }
        // The second constructor argument is computed by D.g_2.x from attribute and owner. That
        // work runs only when neither candidate matches.
        h0.b_2 entry2 = new h0.b_2(owner, D.g_2.x(attribute, owner), descriptor, handler);
        // Overwrites the slot, so only the most recent miss is remembered. For example, two owners
        // that alternate calls and pass null each miss and rebuild every time.
        h0.b_2.h = entry2;
        return entry2;
    }

    // Makes the view rebuild its display list through hidden View members.
    public static void forceRecreateDisplayList(View view) {
        try {
            // A0 is set before any lookup, so the lookups run at most once. If they throw, A0
            // stays true and y0 and z0 stay null, so every later call does nothing.
            if (!T0.M0_2.A0) {
                T0.M0_2.A0 = true;
                // Calls Class.getDeclaredMethod and Class.getDeclaredField on View.class through
                // reflection instead of directly. It looks up updateDisplayListIfDirty with no
                // parameters and the field mRecreateDisplayList.
                Method method = (Method) Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass()).invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
                T0.M0_2.y0 = method;
                T0.M0_2.z0 = (Field) Class.class.getDeclaredMethod("getDeclaredField", String.class).invoke(View.class, "mRecreateDisplayList");
                // Makes each member that was found callable through reflection whatever its access
                // modifier. A null result is skipped.
                if (method != null) {
                    method.setAccessible(true);
                }
                Field field = T0.M0_2.z0;
                if (field != null) {
                    field.setAccessible(true);
                }
            }
            Field field2 = T0.M0_2.z0;
            if (field2 != null) {
                // The flag is written before the update is invoked, so the invoked method finds it
                // already raised. Reversing the two steps would run the update before the flag is
                // set.
                field2.setBoolean(view, true);
            }
            Method method2 = T0.M0_2.y0;
            if (method2 != null) {
                method2.invoke(view);
            }
        } catch (Throwable unused) {
            // Any Throwable from the lookup, the field write or the invocation ends here and only
            // records B0 as true. The view keeps whatever state the failed step reached, and this
            // method never reads B0.
            T0.M0_2.B0 = true;
        }
    }

    @Override
    public Object apply(Object content) {
        // The input must be a byte array or null. Null is returned as is, and any other type
        // throws ClassCastException at the cast.
        return (byte[]) content;
    }

    /**
     * Each call hands one class and a shared encoder singleton to the registry's a method. With
     * EncoderBuilder as the registry, each class becomes one key in its encoders map and loses any
     * cached encoder. A class registered twice would keep only the later encoder, so the order of
     * these lines matters only for such repeats.
     */
    public void registerEncoders(E7.a_2 encoderRegistry) {
        encoderRegistry.a(Type001.class, Type001Encoder.INSTANCE);
        encoderRegistry.a(Type002.class, Type002Encoder.INSTANCE);
        encoderRegistry.a(Type003.class, Type003Encoder.INSTANCE);
        encoderRegistry.a(Type004.class, Type004Encoder.INSTANCE);
        encoderRegistry.a(ByteArraysKt.class, Type005Encoder.INSTANCE);
        encoderRegistry.a(Type006.class, Type006Encoder.INSTANCE);
        encoderRegistry.a(Type007.class, Type007Encoder.INSTANCE);
        encoderRegistry.a(Type008.class, Type008Encoder.INSTANCE);
        encoderRegistry.a(Type009.class, Type009Encoder.INSTANCE);
        encoderRegistry.a(Type010.class, Type010Encoder.INSTANCE);
        encoderRegistry.a(Type011.class, Type011Encoder.INSTANCE);
        encoderRegistry.a(Type012.class, Type012Encoder.INSTANCE);
        encoderRegistry.a(Type013.class, Type013Encoder.INSTANCE);
        encoderRegistry.a(Type014.class, Type014Encoder.INSTANCE);
        encoderRegistry.a(Type015.class, Type015Encoder.INSTANCE);
        encoderRegistry.a(Type016.class, Type016Encoder.INSTANCE);
        encoderRegistry.a(Type017.class, Type017Encoder.INSTANCE);
        encoderRegistry.a(Type018.class, Type018Encoder.INSTANCE);
        encoderRegistry.a(Type019.class, Type019Encoder.INSTANCE);
        encoderRegistry.a(Type020.class, Type020Encoder.INSTANCE);
        encoderRegistry.a(Type021.class, Type021Encoder.INSTANCE);
        encoderRegistry.a(Type022.class, Type022Encoder.INSTANCE);
        encoderRegistry.a(Type023.class, Type023Encoder.INSTANCE);
        encoderRegistry.a(Type024.class, Type024Encoder.INSTANCE);
        encoderRegistry.a(Type025.class, Type025Encoder.INSTANCE);
        encoderRegistry.a(Type026.class, Type026Encoder.INSTANCE);
        encoderRegistry.a(Type027.class, Type027Encoder.INSTANCE);
        encoderRegistry.a(Type028.class, Type028Encoder.INSTANCE);
        encoderRegistry.a(Type029.class, Type029Encoder.INSTANCE);
        encoderRegistry.a(Type030.class, Type030Encoder.INSTANCE);
        encoderRegistry.a(Type031.class, Type031Encoder.INSTANCE);
        encoderRegistry.a(Type032.class, Type032Encoder.INSTANCE);
        encoderRegistry.a(Type033.class, Type033Encoder.INSTANCE);
        encoderRegistry.a(AbstractMarker.class, Type034Encoder.INSTANCE);
        encoderRegistry.a(MarkerBase.class, Type035Encoder.INSTANCE);
        encoderRegistry.a(Type036.class, Type036Encoder.INSTANCE);
        encoderRegistry.a(Type037.class, Type037Encoder.INSTANCE);
        encoderRegistry.a(Type038.class, Type038Encoder.INSTANCE);
        encoderRegistry.a(Type039.class, Type039Encoder.INSTANCE);
        encoderRegistry.a(Type040.class, Type040Encoder.INSTANCE);
        encoderRegistry.a(Type041.class, Type041Encoder.INSTANCE);
        encoderRegistry.a(Type042.class, Type042Encoder.INSTANCE);
        encoderRegistry.a(Type043.class, Type043Encoder.INSTANCE);
        encoderRegistry.a(Type044.class, Type044Encoder.INSTANCE);
        encoderRegistry.a(Type045.class, Type045Encoder.INSTANCE);
        encoderRegistry.a(Type046.class, Type046Encoder.INSTANCE);
        encoderRegistry.a(Type047.class, Type047Encoder.INSTANCE);
        encoderRegistry.a(Type048.class, Type048Encoder.INSTANCE);
        encoderRegistry.a(Type049.class, Type049Encoder.INSTANCE);
        encoderRegistry.a(Type050.class, Type050Encoder.INSTANCE);
        encoderRegistry.a(Type051.class, Type051Encoder.INSTANCE);
        encoderRegistry.a(Type052.class, Type052Encoder.INSTANCE);
        encoderRegistry.a(Type053.class, Type053Encoder.INSTANCE);
        encoderRegistry.a(Type054.class, Type054Encoder.INSTANCE);
        encoderRegistry.a(Type055.class, Type055Encoder.INSTANCE);
        encoderRegistry.a(Type056.class, Type056Encoder.INSTANCE);
        encoderRegistry.a(Type057.class, Type057Encoder.INSTANCE);
        encoderRegistry.a(Type058.class, Type058Encoder.INSTANCE);
        encoderRegistry.a(Type059.class, Type059Encoder.INSTANCE);
        encoderRegistry.a(Type060.class, Type060Encoder.INSTANCE);
        encoderRegistry.a(Type061.class, Type061Encoder.INSTANCE);
        encoderRegistry.a(ConsentType.class, Type062Encoder.INSTANCE);
        encoderRegistry.a(EventType.class, Type063Encoder.INSTANCE);
        encoderRegistry.a(Type064.class, Type064Encoder.INSTANCE);
        encoderRegistry.a(Type065.class, Type065Encoder.INSTANCE);
        encoderRegistry.a(Type066.class, Type066Encoder.INSTANCE);
        encoderRegistry.a(Type067.class, Type067Encoder.INSTANCE);
        encoderRegistry.a(Type068.class, Type068Encoder.INSTANCE);
        encoderRegistry.a(Type069.class, Type069Encoder.INSTANCE);
        encoderRegistry.a(Type070.class, Type070Encoder.INSTANCE);
        encoderRegistry.a(Type071.class, Type071Encoder.INSTANCE);
        encoderRegistry.a(HttpConnector.class, ConditionalPropertyRequest.INSTANCE);
        encoderRegistry.a(Type073.class, Type073Encoder.INSTANCE);
        encoderRegistry.a(Type074.class, Type074Encoder.INSTANCE);
        encoderRegistry.a(Type075.class, Type075Encoder.INSTANCE);
        encoderRegistry.a(Type076.class, Type076Encoder.INSTANCE);
        encoderRegistry.a(Type077.class, Type077Encoder.INSTANCE);
        encoderRegistry.a(Type078.class, Type078Encoder.INSTANCE);
        encoderRegistry.a(Type079.class, Type079Encoder.INSTANCE);
        encoderRegistry.a(Type080.class, Type080Encoder.INSTANCE);
        encoderRegistry.a(Type081.class, Type081Encoder.INSTANCE);
        encoderRegistry.a(Type082.class, Type082Encoder.INSTANCE);
        encoderRegistry.a(Type083.class, Type083Encoder.INSTANCE);
        encoderRegistry.a(Type084.class, Type084Encoder.INSTANCE);
        encoderRegistry.a(Type085.class, Type085Encoder.INSTANCE);
        encoderRegistry.a(Type086.class, Type086Encoder.INSTANCE);
        encoderRegistry.a(Type087.class, Type087Encoder.INSTANCE);
        encoderRegistry.a(Type088.class, Type088Encoder.INSTANCE);
        encoderRegistry.a(Type089.class, Type089Encoder.INSTANCE);
        encoderRegistry.a(Type090.class, TwoFieldEncoder.INSTANCE);
        encoderRegistry.a(Type091.class, EventEncoder.INSTANCE);
        encoderRegistry.a(Type092.class, Type092Encoder.INSTANCE);
        encoderRegistry.a(Type093.class, Type093Encoder.INSTANCE);
        encoderRegistry.a(Type094.class, Type094Encoder.INSTANCE);
        encoderRegistry.a(Type095.class, Type095Encoder.INSTANCE);
        encoderRegistry.a(Type096.class, Type096Encoder.INSTANCE);
        encoderRegistry.a(Type097.class, Type097Encoder.INSTANCE);
        encoderRegistry.a(Type098.class, Type098Encoder.INSTANCE);
        encoderRegistry.a(Type099.class, Type099Encoder.INSTANCE);
        encoderRegistry.a(Type100.class, Type100Encoder.INSTANCE);
        encoderRegistry.a(Type101.class, Type101Encoder.INSTANCE);
        encoderRegistry.a(Type102.class, Type102Encoder.INSTANCE);
        encoderRegistry.a(Type103.class, SingleFieldEncoder.INSTANCE);
        encoderRegistry.a(Type104.class, Type104Encoder.INSTANCE);
        encoderRegistry.a(Type105.class, Type105Encoder.INSTANCE);
        encoderRegistry.a(AppContext.class, Type106Encoder.INSTANCE);
        encoderRegistry.a(Type107.class, Type107Encoder.INSTANCE);
        encoderRegistry.a(Type108.class, Type108Encoder.INSTANCE);
        encoderRegistry.a(Type109.class, Type109Encoder.INSTANCE);
        encoderRegistry.a(Type110.class, Type110Encoder.INSTANCE);
        encoderRegistry.a(Type111.class, Type111Encoder.INSTANCE);
        encoderRegistry.a(Type112.class, Type112Encoder.INSTANCE);
        encoderRegistry.a(Type113.class, Type113Encoder.INSTANCE);
        encoderRegistry.a(Type114.class, Type114Encoder.INSTANCE);
        encoderRegistry.a(Type115.class, Type115Encoder.INSTANCE);
        encoderRegistry.a(Type116.class, Type116Encoder.INSTANCE);
        encoderRegistry.a(Type117.class, SpanEncoder.INSTANCE);
        encoderRegistry.a(Type118.class, LogEncoder.INSTANCE);
        encoderRegistry.a(Type119.class, Type119Encoder.INSTANCE);
        encoderRegistry.a(Type120.class, Type120Encoder.INSTANCE);
        encoderRegistry.a(Type121.class, ThreeFieldEncoder.INSTANCE);
        encoderRegistry.a(Type122.class, MetricEncoder.INSTANCE);
        encoderRegistry.a(BooleanConverter.class, Type123Encoder.INSTANCE);
        encoderRegistry.a(Type124.class, Type124Encoder.INSTANCE);
        encoderRegistry.a(Type125.class, Type125Encoder.INSTANCE);
        encoderRegistry.a(Type126.class, Type126Encoder.INSTANCE);
        encoderRegistry.a(Type127.class, Type127Encoder.INSTANCE);
        encoderRegistry.a(Type128.class, Type128Encoder.INSTANCE);
        encoderRegistry.a(Type129.class, Type129Encoder.INSTANCE);
        encoderRegistry.a(Type130.class, Type130Encoder.INSTANCE);
        encoderRegistry.a(Type131.class, Type131Encoder.INSTANCE);
        encoderRegistry.a(Type132.class, Type132Encoder.INSTANCE);
        encoderRegistry.a(Type133.class, Type133Encoder.INSTANCE);
        encoderRegistry.a(Type134.class, Type134Encoder.INSTANCE);
        encoderRegistry.a(Type135.class, Type135Encoder.INSTANCE);
        encoderRegistry.a(Type136.class, Type136Encoder.INSTANCE);
        encoderRegistry.a(Type137.class, Type137Encoder.INSTANCE);
        encoderRegistry.a(Type138.class, Type138Encoder.INSTANCE);
        encoderRegistry.a(Type139.class, Type139Encoder.INSTANCE);
        encoderRegistry.a(Type140.class, Type140Encoder.INSTANCE);
        encoderRegistry.a(Type141.class, ConditionalPropertyParser.INSTANCE);
        encoderRegistry.a(ContextUtils.class, Type142Encoder.INSTANCE);
        encoderRegistry.a(Type143.class, Type143Encoder.INSTANCE);
        encoderRegistry.a(Type144.class, Type144Encoder.INSTANCE);
        encoderRegistry.a(Type145.class, Type145Encoder.INSTANCE);
        encoderRegistry.a(Type146.class, Type146Encoder.INSTANCE);
        encoderRegistry.a(ServiceRequest.class, CapabilityProvider.INSTANCE);
        encoderRegistry.a(Type148.class, Type148Encoder.INSTANCE);
        encoderRegistry.a(Type149.class, Type149Encoder.INSTANCE);
        encoderRegistry.a(Type150.class, Type150Encoder.INSTANCE);
        encoderRegistry.a(Type151.class, CacheErrorHandler.INSTANCE);
        encoderRegistry.a(Type152.class, Type152Encoder.INSTANCE);
        encoderRegistry.a(Type153.class, Type153Encoder.INSTANCE);
        encoderRegistry.a(Type154.class, Type154Encoder.INSTANCE);
        encoderRegistry.a(Type155.class, Type155Encoder.INSTANCE);
        encoderRegistry.a(Type156.class, Type156Encoder.INSTANCE);
        encoderRegistry.a(Type157.class, Type157Encoder.INSTANCE);
        encoderRegistry.a(Type158.class, SessionEncoder.INSTANCE);
        encoderRegistry.a(Type159.class, Type159Encoder.INSTANCE);
        encoderRegistry.a(Type160.class, Type160Encoder.INSTANCE);
        encoderRegistry.a(Type161.class, Type161Encoder.INSTANCE);
        encoderRegistry.a(Type162.class, Type162Encoder.INSTANCE);
        encoderRegistry.a(Type163.class, Type163Encoder.INSTANCE);
        encoderRegistry.a(Type164.class, Type164Encoder.INSTANCE);
    }
}
