/*
 * Tap callback for a no-login image that forwards the image's action and event tracking data to
 * the captured AtomInterface as a LinkAction event.
 */
package pointcard2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class NoLoginImageAction extends Lambda implements Function0 {
    public final AtomInterface $eventReceiver;
    public final PointCardBlockViewBlueprint.Item.NoLogin.Image $image;

    public NoLoginImageAction(AtomInterface atomInterface, PointCardBlockViewBlueprint.Item.NoLogin.Image image) {
        super(0);
        this.$eventReceiver = atomInterface;
        this.$image = image;
    }

    @Override
    public final Object invoke() {
        // A fresh event is built on every call, reading the image's action and tracking values at
        // that moment.
        this.$eventReceiver.event(new AtomInterface.Event.LinkAction(this.$image.getAction(), this.$image.getActionEventTracking()));
        return Unit.INSTANCE;
    }
}
