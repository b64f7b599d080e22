/*
 * Draws a sized placeholder through one of three sample composables chosen by variant, passing the
 * stored width and height unchanged: 0 gives the horizontal item layout's sample text, 1 the
 * vertical one, and any other value the book thumbnail loading indicator.
 */
package app.ui.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class SampleContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final float width;
    public final float height;
    public final int changed;

    /**
     * The order is (changed, width, height, variant); width and height are both float, so swapping
     * them still compiles but passes the dimensions transposed.
     */
    public SampleContentLambda(int changed, float width, float height, int variant) {
        super(2);
        this.variant = variant;
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        invoke((l0.m_2) composer, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * changed | 1 sets bit 0 of the stored value, so a stored 0 is passed as p(1) and 3 stays
     * p(3).
     */
    public final void invoke(l0.m_2 $composer, int changedArg) {
        switch (variant) {
            case 0:
                HorizontalItemContentLayoutKt._access$SampleText_i1RSzL4(width, height, $composer, l0.r_2.p(changed | 1));
                break;
            case 1:
                VerticalItemContentLayoutKt._access$SampleText_i1RSzL4(width, height, $composer, l0.r_2.p(changed | 1));
                break;
            default:
                BookThumbnailKt._access$ThumbnailLoadingIndicator_i1RSzL4(width, height, $composer, l0.r_2.p(changed | 1));
                break;
        }
    }
}
