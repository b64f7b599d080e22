package app.atom.block;

import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

/**
 * Click callback that sends the blueprint's main action and its tracking data as a LinkAction
 * event.
 */
public final class LinkClickHandler extends X9.m_2 implements W9.a_2 {
    public final AtomInterface atomInterface;
    public final TitleButtonBlockViewBlueprint blueprint;

    public LinkClickHandler(AtomInterface atomInterface, TitleButtonBlockViewBlueprint titleButtonBlockViewBlueprint) {
        super(0);
        this.atomInterface = atomInterface;
        this.blueprint = titleButtonBlockViewBlueprint;
    }

    @Override
    public final Object invoke() {
        // Uses getAction, not getButtonAction; ButtonClickHandler sends the button's own action
        // instead.
        this.atomInterface.event(new AtomInterface.Event.LinkAction(this.blueprint.getAction(), this.blueprint.getEventTrackingForAction()));
        return K9.p_2.a;
    }

}
