/*
 * Click callback for a video item A. When invoked, it sends one LinkAction event to the captured
 * AtomInterface and returns Unit. The event pairs the captured Action with the blueprint's event
 * tracking.
 */
package app.atom.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class VideoItemALinkClick extends Lambda implements Function0 {
    public final AtomInterface $atomInterface;
    public final Action $it;
    public final VideoItemAViewBlueprint $viewBlueprint;

    public VideoItemALinkClick(AtomInterface atomInterface, Action action, VideoItemAViewBlueprint videoItemAViewBlueprint) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$it = action;
        this.$viewBlueprint = videoItemAViewBlueprint;
    }

    @Override
    public final Object invoke() {
        // This callback reads getEventTracking, unlike the vertical items, which read
        // getActionEventTracking; the value is fetched at click time.
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(this.$it, this.$viewBlueprint.getEventTracking()));
        return Unit.INSTANCE;
    }
}
