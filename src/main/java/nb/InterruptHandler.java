/*
 * Interrupts the thread that created it when invoked, and coordinates with dispose through one
 * atomic state: 0 idle, 1 disposed, 2 interrupting, 3 interrupted. invoke moves the state from 0
 * to 2, interrupts the thread, then sets 3. dispose moves 0 to 1 and disposes handle, spins while
 * the state is 2, and on 3 clears the interrupt flag.
 */
package nb;

import K9.p_2;

import W9.k_2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptHandler implements k_2 {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(InterruptHandler.class, "_state");
    /**
     * Captured at construction, so the handler has to be created on the thread that is to be
     * interrupted.
     */
    public final Thread thread = Thread.currentThread();
    private volatile int _state = 0;
    public K_2 handle;

    public InterruptHandler(b0_2 owner) {
    }

    public void dispose() {
        while (true) {
            int local = STATE_UPDATER.get(this);
            switch (local) {
                case 0: {
                    if (STATE_UPDATER.compareAndSet(this, local, 1)) {
                        if (handle != null) {
                            handle.dispose();
                        }
                        return;
                    }
                    break;
                }
                // While invoke is between its two writes, dispose keeps re-reading until state 3
                // appears, so it never returns before the interrupt lands.
                case 2:
                    break;
                case 3: {
                    Thread.interrupted();
                    return;
                }
                // This branch also covers state 1, so a second dispose call throws
                // IllegalStateException.
                default:
                    throwIllegalState(local);
                    throw null;
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        Throwable exception = (Throwable) p1;
        while (true) {
            int local = STATE_UPDATER.get(this);
            switch (local) {
                case 0:
                    if (STATE_UPDATER.compareAndSet(this, local, 2)) {
                        thread.interrupt();
                        STATE_UPDATER.set(this, 3);
                        return p_2.a;
                    }
                    break;
                case 1:
                // Once the handler is disposed or an interrupt has started, further invocations do
                // nothing.
                case 2:
                case 3:
                    return p_2.a;
                default:
                    throwIllegalState(local);
                    throw null;
            }
        }
    }

    public static void throwIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
