/*
 * Gives a no-argument callback that, when called, sends a link-action event for a QR-code
 * point-card item to the stored AtomInterface. The event pairs the stored Action with the item's
 * action event tracking.
 */
package pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class PointCardLinkActionHandler extends Lambda implements Function0 {
    public final AtomInterface atomInterface;
    public final Action action;
    public final PointCardBlockViewBlueprint.Item.QRCode qrCode;

    /**
     * super(0) sets the Lambda arity to zero, matching Function0.
     */
    public PointCardLinkActionHandler(AtomInterface atomInterface, Action action, PointCardBlockViewBlueprint.Item.QRCode qRCode) {
        super(0);
        this.atomInterface = atomInterface;
        this.action = action;
        this.qrCode = qRCode;
    }

    @Override
    public final Object invoke() {
        // The tracking value is read from qrCode on each call, not at construction, and each call
        // builds and sends its own LinkAction event.
        AtomInterface.Event.LinkAction linkAction = new AtomInterface.Event.LinkAction(this.action, this.qrCode.getActionEventTracking());
        this.atomInterface.event(linkAction);
        return Unit.INSTANCE;
    }
}
