package app.encoding;

import app.combine.BufferedFlowStage;
import app.timer.BufferedQueue;
import app.timer.OverflowPolicy;
import app.timer.OverflowQueue;
import app.timer.QueueDefaults;
import app.util.heap.ContinuationResumer;
import billing2.NullChecks;
import classfinder.TypeMappingDefaults;
import classmap.JavaClassMapping;
import common.SerializableHolder;
import coroutinebase.ContextSet;
import coroutinebase.ContinuationRef;
import coroutinebase.EmptyContextSet;
import coroutinebase.InterceptorKey;
import coroutinecore.BaseCoroutine;
import coroutinecore.ContextFolds;
import coroutinecore.DispatcherHolder;
import coroutinecore.Scope;
import coroutinecore.ThreadContextKey;
import coroutinecore.UndispatchedBoundary;
import coroutinecore.UndispatchedJob;
import datefields.BaseDateField;
import descriptors.ClassDecl;
import descriptors.DeclVisibilities;
import descriptors.DeclVisibility;
import descriptors.SourceVisibility;
import descriptorutil.DescriptorNames;
import galtador.Flow2;
import flowinfo.ChannelSetup;
import folds.FoldStep;
import frames.StackFrame;
import functions.Block2;
import javadecl.JavaVisibilities;
import jvmnames.JvmNames;
import lazyvalues.LazyValue;
import names.ClassIdentifier;
import names.UnsafeName;
import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;
import props.PropertyRef;
import results.UnitValue;
import scheduling.SchedulerDispatcher;

public abstract class CoroutineHelpersKt {
    /**
     * Bit 1 of defaults forces capacity 0 and bit 2 forces SUSPEND. Both are applied before the
     * capacity switch.
     */
    public static BufferedQueue createChannel(int capacity, OverflowPolicy onBufferOverflow, int defaults) {
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        if((defaults & 1) != 0) {
            capacity = 0;
        }

        if((defaults & 2) != 0) {
            onBufferOverflow = suspend;
        }

        switch(capacity) {
            // With SUSPEND, -2 uses QueueDefaults.defaultCapacity. Any other policy gets a size-1
            // overflow queue.
            case -2: {
                if(onBufferOverflow == suspend) {
                    return new BufferedQueue(QueueDefaults.defaultCapacity, null);
                }

                return new OverflowQueue(1, onBufferOverflow, null);
            }
            // -1 is allowed only with SUSPEND, which is turned into DROP_OLDEST on a size-1 queue.
            // Any other policy throws.
            case -1: {
                if(onBufferOverflow == suspend) {
                    onBufferOverflow = OverflowPolicy.DROP_OLDEST;
                    return new OverflowQueue(1, onBufferOverflow, null);
                }

                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
            // Capacity 0 with a non-suspend policy becomes a size-1 overflow queue.
            case 0: {
                if(onBufferOverflow == suspend) {
                    return new BufferedQueue(0, null);
                }

                return new OverflowQueue(1, onBufferOverflow, null);
            }
            // Integer.MAX_VALUE ignores the overflow policy.
            case 0x7FFFFFFF: {
                return new BufferedQueue(Integer.MAX_VALUE, null);
            }
            // Every other capacity passes through unchanged, including negative codes such as -3.
            default: {
                if(onBufferOverflow != suspend) {
                    return new OverflowQueue(capacity, onBufferOverflow, null);
                }

                return new BufferedQueue(capacity, null);
            }
        }
    }

    /**
     * Uppercases only an ASCII 'a' to 'z' first letter, since '{' follows 'z'. "abc" becomes
     * "Abc", "éa" is unchanged, and an empty string is returned as is.
     */
    public static final String capitalize(String text) {
        if(text.length() == 0) {
            return text;
        }

        char first = text.charAt(0);
        if('a' <= first && first < '{') {
            char upper = Character.toUpperCase(first);
            String rest = text.substring(1);
            NullChecks.checkExpression(rest, "substring(...)");
            text = upper + rest;
        }

        return text;
    }

    public static final ChannelSetup toChannelFlow(Flow2 flow) {
        ContextSet context;
        int defaultCapacity = QueueDefaults.defaultCapacity;
        // The default is defaultCapacity minus 1, never below 0. For example, 64 gives 63.
        int capacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        if((flow instanceof BufferedFlowStage)) {
            BufferedFlowStage stage = (BufferedFlowStage) flow;
            Flow2 upstream = stage.dropOperators();
            // A stage is fused only when dropOperators yields an upstream. Otherwise the whole
            // flow is used with an empty context and SUSPEND.
            if(upstream != null) {
                OverflowPolicy overflow = stage.overflow;
                int stageCapacity = stage.capacity;
                // An explicit stage capacity is kept. -3, -2 and 0 become 0 when overflow is not
                // SUSPEND or the capacity is 0. -3 or -2 with SUSPEND keeps the default.
                if(stageCapacity != -3 && stageCapacity != -2 && stageCapacity != 0) {
                    capacity = stageCapacity;
                }
                else if(!(overflow == OverflowPolicy.SUSPEND) || stageCapacity == 0) {
                    capacity = 0;
                }

                context = stage.context;
                return new ChannelSetup(capacity, context, overflow, upstream);
            }
        }

        context = EmptyContextSet.INSTANCE;
        return new ChannelSetup(capacity, context, OverflowPolicy.SUSPEND, flow);
    }

    /**
     * Returns "<internalName>.<jvmDescriptor>". A mapped Kotlin class id takes precedence over the
     * fallback name.
     */
    public static final String getJvmInternalSignature(ClassDecl classDescriptor, String jvmDescriptor) {
        NullChecks.checkParameter(classDescriptor, "classDescriptor");
        NullChecks.checkParameter(jvmDescriptor, "jvmDescriptor");
        String prefix = JavaClassMapping.prefix;
        UnsafeName unsafeName = DescriptorNames.fqNameOf(classDescriptor).toUnsafe();
        NullChecks.checkExpression(unsafeName, "toUnsafe(...)");
        ClassIdentifier classId = JavaClassMapping.mapToKotlin(unsafeName);
        String internalName = classId != null ? JvmNames.byClassId(classId).getInternalName() : com.google.android.gms.internal.play_billing.I_2.b(classDescriptor, TypeMappingDefaults.INSTANCE);
        NullChecks.checkParameter(internalName, "internalName");
        return internalName + "." + jvmDescriptor;
    }

    /**
     * If starting fails, the completion is resumed with the error. resumeWithExceptionSafely then
     * always throws, so this method never completes normally on that path.
     */
    public static void startCoroutineAndWait(Block2 block, BaseCoroutine receiver, BaseCoroutine completion) {
        try {
            ContinuationResumer.resume(Continuations.intercepted(Continuations.createUnintercepted(receiver, completion, block)), UnitValue.INSTANCE, null);
        }
        catch(Throwable error) {
            CoroutineHelpersKt.resumeWithExceptionSafely(error, completion);
            throw null;
        }
    }

    /**
     * Always throws: the given error after resuming, or whatever resumeWith throws instead.
     */
    public static final void resumeWithExceptionSafely(Throwable error, ContinuationRef continuation) {
        try {
            continuation.resumeWith(ResultFailures.of(error));
            throw error;
        }
        catch(Throwable thrown) {
            throw CoroutineHelpersKt.rethrow(thrown);
        }
    }

    // Rethrows the given exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Falls back to DeclVisibilities.fromSource when the Java mapping has no entry.
     */
    public static final DeclVisibility lookupBuiltinClass(SourceVisibility visibility) {
        NullChecks.checkParameter(visibility, "<this>");
        DeclVisibility mapped = (DeclVisibility) JavaVisibilities.mapping.get(visibility);
        return mapped == null ? DeclVisibilities.fromSource(visibility) : mapped;
    }

    public static final ContextSet mergeContexts(ContextSet original, ContextSet appended, boolean isNewCoroutine) {
        ContextFolds detect = ContextFolds.DETECT;
        Boolean initial = Boolean.FALSE;
        boolean originalMatches = (Boolean) original.fold(initial, detect);
        boolean appendedMatches = (Boolean) appended.fold(initial, detect);
        // When neither context matches DETECT, a plain plus is enough.
        if(!originalMatches) {
            if(!appendedMatches) {
                return original.plus(appended);
            }
        }

        SerializableHolder holder = new SerializableHolder();
        holder.value = appended;
        // The fold over original takes matching elements out of holder.value. What remains there
        // is appended afterward.
        ContextSet merged = (ContextSet) original.fold(EmptyContextSet.INSTANCE, new FoldStep(holder, isNewCoroutine, 2));
        // Elements left from the appended context are folded again with MERGE only when that
        // context matched.
        if(appendedMatches) {
            ContextSet remaining = (ContextSet) holder.value;
            holder.value = remaining.fold(EmptyContextSet.INSTANCE, ContextFolds.MERGE);
        }

        return merged.plus((ContextSet) holder.value);
    }

    /**
     * Lowercases only ASCII 'A' to 'Z', since '[' follows 'Z'. "ÀB" becomes "Àb".
     */
    public static final String toLowerCaseAscii(String text) {
        NullChecks.checkParameter(text, "<this>");
        StringBuilder builder = new StringBuilder(text.length());
        int length = text.length();
        int index;
        for(index = 0; index < length; ++index) {
            char current = text.charAt(index);
            if('A' <= current && current < '[') {
                current = Character.toLowerCase(current);
            }

            builder.append(current);
        }

        String result = builder.toString();
        NullChecks.checkExpression(result, "toString(...)");
        return result;
    }

    public static final UndispatchedJob tryUnwrapFrame(ContinuationRef continuation, ContextSet context, Object oldValue) {
        boolean isFrame = continuation instanceof StackFrame;
        UndispatchedJob job = null;
        // Returns null unless the continuation is a StackFrame and the context holds a
        // ThreadContextKey element.
        if(!isFrame) {
            return job;
        }

        if(context.get(ThreadContextKey.KEY) == null) {
            return job;
        }

        StackFrame frame = (StackFrame) continuation;
        // Walks caller frames until it reaches an UndispatchedBoundary, the end of the chain, or
        // the first UndispatchedJob. A start frame that is already a boundary is not searched.
        while(!(frame instanceof UndispatchedBoundary)) {
            frame = frame.getCallerFrame();
            if(frame == null) {
                break;
            }

            if(frame instanceof UndispatchedJob) {
                job = (UndispatchedJob) frame;
                break;
            }
        }

        if(job != null) {
            job.saveContext(context, oldValue);
        }

        return job;
    }

    public static long addExact(long left, long right) {
        long sum = left + right;
        // Overflow happens only when both operands share a sign and the sum's sign differs.
        // Long.MAX_VALUE + 1 wraps negative and throws.
        if((left ^ sum) < 0 && (left ^ right) >= 0) {
            throw new ArithmeticException("The calculation caused an overflow: " + left + " + " + right);
        }

        return sum;
    }

    public static int toIntExact(long value) {
        // Accepts exactly the int range. 2147483647L passes and 2147483648L throws.
        if(-2147483648 <= value) {
            if(value <= 0x7FFFFFFFL) {
                return ((int) value);
            }
        }

        throw new ArithmeticException(com.bumptech.glide.g_2.n("Value cannot fit in an int: ", value));
    }

    public static final Object invokeSafely(LazyValue value, PropertyRef property) {
        NullChecks.checkParameter(value, "<this>");
        // The property is only checked for null and is not otherwise used.
        NullChecks.checkParameter(property, "p");
        return value.invoke();
    }

    public static void checkFieldRange(DateTimeFieldType type, int value, int lowerBound, int upperBound) {
        // Bounds are inclusive. With bounds 0 and 59, the value 59 passes and 60 throws.
        if(value < lowerBound || value > upperBound) {
            throw new IllegalFieldValueException(type, Integer.valueOf(value), Integer.valueOf(lowerBound), Integer.valueOf(upperBound));
        }
    }

    public static void checkRangeForField(BaseDateField field, int value, int lowerBound, int upperBound) {
        // Same inclusive check, with the type taken from the field.
        if(value < lowerBound || value > upperBound) {
            throw new IllegalFieldValueException(field.fieldType(), Integer.valueOf(value), Integer.valueOf(lowerBound), Integer.valueOf(upperBound));
        }
    }

    public static final boolean isUpperCaseAt(int index, String text) {
        // Checks only ASCII uppercase. An index out of range throws
        // StringIndexOutOfBoundsException.
        char current = text.charAt(index);
        return 'A' <= current && current < '[' ? true : false;
    }

    public static final ContextSet newCoroutineContext(Scope scope, ContextSet context) {
        ContextSet combined = CoroutineHelpersKt.mergeContexts(scope.getCoroutineContext(), context, true);
        SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // The default dispatcher is added only when no interceptor is present and the merged
        // context is not that dispatcher itself.
        if(combined != defaultDispatcher && combined.get(InterceptorKey.KEY) == null) {
            combined = combined.plus(defaultDispatcher);
        }

        return combined;
    }
}
