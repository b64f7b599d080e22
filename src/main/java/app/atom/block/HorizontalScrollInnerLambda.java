/*
 * Replays the inner horizontal scroll call with the captured blueprint, content, innerContent and
 * flags. This gives the runtime a two-argument function of composer and int that recomposes that
 * call alone.
 */
package app.atom.block;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

public final class HorizontalScrollInnerLambda extends Lambda implements Function2 {
    public final int changed;
    public final Function4 innerContent;
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public HorizontalScrollInnerLambda(HorizontalScrollBlockViewBlueprint blueprint, HorizontalScrollBlockViewBlueprint.Content content, Function4 innerContent, int changed) {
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
        // The container content lambda passes zero here, but this one passes the captured flags
        // with the lowest bit set through updateChangedFlags. The int it receives is ignored.
        HorizontalScrollKt._access$InnerHorizontalScroll(blueprint, this.content, innerContent, composer, ComposerUtils.updateChangedFlags(changed|1));
        return Unit.INSTANCE;
    }
}
