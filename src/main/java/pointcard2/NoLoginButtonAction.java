/*
 * Click callback for a no-login button: each call sends a LinkAction event carrying the button's
 * action and analytics data to the captured AtomInterface.
 */
package pointcard2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class NoLoginButtonAction extends Lambda implements Function0 {
    public final PointCardBlockViewBlueprint.Item.NoLogin.Button $button;
    public final AtomInterface $eventReceiver;

    public NoLoginButtonAction(AtomInterface atomInterface, PointCardBlockViewBlueprint.Item.NoLogin.Button button) {
        super(0);
        this.$eventReceiver = atomInterface;
        this.$button = button;
    }

    @Override
    public final Object invoke() {
        // Both values are read from the button when the callback runs, not when it is built.
        this.$eventReceiver.event(new AtomInterface.Event.LinkAction(this.$button.getAction(), this.$button.getActionAnalytics()));
        return Unit.INSTANCE;
    }
}
