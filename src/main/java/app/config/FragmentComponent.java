/*
 * Packs several unrelated roles into one class: a constructor sets type and fills first and
 * second, and each method casts those two slots to the types its role expects, so a method only
 * works on an instance built by the matching constructor. The type 15 role is a polynomial over a
 * ModulusGf field, kept as a trimmed coefficient array with the highest degree first, and its
 * arithmetic methods build their results through the same trimming constructor. The type 19 role
 * decodes proto annotations into descriptors, and deserializeAnnotation, resolveAnnotationArgument
 * and isValidArgumentValue call one another recursively for nested arrays and annotations. Other
 * roles do several jobs: they fill configuration values by name, register method signatures, and
 * read and write a JSON installation file. They also open an HTTP stream and later close it, look
 * up content-resolver values through a shared cache, and forward or intercept callbacks.
 */
package app.config;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import analytics.AnalyticsLogger;
import analytics.AnalyticsService;
import analytics.ConsentListener;
import analytics.MeasurementClient;
import analytics.MeasurementFlags;
import analytics.ParcelableLongIntBean;
import analytics.TimedEventListener;

import annotations.AnnotationDescriptorImpl;

import app.messaging.WakeupPolicy;

import builders.EntryBuilder;

import builtins.BuiltInsFqNames;
import builtins.BuiltInsNames;

import callbacks.CallbackTarget;
import callbacks.ResultCallback;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.M1_2;
import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.internal.measurement.N1_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.gson.internal.ObjectConstructor;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import constants.AnnotationValue;
import constants.ArrayValue;
import constants.ByteValue;
import constants.CharValue;
import constants.ConstantValue;
import constants.EnumValue;
import constants.ErrorValue;
import constants.IntValue;
import constants.KClassValue;
import constants.LongValue;
import constants.PrimitiveValue;
import constants.ShortValue;
import constants.StringValue;
import constants.TypedArrayValue;
import constants.UnsignedValue;

import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.ClassifierDescriptor;
import descriptors.ConstructorDescriptor;
import descriptors.ModuleDescriptor;
import descriptors.SourceElement;
import descriptors.SourceElements;
import descriptors.ValueParameterDescriptor;

import deserialization.NameResolver;
import deserialization.ProtoFlags;

import detection.ResultPoint;

import errors.ErrorUtils;

import kotlin.jvm.functions.Function1;

import impl.FunctionImpl;
import impl.ParameterNamed;
import impl.TypedDescriptor;

import installations.PersistedEntry;
import installations.RegistrationStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import metadata.ClassMetadata;

import names.ClassId;
import names.Name;

import observers.GservicesObserver;

import org.json.JSONException;
import org.json.JSONObject;

import pdf417.ModulusGf;

import platform.InstallationApp;

import protobuf.ProtoAnnotation;
import protobuf.ProtoArgument;
import protobuf.ProtoValue;
import protobuf.ValueType;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import rendering.TypeNameTransform;

import resolve.DescriptorUtils;

import scanning.Callback;
import scanning.Point;

import serialization.NameUtils;

import signatures.MemberSignature;
import signatures.MethodCollector;
import signatures.TypeSig;

import text.Strings;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import types.KotlinType;
import types.SimpleType;

import util.CollectionsHelper2;

/**
 * Multi-purpose holder whose role is selected by {@link #type}; {@link #first} and
 * {@link #second} hold the two values that each role works on.
 */
public class FragmentComponent implements B_2, TimedEventListener, ResultCallback, ObjectConstructor, Callback {

    /**
     * Role selector fixed at construction. Only toString branches on it, with 15 meaning the
     * polynomial role; every other method assumes its role through the casts it makes on first and
     * second.
     */
    public final int type;

    /**
     * Primary slot, typed by role: the ModulusGf field of a polynomial, the ConfigState used for
     * warnings, the module for annotation work, a lazily created File, or the HttpURLConnection
     * opened by openStream. Some roles leave it null.
     */
    public Object first;

    /**
     * Secondary slot, typed by role: the trimmed coefficient array of a polynomial, the
     * ConfigValues being filled, the lookup passed to findClass, the InstallationApp, or the
     * InputStream returned by openStream.
     */
    public Object second;

    /**
     * Builds the roles that set themselves up from i alone; obj is not read. Type 4 gets an empty
     * concurrent map with concurrency level 10 plus a reference queue. Type 14 gets two empty
     * lists that addEntry keeps in step. Any other type except 9 leaves both slots null.
     */
    public FragmentComponent(int i, Object obj) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.type = i;
        if (i == 4) {
            this.first = new ConcurrentHashMap(16, 0.75f, 10);
            this.second = new ReferenceQueue();
            return;
        }
        if (i == 9) {
            this.first = null;
            this.second = null;
            try {
                // Type 9 opens the platform key store. load(null) has to run before the store can
                // be used, and any security or I/O failure is rethrown unchecked as an
                // IllegalStateException.
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                this.second = keyStore;
                keyStore.load(null);
                return;
            } catch (GeneralSecurityException | IOException e5) {
                throw new IllegalStateException(e5);
            }
        }
        if (i != 14) {
            this.second = null;
        } else {
            this.first = new ArrayList();
            this.second = new ArrayList();
        }
    }

    /**
     * Stores obj in first and obj2 in second, the reverse of the (Object, Object, int) constructor
     * below.
     */
    public FragmentComponent(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Type 7 stores the Resources in first and the string in second.
     */
    public FragmentComponent(Resources resources, String str) {
        this.type = 7;
        this.first = resources;
        this.second = str;
    }

    /**
     * Type 0, the configuration role: first holds the ConfigState used for warnings, and second
     * holds a fresh ConfigValues that the set...XmlConfig methods fill by name.
     */
    public FragmentComponent(ConfigState configState) {
        this.type = 0;
        this.first = configState;
        ConfigValues configValues = new ConfigValues();
        // -1 marks both values as not yet set. setBoolXmlConfig only ever writes 0 or 1, so an
        // unset dryRun stays distinguishable from a configured one.
        configValues.dispatchPeriod = -1;
        configValues.dryRun = -1;
        this.second = configValues;
    }

    /**
     * Note the swapped order: obj lands in second and obj2 in first, so callers must pass
     * arguments in this order for the casts in their role to hold.
     */
    public FragmentComponent(Object obj, Object obj2, int i) {
        this.type = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Type 8 pairs the callback target in first with a Handler bound to the main looper in second,
     * so anything posted through second runs on the main thread.
     */
    public FragmentComponent(CallbackTarget callbackTarget) {
        this.type = 8;
        this.second = new Handler(Looper.getMainLooper());
        this.first = callbackTarget;
    }

    /**
     * Type 15, the polynomial role: coefficients run from the highest degree down to the constant
     * term. An empty array is rejected because getDegree, isZero and getCoefficient all index into
     * the stored array.
     */
    public FragmentComponent(ModulusGf modulusGf, int[] coefficients) {
        this.type = 15;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.first = modulusGf;
        int length = coefficients.length;
        // Strip leading zero coefficients, keeping a single zero for the zero polynomial.
        if (length > 1 && coefficients[0] == 0) {
            // Index i stops at the first non-zero coefficient. For example, {0, 0, 3, 1} becomes
            // {3, 1}, meaning 3x + 1, while {0, 0} becomes {0}. isZero and getDegree depend on the
            // leading entry being non-zero for every non-zero polynomial.
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            if (i == length) {
                this.second = new int[]{0};
            } else {
                int[] trimmed = new int[length - i];
                this.second = trimmed;
                System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
            }
        } else {
            // A single coefficient, or a non-zero leading one, keeps the caller's array by
            // reference, so the caller must not change it afterwards.
            this.second = coefficients;
        }
    }

    /**
     * Type 19, the annotation role: the module supplies built-in types and argument types, and
     * notFoundClasses goes to findClass together with the module.
     */
    public FragmentComponent(ModuleDescriptor module, WakeupPolicy notFoundClasses) {
        this.type = 19;
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        this.first = module;
        this.second = notFoundClasses;
    }

    /**
     * Type 11, the installation role: first stays null until getInstallationFile builds the file
     * path on first use.
     */
    public FragmentComponent(InstallationApp installationApp) {
        this.type = 11;
        this.second = installationApp;
    }

    /**
     * Type 18, the signature role: first holds the class's internal name, used as the key prefix,
     * and second holds the ClassMetadata whose signatures map putMethodSignature fills.
     */
    public FragmentComponent(ClassMetadata classMeta, String str) {
        this.type = 18;
        Intrinsics.checkNotNullParameter(str, "className");
        this.second = classMeta;
        this.first = str;
    }

    /**
     * Only ga_dispatchPeriod is accepted here. Any other name leaves ConfigValues untouched and
     * logs a warning through the ConfigState logger after checkInitialized has been called on it.
     */
    public final void setIntXmlConfig(int i, String str) {
        if ("ga_dispatchPeriod".equals(str)) {
            ((ConfigValues) this.second).dispatchPeriod = i;
            return;
        }
        ConfigLogger configLogger = ((ConfigState) this.first).logger;
        ConfigState.checkInitialized(configLogger);
        configLogger.logWarn(str, "Int xml configuration name not recognized");
    }

    /**
     * Maps three string names onto appName, appVersion and logLevel. Because each constant is the
     * receiver of equals, a null str does not throw and falls through to the warning.
     */
    public final void setStringXmlConfig(String str, String str2) {
        if ("ga_appName".equals(str)) {
            ((ConfigValues) this.second).appName = str2;
            return;
        }
        if ("ga_appVersion".equals(str)) {
            ((ConfigValues) this.second).appVersion = str2;
            return;
        }
        if ("ga_logLevel".equals(str)) {
            ((ConfigValues) this.second).logLevel = str2;
            return;
        }
        ConfigLogger configLogger = ((ConfigState) this.first).logger;
        ConfigState.checkInitialized(configLogger);
        configLogger.logWarn(str, "String xml configuration name not recognized");
    }

    /**
     * Forwards each single point unchanged to the callback stored in first.
     */
    @Override
    public final void onPoint(Point point) {
        ((Callback) this.first).onPoint(point);
    }

    /**
     * Adds two polynomials term by term after checking that both use equal fields. If either one
     * is zero, the other operand itself is returned rather than a new object.
     */
    public final FragmentComponent addPoly(FragmentComponent fragmentComponent) {
        if (!((ModulusGf) this.first).equals((ModulusGf) fragmentComponent.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return fragmentComponent;
        }
        if (fragmentComponent.isZero()) {
            return this;
        }
        int[] larger = (int[]) this.second;
        int[] smaller = (int[]) fragmentComponent.second;
        // Equal lengths also swap, which does no harm, since the rest of the code only needs
        // larger to have at least as many terms as smaller.
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sum = new int[larger.length];
        // Arrays hold the highest degree first, so the terms are aligned at the constant end with
        // an offset of length. For {1,2,3} + {4,5}, the 1 is copied and then 2 and 4, and 3 and 5,
        // are combined with the field's add.
        int length = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, length);
        for (int i = length; i < larger.length; i++) {
            sum[i] = ((ModulusGf) this.first).add(smaller[i - length], larger[i]);
        }
        // Going through the trimming constructor drops any leading zeros the sum produced, such as
        // when the top terms cancel out.
        return new FragmentComponent((ModulusGf) this.first, sum);
    }

    @Override
    public final void onPoints(List list) {
        // Each result point is added to the viewfinder's list only while that list holds fewer
        // than 20 entries. The full list is still forwarded to the wrapped callback after the
        // loop.
        for (ResultPoint resultPoint : (List<ResultPoint>) list) {
            DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) this.second;
            ViewfinderView viewfinderView = decoratedBarcodeView.j0;
            if (viewfinderView.o0.size() < 20) {
                viewfinderView.o0.add(resultPoint);
            }
        }
        ((Callback) this.first).onPoints(list);
    }

    @Override
    public final Object construct() {
        // Never builds an object: every call throws, using the string in first as the message.
        throw new com.google.gson.p_2((String) this.first);
    }

    @Override
    public final WakeupPolicy d(n_2 entry) {
        // Works on the result of copy(), not on first itself. It stores the entry under the key
        // held in second, records that key as TRUE in flaggedKeys, and returns the copy.
        WakeupPolicy wakeupPolicy = ((WakeupPolicy) this.first).copy();
        String str = (String) this.second;
        wakeupPolicy.set(str, entry);
        ((Map) wakeupPolicy.flaggedKeys).put(str, Boolean.TRUE);
        return wakeupPolicy;
    }

    /**
     * Appends to both lists of the type 14 role in one step, so position k in first and position k
     * in second describe the same entry.
     */
    public final void addEntry(String str, int[] values) {
        ((List) this.first).add(values);
        ((List) this.second).add(str);
    }

    /**
     * Resolves the annotation class through findClass and returns a descriptor built from its
     * default type and the decoded arguments. Arguments are decoded only when the class is not an
     * error class, is an annotation class and has exactly one constructor; otherwise the argument
     * map stays empty.
     */
    public final AnnotationDescriptorImpl deserializeAnnotation(ProtoAnnotation proto, NameResolver nameResolver) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        ClassId classId = NameUtils.getClassId(nameResolver, proto.id);
        ClassDescriptor annotationClass = CollectionsHelper2.findClass((ModuleDescriptor) this.first, classId, (WakeupPolicy) this.second);
        Map arguments = MapsKt.emptyMap();
        if (proto.arguments.size() != 0 && !ErrorUtils.isError(annotationClass)) {
            int marker = DescriptorUtils.a;
            if (DescriptorUtils.isKind(annotationClass, ClassKind.ANNOTATION_CLASS)) {
                Collection constructors = annotationClass.getConstructors();
                Intrinsics.checkNotNullExpressionValue(constructors, "getConstructors(...)");
                ConstructorDescriptor constructorDescriptor = (ConstructorDescriptor) CollectionsKt.singleOrNull((Iterable) constructors);
                if (constructorDescriptor != null) {
                    List valueParameters = ((FunctionImpl) constructorDescriptor).getValueParameters();
                    Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
                    Iterable iterable = (Iterable) valueParameters;
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Parameters are indexed by name so that each proto argument can find its
                    // declared type. The capacity never drops below 16, LinkedHashMap's default.
                    LinkedHashMap parametersByName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object parameter : iterable) {
                        parametersByName.put(((ParameterNamed) (ValueParameterDescriptor) parameter).getName(), parameter);
                    }
                    List argumentList = proto.arguments;
                    Intrinsics.checkNotNullExpressionValue(argumentList, "getArgumentList(...)");
                    ArrayList pairs = new ArrayList();
                    for (ProtoArgument argument : (Iterable<ProtoArgument>) argumentList) {
                        Intrinsics.checkNotNull(argument);
                        // An argument whose name matches no constructor parameter produces no pair
                        // and is left out of the result map.
                        ValueParameterDescriptor valueParameterDescriptor = (ValueParameterDescriptor) parametersByName.get(NameUtils.getName(nameResolver, argument.nameId));
                        Pair pair = null;
                        if (valueParameterDescriptor != null) {
                            Name name = NameUtils.getName(nameResolver, argument.nameId);
                            KotlinType type = ((TypedDescriptor) valueParameterDescriptor).getType();
                            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                            ProtoValue value = argument.value;
                            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                            // A decoded value that fails isValidArgumentValue becomes an
                            // ErrorValue naming both the actual and expected types, so one bad
                            // argument does not abort the whole annotation.
                            ConstantValue constantValue = resolveAnnotationArgument(type, value, nameResolver);
                            if (!isValidArgumentValue(constantValue, type, value)) {
                                constantValue = null;
                            }
                            if (constantValue == null) {
                                String message = "Unexpected argument value: actual type " + value.type + " != expected type " + type;
                                Intrinsics.checkNotNullParameter(message, "message");
                                constantValue = new ErrorValue(message);
                            }
                            pair = new Pair(name, constantValue);
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    // If two pairs share a name, toMap keeps the later one.
                    arguments = MapsKt.toMap(pairs);
                }
            }
        }
        SimpleType defaultType = annotationClass.getDefaultType();
        SourceElement sourceElement = SourceElements.NO_SOURCE;
        return new AnnotationDescriptorImpl(defaultType, arguments, sourceElement);
    }

    /**
     * Checks a decoded constant against the expected parameter type. A CLASS value passes when the
     * expected type has no class descriptor or is named as the KClass built-in. An ARRAY value is
     * checked element by element. Every other kind passes only if the constant's type in the
     * module equals the expected type.
     */
    public final boolean isValidArgumentValue(ConstantValue constantValue, KotlinType expectedType, ProtoValue protoValue) {
        boolean matches;
        ValueType valueType = protoValue.type;
        if (valueType == ValueType.CLASS) {
            ClassifierDescriptor classifierDescriptor = expectedType.getConstructor().getDeclarationDescriptor();
            ClassDescriptor classDescriptor = classifierDescriptor instanceof ClassDescriptor ? (ClassDescriptor) classifierDescriptor : null;
            if (classDescriptor == null) {
                return true;
            }
            Name name = BuiltInsNames.BUILT_INS_NAME;
            matches = BuiltInsNames.isClassNamed(classDescriptor, BuiltInsFqNames.K_CLASS);
        } else {
            if (valueType != ValueType.ARRAY) {
                return Intrinsics.areEqual(constantValue.getType((ModuleDescriptor) this.first), expectedType);
            }
            if (constantValue instanceof ArrayValue) {
                ArrayValue arrayValue = (ArrayValue) constantValue;
                // An empty array gives the range 0..-1, which iterates nothing, so the array
                // counts as valid.
                if (((List) arrayValue.value).size() == protoValue.arrayElements.size()) {
                    // Elements are checked recursively against the array's element type, and the
                    // first element that fails makes the whole array invalid.
                    KotlinType elementType = ((ModuleDescriptor) this.first).getBuiltIns().getArrayElementType(expectedType);
                    Collection collection = (Collection) arrayValue.value;
                    Intrinsics.checkNotNullParameter(collection, "<this>");
                    IntProgression indices = new IntRange(0, collection.size() - 1);
                    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                        IntProgressionIterator it = (IntProgressionIterator) indices.iterator();
                        while (it.hasNext()) {
                            int index = it.nextInt();
                            ConstantValue element = (ConstantValue) ((List) arrayValue.value).get(index);
                            ProtoValue protoElement = (ProtoValue) protoValue.arrayElements.get(index);
                            Intrinsics.checkNotNullExpressionValue(protoElement, "getArrayElement(...)");
                            if (!isValidArgumentValue(element, elementType, protoElement)) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
            // Reached when the constant is not an ArrayValue, or when its size differs from the
            // proto's element count. resolveAnnotationArgument builds one element per proto
            // element, so reaching this line means the inputs disagree.
            throw new IllegalStateException(("Deserialized ArrayValue should have the same number of elements as the original array value: " + constantValue).toString());
        }
        return matches;
    }

    /**
     * Evaluates the polynomial at i using field arithmetic. At x = 0 the result is just the
     * constant term, and at x = 1 it is the field sum of all coefficients; any other value uses
     * Horner's rule.
     */
    public final int evaluateAt(int i) {
        if (i == 0) {
            return getCoefficient(0);
        }
        if (i == 1) {
            int sum = 0;
            for (int coefficient : (int[]) this.second) {
                sum = ((ModulusGf) this.first).add(sum, coefficient);
            }
            return sum;
        }
        // Horner's rule over the highest-first coefficients: for {2,3,5} at x = 2, plain
        // arithmetic gives (2*2+3)*2+5 = 19, while the field's multiply and add reduce the value
        // at every step.
        int[] coefficients = (int[]) this.second;
        int result = coefficients[0];
        int length = coefficients.length;
        for (int i4 = 1; i4 < length; i4++) {
            result = ((ModulusGf) this.first).add(((ModulusGf) this.first).multiply(i, result), ((int[]) this.second)[i4]);
        }
        return result;
    }

    /**
     * Registers one method signature in the ClassMetadata map. function1 runs against a fresh
     * MethodCollector before the collector's name, parameters and returnType are read. In each
     * parameter pair and in the return pair, the first element is a descriptor string and the
     * second is the TypeSig stored in the MemberSignature.
     */
    public final void putMethodSignature(String str, Function1 function1) {
        Map signatures = ((ClassMetadata) this.second).signatures;
        MethodCollector methodCollector = new MethodCollector(this, str);
        function1.invoke(methodCollector);
        String internalName = (String) this.first;
        ArrayList parameters = methodCollector.parameters;
        ArrayList parameterDescriptors = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterDescriptors.add((String) pair.getFirst());
        }
        String returnDescriptor = (String) methodCollector.returnType.first;
        String name = methodCollector.name;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(returnDescriptor, "ret");
        // Builds the JVM descriptor, wrapping multi-character return types as object types.
        String jvmDescriptor = name + '(' + CollectionsKt.joinToString(parameterDescriptors, "", null, null, TypeNameTransform.INSTANCE, 30)
                + ')' + (returnDescriptor.length() > 1 ? "L" + returnDescriptor + ";" : returnDescriptor);
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        // The key is the internal name, a dot, then the descriptor. With internal name a/B, method
        // get, no parameters and return java/lang/String, the key is a/B.get()Ljava/lang/String;.
        // A one-character return such as V stays unwrapped.
        String key = internalName + "." + jvmDescriptor;
        TypeSig returnType = (TypeSig) methodCollector.returnType.second;
        ArrayList parameterTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters, 10));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterTypes.add((TypeSig) pair.getSecond());
        }
        signatures.put(key, new MemberSignature(returnType, parameterTypes));
    }

    /**
     * Passes the event to the interceptor held in first. A RemoteException is logged as a warning
     * when an AnalyticsService is reachable through second, and is dropped otherwise.
     */
    @Override
    public final void interceptEvent(String str, String str2, long j, Bundle bundle) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((W_2) this.first).i(str, str2, bundle, j);
        } catch (RemoteException e) {
            AnalyticsService analyticsService = ((AppMeasurementDynamiteService) this.second).a;
            if (analyticsService != null) {
                AnalyticsLogger analyticsLogger = analyticsService.logger;
                AnalyticsService.ensureInitialized(analyticsLogger);
                analyticsLogger.warning.logWithArg(e, "Event interceptor threw exception");
            }
        }
    }

    /**
     * Returns the coefficient of x^i by counting from the end of the highest-first array. For
     * {3,0,7}, i = 0 gives 7 and i = 2 gives 3; an i above the degree throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int getCoefficient(int i) {
        return ((int[]) this.second)[(((int[]) this.second).length - 1) - i];
    }

    /**
     * Builds the file path once using check, lock and recheck, so concurrent callers end up with
     * one File. The name embeds the persistence key, so different keys map to different files in
     * the app's files directory.
     */
    public final File getInstallationFile() {
        if (((File) this.first) == null) {
            synchronized (this) {
                if (((File) this.first) == null) {
                    InstallationApp installationApp = (InstallationApp) this.second;
                    installationApp.checkNotDeleted();
                    this.first = new File(installationApp.applicationContext.getFilesDir(), "PersistedInstallation." + ((InstallationApp) this.second).getPersistenceKey() + ".json");
                }
            }
        }
        return ((File) this.first);
    }

    /**
     * The degree is the array length minus one, which is correct only because the constructor
     * trims leading zeros; the zero polynomial {0} reports degree 0.
     */
    public final int getDegree() {
        return ((int[]) this.second).length - 1;
    }

    /**
     * Serialises every field of the entry, with the status stored as its enum ordinal, into a
     * temporary file in the same directory, then renames that file onto the installation file, so
     * the target is replaced only after the full text is written. A JSON or I/O failure, including
     * a failed rename, ends the write without reporting it.
     */
    public final void writeInstallation(PersistedEntry persistedEntry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", persistedEntry.fid);
            json.put("Status", persistedEntry.registrationStatus.ordinal());
            json.put("AuthToken", persistedEntry.authToken);
            json.put("RefreshToken", persistedEntry.refreshToken);
            json.put("TokenCreationEpochInSecs", persistedEntry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", persistedEntry.expiresInSecs);
            json.put("FisError", persistedEntry.fisError);
            InstallationApp installationApp = (InstallationApp) this.second;
            installationApp.checkNotDeleted();
            File tmpFile = File.createTempFile("PersistedInstallation", "tmp", installationApp.applicationContext.getFilesDir());
            FileOutputStream fos = new FileOutputStream(tmpFile);
            fos.write(JSONObjectInstrumentation.toString(json).getBytes("UTF-8"));
            fos.close();
            if (!tmpFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ignored) {
        }
    }

    /**
     * Tests only the leading coefficient, which trimming keeps non-zero for every non-zero
     * polynomial.
     */
    public final boolean isZero() {
        return ((int[]) this.second)[0] == 0;
    }

    /**
     * Multiplies every coefficient by the scalar i. An i of 0 returns the field's zero polynomial
     * and an i of 1 returns this; {1,2} with i = 3 gives {3,6} before the field's reduction.
     */
    public final FragmentComponent raiseToPower(int i) {
        if (i == 0) {
            return ((ModulusGf) this.first).zero;
        }
        if (i == 1) {
            return this;
        }
        int length = ((int[]) this.second).length;
        int[] scaled = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            scaled[i2] = ((ModulusGf) this.first).multiply(((int[]) this.second)[i2], i);
        }
        return new FragmentComponent((ModulusGf) this.first, scaled);
    }

    /**
     * Schoolbook product: the coefficients at positions i and i3 contribute to position i + i3, so
     * the result has length + length2 - 1 terms. For example, {1,1} times {1,2}, meaning
     * (x+1)(x+2), gives {1,3,2}. If either factor is zero, the field's zero polynomial is returned
     * at once.
     */
    public final FragmentComponent multiplyPoly(FragmentComponent fragmentComponent) {
        if (!((ModulusGf) this.first).equals((ModulusGf) fragmentComponent.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || fragmentComponent.isZero()) {
            return ((ModulusGf) this.first).zero;
        }
        int[] coefficients = (int[]) this.second;
        int length = coefficients.length;
        int[] otherCoefficients = (int[]) fragmentComponent.second;
        int length2 = otherCoefficients.length;
        int[] product = new int[(length + length2) - 1];
        for (int i = 0; i < length; i++) {
            int i2 = coefficients[i];
            for (int i3 = 0; i3 < length2; i3++) {
                product[i + i3] = ((ModulusGf) this.first).add(((ModulusGf) this.first).multiply(i2, otherCoefficients[i3]), product[i + i3]);
            }
        }
        return new FragmentComponent((ModulusGf) this.first, product);
    }

    /**
     * Replaces each coefficient with 0 minus that coefficient in the field, keeping the array
     * length.
     */
    public final FragmentComponent negate() {
        int length = ((int[]) this.second).length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            ModulusGf modulusGf = (ModulusGf) this.first;
            negated[i] = modulusGf.subtract(0, ((int[]) this.second)[i]);
        }
        return new FragmentComponent((ModulusGf) this.first, negated);
    }

    /**
     * Runs on the worker thread when a trigger registration fails, and first clears the pending
     * flag. Without the retry flag it abandons registration and logs an error. With the flag, it
     * requeues the trigger held in first and schedules a retry after retryDelaySeconds, which
     * doubles after each scheduled retry: 1, 2, 4 and so on up to 64.
     */
    public final void handleRegisterFailure(Throwable th) {
        ((MeasurementClient) this.second).checkOnWorkerThread();
        ((MeasurementClient) this.second).triggerRegistrationPending = false;
        if (!((MeasurementClient) this.second).getConfig().isEnabled(null, MeasurementFlags.TRIGGER_RETRY)) {
            ((MeasurementClient) this.second).onRegistrationAbandoned();
            ((MeasurementClient) this.second).getLogger().error.logWithArg(th, "registerTriggerAsync failed with throwable");
            return;
        }
        ((MeasurementClient) this.second).getPendingTriggers().add((ParcelableLongIntBean) this.first);
        MeasurementClient measurementClient = (MeasurementClient) this.second;
        // Reset the backoff once it grows past 64 seconds.
        if (measurementClient.retryDelaySeconds > 64) {
            measurementClient.retryDelaySeconds = 1;
            AnalyticsLogger analyticsLogger = measurementClient.getLogger();
            MeasurementClient measurementClient2 = (MeasurementClient) this.second;
            analyticsLogger.warning.logWithTwoArgs(AnalyticsLogger.asLogArg(measurementClient2.getIdentity().getAppId()), AnalyticsLogger.asLogArg(th.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }
        AnalyticsLogger analyticsLogger2 = measurementClient.getLogger();
        MeasurementClient measurementClient3 = (MeasurementClient) this.second;
        analyticsLogger2.warning.logWithThreeArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable", AnalyticsLogger.asLogArg(measurementClient3.getIdentity().getAppId()), AnalyticsLogger.asLogArg(String.valueOf(measurementClient3.retryDelaySeconds)), AnalyticsLogger.asLogArg(th.toString()));
        MeasurementClient measurementClient4 = (MeasurementClient) this.second;
        int i = measurementClient4.retryDelaySeconds;
        // The retry task is created once and then reused, so repeated failures reschedule the same
        // ConsentListener. The delay is converted from seconds to milliseconds.
        if (measurementClient4.retryTask == null) {
            measurementClient4.retryTask = new ConsentListener(measurementClient4, (AnalyticsService) measurementClient4.service, 0);
        }
        measurementClient4.retryTask.schedule(i * 1000);
        ((MeasurementClient) this.second).retryDelaySeconds <<= 1;
    }

    /**
     * Reads the whole installation file in 16 KB chunks and parses it. A missing, unreadable or
     * malformed file is treated as an empty object, so fid, both tokens and fisError become null,
     * the two times become 0, and the status uses ordinal 0.
     */
    public final PersistedEntry readInstallation() {
        JSONObject json;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = new byte[16384];
        try {
            try (FileInputStream fis = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int readBytes = fis.read(data, 0, data.length);
                    if (readBytes < 0) {
                        break;
                    }
                    bos.write(data, 0, readBytes);
                }
                json = new JSONObject(bos.toString());
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int statusOrdinal = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenExpirationEpoch = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int i = PersistedEntry.DEFAULTS;
        EntryBuilder builder = new EntryBuilder();
        builder.tokenCreationEpochInSecs = 0L;
        // ATTEMPT_MIGRATION is set first as a default but is always replaced by the stored ordinal
        // below. An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.fid = fid;
        RegistrationStatus status = RegistrationStatus.values()[statusOrdinal];
        builder.setRegistrationStatus(status);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = tokenExpirationEpoch;
        builder.expiresInSecs = expiresInSecs;
        builder.fisError = fisError;
        return builder.build();
    }

    @Override
    public final String toString() {
        // Only the polynomial role has custom text; every other type uses Object.toString.
        switch (this.type) {
            case 15:
                // Walks from the highest degree down to the constant, skipping zero terms and
                // omitting a coefficient of 1 except on the constant term. {1,0,3} prints x^2 + 3
                // and {2,-1} prints 2x - 1.
                StringBuilder result = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                }
                return result.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Turns one proto value into a constant. Integer kinds narrow the stored long, so a BYTE
     * holding 300 becomes 44, and the unsigned flag selects UnsignedValue instead of the signed
     * class. STRING, CLASS and ENUM look up their ids through nameResolver, and ANNOTATION
     * recurses into deserializeAnnotation.
     */
    public final ConstantValue resolveAnnotationArgument(KotlinType kotlinType, ProtoValue protoValue, NameResolver nameResolver) {
        ConstantValue constantValue;
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        boolean isUnsigned = ProtoFlags.IS_UNSIGNED.get(protoValue.flags);
        ValueType valueType = protoValue.type;
        // A switch on a null enum would throw NullPointerException, so a null type is reported
        // with the same message as an unknown one.
        if (valueType == null) {
            throw new IllegalStateException(("Unsupported annotation argument type: " + protoValue.type + " (expected " + kotlinType + ')').toString());
        }
        switch (valueType) {
            case BYTE:
                byte b = (byte) protoValue.intValue;
                constantValue = isUnsigned ? new UnsignedValue(b) : new ByteValue(b);
                break;
            case CHAR:
                constantValue = new CharValue((char) protoValue.intValue);
                break;
            case SHORT:
                short s = (short) protoValue.intValue;
                constantValue = isUnsigned ? new UnsignedValue(s) : new ShortValue(s);
                break;
            case INT:
                int i = (int) protoValue.intValue;
                constantValue = isUnsigned ? new UnsignedValue(i) : new IntValue(i);
                break;
            case LONG:
                long j = protoValue.intValue;
                constantValue = isUnsigned ? new UnsignedValue(j) : new LongValue(j);
                break;
            case FLOAT:
                constantValue = new PrimitiveValue(protoValue.floatValue);
                break;
            case DOUBLE:
                constantValue = new PrimitiveValue(protoValue.doubleValue);
                break;
            case BOOLEAN:
                constantValue = new PrimitiveValue(protoValue.intValue != 0L);
                break;
            case STRING:
                constantValue = new StringValue((Object) nameResolver.getString(protoValue.stringValue));
                break;
            case CLASS:
                constantValue = new KClassValue(NameUtils.getClassId(nameResolver, protoValue.classId), protoValue.arrayDimensionCount);
                break;
            case ENUM:
                constantValue = new EnumValue(NameUtils.getClassId(nameResolver, protoValue.classId), NameUtils.getName(nameResolver, protoValue.enumValueId));
                break;
            case ANNOTATION:
                ProtoAnnotation annotation = protoValue.annotation;
                Intrinsics.checkNotNullExpressionValue(annotation, "getAnnotation(...)");
                constantValue = new AnnotationValue((Object) deserializeAnnotation(annotation, nameResolver));
                break;
            case ARRAY:
                // Each element is resolved against the Any type, and the resulting list is tagged
                // with the expected array type; isValidArgumentValue checks the elements against
                // the real element type afterwards.
                List arrayElements = protoValue.arrayElements;
                Intrinsics.checkNotNullExpressionValue(arrayElements, "getArrayElementList(...)");
                Iterable iterable = (Iterable) arrayElements;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ProtoValue protoValue2 : (Iterable<ProtoValue>) iterable) {
                    SimpleType anyType = ((ModuleDescriptor) this.first).getBuiltIns().getAnyType();
                    Intrinsics.checkNotNullExpressionValue(anyType, "getAnyType(...)");
                    Intrinsics.checkNotNull(protoValue2);
                    arrayList.add(resolveAnnotationArgument(anyType, protoValue2, nameResolver));
                }
                constantValue = new TypedArrayValue(arrayList, kotlinType);
                break;
            default:
                throw new IllegalStateException(("Unsupported annotation argument type: " + protoValue.type + " (expected " + kotlinType + ')').toString());
        }
        return constantValue;
    }

    /**
     * Returns this minus the argument, computed as this plus the argument's negation; subtracting
     * a zero polynomial returns this unchanged.
     */
    public final FragmentComponent dividePoly(FragmentComponent fragmentComponent) {
        if (!((ModulusGf) this.first).equals((ModulusGf) fragmentComponent.first)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (fragmentComponent.isZero()) {
            return this;
        }
        return addPoly(fragmentComponent.negate());
    }

    /**
     * Opens a connection with 20-second connect and read timeouts and keeps it in first, with the
     * stream in second, so that closeConnection can release both. Only status 200 yields a stream.
     * A 404 throws FileNotFoundException, a 503 throws ServerException, and any other status
     * throws a plain IOException.
     */
    public final InputStream openStream(String str) throws IOException {
        URL url = new URL(str);
        HttpURLConnection httpURLConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
        httpURLConnection.setReadTimeout(20000);
        httpURLConnection.setConnectTimeout(20000);
        // Stored before the response code is read, so closeConnection can still disconnect when a
        // bad status throws below.
        this.first = httpURLConnection;
        int responseCode = httpURLConnection.getResponseCode();
        if (responseCode == 200) {
            InputStream inputStream = ((HttpURLConnection) this.first).getInputStream();
            this.second = inputStream;
            return inputStream;
        }
        String string = Strings.concat("Bad response: ", responseCode);
        if (responseCode == 404) {
            throw new FileNotFoundException(string);
        }
        if (responseCode == 503) {
            throw new ServerException(string);
        }
        throw new IOException(string);
    }

    /**
     * Looks up a string for the key held in second through a shared, lock-guarded cache filled
     * from the content resolver. A cache hit returns at once, even when the cached value is null.
     * A key under a registered prefix triggers a single bulk load of all prefixed values. Other
     * keys are queried one at a time and then cached, and a failed query returns null.
     */
    public final Object getGservicesValue() {
        V1_2 supplier = (V1_2) this.first;
        String key = (String) this.second;
        ContentResolver contentResolver = ((Context) supplier.Y).getContentResolver();
        N1_2 gservices = (N1_2) J1_2.a;
        if (contentResolver == null) {
            gservices.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object result = null;
        Object version;
        synchronized (gservices) {
            // The first call creates the map and registers a content observer. Later calls clear
            // every map when the atomic flag reads true, resetting the flag in the same step, and
            // they replace the version object so that in-flight lookups can detect the reset.
            if (gservices.b == null) {
                gservices.a.set(false);
                gservices.b = new HashMap(16, 1.0f);
                gservices.g = new Object();
                contentResolver.registerContentObserver(M1_2.a, true, new GservicesObserver(gservices, 4));
            } else if (gservices.a.getAndSet(false)) {
                gservices.b.clear();
                gservices.c.clear();
                gservices.d.clear();
                gservices.e.clear();
                gservices.f.clear();
                gservices.g = new Object();
                gservices.h = false;
            }
            version = gservices.g;
            String[] prefixes = gservices.i;
            // Testing containsKey rather than the value lets a cached null answer the lookup
            // without another query.
            if (gservices.b.containsKey(key)) {
                String cached = (String) gservices.b.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            for (String prefix : prefixes) {
                if (key.startsWith(prefix)) {
                    if (!gservices.h) {
                        // Load every value under the registered prefixes once.
                        try {
                            M_2 loader = gservices.j;
                            M_2 filter = new M_2(5, 0);
                            // Keys already present in the four other maps are removed from the
                            // bulk result before merging, so they are not copied into the cache.
                            loader.getClass();
                            HashMap prefixValues = M_2.f(contentResolver, prefixes, filter);
                            if (!prefixValues.isEmpty()) {
                                Set keySet = prefixValues.keySet();
                                keySet.removeAll(gservices.c.keySet());
                                keySet.removeAll(gservices.d.keySet());
                                keySet.removeAll(gservices.e.keySet());
                                keySet.removeAll(gservices.f.keySet());
                            }
                            if (!prefixValues.isEmpty()) {
                                if (gservices.b.isEmpty()) {
                                    gservices.b = prefixValues;
                                } else {
                                    gservices.b.putAll(prefixValues);
                                }
                            }
                            gservices.h = true;
                        } catch (P1_2 e) {
                        }
                        if (gservices.b.containsKey(key)) {
                            String loaded = (String) gservices.b.get(key);
                            if (loaded != null) {
                                result = loaded;
                            }
                            return result;
                        }
                    }
                    // A prefixed key that is still missing after the bulk load returns null here;
                    // it never falls through to a single-key query.
                    return result;
                }
            }
        }
        String value;
        // The single-key query runs outside the lock, which is why the version captured earlier is
        // compared before the result is cached.
        try {
            gservices.j.getClass();
            value = M_2.e(contentResolver, key);
            if (value != null && value.equals(null)) {
                value = null;
            }
        } catch (P1_2 e) {
            return result;
        }
        synchronized (gservices) {
            // Only cache if the cache was not reset meanwhile.
            if (version == gservices.g) {
                gservices.b.put(key, value);
            }
        }
        if (value != null) {
            result = value;
        }
        return result;
    }

    /**
     * Closes the stream and then disconnects. Both slots are null-checked, so this can run after
     * openStream failed before storing a stream; an error while closing only produces a warning.
     */
    public final void closeConnection() {
        HttpURLConnection conn = (HttpURLConnection) this.first;
        try {
            InputStream inputStream = (InputStream) this.second;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            "HttpUrlConnectionNetworkClient: Error when closing http input stream: ".concat(String.valueOf(e.getMessage()));
            ContainerStatic.warn();
        }
        if (conn != null) {
            conn.disconnect();
        }
    }

    /**
     * ga_dryRun is stored as 1 or 0, so the -1 set by the ConfigState constructor stays distinct;
     * any other name logs a warning instead.
     */
    public final void setBoolXmlConfig(String str, boolean z) {
        if ("ga_dryRun".equals(str)) {
            ((ConfigValues) this.second).dryRun = z ? 1 : 0;
            return;
        }
        ConfigLogger configLogger = ((ConfigState) this.first).logger;
        ConfigState.checkInitialized(configLogger);
        configLogger.logWarn(str, "Bool xml configuration name not recognized");
    }
}
