/*
 * Maps a pager page number to the carousel item shown at that page, using the captured page offset
 * and the current item list.
 */
package app.atom.block;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselItemSelector extends Lambda implements Function1 {
    public final CarouselBlockViewBlueprint.Content content;
    public final int pageOffset;

    public CarouselItemSelector(CarouselBlockViewBlueprint.Content content, int pageOffset) {
        super(1);
        this.content = content;
        this.pageOffset = pageOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // The list size is read on every call and passed to pagePositionToItemPosition, which
        // picks the index. On an empty list, get throws for any index.
        return this.content.getItems().get(CarouselKt._access$pagePositionToItemPosition(intValue, this.pageOffset, this.content.getItems().size()));
    }

}
