/*
 * Collects several groups of static helpers. Throwable support adds a suppressed exception either
 * directly or by reflection, and turns a stack trace into a string. Index and range checks build
 * their messages through badPositionIndex and Preconditions2.format. Reflection helpers test or
 * force accessibility of a callable's backing Java members and resolve class declarations by
 * qualified name, and one helper converts accessor names. The chained hash table helpers share one
 * layout: createTable picks a byte, short or int array of bucket heads by size; getTableEntry and
 * setTableEntry read and write those heads unsigned; findKeyIndex walks and unlinks chains through
 * a packed entries array.
 */
package app.encoding;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class LegacyHelpers {
    /**
     * Does nothing when th and exception are the same object, because a throwable cannot suppress
     * itself. When sdkVersion is null or at least 19, the call goes straight to
     * Throwable.addSuppressed. On the reflective path, a null ThrowableMethods.addSuppressed means
     * the exception is not recorded.
     */
    public static void addSuppressedException(Throwable th, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (th != exception) {
                Integer num = platform.SdkVersionHolder.sdkVersion;
                // Below version 19 the method is reached through reflection
                if (num != null && num.intValue() < 19) {
                    Method method = compat.ThrowableMethods.addSuppressed;
                    if (method != null) {
                        method.invoke(th, exception);
                    }
                } else {
                    th.addSuppressed(exception);
                }
            }
        } catch (Throwable thrown) {
            // Reflection failures such as InvocationTargetException are rethrown unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Accepts only the four right angles, mapping 0, 90, 180 and 270 to 0 through 3. Any other
     * value, including -90 or 360, throws IllegalArgumentException.
     */
    public static int degreesToQuarterTurns(int degrees) {
        if (degrees == 0) {
            return 0;
        }
        if (degrees == 90) {
            return 1;
        }
        if (degrees != 180) {
            if (degrees == 270) {
                return 3;
            }
            throw new IllegalArgumentException(support.Helpers.concat("Invalid rotation: ", degrees));
        }
        return 2;
    }

    /**
     * Climbs the chain of containing declarations to the one that sits directly under a package
     * fragment, and returns it only if it is a Classifier. Example: for a member of Inner nested
     * in Outer inside a package, Inner's container is Outer rather than the package, so the method
     * recurses on Inner and returns Outer. A package fragment itself, or a declaration with no
     * container, gives null.
     */
    public static final descriptors.Classifier findEnclosingInterface(descriptors.Declaration descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        descriptors.Declaration container = descriptor.getContainingDeclaration();
        descriptors.Classifier classifier = null;
        if (container != null && !(descriptor instanceof descriptors.PackageFragment)) {
            if (!(container.getContainingDeclaration() instanceof descriptors.PackageFragment)) {
                classifier = findEnclosingInterface(container);
            } else if (container instanceof descriptors.Classifier) {
                classifier = (descriptors.Classifier) container;
            }
        }
        return classifier;
    }

    /**
     * Returns false as soon as an existing backing field, getter or, for mutable properties,
     * setter is not accessible. Members that resolve to null are ignored, so a property with none
     * of them counts as accessible.
     */
    public static final boolean isReflectionAccessible(reflectimpl.PropertyImpl property) {
        if (property instanceof reflect.ReflectMutableProperty) {
            AccessibleObject field = ResultKt.javaFieldOf(property);
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject getter = ResultKt.javaMethodOf(property.getGetter());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
            AccessibleObject setter = ResultKt.javaMethodOf(((reflect.ReflectMutableProperty) property).getSetter());
            if (setter != null && !setter.isAccessible()) {
                return false;
            }
        } else {
            AccessibleObject field = ResultKt.javaFieldOf(property);
            if (field != null && !field.isAccessible()) {
                return false;
            }
            AccessibleObject getter = ResultKt.javaMethodOf(property.getGetter());
            if (getter != null && !getter.isAccessible()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a six-entry map from five given key-value pairs plus k6, which is bound to a fixed
     * literal instead of a parameter. The map is returned wrapped in an unmodifiable view.
     */
    public static Map createUnmodifiableMap(String k1, String v1, String k2, String v2, String k3, String v3, String k4, String v4, String k5, String v5, String k6) {
        collection.CompactArrayMap map = new collection.CompactArrayMap(6);
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
        map.put(k5, v5);
        map.put(k6, "&cu");
        return Collections.unmodifiableMap(map);
    }

    /**
     * Returns null for special names, for identifiers that do not start with prefix (matched
     * case-sensitively) or that equal it, and when the character after the prefix is a lowercase
     * ASCII letter, as in "getter" with prefix "get".
     */
    public static names.SimpleName toAccessorName(names.SimpleName member, String prefix, String addPrefix, int mask) {
        // Bit 4 of the mask turns on prefix removal, bit 8 drops the replacement prefix
        int removePrefix = (mask & 4) != 0 ? 1 : 0;
        if ((mask & 8) != 0) {
            addPrefix = null;
        }
        if (!member.special) {
            String identifier = member.asString();
            if (StringsKt.startsWith(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char charAt = identifier.charAt(prefix.length());
                if ('a' > charAt || charAt >= '{') {
                    // A replacement prefix takes priority over removal: with prefix "get" and
                    // addPrefix "set", "getFoo" becomes "setFoo".
                    if (addPrefix != null) {
                        return names.SimpleName.identifier(addPrefix.concat(StringsKt.removePrefix(identifier, prefix)));
                    }
                    if (removePrefix == 0) {
                        return member;
                    }
                    // After the prefix is stripped, leading capitals are lowered. A single capital
                    // lowers only the first letter. A run of two or more lowers all but its last
                    // capital when a non-capital follows, or the whole string when none does.
                    String stripped = StringsKt.removePrefix(identifier, prefix);
                    if (stripped.length() != 0 && CoroutineHelpersKt.isUpperCaseAt(0, stripped)) {
                        if (stripped.length() != 1 && CoroutineHelpersKt.isUpperCaseAt(1, stripped)) {
                            IntProgressionIterator iterator = (IntProgressionIterator) new IntRange(0, stripped.length() - 1).iterator();
                            Object firstLower;
                            do {
                                if (!iterator.hasNext()) {
                                    firstLower = null;
                                    break;
                                }
                                firstLower = iterator.next();
                            } while (CoroutineHelpersKt.isUpperCaseAt(((Number) firstLower).intValue(), stripped));
                            Integer index = (Integer) firstLower;
                            if (index != null) {
                                // Index is at least 2 here, because positions 0 and 1 were both
                                // uppercase, so end is at least 1. Example: if the scan stops at
                                // index 4, characters 0 to 2 are lowered and the capital at 3
                                // begins the kept tail.
                                int end = index.intValue() - 1;
                                String head = stripped.substring(0, end);
                                Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                                String loweredHead = CoroutineHelpersKt.toLowerCaseAscii(head);
                                String tail = stripped.substring(end);
                                Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                                stripped = loweredHead.concat(tail);
                            } else {
                                stripped = CoroutineHelpersKt.toLowerCaseAscii(stripped);
                            }
                        } else if (stripped.length() != 0) {
                            char first = stripped.charAt(0);
                            if ('A' <= first && first < '[') {
                                char lowerCase = Character.toLowerCase(first);
                                String rest = stripped.substring(1);
                                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                                stripped = lowerCase + rest;
                            }
                        }
                    }
                    // Stripped text that isValidIdentifier rejects gives null rather than a name.
                    if (names.SimpleName.isValidIdentifier(stripped)) {
                        return names.SimpleName.identifier(stripped);
                    }
                }
            }
        }
        return null;
    }

    /**
     * First looks up the short name as a class in the parent package. Failing that, it treats the
     * parent as a class, resolves it recursively and searches that class's inner-classes scope.
     * Example: with no classifier Inner in package a.Outer, the method resolves a.Outer and then
     * finds Inner inside it. Recursion stops at the root name, which yields null.
     */
    public static final descriptors.ClassDeclaration resolveClassDescriptor(descriptors.ModuleDeclaration module, names.QualifiedName fqName) {
        lookup.LookupLocation location = lookup.LookupLocation.FROM_BUILTINS;
        Intrinsics.checkNotNullParameter(module, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        if (fqName.isRoot()) {
            return null;
        }
        names.QualifiedName parent = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(parent, "parent(...)");
        scopes.PackageScope packageScope = ((packages.PackageView) module.getPackage(parent)).scope;
        names.SimpleName shortName = fqName.shortName();
        Intrinsics.checkNotNullExpressionValue(shortName, "shortName(...)");
        descriptors.Classifier foundDescriptor = packageScope.findClassifier(shortName, location);
        if (foundDescriptor instanceof descriptors.ClassDeclaration) {
            return (descriptors.ClassDeclaration) foundDescriptor;
        }
        names.QualifiedName outerName = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(outerName, "parent(...)");
        descriptors.ClassDeclaration outerClass = resolveClassDescriptor(module, outerName);
        scopes.ClassifierScope innerScope;
        descriptors.Classifier resolveClassifierFromSource;
        if (outerClass != null && (innerScope = outerClass.getInnerClassesScope()) != null) {
            names.SimpleName nestedName = fqName.shortName();
            Intrinsics.checkNotNullExpressionValue(nestedName, "shortName(...)");
            resolveClassifierFromSource = innerScope.findClassifier(nestedName, location);
        } else {
            resolveClassifierFromSource = null;
        }
        return resolveClassifierFromSource instanceof descriptors.ClassDeclaration ? (descriptors.ClassDeclaration) resolveClassifierFromSource : null;
    }

    /**
     * Type tests run from most to least specific. A mutable property must match before the plain
     * property branch, or its setter is missed. Getter and setter references must match before the
     * function branch, or their backing field is not opened. Null members are skipped, and any
     * other callable throws UnsupportedOperationException.
     */
    public static final void makeAccessible(reflect.ReflectCallable callable) {
        if (callable instanceof reflect.ReflectMutableProperty) {
            reflect.ReflectProperty property = (reflect.ReflectProperty) callable;
            AccessibleObject d = ResultKt.javaFieldOf(property);
            if (d != null) {
                d.setAccessible(true);
            }
            AccessibleObject e = ResultKt.javaMethodOf(property.getGetter());
            if (e != null) {
                e.setAccessible(true);
            }
            AccessibleObject e2 = ResultKt.javaMethodOf(((reflect.ReflectMutableProperty) callable).getSetter());
            if (e2 != null) {
                e2.setAccessible(true);
                return;
            }
            return;
        }
        if (callable instanceof reflect.ReflectProperty) {
            reflect.ReflectProperty property2 = (reflect.ReflectProperty) callable;
            AccessibleObject d2 = ResultKt.javaFieldOf(property2);
            if (d2 != null) {
                d2.setAccessible(true);
            }
            AccessibleObject e3 = ResultKt.javaMethodOf(property2.getGetter());
            if (e3 != null) {
                e3.setAccessible(true);
                return;
            }
            return;
        }
        if (callable instanceof reflect.PropertyGetterRef) {
            AccessibleObject d3 = ResultKt.javaFieldOf(((reflect.PropertyGetterRef) callable).getProperty());
            if (d3 != null) {
                d3.setAccessible(true);
            }
            AccessibleObject e4 = ResultKt.javaMethodOf((reflect.ReflectFunction) callable);
            if (e4 != null) {
                e4.setAccessible(true);
                return;
            }
            return;
        }
        if (callable instanceof reflect.PropertySetterRef) {
            AccessibleObject d4 = ResultKt.javaFieldOf(((reflect.PropertySetterRef) callable).getProperty());
            if (d4 != null) {
                d4.setAccessible(true);
            }
            AccessibleObject e5 = ResultKt.javaMethodOf((reflect.ReflectFunction) callable);
            if (e5 != null) {
                e5.setAccessible(true);
                return;
            }
            return;
        }
        if (callable instanceof reflect.ReflectFunction) {
            reflect.ReflectFunction function = (reflect.ReflectFunction) callable;
            AccessibleObject e6 = ResultKt.javaMethodOf(function);
            if (e6 != null) {
                e6.setAccessible(true);
            }
            // For a function, the member behind its default caller is also opened when it is an
            // AccessibleObject, in addition to the method and the constructor.
            reflectimpl.CallableImpl callableImpl = reflectimpl.CallableImpls.asCallableImpl(callable);
            AccessibleObject accessibleObject = null;
            calls.Caller caller;
            Member member;
            if (callableImpl != null && (caller = callableImpl.getDefaultCaller()) != null) {
                member = caller.getMember();
            } else {
                member = null;
            }
            if (member instanceof AccessibleObject) {
                accessibleObject = (AccessibleObject) member;
            }
            if (accessibleObject != null) {
                accessibleObject.setAccessible(true);
            }
            AccessibleObject c3 = ResultKt.javaConstructorOf(function);
            if (c3 != null) {
                c3.setAccessible(true);
                return;
            }
            return;
        }
        throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + String.valueOf(callable.getClass()) + ")");
    }

    /**
     * Returns exactly what printStackTrace prints, causes included, as one string. The writer is
     * flushed before the text is read.
     */
    public static String stackTraceToString(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        String trace = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(trace, "toString(...)");
        return trace;
    }

    /**
     * Valid when 0 <= index < size. A negative index is reported first, even if size is also bad.
     * Otherwise a negative size throws IllegalArgumentException instead of
     * IndexOutOfBoundsException. Example: index 5 with size 5 gives "index (5) must be less than
     * size (5)".
     */
    public static void checkElementIndex(int index, int size) {
        String t;
        if (index >= 0 && index < size) {
            return;
        }
        if (index < 0) {
            t = Preconditions2.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
        } else if (size >= 0) {
            t = Preconditions2.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
        } else {
            throw new IllegalArgumentException(support.Helpers.concat("negative size: ", size));
        }
        throw new IndexOutOfBoundsException(t);
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 when absent
    public static int findKeyIndex(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // Table slots hold 1-based chain heads, with 0 for an empty bucket. Each entries word
        // keeps the 1-based next link in the bits under mask and the upper hash bits above them.
        // Example: with mask 7 and hash 43, the bucket is 3 and the prefix is 40, so only entries
        // whose upper bits equal 40 have their keys compared.
        int hash = Preconditions2.smearedHash(key);
        int bucket = hash & mask;
        int next = getTableEntry(bucket, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int last = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // Values are compared only when a values array is given, so a null array matches on
            // the key alone.
            if (((entry & hashPrefixMask) == hashPrefix) && Comparisons.equal(key, keys[entryIndex]) && (values == null || Comparisons.equal(value, values[entryIndex]))) {
                // Unlinking puts the successor link into the head slot or into the predecessor's
                // link bits, keeping the predecessor's hash prefix. The removed entry's own word
                // is left unchanged.
                int newNext = entry & mask;
                if (last == -1) {
                    setTableEntry(bucket, newNext, table);
                } else {
                    entries[last] = (newNext & mask) | (entries[last] & hashPrefixMask);
                }
                return entryIndex;
            }
            next = entry & mask;
            if (next == 0) {
                return -1;
            }
            last = entryIndex;
        }
    }

    /**
     * Unlike an element index, a position may equal size, so every value from 0 to size inclusive
     * passes.
     */
    public static void checkPositionIndex(int position, int size) {
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(position, size, "index"));
        }
    }

    /**
     * Byte and short slots are read back unsigned: a head of 200 stored as byte -56 comes back as
     * 200.
     */
    public static int getTableEntry(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    /**
     * Size must be a power of two from 2 to 2^30, and the smallest slot type that covers it is
     * chosen. For example, 256 gives byte[], 512 gives short[], 131072 gives int[], and 3 throws.
     */
    public static Object createTable(int size) {
        if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
            if (size <= 256) {
                return new byte[size];
            }
            if (size <= 65536) {
                return new short[size];
            }
            return new int[size];
        }
        throw new IllegalArgumentException(support.Helpers.concat("must be power of 2 between 2^1 and 2^30: ", size));
    }

    /**
     * Valid when 0 <= start <= end <= size. Errors are checked in order: a start outside 0..size,
     * then an end outside it, then an end before start. Example: start 2, end 1 and size 5 report
     * "end index (1) must not be less than start index (2)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        String t;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    t = badPositionIndex(end, size, "end index");
                } else {
                    t = Preconditions2.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                }
            } else {
                t = badPositionIndex(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(t);
        }
    }

    /**
     * Builds the shared message for position checks. A non-negative index combined with a negative
     * size throws IllegalArgumentException instead of returning a message.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return Preconditions2.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return Preconditions2.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        throw new IllegalArgumentException(support.Helpers.concat("negative size: ", size));
    }

    /**
     * The casts keep only the low 8 or 16 bits, so values that fit the slot width unsigned come
     * back intact through getTableEntry.
     */
    public static void setTableEntry(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
