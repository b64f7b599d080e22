/*
 * Toggles the torch relative to the state it was created with: invoking it sets the stored camera
 * control's torch to the opposite of torchOn. If no camera control has been stored yet, the call
 * does nothing, so a tap before the camera is bound has no effect.
 */
package app.barcode.ui;

import camera.CameraControlHandle;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import runtime.BooleanStateHolder;

public final class FlashToggleAction extends Lambda implements Function0 {

    /**
     * Snapshot taken when the action is built. It is not re-read on invoke, so repeated taps on
     * the same instance all request the same value.
     */
    public final boolean torchOn;

    public final BooleanStateHolder cameraControlState;

    public FlashToggleAction(BooleanStateHolder cameraControlState, boolean torchOn) {
        super(0);
        this.torchOn = torchOn;
        this.cameraControlState = cameraControlState;
    }

    @Override
    public final Object invoke() {
        CameraControlHandle cameraControlHandle = BarcodeReaderScreenKt.getCameraControl(this.cameraControlState);
        if (cameraControlHandle != null) {
            cameraControlHandle.setTorch(!this.torchOn);
        }
        return Unit.INSTANCE;
    }
}
