/*
 * Click callback that sends the blueprint's button action, together with its tracking data, to the
 * atom interface as a link event.
 */
package app.atom.block;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class ButtonClickHandler extends Lambda implements Function0 {
    public final AtomInterface atomInterface;
    public final TitleButtonBlockViewBlueprint blueprint;

    public ButtonClickHandler(AtomInterface atomInterface, TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint) {
        super(0);
        this.atomInterface = atomInterface;
        this.blueprint = titleButtonBlockViewBlueprint;
    }

    @Override
    public final Object invoke() {
        // This sends the button-specific action and tracking pair. LinkClickHandler sends the
        // blueprint's main action pair through the same LinkAction event type.
        this.atomInterface.event(new AtomInterface.Event.LinkAction(this.blueprint.getButtonAction(), this.blueprint.getEventTrackingForButtonAction()));
        return Unit.INSTANCE;
    }

}
