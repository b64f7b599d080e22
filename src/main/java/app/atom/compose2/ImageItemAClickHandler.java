package app.atom.compose2;

import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

/**
 * Sends the image item's action and tracking data as a link event when invoked.
 */
public final class ImageItemAClickHandler extends X9.m_2 implements W9.a_2 {

    public final AtomInterface atomInterface;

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
        AtomInterface.Event.LinkAction linkAction = new AtomInterface.Event.LinkAction(this.action, this.blueprint.getActionEventTracking());
        atomInterface.event(linkAction);
        return K9.p_2.a;
    }
}
