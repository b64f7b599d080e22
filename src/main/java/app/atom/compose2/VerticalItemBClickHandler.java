/*
 * Click callback for a vertical B item. Each invocation creates a LinkAction from the stored
 * action and the blueprint's action tracking and hands it to the AtomInterface.
 */
package app.atom.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class VerticalItemBClickHandler extends Lambda implements Function0 {

    /**
     * Receives one event() call for each invocation.
     */
    public final AtomInterface atomInterface;

    /**
     * Only its action tracking is read, and it is read afresh every time invoke runs.
     */
    public final VerticalItemBViewBlueprint blueprint;

    public final Action action;

    public VerticalItemBClickHandler(AtomInterface atomInterface, Action action, VerticalItemBViewBlueprint verticalItemBViewBlueprint) {
        super(0);
        this.atomInterface = atomInterface;
        this.action = action;
        this.blueprint = verticalItemBViewBlueprint;
    }

    @Override
    public final Object invoke() {
        AtomInterface atomInterface = this.atomInterface;
        // The event is created per click rather than once, so each click produces its own
        // LinkAction instance.
        AtomInterface.Event.LinkAction linkAction = new AtomInterface.Event.LinkAction(this.action, this.blueprint.getActionEventTracking());
        atomInterface.event(linkAction);
        return Unit.INSTANCE;
    }
}
