/*
 * Routes one-argument calls to the barcode reader view model. Variant 0 treats the argument as an
 * integer scanner type and returns the view model's scanner options for it. Any other variant
 * passes the argument as a Boolean to setOnLight and returns Unit.
 */
package app.barcode.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

public final class ViewModelCallbackFunction extends Lambda implements Function1 {

    public final int variant;

    public final YLBarcodeReaderViewModel viewModel;

    public ViewModelCallbackFunction(YLBarcodeReaderViewModel viewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        YLBarcodeReaderViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                // Unboxing throws if the argument is not a Number, so variant 0 must receive
                // integer values.
                return viewModel.createBarcodeScannerOptions(((Number) obj).intValue());
            default:
                viewModel.setOnLight((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
