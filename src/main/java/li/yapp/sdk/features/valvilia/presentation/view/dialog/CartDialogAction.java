package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for the cart dialog that opens the cart web page and then closes the dialog.
 */
public final class CartDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final YLCartDialog dialog;

    public CartDialogAction(YLCartDialog yLCartDialog) {
        super(0);
        this.dialog = yLCartDialog;
    }

    @Override
    public final Unit invoke() {
        YLCartDialog.Callback callback = this.dialog.callback;
        // An unset callback throws instead of silently skipping the cart action.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        callback.openCartWeb();
        // State-loss dismissal lets this run even after the host has saved its state.
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
