/*
 * Zero-argument callback that reports a link action for a barcode item to an AtomInterface,
 * pairing the captured action with the barcode's event tracking data.
 */
package pointcard2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class BarcodeLinkAction extends Lambda implements Function0 {
    public final PointCardBlockViewBlueprint.Item.Barcode $barcode;
    public final AtomInterface $atomInterface;
    public final Action $it;

    public BarcodeLinkAction(AtomInterface atomInterface, Action action, PointCardBlockViewBlueprint.Item.Barcode barcode) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$it = action;
        this.$barcode = barcode;
    }

    @Override
    public final Object invoke() {
        // Each call sends a new LinkAction event; the action comes from the captured $it, not from
        // the barcode object.
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(this.$it, this.$barcode.getActionEventTracking()));
        return Unit.INSTANCE;
    }
}
