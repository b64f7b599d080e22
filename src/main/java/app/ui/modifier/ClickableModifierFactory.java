/*
 * A composable modifier factory. Given a modifier, a composer and change flags, it remembers one
 * interaction source across recompositions and builds a modifier from it, the current indication,
 * the read-only flag, the role and the behavior callback. It then adds semantics whose selected
 * value equals isEnabled. The two replaceable groups it opens are each closed before it returns.
 */
package app.ui.modifier;

import actions.Indication;
import actions.IndicationLocals;

import semantics.Role;
import semantics.SemanticsModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import collect.InteractionSource;
import collect.InteractionSourceImpl;

import kotlin.jvm.internal.Lambda;

import platform.ModifierUtil;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

import ui.Modifier2;
import ui.ModifierCompanion;

public final class ClickableModifierFactory extends Lambda implements Function3 {
    public final Function0 behavior;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final Role shape;

    public ClickableModifierFactory(boolean isEnabled, boolean isReadOnly, Role shape, Function0 behavior) {
        super(3);
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.shape = shape;
        this.behavior = behavior;
    }

    @Override
    public final Object invoke(Object modifier, Object composerObject, Object changed) {
        ((Number) changed).intValue();
        ComposerImpl composer = (ComposerImpl) (Composer) composerObject;

        // Every startReplaceableGroup here is matched by an end(false). Removing either call would
        // unbalance the composer's group stack.
        composer.startReplaceableGroup(-2124609672);

        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;

        composer.startReplaceableGroup(-492369756);

        Object remembered = composer.rememberedValue();

        // rememberedValue returns EMPTY on first composition, so the interaction source is created
        // once and reused on later recompositions.
        if (remembered == ComposerEmpty.EMPTY) {
            InteractionSourceImpl interactionSource = new InteractionSourceImpl();

            composer.updateRememberedValue(interactionSource);

            remembered = interactionSource;
        }

        composer.end(false);

        Modifier2 this_$iv = androidx.compose.foundation.a_2.h(
                modifierCompanion, (InteractionSource) remembered, (Indication) composer.consume(IndicationLocals.LOCAL_INDICATION), this.isReadOnly, this.shape, this.behavior, 8);

        boolean isEnabled = this.isEnabled;

        // Index 0 makes the semantics lambda set the selected property to isEnabled.
        Modifier2 modifier$iv$iv = ModifierUtil.wrap(modifierCompanion,
                SemanticsModifier.semantics(this_$iv, false, new QueryParamEncoder(isEnabled, 0)));

        composer.end(false);

        return modifier$iv$iv;
    }
}
