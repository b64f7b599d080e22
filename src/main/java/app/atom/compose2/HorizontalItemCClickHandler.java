/*
 * Click callback for a horizontal C item. When invoked, it wraps the stored action and the
 * blueprint's action tracking in a LinkAction event and hands the event to the AtomInterface.
 */
package app.atom.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class HorizontalItemCClickHandler extends Lambda implements Function0 {

    /**
     * Receiver of the event; the one call it gets is event().
     */
    public final AtomInterface atomInterface;

    /**
     * Read only for its action tracking, which is fetched again on every click.
     */
    public final HorizontalItemCViewBlueprint blueprint;

    public final Action action;

    public HorizontalItemCClickHandler(AtomInterface atomInterface, Action action, HorizontalItemCViewBlueprint horizontalItemCViewBlueprint) {
        super(0);
        this.atomInterface = atomInterface;
        this.action = action;
        this.blueprint = horizontalItemCViewBlueprint;
    }

    @Override
    public final Object invoke() {
        AtomInterface atomInterface = this.atomInterface;
        // The tracking value is read at click time, so a blueprint whose tracking changes after
        // construction reports the newer value.
        AtomInterface.Event.LinkAction linkAction = new AtomInterface.Event.LinkAction(this.action, this.blueprint.getActionEventTracking());
        atomInterface.event(linkAction);
        return Unit.INSTANCE;
    }
}
