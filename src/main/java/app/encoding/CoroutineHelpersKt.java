/*
 * Stateless static helpers. They cover channel and channel-flow construction from capacity and
 * overflow settings, coroutine context merging and start-up, ASCII case checks and conversions,
 * overflow-checked long and int arithmetic, date-field range checks, and name and visibility
 * lookups over declaration descriptors. Most helpers stand alone. newCoroutineContext builds on
 * mergeContexts, and startCoroutineAndWait sends start-up failures through
 * resumeWithExceptionSafely. No helper keeps fields of its own; each works only on its arguments
 * and on library singletons.
 */
package app.encoding;

import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.jvm.internal.Intrinsics;
import classfinder.TypeMappingDefaults;
import classmap.JavaClassMapping;
import common.SerializableHolder;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import coroutinecore.BaseCoroutine;
import coroutinecore.ContextFolds;
import kotlinx.coroutines.CoroutineScope;
import coroutinecore.ThreadContextKey;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.UndispatchedCoroutine;
import datefields.BaseDateField;
import descriptors.ClassDecl;
import descriptors.DeclVisibilities;
import descriptors.DeclVisibility;
import descriptors.SourceVisibility;
import descriptorutil.DescriptorNames;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import folds.FoldStep;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function2;
import javadecl.JavaVisibilities;
import jvmnames.JvmNames;
import kotlin.ResultKt;
import lazyvalues.LazyValue;
import names.ClassIdentifier;
import names.UnsafeName;
import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;
import props.PropertyRef;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CoroutineHelpersKt {
    /**
     * Bit 0 of defaults resets capacity to 0, and bit 1 resets the policy to SUSPEND. For example,
     * defaults=3 always gives a zero-capacity BufferedChannel, whatever the other arguments are.
     */
    public static BufferedChannel createChannel(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if((defaults & 1) != 0) {
            capacity = 0;
        }

        if((defaults & 2) != 0) {
            onBufferOverflow = suspend;
        }

        switch(capacity) {
            // With SUSPEND, -2 uses Channel.CHANNEL_DEFAULT_CAPACITY. Any other policy gets a size-1
            // overflow queue.
            case -2: {
                if(onBufferOverflow == suspend) {
                    return new BufferedChannel(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), null);
                }

                return new ConflatedBufferedChannel(1, onBufferOverflow, null);
            }
            // -1 accepts only SUSPEND, which is replaced by DROP_OLDEST on a one-slot conflated
            // channel. Any other policy throws IllegalArgumentException.
            case -1: {
                if(onBufferOverflow == suspend) {
                    onBufferOverflow = BufferOverflow.DROP_OLDEST;
                    return new ConflatedBufferedChannel(1, onBufferOverflow, null);
                }

                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
            // Capacity 0 with a policy other than SUSPEND is widened to one slot instead of zero.
            case 0: {
                if(onBufferOverflow == suspend) {
                    return new BufferedChannel(0, null);
                }

                return new ConflatedBufferedChannel(1, onBufferOverflow, null);
            }
            // Integer.MAX_VALUE always gives a BufferedChannel of that capacity, even when the
            // policy is not SUSPEND.
            case 0x7FFFFFFF: {
                return new BufferedChannel(Integer.MAX_VALUE, null);
            }
            // Any other capacity, including negative values not listed above, is used as given.
            // For example, 8 gives BufferedChannel(8) under SUSPEND and
            // ConflatedBufferedChannel(8, policy) otherwise.
            default: {
                if(onBufferOverflow != suspend) {
                    return new ConflatedBufferedChannel(capacity, onBufferOverflow, null);
                }

                return new BufferedChannel(capacity, null);
            }
        }
    }

    /**
     * Uppercases only the first char, and only when it is 'a' to 'z' ('{' follows 'z'). For
     * example, "hello" becomes "Hello", while "élan" and "" come back unchanged.
     */
    public static final String capitalize(String text) {
        if(text.length() == 0) {
            return text;
        }

        char first = text.charAt(0);
        if('a' <= first && first < '{') {
            char upper = Character.toUpperCase(first);
            String rest = text.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
            text = upper + rest;
        }

        return text;
    }

    /**
     * When the flow is a ChannelFlow whose dropOperators gives an upstream, the new operator
     * reuses that upstream together with the stage's context and overflow, so settings are fused
     * rather than stacked. Any other flow is wrapped as is, with an empty context and SUSPEND.
     */
    public static final ChannelFlowOperatorImpl toChannelFlow(Flow flow) {
        CoroutineContext context;
        int defaultCapacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
        // The default capacity minus one, never below zero. For example, a default of 64 gives 63,
        // and a default of 0 or 1 gives 0.
        int capacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        if((flow instanceof ChannelFlow)) {
            ChannelFlow stage = (ChannelFlow) flow;
            Flow upstream = stage.dropOperators();
            if(upstream != null) {
                BufferOverflow overflow = stage.overflow;
                int stageCapacity = stage.capacity;
                // A stage capacity other than -3, -2 or 0 is kept. For those three values,
                // capacity becomes 0 when the stage's overflow is not SUSPEND or its capacity is
                // 0. Otherwise the default-minus-one value stays.
                if(stageCapacity != -3 && stageCapacity != -2 && stageCapacity != 0) {
                    capacity = stageCapacity;
                }
                else if(!(overflow == BufferOverflow.SUSPEND) || stageCapacity == 0) {
                    capacity = 0;
                }

                context = stage.context;
                return new ChannelFlowOperatorImpl(capacity, context, overflow, upstream);
            }
        }

        context = EmptyCoroutineContext.INSTANCE;
        return new ChannelFlowOperatorImpl(capacity, context, BufferOverflow.SUSPEND, flow);
    }

    /**
     * Joins a class's JVM internal name and a member descriptor with a dot: internal name a/B and
     * descriptor foo()V give a/B.foo()V. The name comes from the class id that JavaClassMapping
     * maps from the descriptor's fully qualified name. When there is no mapping, the descriptor
     * and TypeMappingDefaults are used instead.
     */
    public static final String getJvmInternalSignature(ClassDecl classDescriptor, String jvmDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");
        String prefix = JavaClassMapping.prefix;
        UnsafeName unsafeName = DescriptorNames.fqNameOf(classDescriptor).toUnsafe();
        Intrinsics.checkNotNullExpressionValue(unsafeName, "toUnsafe(...)");
        ClassIdentifier classId = JavaClassMapping.mapToKotlin(unsafeName);
        String internalName = classId != null ? JvmNames.byClassId(classId).getInternalName() : com.google.android.gms.internal.play_billing.I_2.b(classDescriptor, TypeMappingDefaults.INSTANCE);
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        return internalName + "." + jvmDescriptor;
    }

    /**
     * Creates the coroutine for block with receiver and completion, intercepts it, and resumes it
     * with Unit through the cancellable path. If any of this throws, the failure goes to
     * completion. resumeWithExceptionSafely then always throws, so the catch never completes
     * normally.
     */
    public static void startCoroutineAndWait(Function2 block, BaseCoroutine receiver, BaseCoroutine completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(receiver, completion, block)), Unit.INSTANCE, null);
        }
        catch(Throwable error) {
            CoroutineHelpersKt.resumeWithExceptionSafely(error, completion);
            throw null;
        }
    }

    /**
     * Delivers error to continuation as a failed result and then rethrows it. If resumeWith itself
     * throws, that exception is rethrown instead. This method never returns normally.
     */
    public static final void resumeWithExceptionSafely(Throwable error, Continuation continuation) {
        try {
            continuation.resumeWith(ResultKt.createFailure(error));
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
     * Looks the visibility up in the JavaVisibilities table. A value with no entry falls back to
     * DeclVisibilities.fromSource.
     */
    public static final DeclVisibility lookupBuiltinClass(SourceVisibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "<this>");
        DeclVisibility mapped = (DeclVisibility) JavaVisibilities.mapping.get(visibility);
        return mapped == null ? DeclVisibilities.fromSource(visibility) : mapped;
    }

    /**
     * Folds each context with DETECT to learn whether it holds elements that need merging. If
     * neither does, plain plus is enough. isNewCoroutine is used only by the FoldStep below.
     */
    public static final CoroutineContext mergeContexts(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        ContextFolds detect = ContextFolds.DETECT;
        Boolean initial = Boolean.FALSE;
        boolean originalMatches = (Boolean) original.fold(initial, detect);
        boolean appendedMatches = (Boolean) appended.fold(initial, detect);
        if(!originalMatches) {
            if(!appendedMatches) {
                return original.plus(appended);
            }
        }

        // The holder carries the appended context into the fold over original. Its value after the
        // fold is what gets added last.
        SerializableHolder holder = new SerializableHolder();
        holder.value = appended;
        CoroutineContext merged = (CoroutineContext) original.fold(EmptyCoroutineContext.INSTANCE, new FoldStep(holder, isNewCoroutine, 2));
        // When the appended side had matches, what remains in the holder is folded again with
        // MERGE before it is added.
        if(appendedMatches) {
            CoroutineContext remaining = (CoroutineContext) holder.value;
            holder.value = remaining.fold(EmptyCoroutineContext.INSTANCE, ContextFolds.MERGE);
        }

        return merged.plus((CoroutineContext) holder.value);
    }

    /**
     * Lowercases only 'A' to 'Z' ('[' follows 'Z'). Other chars, including non-ASCII letters, are
     * copied unchanged, so "ÄBc" becomes "Äbc" and the output is always as long as the input.
     */
    public static final String toLowerCaseAscii(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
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
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Returns null unless the continuation is a CoroutineStackFrame and the context has a
     * ThreadContextKey element. Otherwise it looks for an UndispatchedCoroutine among the caller
     * frames.
     */
    public static final UndispatchedCoroutine tryUnwrapFrame(Continuation continuation, CoroutineContext context, Object oldValue) {
        boolean isFrame = continuation instanceof CoroutineStackFrame;
        UndispatchedCoroutine job = null;
        if(!isFrame) {
            return job;
        }

        if(context.get(ThreadContextKey.KEY) == null) {
            return job;
        }

        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        // Walks caller frames until it reaches an UndispatchedBoundary, the end of the chain, or
        // the first UndispatchedCoroutine. A start frame that is already a boundary is not searched.
        while(!(frame instanceof DispatchedCoroutine)) {
            // The loop steps to the caller before it tests, so the starting frame itself is never
            // returned.
            frame = frame.getCallerFrame();
            if(frame == null) {
                break;
            }

            if(frame instanceof UndispatchedCoroutine) {
                job = (UndispatchedCoroutine) frame;
                break;
            }
        }

        // Only a found coroutine records context and oldValue. A null result means nothing was
        // saved.
        if(job != null) {
            job.saveThreadContext(context, oldValue);
        }

        return job;
    }

    /**
     * Overflow happened exactly when both operands share a sign and the sum's sign differs. For
     * example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE: left^sum is negative and left^right is
     * non-negative, so the call throws. Operands of mixed sign never overflow.
     */
    public static long addExact(long left, long right) {
        long sum = left + right;
        if((left ^ sum) < 0 && (left ^ right) >= 0) {
            throw new ArithmeticException("The calculation caused an overflow: " + left + " + " + right);
        }

        return sum;
    }

    /**
     * Accepts -2147483648 to 2147483647 inclusive. For example, -5L returns -5, and 2147483648L
     * throws ArithmeticException.
     */
    public static int toIntExact(long value) {
        if(-2147483648 <= value) {
            if(value <= 0x7FFFFFFFL) {
                return ((int) value);
            }
        }

        throw new ArithmeticException(com.bumptech.glide.g_2.n("Value cannot fit in an int: ", value));
    }

    /**
     * property is only checked for null. The result is whatever value.invoke() returns.
     */
    public static final Object invokeSafely(LazyValue value, PropertyRef property) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        Intrinsics.checkNotNullParameter(property, "p");
        return value.invoke();
    }

    /**
     * Bounds are inclusive. With bounds 1 to 12, the value 12 passes, while 13 or 0 throws
     * IllegalFieldValueException carrying the type, the value and both bounds.
     */
    public static void checkFieldRange(DateTimeFieldType type, int value, int lowerBound, int upperBound) {
        if(value < lowerBound || value > upperBound) {
            throw new IllegalFieldValueException(type, Integer.valueOf(value), Integer.valueOf(lowerBound), Integer.valueOf(upperBound));
        }
    }

    /**
     * The same inclusive check, with the type taken from field.fieldType().
     */
    public static void checkRangeForField(BaseDateField field, int value, int lowerBound, int upperBound) {
        if(value < lowerBound || value > upperBound) {
            throw new IllegalFieldValueException(field.fieldType(), Integer.valueOf(value), Integer.valueOf(lowerBound), Integer.valueOf(upperBound));
        }
    }

    /**
     * True only for ASCII 'A' to 'Z'. index must lie inside text, or charAt throws.
     */
    public static final boolean isUpperCaseAt(int index, String text) {
        char current = text.charAt(index);
        return 'A' <= current && current < '[' ? true : false;
    }

    /**
     * Merges the scope's context with context as a new coroutine. It then adds Dispatchers.Default
     * when the result has no ContinuationInterceptor, so the returned context always has one. The
     * identity check skips adding the default dispatcher to itself.
     */
    public static final CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext combined = CoroutineHelpersKt.mergeContexts(scope.getCoroutineContext(), context, true);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        if(combined != defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null) {
            combined = combined.plus(defaultDispatcher);
        }

        return combined;
    }
}
