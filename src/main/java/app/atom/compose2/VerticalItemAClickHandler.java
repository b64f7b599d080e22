/*
 * Click callback for a vertical A item. When invoked, it sends the AtomInterface a LinkAction
 * event that carries the stored action and the blueprint's action tracking, and then returns Unit.
 */
package app.atom.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class VerticalItemAClickHandler extends Lambda implements Function0 {

    /**
     * The object whose event method is called once per click.
     */
    public final AtomInterface atomInterface;

    /**
     * Read only for its action tracking, and only when invoke runs.
     */
    public final VerticalItemAViewBlueprint blueprint;

    public final Action action;

    public VerticalItemAClickHandler(AtomInterface atomInterface, Action action, VerticalItemAViewBlueprint verticalItemAViewBlueprint) {
        super(0);
        this.atomInterface = atomInterface;
        this.action = action;
        this.blueprint = verticalItemAViewBlueprint;
    }

    @Override
    public final Object invoke() {
        AtomInterface atomInterface = this.atomInterface;
        // The tracking is read at click time, so it reflects the blueprint as it is then, not at
        // construction.
        AtomInterface.Event.LinkAction linkAction = new AtomInterface.Event.LinkAction(this.action, this.blueprint.getActionEventTracking());
        atomInterface.event(linkAction);
        return Unit.INSTANCE;
    }
}
