/*
 * Runs as the body of a DisposableEffect on the barcode reader screen. The effect does camera work
 * only when the view model state is BarcodeReaderReady and a preview use case has been stored. In
 * that case it converts the capture frame's offsets and size to a pixel rectangle and starts or
 * reuses the shared camera-provider initialization. It then schedules a CameraSetupRunnable to
 * bind the camera once that initialization completes. The captured state holders are passed
 * through unchanged so the runnable can write the camera control and flash availability back into
 * them. On every path it returns an on-dispose object built from the camera control state.
 */
package app.barcode.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.Size;

import androidx.lifecycle.LifecycleOwner;

import callbacks.FutureAdapter;

import camera.CameraRuntime;

import content.ContextExecutors;
import content.ContextHelper;

import device.ContextFunction;
import device.ProviderInitTask;

import dispatch.ExecutorUtils;

import executors.DirectExecutor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import futures.ChainedFuture;
import futures.FunctionAdapter;
import futures.FutureUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenBarcodeReaderScreenStatelessInvokeInlinedOnDisposeClosure2x1;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;
import li.yapp.sdk.features.barcode.presentation.view.composable.CaptureFrameLayout;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

import pending.AdapterFuture;

import provider.CameraBindings;

import runtime.BooleanStateHolder;
import runtime.DisposableEffectScope;

import unit.Density;

/**
 * Captures everything the camera setup needs at composition time. The fields are final, so a
 * different set of inputs needs a new instance.
 */
public final class BarcodeEffectLambda extends Lambda implements Function1 {

    public final YLBarcodeReaderViewModel.State state;

    public final Density density;

    public final Context context;

    public final BooleanStateHolder previewUseCaseState;

    public final CaptureFrameLayout captureFrameLayout;

    public final Function1 getBarcodeScannerOptions;

    public final int scannerType;

    public final Size previewSize;

    public final LifecycleOwner lifecycleOwner;

    public final Function2 getDetectRequiredBarcode;

    public final Function1 onFinishScreen;

    public final BooleanStateHolder cameraControlState;

    public final Function1 setOnLight;

    public final BooleanStateHolder hasFlashUnitState;

    public BarcodeEffectLambda(YLBarcodeReaderViewModel.State state, Density density, Context context, BooleanStateHolder previewUseCaseState, CaptureFrameLayout captureFrameLayout, Function1 getBarcodeScannerOptions, int scannerType, Size previewSize, LifecycleOwner lifecycleOwner, Function2 getDetectRequiredBarcode, Function1 onFinishScreen, BooleanStateHolder cameraControlState, Function1 setOnLight, BooleanStateHolder hasFlashUnitState) {
        super(1);
        this.state = state;
        this.density = density;
        this.context = context;
        this.previewUseCaseState = previewUseCaseState;
        this.captureFrameLayout = captureFrameLayout;
        this.getBarcodeScannerOptions = getBarcodeScannerOptions;
        this.scannerType = scannerType;
        this.previewSize = previewSize;
        this.lifecycleOwner = lifecycleOwner;
        this.getDetectRequiredBarcode = getDetectRequiredBarcode;
        this.onFinishScreen = onFinishScreen;
        this.cameraControlState = cameraControlState;
        this.setOnLight = setOnLight;
        this.hasFlashUnitState = hasFlashUnitState;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // Setup is skipped unless both conditions hold. Each invocation that passes this check
        // schedules a full setup again, including unbinding and rebinding.
        if (this.state == YLBarcodeReaderViewModel.State.BarcodeReaderReady && BarcodeReaderScreenKt.getPreviewUseCase(this.previewUseCaseState) != null) {
            Density density = this.density;
            CaptureFrameLayout captureFrameLayout = this.captureFrameLayout;
            // The rectangle runs from the frame's start/top offset to that offset plus the content
            // width/height. Each value is converted to pixels by the density and truncated by the
            // int casts. For example, at density 2 with a start offset of 16 and a content width
            // of 300, left is 32 and right is (int)(600 + 32) = 632.
            int left = (int) density.toPx(captureFrameLayout.getStartOffset_D9Ej5fM());
            int top = (int) density.toPx(captureFrameLayout.getTopOffset_D9Ej5fM());
            float startOffset = density.toPx(captureFrameLayout.getStartOffset_D9Ej5fM());
            int right = (int) (density.toPx(captureFrameLayout.getContentWidth_u2uoSUM(density)) + startOffset);
            float topOffset = density.toPx(captureFrameLayout.getTopOffset_D9Ej5fM());
            int bottom = (int) (density.toPx(captureFrameLayout.getContentHeight_u2uoSUM(density)) + topOffset);
            Rect rect = new Rect(left, top, right, bottom);
            Context context = this.context;
            CameraBindings providerInstance = CameraBindings.instance;
            CameraBindings cameraBindings = CameraBindings.instance;

            // Start initializing the camera provider only once
            Object lock;
            lock = cameraBindings.lock;
            AdapterFuture initFuture;
            synchronized (lock) {
                // The shared future is read and written under the same lock, so concurrent callers
                // see one future. The first caller creates it from a CameraRuntime over its own
                // context. Later callers reuse it, even if they pass a different context.
                initFuture = cameraBindings.initFuture;
                if (initFuture == null) {
                    CameraRuntime cameraRuntime = new CameraRuntime(context);
                    initFuture = FutureAdapter.getFuture(new ProviderInitTask(5, cameraBindings, cameraRuntime));
                    cameraBindings.initFuture = initFuture;
                }
            }
            ContextFunction contextFunction = new ContextFunction(15, context);
            DirectExecutor directExecutor = ExecutorUtils.directExecutor();
            // Maps the init result through a function of the context. Because of the direct
            // executor, that mapping runs on whichever thread completes the init future.
            ChainedFuture providerFuture = FutureUtils.transform(initFuture, new FunctionAdapter(contextFunction), directExecutor);
            Function1 getBarcodeScannerOptions = this.getBarcodeScannerOptions;
            int scannerType = this.scannerType;
            Size previewSize = this.previewSize;
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            Function2 getDetectRequiredBarcode = this.getDetectRequiredBarcode;
            Function1 onFinishScreen = this.onFinishScreen;
            BooleanStateHolder previewUseCaseState = this.previewUseCaseState;
            BooleanStateHolder cameraControlState = this.cameraControlState;
            Function1 setOnLight = this.setOnLight;
            BooleanStateHolder hasFlashUnitState = this.hasFlashUnitState;
            // The runnable receives the mapped future rather than the raw init future, so it reads
            // the provider through the same transformation.
            CameraSetupRunnable cameraSetupRunnable = new CameraSetupRunnable(getBarcodeScannerOptions, scannerType, previewSize, providerFuture, lifecycleOwner, rect, getDetectRequiredBarcode, onFinishScreen, previewUseCaseState, cameraControlState, setOnLight, hasFlashUnitState);
            Context mainContext = this.context;
            Object contextLock = ContextHelper.lock;
            // The listener fires once the provider future completes, whether it succeeded or
            // failed, and runs on the executor returned for this context. CameraSetupRunnable
            // depends on that timing because it calls get() and then checks the thread.
            providerFuture.addListener(cameraSetupRunnable, ContextExecutors.getMainExecutor(mainContext));
        }
        // Reached on both paths, so the effect returns its disposal object even when no camera was
        // set up.
        BooleanStateHolder cameraControlState = this.cameraControlState;
        return new BarcodeReaderScreenBarcodeReaderScreenStatelessInvokeInlinedOnDisposeClosure2x1(cameraControlState);
    }
}
