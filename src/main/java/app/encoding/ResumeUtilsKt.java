/*
 * Coroutine and class-lookup helpers: finding a binary class through a reflection-based finder,
 * reporting why a function check rejects a descriptor, re-dispatching the current continuation,
 * and turning an exceptional state into a failed result. resumeUndispatched is the main piece. It
 * intercepts the continuation and chooses between plain dispatch, dispatch under a YieldContext
 * marker, and running queued unconfined work on the thread-local event loop. Every path either
 * suspends or returns Unit.
 */
package app.encoding;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlin.jvm.internal.Intrinsics;
import callchecks.FunctionCheck;
import classfinder.BinaryClass;
import classfinder.ClassFinder;
import classfinder.FinderResult;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.YieldContext;
import descriptors.FunctionDecl;
import kotlin.ResultKt;
import lists.ReferenceList;
import metadata.MetadataVersion;
import names.ClassIdentifier;
import reflectlookup.ReflectClassFinder;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ResumeUtilsKt {
    /**
     * finder must be a ReflectClassFinder, or the cast throws ClassCastException. A null find
     * result gives null.
     */
    public static final BinaryClass findKotlinClass(ClassFinder finder, ClassIdentifier classId, MetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(finder, "<this>");
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        FinderResult result = ((ReflectClassFinder) finder).find(classId, jvmMetadataVersion);
        return result == null ? null : result.binaryClass;
    }

    /**
     * Returns null when check accepts the descriptor, and otherwise the check's description text.
     */
    public static String getInvalidName(FunctionCheck check, FunctionDecl functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        String description = check.accepts(functionDescriptor) ? null : check.description();
        return description;
    }

    // Re-dispatches the current continuation, running queued unconfined work inline when possible.
    public static final Object resumeUndispatched(Continuation frame) {
        CoroutineContext context = frame.getContext();
        com.bumptech.glide.u_2.D(context);
        Continuation intercepted = IntrinsicsKt.intercepted(frame);
        DispatchedContinuation pending;
        if((intercepted instanceof DispatchedContinuation)) {
            pending = (DispatchedContinuation) intercepted;
        }
        else {
            pending = null;
        }

        Unit unit = Unit.INSTANCE;
        Object result;
        // A continuation that does not intercept to a DispatchedContinuation has nothing to
        // re-dispatch, so the call completes at once with Unit.
        if(pending == null) {
            result = unit;
        }
        else {
            CoroutineDispatcher dispatcher = pending.dispatcher;
            // When the dispatcher wants to dispatch, the continuation gets state Unit and mode 1
            // and is dispatched, and the caller suspends.
            if(dispatcher.needsDispatch(context)) {
                pending.state = unit;
                pending.mode = 1;
                dispatcher.dispatch(context, pending);
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            else {
                // Otherwise it dispatches anyway, with a YieldContext marker added to the context.
                // If the marker's dispatcherWasUnconfined flag is still unset afterwards, the
                // caller suspends.
                YieldContext marker = new YieldContext();
                CoroutineContext yieldContext = context.plus(marker);
                pending.state = unit;
                pending.mode = 1;
                dispatcher.dispatch(yieldContext, pending);
                if(marker.dispatcherWasUnconfined) {
                    EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                    ReferenceList queue = eventLoop.unconfinedQueue;
                    // An empty or missing unconfined queue means nothing else is waiting, so the
                    // call returns Unit without suspending.
                    if(queue != null && !queue.isEmpty()) {
                        // If the event loop is already running unconfined work, the continuation
                        // joins that queue and the caller suspends. Otherwise this thread runs the
                        // continuation and drains the queue itself.
                        if(eventLoop.isUnconfinedActive()) {
                            pending.state = unit;
                            pending.mode = 1;
                            eventLoop.dispatchUnconfined(pending);
                            result = CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        else {
                            // incrementUse and decrementUse bracket the inline run. Each exit path
                            // calls decrementUse exactly once, including the path where
                            // handleFailure throws.
                            eventLoop.incrementUse(true);
                            try {
                                pending.run();
                                while(eventLoop.processUnconfined()) {
                                }
                            }
                            catch(Throwable error) {
                                try {
                                    pending.handleFailure(error, null);
                                }
                                catch(Throwable fatal) {
                                    eventLoop.decrementUse(true);
                                    throw fatal;
                                }
                            }

                            eventLoop.decrementUse(true);
                            result = unit;
                        }
                    }
                    else {
                        result = unit;
                    }
                }
                else {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }

        // Any result other than suspended is reported as Unit.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return unit;
    }

    /**
     * A CompletedExceptionally becomes a failure result wrapping its cause. Any other value passes
     * through unchanged.
     */
    public static final Object unwrapRestoredValue(Object value) {
        return value instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) value).cause) : value;
    }
}
