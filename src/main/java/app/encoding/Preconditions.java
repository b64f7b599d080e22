/*
 * Stateless static helpers: a RenderScript blur, a state check and a lenient %s formatter,
 * coroutine helpers, reflective construction of a non-generic type, list utilities, a long hash
 * and a bounded stream reader. The two billing helpers turn callback-based client calls into
 * suspend calls. Each creates a deferred and passes a callback that completes it to either an
 * immediate failure branch or a scheduled task with a 30-second timeout, then awaits the deferred.
 */
package app.encoding;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;

import nb.AsyncDeferred;
import billing.QueryProductsContinuation;
import billing2.BillingCallable;
import billing2.BillingClient;
import billing2.BillingClientImpl;
import billing2.BillingResults;
import billing2.ConsumeParams;
import billing2.QueryPurchasesParams;
import billing2.ResponseFactory;
import billing2.ResultInfo;
import callbacks.ResultCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;
import failures.ReflectionError;
import kotlin.jvm.functions.Function2;
import intrinsics.ContextUninterceptedContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import intrinsics.UninterceptedContinuation;
import net.sydalor.LottieHelper;
import predicates.Predicate;
import reflection.ClassReference;
import reflection.TypeReference;
import runtime.ComposableLambda;
import runtime.VarianceMappings;
import tasks.TimeoutRunnable;
import text.TextUtil;
import typeinfo.TypeProjectionInfo;
import typeinfo.VarianceKind;
import types.KotlinType;
import types.ProtoContainer;
import types.SimpleType;
import types.TypeAttributes;
import types.TypeFactory;
import types.TypeProjection;
import types.Variance;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class Preconditions {
    /** Blurs the bitmap in place. */
    public static void blurBitmap(Context context, Bitmap bitmap, int radius) {
        // Declared outside the try so the finally block can release whatever was created before a
        // failure; each is null-checked because creation may stop partway.
        RenderScript rs = null;
        ScriptIntrinsicBlur script = null;
        Allocation tmpIn = null;
        Allocation tmpOut = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            // The input is shaped from the bitmap and the output copies its type, so the blur
            // writes an image of the same size and format.
            tmpIn = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            tmpOut = Allocation.createTyped(rs, tmpIn.getType());
            // U8_4 means four unsigned 8-bit channels per pixel, so the bitmap's allocation must
            // have that layout.
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(tmpIn);
            // ScriptIntrinsicBlur accepts radii above 0 up to 25; other values make setRadius
            // throw.
            script.setRadius(radius);
            script.forEach(tmpOut);
            // Only this step overwrites the caller's bitmap with the blurred pixels.
            tmpOut.copyTo(bitmap);
        } finally {
            // Released in reverse order of creation, with the RenderScript context last.
            if (tmpIn != null) {
                tmpIn.destroy();
            }
            if (tmpOut != null) {
                tmpOut.destroy();
            }
            if (script != null) {
                script.destroy();
            }
            if (rs != null) {
                rs.destroy();
            }
        }
    }
    
    /**
     * Ensures the truth of an expression involving the state of the calling
     * instance, but not involving any parameters to the calling method.
     *
     * @param expression
     *            a boolean expression
     * @param errorMessageTemplate
     *            a template for the exception message should the check fail. The
     *            message is formed with {@link String#format(String, Object...)}.
     * @param errorMessageArgs
     *            the arguments to be substituted into the message template.
     * @throws IllegalStateException
     *             if {@code expression} is false
     */
    public static void checkState(
            boolean expression,
            String errorMessageTemplate,
            Object... errorMessageArgs) {
        // The message is formatted only on failure; a template whose specifiers don't match the
        // arguments makes String.format throw its own exception instead.
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * A compiled suspend lambda creates its own frame bound to receiver and completion. Any other
     * Function2 is wrapped in UninterceptedContinuation when completion's context is
     * EmptyCoroutineContext, and otherwise in ContextUninterceptedContinuation, which also
     * receives that context.
     */
    public static Continuation createCoroutineFrame(Object receiver, Continuation completion, Function2 block) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation baseContinuationImpl;
        if (block instanceof BaseContinuationImpl) {
            baseContinuationImpl = ((BaseContinuationImpl) block).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            baseContinuationImpl = context == EmptyCoroutineContext.INSTANCE ? new UninterceptedContinuation(receiver, completion, block) : new ContextUninterceptedContinuation(completion, context, block, receiver);
        }
        return baseContinuationImpl;
    }

    /**
     * A null descriptor raises ReflectionError, and a class declaring any type parameter raises
     * IllegalArgumentException, so only non-generic classes get a type.
     */
    public static final TypeReference createSimpleType(ClassReference kClass, boolean nullable) {
        Iterable iterable = EmptyList.INSTANCE;
        ClassifierDescriptor descriptor = kClass.getDescriptor();
        if (descriptor == null) {
            throw new ReflectionError("Cannot create type for an unsupported classifier: " + kClass + " (" + ClassReference.class + ")", 2);
        }
        ProtoContainer typeConstructor = descriptor.getTypeConstructor();
        Intrinsics.checkNotNullExpressionValue(typeConstructor, "getTypeConstructor(...)");
        List parameterTypes = typeConstructor.getParameters();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameters(...)");
        if (parameterTypes.size() != 0) {
            throw new IllegalArgumentException("Class declares " + parameterTypes.size() + " type parameters, but 0 were provided.");
        }
        TypeAttributes.Companion.getClass();
        TypeAttributes annotations = TypeAttributes.Empty;
        Object kotlinType = TypeReference.EMPTY;
        List parameters = typeConstructor.getParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "getParameters(...)");
        // The argument list is sized from and filled from the empty iterable, so it stays empty,
        // matching the zero-parameter check above.
        ArrayList arguments = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object obj : iterable) {
            int currentIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TypeProjectionInfo projectionInfo = (TypeProjectionInfo) obj;
            TypeReference typeReference = (TypeReference) projectionInfo.type;
            KotlinType type = null;
            if (typeReference != null) {
                type = typeReference.type;
            }
            VarianceKind kVariance = projectionInfo.variance;
            TypeProjection projection;
            int varianceIndex = kVariance == null ? -1 : VarianceMappings.$SwitchMap$ea$z_2[kVariance.ordinal()];
            if (varianceIndex != -1) {
                if (varianceIndex == 1) {
                    Variance variance = Variance.INVARIANT;
                    Intrinsics.checkNotNull(type);
                    projection = new TypeProjection(type, variance);
                } else if (varianceIndex == 2) {
                    Variance variance = Variance.IN_VARIANCE;
                    Intrinsics.checkNotNull(type);
                    projection = new TypeProjection(type, variance);
                } else if (varianceIndex == 3) {
                    Variance variance = Variance.OUT_VARIANCE;
                    Intrinsics.checkNotNull(type);
                    projection = new TypeProjection(type, variance);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                Object parameter = parameters.get(index);
                Intrinsics.checkNotNullExpressionValue(parameter, "get(...)");
                projection = new TypeProjection((TypeParameterDescriptor) parameter);
            }
            arguments.add(projection);
            index = currentIndex;
        }
        SimpleType simpleType = TypeFactory.simpleType(annotations, typeConstructor, arguments, nullable);
        return new TypeReference(simpleType, null);
    }

    /** Returns the last element of the iterable. */
    public static Object lastElement(Iterable iterable) {
        // Lists are read by index; an empty list throws NoSuchElementException here.
        if (iterable instanceof List) {
            List questions = (List) iterable;
            if (questions.isEmpty()) {
                throw new NoSuchElementException();
            }
            return questions.get(questions.size() - 1);
        }
        // Other iterables are walked to the end; an empty one throws NoSuchElementException from
        // the first next().
        Iterator i = iterable.iterator();
        Object b = i.next();
        while (i.hasNext()) {
            b = i.next();
        } 
        return b;
    }

    /** Returns the int hash representation of the given long value. */
    public static int hashLong(long l) {
        // Folds the high 32 bits into the low 32 before truncating, as Long.hashCode does:
        // 0x100000001 gives 1 ^ 1 = 0, and 5 gives 5.
        return (int) (l ^ (l >>> 32));
    }

    /**
     * Only a ContinuationImpl can supply an intercepted form; any other continuation, or one whose
     * intercepted() is null, comes back unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl impl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (impl != null) {
            Continuation intercepted = impl.intercepted();
            if (intercepted != null) {
                continuation = intercepted;
            }
        }
        return continuation;
    }

    public static final Object queryPurchasesSuspend(BillingClient client, QueryPurchasesParams queryPurchasesParams, QueryProductsContinuation continuation) {
        // The deferred is completed through the callback, either at once by a failure branch below
        // or later by the scheduled callable or its timeout runnable.
        AsyncDeferred async = ComposableLambda.createDeferred();
        ResultCallback callback = new ResultCallback(15, async);
        BillingClientImpl billingClientImpl = (BillingClientImpl) client;
        // A client that is not ready fails at once with serviceDisconnected and an empty purchase
        // list, and schedules no work.
        if (!billingClientImpl.isReady()) {
            billingClientImpl.logResponse(ResponseFactory.buildResult(2, 7, BillingResults.serviceDisconnected));
            callback.onResult(BillingResults.serviceDisconnected, new ArrayList());
        } else if (!billingClientImpl.queriesSupported) {
            int ignored = com.google.android.gms.internal.play_billing.q_2.a;
            Log.isLoggable("BillingClient", 5);
            billingClientImpl.logResponse(ResponseFactory.buildResult(20, 7, BillingResults.unsupportedRequest));
            callback.onResult(BillingResults.unsupportedRequest, new ArrayList());
        } else if (billingClientImpl.executeAsync(new BillingCallable(billingClientImpl, queryPurchasesParams, callback, 1), 30000L, new TimeoutRunnable(billingClientImpl, callback, 18), billingClientImpl.getTimeoutHandler()) == null) {
            ResultInfo result = billingClientImpl.getConnectionResult();
            billingClientImpl.logResponse(ResponseFactory.buildResult(25, 7, result));
            callback.onResult(result, new ArrayList());
        }
        // Suspends until one of the paths above completes the deferred; the value returned may be
        // the coroutine-suspended marker rather than the result.
        final Object objectH = async.await(continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objectH;
    }

    public static final Object consumePurchaseSuspend(BillingClient client, ConsumeParams consumeParams, Continuation continuation) {
        final AsyncDeferred async = ComposableLambda.createDeferred();
        LottieHelper lottieHelper = new LottieHelper(async);
        BillingClientImpl billingClientImpl = (BillingClientImpl) client;
        String str = consumeParams.purchaseToken;
        if (!billingClientImpl.isReady()) {
            billingClientImpl.logResponse(ResponseFactory.buildResult(2, 9, BillingResults.serviceDisconnected));
            com.google.android.gms.internal.play_billing.d_2 emptyList = com.google.android.gms.internal.play_billing.f_2.Y;
            lottieHelper.onConsumeResult(BillingResults.serviceDisconnected, com.google.android.gms.internal.play_billing.i_2.j0);
        } else if (TextUtils.isEmpty(str)) {
            int ignored = com.google.android.gms.internal.play_billing.q_2.a;
            Log.isLoggable("BillingClient", 5);
            billingClientImpl.logResponse(ResponseFactory.buildResult(50, 9, BillingResults.emptyToken));
            com.google.android.gms.internal.play_billing.d_2 emptyList = com.google.android.gms.internal.play_billing.f_2.Y;
            lottieHelper.onConsumeResult(BillingResults.emptyToken, com.google.android.gms.internal.play_billing.i_2.j0);
        } else if (billingClientImpl.executeAsync(new BillingCallable(billingClientImpl, str, lottieHelper, 0), 30000L, new TimeoutRunnable(billingClientImpl, lottieHelper, 17), billingClientImpl.getTimeoutHandler()) == null) {
            ResultInfo result = billingClientImpl.getConnectionResult();
            billingClientImpl.logResponse(ResponseFactory.buildResult(25, 9, result));
            com.google.android.gms.internal.play_billing.d_2 emptyList = com.google.android.gms.internal.play_billing.f_2.Y;
            lottieHelper.onConsumeResult(result, com.google.android.gms.internal.play_billing.i_2.j0);
        }
        final Object objectH = async.await(continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objectH;
    }

    /**
     * Working from the tail, tests each element after index end and removes those the predicate
     * accepts. It leaves the element at end untouched, then removes each element from end - 1 down
     * to start without testing. Going backwards keeps the indices still to visit valid. For
     * [a,b,c,d,e,f] with start 1 and end 3, f and e are tested, d stays, and c then b are removed.
     * Needs 0 <= start and end <= size.
     */
    public static void removeIfInRange(List list, Predicate predicate, int start, int end) {
        int index = list.size() - 1;
        while (index > end) {
            Object o = list.get(index);
            if (predicate.apply(o)) {
                list.remove(index);
            }
            index--;
        }
        int position = end - 1;
        while (position >= start) {
            list.remove(position);
            position--;
        }
    }

    public static String lenientFormat(String template, Object... args) {
        // Each argument is replaced in args by its string form, so a caller passing its own array
        // sees strings afterwards. null becomes "null", and a toString that throws is logged and
        // replaced by a <Class@hash threw ExceptionClass> marker.
        for (int k = 0; k < args.length; k++) {
            Object arg = args[k];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String v = TextUtil.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(v), e);
                    arg = CommonUtils.concat("<", v, " threw ", e.getClass().getName(), ">");
                }
            }
            args[k] = arg;
        }
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int j = 0;
        // Fills %s markers left to right and stops when arguments or markers run out, so extra %s
        // markers stay literal.
        while (j < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[j]);
            templateStart = placeholderStart + 2;
            j++;
        }
        builder.append(template, templateStart, template.length());
        // Leftover arguments are appended in brackets: template "a %s" with args 1, 2, 3 gives "a
        // 1 [2, 3]".
        if (j < args.length) {
            builder.append(" [");
            builder.append(args[j++]);
            while (j < args.length) {
                builder.append(", ");
                builder.append(args[j++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Skips offset bytes, then decodes at most maxChars bytes as UTF-8. A maxChars of 0 or less
     * means no limit, and the limit counts bytes, not characters.
     */
    public static String readStreamToString(InputStream inputstream, long offset, int maxChars) {
        byte[] buf = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            inputstream.skip(offset);
            int count = maxChars <= 0 ? Integer.MAX_VALUE : maxChars;
            while (count > 0) {
                // Reads chunks of at most 1024 bytes without passing the remaining budget:
                // maxChars 1500 reads up to 1024, then up to 476.
                int bytesRead = inputstream.read(buf, 0, Math.min(count, 1024));
                if (bytesRead == -1) break;
                byteArrayOutputStream.write(buf, 0, bytesRead);
                count -= bytesRead;
            }
            inputstream.close();
        } catch (IOException e) {
            // I/O failures, including those from skip and close, surface unchecked with the cause
            // attached.
            throw new RuntimeException("Failed to read license or metadata text.", e);
        }

        try {
            // Every Java platform must provide UTF-8, so this catch is not expected to run.
            return byteArrayOutputStream.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", e);
        }
    }
}
