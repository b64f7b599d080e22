/*
 * Holds every argument of one line-indicator call for a carousel page and replays that call when
 * invoked with a composer, so the runtime can recompose that indicator alone.
 */
package app.atom.block;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import ui.Modifier;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselLineIndicatorLambda extends Lambda implements Function2 {
    public final long activeColor;
    public final boolean isActive;
    public final float lineWidth;
    public final float indicatorSpacing;
    public final float indicatorSize;
    public final long inactiveColor;
    public final Modifier modifier;
    public final int changed;
    public final int pageCount;
    public final int pageIndex;
    /**
     * The constructor takes its parameters in a different order from the field declarations, so
     * callers must follow this order, with the two colors as longs right after the modifier and
     * the changed flags last.
     */
    public CarouselLineIndicatorLambda(Modifier modifier, long activeColor, long inactiveColor, float indicatorSize, float indicatorSpacing, boolean isActive, float lineWidth, int pageIndex, int pageCount, int changed) {
        super(2);
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.indicatorSize = indicatorSize;
        this.indicatorSpacing = indicatorSpacing;
        this.isActive = isActive;
        this.lineWidth = lineWidth;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer1, Object i) {
        Composer composer = (Composer)composer1;
        ((Number)i).intValue();
        // Arguments are passed in the constructor's order. The int received is ignored, and the
        // captured flags with the lowest bit set go through updateChangedFlags instead.
        CarouselKt._access$LineIndicator_Qumvv_A(modifier, activeColor, inactiveColor, indicatorSize, indicatorSpacing, isActive, lineWidth, pageIndex, pageCount, composer, ComposerUtils.updateChangedFlags(changed|1));
        return Unit.INSTANCE;
    }
}
