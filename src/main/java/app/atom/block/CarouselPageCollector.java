/*
 * Flow collector that handles each emitted page number. It converts the page to an item position
 * and writes it to pageState. When the auto-scroll state reads true, it also starts a
 * CarouselAutoScroll coroutine in the captured scope. The state objects come from the caller and
 * are read and written only through CarouselKt accessors.
 */
package app.atom.block;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselPageCollector implements FlowCollector {
    public final int pageOffset;
    public final CarouselBlockViewBlueprint.Content content;
    public final CoroutineScope scope;
    public final MutableState pageState;
    public final MutableState isAutoScrollState;
    public final CarouselBlockViewBlueprint blueprint;
    public final MutableState stopState;

    public CarouselPageCollector(int pageOffset, CarouselBlockViewBlueprint.Content content, CoroutineScope scope, MutableState pageState, MutableState isAutoScrollState, CarouselBlockViewBlueprint carouselBlockViewBlueprint, MutableState stopState) {
        this.pageOffset = pageOffset;
        this.content = content;
        this.scope = scope;
        this.pageState = pageState;
        this.isAutoScrollState = isAutoScrollState;
        this.blueprint = carouselBlockViewBlueprint;
        this.stopState = stopState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int page = ((Number) obj).intValue();
        // The item count is read at emit time, so each page maps against the content's current
        // list. The offset is the one captured at construction.
        CarouselKt._access$InnerCarousel$lambda$8(this.pageState, CarouselKt._access$pagePositionToItemPosition(page, this.pageOffset, this.content.getItems().size()));
        if (CarouselKt._access$InnerCarousel$lambda$10(this.isAutoScrollState)) {
            // Every emission that finds auto-scroll true launches a new coroutine, and earlier
            // ones are not cancelled here. emit returns without waiting for the launched job.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarouselAutoScroll(this.blueprint, this.isAutoScrollState, this.stopState, null));
        }
        return Unit.INSTANCE;
    }

}
