package pointcard2;

import functions.ZeroArgFunction;
import common.Lambda;
import core.Unit;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

/**
 * Click handler for the no-login button that sends its action and analytics as a link event.
 */
public final class NoLoginButtonAction extends Lambda implements ZeroArgFunction {
    public final PointCardBlockViewBlueprint.Item.NoLogin.Button $button;
    public final AtomInterface $eventReceiver;

    public NoLoginButtonAction(AtomInterface atomInterface, PointCardBlockViewBlueprint.Item.NoLogin.Button button) {
        super(0);
        this.$eventReceiver = atomInterface;
        this.$button = button;
    }

    @Override
    public final Object invoke() {
        // Each click sends a new event; no debouncing happens here.
        this.$eventReceiver.event(new AtomInterface.Event.LinkAction(this.$button.getAction(), this.$button.getActionAnalytics()));
        return Unit.INSTANCE;
    }
}
