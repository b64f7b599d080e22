/*
 * Arbitrates demand between a downstream and a replaceable upstream Subscription. The inherited
 * AtomicInteger counts pending work so that only one thread at a time runs drainLoop; callers that
 * lose the race leave requests, produced counts or a new upstream in the atomic fields and bump
 * the counter. drainLoop folds those into requested, swaps in a new upstream when one is waiting,
 * and issues one combined request after leaving the loop. Cancellation is a volatile flag that the
 * next drain pass acts on.
 */
package app.subscription;

import com.bumptech.glide.g_2;

import app.encoding.ContextUtils;
import encoding.ErrorHandler;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import errors.ProtocolViolationException;

import reactive.Subscription;

public final class SubscriptionArbiter extends AtomicInteger implements Subscription {

    /**
     * Set false by the constructor, so replacing the upstream leaves the old one running.
     */
    public final     boolean                 cancelOnReplace;
    public final     AtomicReference<Subscription> nextSubscription;
    public final     AtomicLong              pendingRequests;
    public final     AtomicLong              pendingProduced;
    public Subscription upstream;
    /**
     * Outstanding demand; Long.MAX_VALUE marks unbounded demand, which is then neither raised nor
     * reduced by produced counts.
     */
    public long                              requested;
    /**
     * Becomes true once demand reaches Long.MAX_VALUE; later request calls return immediately.
     */
    public boolean                                done;
    /**
     * Volatile so cancel() on one thread is seen by the thread currently running the drain loop.
     */
    public volatile boolean cancelled;

    public SubscriptionArbiter() {
        this.cancelOnReplace = false;
        this.nextSubscription = new AtomicReference<Subscription>();
        this.pendingRequests = new AtomicLong();
        this.pendingProduced = new AtomicLong();
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;

            drain();
        }
    }

    public final void drain() {
        // A non-zero previous count means another thread is draining; the increment makes that
        // thread loop once more and pick up this work.
        if (getAndIncrement() != 0) {
            return;
        }

        drainLoop();
    }

    // Applies the pending subscription, requests and produced counts until no more work is signalled.
    public final void drainLoop() {
        int missed = 1;

        long requestAmount = 0L;
        Subscription subscription = null;

        for (; ; ) {

            // Reading with get before getAndSet skips the write when nothing is queued, while
            // getAndSet takes and clears the value atomically so concurrent additions are not
            // lost.
            Subscription localNext = nextSubscription.get();
            if (localNext != null) {
                localNext = nextSubscription.getAndSet(null);
            }

            long localRequested = pendingRequests.get();
            if (localRequested != 0L) {
                localRequested = pendingRequests.getAndSet(0L);
            }

            long localProduced = pendingProduced.get();
            if (localProduced != 0L) {
                localProduced = pendingProduced.getAndSet(0L);
            }

            Subscription current = upstream;

            // After cancellation both the active upstream and any queued replacement are
            // cancelled, and no request is issued for this pass.
            if (cancelled) {
                if (current != null) {
                    current.cancel();
                    upstream = null;
                }
                if (localNext != null) {
                    localNext.cancel();
                }
            } else {
                long r = requested;
                if (r != Long.MAX_VALUE) {
                    // Example: requested 10, 5 newly queued and 12 produced gives 10 + 5 - 12 = 3;
                    // with 20 produced the result is -5, which is reported and clamped to 0.
                    r =  ContextUtils.addCap(r, localRequested);

                    if (r != Long.MAX_VALUE) {
                        r -= localProduced;
                        if (r < 0L) {
                            ErrorHandler.report(new ProtocolViolationException(g_2.n("More produced than requested: ", r)));
                            r = 0L;
                        }
                    }
                    requested = r;
                }
                if (localNext != null) {
                    if (current != null && cancelOnReplace) {
                        current.cancel();
                    }
                    upstream = localNext;
                    // A new upstream has seen none of the earlier demand, so it is asked for the
                    // whole outstanding amount r, not just the newly queued part.
                    if (r != 0L) {
                        requestAmount = ContextUtils.addCap(requestAmount, r);
                        subscription = localNext;
                    }
                } else {
                    // The existing upstream already received earlier demand, so only the newly
                    // queued amount is forwarded to it.
                    if (current != null && localRequested != 0L) {
                        requestAmount = ContextUtils.addCap(requestAmount, localRequested);
                        subscription = current;
                    }
                }
            }

            // Subtracts the signals handled in this pass; if more arrived meanwhile, the count
            // stays non-zero and the loop repeats, e.g. 3 - 1 = 2, then 2 - 2 = 0 to exit.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }

        // The request is made after leaving the serialized section, and subscription is always set
        // whenever requestAmount is non-zero.
        if (requestAmount != 0L) {
            subscription.request(requestAmount);
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            if (done) {
                return;
            }
            // Fast path: with no drain running, the demand is updated directly instead of queued.
            if (get() == 0 && compareAndSet(0, 1)) {
                long r = requested;
                if (r != Long.MAX_VALUE) {
                    r =  ContextUtils.addCap(r, n);
                    requested = r;
                    if (r == Long.MAX_VALUE) {
                        done = true;
                    }
                }
                Subscription current = upstream;
                // If other threads signalled work during the fast path, drainLoop handles it
                // before returning.
                if (decrementAndGet() != 0) {
                    drainLoop();
                }
                if (current != null) {
                    // Forwards exactly n to the upstream read at the start, e.g. requested 5 and
                    // request(3) leaves requested 8 and asks the upstream for 3.
                    current.request(n);
                }
                return;
            }
            // Another thread holds the drain, so the demand is queued in pendingRequests for that
            // thread's next pass.
            ContextUtils.addRequested(pendingRequests, n);

            drain();
        }
    }
}
