/*
 * Stores a newly created preview use case into the screen's state holder, after rejecting null.
 * BarcodeEffectLambda checks this holder before any camera setup, and CameraSetupRunnable reads it
 * when binding, so no camera work starts until this has run.
 */
package app.barcode.ui;

import camera.CameraPreviewUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import runtime.BooleanStateHolder;

public final class ScreenStateUpdateLambda extends Lambda implements Function1 {

    public final BooleanStateHolder previewUseCaseState;

    public ScreenStateUpdateLambda(BooleanStateHolder previewUseCaseState) {
        super(1);
        this.previewUseCaseState = previewUseCaseState;
    }

    @Override
    public final Object invoke(Object obj) {
        CameraPreviewUseCase cameraPreviewUseCase = (CameraPreviewUseCase) obj;
        Intrinsics.checkNotNullParameter(cameraPreviewUseCase, "it");
        BarcodeReaderScreenKt.setPreviewUseCase(this.previewUseCaseState, cameraPreviewUseCase);
        return Unit.INSTANCE;
    }
}
