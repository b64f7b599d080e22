/*
 * Click callback that sends the blueprint's main action, together with its tracking data, to the
 * atom interface as a link event.
 */
package app.atom.block;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class LinkClickHandler extends Lambda implements Function0 {
    public final AtomInterface atomInterface;
    public final TitleButtonBlockViewBlueprint blueprint;

    public LinkClickHandler(AtomInterface atomInterface, TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint) {
        super(0);
        this.atomInterface = atomInterface;
        this.blueprint = titleButtonBlockViewBlueprint;
    }

    @Override
    public final Object invoke() {
        // This sends getAction and getEventTrackingForAction. ButtonClickHandler sends the
        // button-specific pair through the same event type.
        this.atomInterface.event(new AtomInterface.Event.LinkAction(this.blueprint.getAction(), this.blueprint.getEventTrackingForAction()));
        return Unit.INSTANCE;
    }

}
