/*
 * A no-argument callback that, when invoked, sends a link action for a type-B card to the captured
 * AtomInterface, pairing the captured Action with the card blueprint's action event tracking.
 */
package app.atom.compose2;

import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CardItemBActionHandler extends Lambda implements Function0 {
    public final AtomInterface $atomInterface;
    public final Action $it;
    public final CardItemBViewBlueprint $this_CardItem;

    public CardItemBActionHandler(AtomInterface atomInterface, Action action, CardItemBViewBlueprint cardItemBViewBlueprint) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$it = action;
        this.$this_CardItem = cardItemBViewBlueprint;
    }

    @Override
    public final Object invoke() {
        // The tracking value is read from the blueprint on each call, not stored at construction,
        // so every invocation builds a fresh LinkAction event.
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(this.$it, this.$this_CardItem.getActionEventTracking()));
        return Unit.INSTANCE;
    }
}
