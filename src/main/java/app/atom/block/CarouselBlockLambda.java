/*
 * Re-invokes the inner carousel composable with the blueprint, content, inner content and change
 * flags it captured, so the composition runtime can run that one call again on its own as a
 * two-argument function of composer and int.
 */
package app.atom.block;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselBlockLambda extends Lambda implements Function2 {
    public final CarouselBlockViewBlueprint.Content content;
    public final Function4 innerContent;
    public final CarouselBlockViewBlueprint blueprint;
    public final int changed;
    public CarouselBlockLambda(CarouselBlockViewBlueprint blueprint, CarouselBlockViewBlueprint.Content content, Function4 innerContent, int changed) {
        super(2);
        this.blueprint = blueprint;
        this.content = content;
        this.innerContent = innerContent;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer1, Object i) {
        Composer composer = (Composer)composer1;
        ((Number)i).intValue();

        // The int received from the caller is read and then dropped; the inner call gets the
        // captured flags with the lowest bit set, passed through updateChangedFlags.
        CarouselKt._access$InnerCarousel(blueprint, this.content, innerContent, composer, ComposerUtils.updateChangedFlags(changed|1));

        return Unit.INSTANCE;
    }
}
