/*
 * Zero-argument wrapper that runs the captured action and returns Unit, discarding whatever the
 * action itself returned.
 */
package app.scrollmenu.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollMenuInvokeAction extends Lambda implements Function0 {
    public final Function0 $action;

    public ScrollMenuInvokeAction(Function0 action) {
        super(0);
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
