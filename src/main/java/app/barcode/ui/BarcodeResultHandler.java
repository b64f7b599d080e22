/*
 * Handles a detected barcode string by first turning the torch off through the camera control
 * stored in the state holder, then forwarding the same string to onDetect. If no camera control
 * has been stored yet, the torch step is skipped but detection is still forwarded. A null string
 * fails the parameter check before either step.
 */
package app.barcode.ui;

import camera.CameraControlHandle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import runtime.BooleanStateHolder;

public final class BarcodeResultHandler extends Lambda implements Function1 {

    public final Function1 onDetect;

    public final BooleanStateHolder cameraControlState;

    public BarcodeResultHandler(Function1 onDetect, BooleanStateHolder cameraControlState) {
        super(1);
        this.onDetect = onDetect;
        this.cameraControlState = cameraControlState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        CameraControlHandle cameraControlHandle = BarcodeReaderScreenKt.getCameraControl(this.cameraControlState);
        if (cameraControlHandle != null) {
            cameraControlHandle.setTorch(false);
        }
        this.onDetect.invoke(str);
        return Unit.INSTANCE;
    }
}
