/*
 * Click callback for an image A item. On each call it builds a LinkAction from the stored action
 * and the blueprint's action tracking, then sends that event to the AtomInterface.
 */
package app.atom.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class ImageItemAClickHandler extends Lambda implements Function0 {

    /**
     * Target of the single event() call made per click.
     */
    public final AtomInterface atomInterface;

    /**
     * Only its action tracking is used, and it is read again on every invocation.
     */
    public final ImageItemAViewBlueprint blueprint;

    public final Action action;

    public ImageItemAClickHandler(AtomInterface atomInterface, Action action, ImageItemAViewBlueprint imageItemAViewBlueprint) {
        super(0);
        this.atomInterface = atomInterface;
        this.action = action;
        this.blueprint = imageItemAViewBlueprint;
    }

    @Override
    public final Object invoke() {
        AtomInterface atomInterface = this.atomInterface;
        // Event creation is deferred to click time, so each click yields a new LinkAction object.
        AtomInterface.Event.LinkAction linkAction = new AtomInterface.Event.LinkAction(this.action, this.blueprint.getActionEventTracking());
        atomInterface.event(linkAction);
        return Unit.INSTANCE;
    }
}
