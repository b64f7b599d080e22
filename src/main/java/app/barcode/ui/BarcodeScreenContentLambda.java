/*
 * Restart lambda for two small screen buttons that take the same arguments. A variant of 0
 * recomposes BarcodeHistoryButton and any other value recomposes CloseButton, each with the
 * captured modifier, click handler and changed mask.
 */
package app.barcode.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import modifiers.Modifier2;

import runtime.Composer;
import runtime.ComposerUtils;

public final class BarcodeScreenContentLambda extends Lambda implements Function2 {

    /**
     * Selects which button to draw. Only 0 is tested, so 1 and every other value mean CloseButton.
     */
    public final int variant;

    public final Modifier2 modifier;

    public final Function0 onClick;

    public final int changed;

    public BarcodeScreenContentLambda(Modifier2 modifier, Function0 onClick, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Modifier2 modifier = this.modifier;
        Function0 onClick = this.onClick;
        int variant = this.variant;
        // Both switch arms repeat the same variant test, so the button drawn depends only on
        // whether variant is 0. For example, variant 0 enters case 0 and draws the history button,
        // while variant 5 enters default and draws the close button.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                if (variant == 0) {
                    BarcodeReaderScreenKt.BarcodeHistoryButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1));
                    return unit;
                }
                BarcodeReaderScreenKt.CloseButton(modifier, onClick, composer, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                if (variant == 0) {
                    BarcodeReaderScreenKt.BarcodeHistoryButton(modifier, onClick, composer2, ComposerUtils.updateChangedFlags(changed | 1));
                    return unit;
                }
                BarcodeReaderScreenKt.CloseButton(modifier, onClick, composer2, ComposerUtils.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
