/*
 * Forwards each success value unchanged to the wrapped function; both selector branches call it
 * the same way, so switchId does not change what happens.
 */
package normelia;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackAdapter implements y6.f_2 {

    public final int switchId;
    public final Function1 callback;

    public SuccessCallbackAdapter(int flags, Function1 callback) {
        this.switchId = flags;
        this.callback = callback;
    }

    @Override
    public final void c(Object obj) {
        int id = this.switchId;
        Function1 callback = this.callback;
        switch (id) {
            case 0:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }
}
