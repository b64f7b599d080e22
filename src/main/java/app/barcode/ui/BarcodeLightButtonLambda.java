/*
 * Restart lambda for the light-button content. When invoked with a Composer, it calls
 * BarcodeReaderContent again with the toggle and close callbacks, light info and flag values
 * captured at creation. The integer argument is unboxed and discarded; only the stored changed
 * mask is used.
 */
package app.barcode.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import runtime.Composer;
import runtime.ComposerUtils;

public final class BarcodeLightButtonLambda extends Lambda implements Function2 {

    public final Function0 onToggleLight;

    public final LightButtonInfo lightButtonInfo;

    public final boolean isLightOn;

    public final boolean hasFlashUnit;

    public final Function0 onClose;

    public final int changed;

    public BarcodeLightButtonLambda(Function0 onToggleLight, LightButtonInfo lightButtonInfo, boolean isLightOn, boolean hasFlashUnit, Function0 onClose, int changed) {
        super(2);
        this.onToggleLight = onToggleLight;
        this.lightButtonInfo = lightButtonInfo;
        this.isLightOn = isLightOn;
        this.hasFlashUnit = hasFlashUnit;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured mask before ComposerUtils adjusts it. The result
        // does not depend on the caller's integer argument; for example, a stored mask of 4
        // becomes 5 before adjustment.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        Function0 onClose = this.onClose;
        BarcodeReaderScreenKt.BarcodeReaderContent(this.onToggleLight, this.lightButtonInfo, this.isLightOn, this.hasFlashUnit, onClose, composer, flags);
        return Unit.INSTANCE;
    }
}
