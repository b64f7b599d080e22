/*
 * Callback that writes its argument into one captured state. Variant 0 unboxes a Number as a float
 * for BookReaderContainerKt's BookSlider accessor. Any other variant takes the high 32 bits of the
 * argument's `a` long as an int for BookThumbnailKt's accessor.
 */
package ebook.reader.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class SliderValueChangeHandler extends Lambda implements Function1 {
    public final int variant;
    public final l0.d0_2 $sliderState;

    public SliderValueChangeHandler(l0.d0_2 sliderState, int i) {
        super(1);
        this.variant = i;
        this.$sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        l0.d0_2 sliderState = this.$sliderState;
        switch (i) {
            case 0:
                BookReaderContainerKt._access$BookSlider$lambda$92(sliderState, ((Number) obj).floatValue());
                obj2 = unit;
                break;
            default:
                // Only the high half is kept: a = (300L << 32) | 500 stores 300, and the low 500
                // is dropped.
                BookThumbnailKt._access$BookThumbNail$lambda$16(sliderState, (int) (((k1.j_2) obj).a >> 32));
                obj2 = unit;
                break;
        }
        return obj2;
    }
}
