/*
 * Wraps a call to AccessoryKt.Accessory as a two-argument function taking a composer and an int,
 * so the modifier, accessory and flags captured at construction can be replayed with a later
 * composer.
 */
package app.atom.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import runtime.ComposerUtils;
import ui.Modifier2;
import kotlin.Unit;

import li.yapp.sdk.features.atom.domain.entity.element.Accessory;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AccessoryKt;

public final class AccessoryLambda extends Lambda implements Function2 {
    public final Modifier2 modifier;
    public final Accessory accessory;
    public final int changed;

    public AccessoryLambda(Modifier2 modifier2, Accessory accessory, int i) {
        super(2);
        this.modifier = modifier2;
        this.accessory = accessory;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags get their lowest bit set before going through updateChangedFlags; the
        // int passed to invoke is unboxed but does not affect the call.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        AccessoryKt.Accessory(this.modifier, this.accessory, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
