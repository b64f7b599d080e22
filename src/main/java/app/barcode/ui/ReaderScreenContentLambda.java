/*
 * Restart lambda for the stateless barcode reader screen. Invoking it with a Composer calls
 * BarcodeReaderScreenStateless again with every value and callback captured at creation. A rerun
 * therefore reuses the scanner type, light and flash flags, view model state, light button info
 * and callbacks from that moment rather than reading them afresh. The integer argument is unboxed
 * and discarded, and the stored changed mask, with its lowest bit set, is passed on instead.
 */
package app.barcode.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

import runtime.Composer;
import runtime.ComposerUtils;

public final class ReaderScreenContentLambda extends Lambda implements Function2 {

    public final int scannerType;

    public final boolean onLight;

    public final Function0 onClose;

    public final Function1 onDetect;

    public final YLBarcodeReaderViewModel.State state;

    public final boolean hasFlashUnit;

    public final LightButtonInfo lightButtonInfo;

    public final Function1 getBarcodeScannerOptions;

    public final Function2 getDetectRequiredBarcode;

    public final Function1 setOnLight;

    public final int changed;

    public ReaderScreenContentLambda(int scannerType, boolean onLight, Function0 onClose, Function1 onDetect, YLBarcodeReaderViewModel.State state, boolean hasFlashUnit, LightButtonInfo lightButtonInfo, Function1 getBarcodeScannerOptions, Function2 getDetectRequiredBarcode, Function1 setOnLight, int changed) {
        super(2);
        this.scannerType = scannerType;
        this.onLight = onLight;
        this.onClose = onClose;
        this.onDetect = onDetect;
        this.state = state;
        this.hasFlashUnit = hasFlashUnit;
        this.lightButtonInfo = lightButtonInfo;
        this.getBarcodeScannerOptions = getBarcodeScannerOptions;
        this.getDetectRequiredBarcode = getDetectRequiredBarcode;
        this.setOnLight = setOnLight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is ORed into the mask before ComposerUtils adjusts it; for example, a
        // stored mask of 6 becomes 7.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        Function2 getDetectRequiredBarcode = this.getDetectRequiredBarcode;
        Function1 setOnLight = this.setOnLight;
        BarcodeReaderScreenKt.BarcodeReaderScreenStateless(this.scannerType, this.onLight, this.onClose, this.onDetect, this.state, this.hasFlashUnit, this.lightButtonInfo, this.getBarcodeScannerOptions, getDetectRequiredBarcode, setOnLight, composer, flags);
        return Unit.INSTANCE;
    }
}
