/*
 * Click callback for a vertical item E. When invoked, it sends one LinkAction event to the
 * captured AtomInterface and returns Unit. The event is built from the captured Action and the
 * blueprint's action event tracking.
 */
package app.atom.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class VerticalItemELinkClick extends Lambda implements Function0 {
    public final AtomInterface $atomInterface;
    public final Action $it;
    public final VerticalItemEViewBlueprint $viewBlueprint;

    public VerticalItemELinkClick(AtomInterface atomInterface, Action action, VerticalItemEViewBlueprint verticalItemEViewBlueprint) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$it = action;
        this.$viewBlueprint = verticalItemEViewBlueprint;
    }

    @Override
    public final Object invoke() {
        // The tracking value is read from the blueprint each time the callback runs, not when the
        // callback is built.
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(this.$it, this.$viewBlueprint.getActionEventTracking()));
        return Unit.INSTANCE;
    }
}
