/*
 * Binds the device camera for barcode reading after the camera provider future has completed. run
 * first builds an image analysis use case targeting the preview size. It attaches a CodeAnalyzer
 * that scans frames inside the detect area on its own single-thread executor. It then removes use
 * cases from every camera already registered and binds the default camera to the lifecycle owner
 * with the stored preview use case and the new analysis use case. Finally it stores the camera
 * control, follows the torch state through setOnLight, and records whether the camera reports a
 * flash unit.
 */
package app.barcode.ui;

import adapter.UseCaseAdapter;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import camera.AnalysisConfigBuilder;
import camera.AnalyzerHolder;
import camera.AnalyzerWrapper;
import camera.CameraSelectors;
import camera.ImageAnalysisUseCase;

import com.bumptech.glide.Preconditions;

import compat.CameraRequestBuilder;

import concurrent.ListenableResult;

import config.AnalysisConfig;
import config.ConfigOption;
import config.OptionsBundle;
import config.OutputOptions;

import device.CameraControlImpl;
import device.CameraImpl;
import device.CameraInfoImpl;
import device.RedirectableLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import futures.ChainedFuture;

import handlers.IndexedCallback;

import app.encoding.Logger2;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import li.yapp.sdk.features.barcode.presentation.view.CodeAnalyzer;
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

import app.auth.FunctionObserverAdapter;

import options.ScannerOptions;

import provider.BoundCamera;
import provider.CameraBindings;
import provider.CameraKey;

import quirks.DeviceQuirks;
import quirks.FlashAvailabilityQuirk;

import repository.CameraRegistry;

import runtime.AnalyzerCallback;
import runtime.BooleanStateHolder;

import scanning.BarcodeScannerClient;
import scanning.ScannerFactory;

import app.logging.LifecycleUtil;

import vision.ComponentRegistry;

public final class CameraSetupRunnable implements Runnable {

    public final Function1 getBarcodeScannerOptions;

    public final int scannerType;

    public final Size previewSize;

    /**
     * Completes with the CameraBindings instance, which run reads with get().
     */
    public final ListenableResult cameraProviderFuture;

    public final LifecycleOwner lifecycleOwner;

    /**
     * Pixel rectangle handed to CodeAnalyzer as the area in which codes are detected.
     */
    public final Rect detectArea;

    public final Function2 getDetectRequiredBarcode;

    public final Function1 onFinishScreen;

    public final BooleanStateHolder previewUseCaseState;

    public final BooleanStateHolder cameraControlState;

    public final Function1 setOnLight;

    public final BooleanStateHolder hasFlashUnitState;

    public CameraSetupRunnable(Function1 getBarcodeScannerOptions, int scannerType, Size previewSize, ChainedFuture cameraProviderFuture, LifecycleOwner lifecycleOwner, Rect detectArea, Function2 getDetectRequiredBarcode, Function1 onFinishScreen, BooleanStateHolder previewUseCaseState, BooleanStateHolder cameraControlState, Function1 setOnLight, BooleanStateHolder hasFlashUnitState) {
        this.getBarcodeScannerOptions = getBarcodeScannerOptions;
        this.scannerType = scannerType;
        this.previewSize = previewSize;
        this.cameraProviderFuture = cameraProviderFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.detectArea = detectArea;
        this.getDetectRequiredBarcode = getDetectRequiredBarcode;
        this.onFinishScreen = onFinishScreen;
        this.previewUseCaseState = previewUseCaseState;
        this.cameraControlState = cameraControlState;
        this.setOnLight = setOnLight;
        this.hasFlashUnitState = hasFlashUnitState;
    }

    @Override
    public final void run() {
        // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so the
        // executor running this listener sees the original exception.
        try {
            Function1 getBarcodeScannerOptions = this.getBarcodeScannerOptions;
            int scannerType = this.scannerType;
            Size previewSize = this.previewSize;
            Future cameraProviderFuture = this.cameraProviderFuture;
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            Rect detectArea = this.detectArea;
            Function2 getDetectRequiredBarcode = this.getDetectRequiredBarcode;
            Function1 onFinishScreen = this.onFinishScreen;
            BooleanStateHolder previewUseCaseState = this.previewUseCaseState;
            BooleanStateHolder cameraControlState = this.cameraControlState;
            Function1 setOnLight = this.setOnLight;
            BooleanStateHolder hasFlashUnitState = this.hasFlashUnitState;
            // Each captured reference is checked for null first; a null one throws before any
            // camera work starts.
            Intrinsics.checkNotNullParameter(getBarcodeScannerOptions, "$getBarcodeScannerOptions");
            Intrinsics.checkNotNullParameter(previewSize, "$previewSize");
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
            Intrinsics.checkNotNullParameter(detectArea, "$detectArea");
            Intrinsics.checkNotNullParameter(getDetectRequiredBarcode, "$getDetectRequiredBarcode");
            Intrinsics.checkNotNullParameter(onFinishScreen, "$onFinishScreen");
            Intrinsics.checkNotNullParameter(previewUseCaseState, "$previewUseCase$delegate");
            Intrinsics.checkNotNullParameter(cameraControlState, "$cameraControl$delegate");
            Intrinsics.checkNotNullParameter(setOnLight, "$setOnLight");
            Intrinsics.checkNotNullParameter(hasFlashUnitState, "$hasFlashUnit$delegate");
            // The scanner type is boxed and passed to getBarcodeScannerOptions. The result is only
            // checked for null further down, after the analysis use case is built.
            ScannerOptions scannerOptions = (ScannerOptions) getBarcodeScannerOptions.invoke(Integer.valueOf(scannerType));

            // Configure the analysis use case with the preview size as its target resolution
            AnalysisConfigBuilder builder = new AnalysisConfigBuilder(1);
            builder.options.insertOption(OutputOptions.TARGET_RESOLUTION, previewSize);
            builder.options.insertOption(AnalysisConfig.BACKPRESSURE_STRATEGY, 0);
            OptionsBundle options = builder.options;
            ConfigOption aspectRatioOption = OutputOptions.TARGET_ASPECT_RATIO;
            Object resolution = null;
            Object aspectRatio = null;
            // retrieveOption throws IllegalArgumentException when the option is absent, and the
            // empty catch blocks turn that into null.
            try {
                aspectRatio = options.retrieveOption(aspectRatioOption);
            } catch (IllegalArgumentException e) {
            }
            // Target aspect ratio and target resolution cannot both be set. Since the resolution
            // was inserted just above, this throws whenever the builder also carries an aspect
            // ratio.
            if (aspectRatio != null) {
                OptionsBundle currentOptions = builder.options;
                ConfigOption resolutionOption = OutputOptions.TARGET_RESOLUTION;
                try {
                    resolution = currentOptions.retrieveOption(resolutionOption);
                } catch (IllegalArgumentException e) {
                }
                if (resolution != null) {
                    throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                }
            }
            Object defaultConfig = ImageAnalysisUseCase.DEFAULT_CONFIG;
            OptionsBundle bundle = OptionsBundle.from(builder.options);
            AnalysisConfig analysisConfig = new AnalysisConfig(bundle);
            ImageAnalysisUseCase imageAnalysis = new ImageAnalysisUseCase(analysisConfig);
            // A new single-thread executor is created on every run, so frames reach the analyzer
            // one at a time on a thread of their own.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            // A null options value throws here with the given message, before any scanner client
            // is created.
            Preconditions.checkNotNull(scannerOptions, "You must provide a valid BarcodeScannerOptions.");
            BarcodeScannerClient barcodeScanner = ((ScannerFactory) ComponentRegistry.getInstance().get(ScannerFactory.class)).create(scannerOptions);
            // Besides the detection rule and scanner type, the callback receives imageAnalysis
            // itself and onFinishScreen.
            AnalyzerCallback analyzerCallback = new AnalyzerCallback(getDetectRequiredBarcode, scannerType, imageAnalysis, onFinishScreen);
            CodeAnalyzer analyzer = new CodeAnalyzer(barcodeScanner, null, previewSize, detectArea, analyzerCallback, 2, null);

            // Attach the analyzer and activate the use case on first subscription
            synchronized (imageAnalysis.analysisLock) {
                AnalyzerHolder analyzerHolder = imageAnalysis.analyzerHolder;
                AnalyzerWrapper analyzerWrapper = new AnalyzerWrapper(analyzer);
                // The wrapped analyzer and its executor are replaced together under the holder's
                // lock, so the two are never seen out of step.
                synchronized (analyzerHolder.analyzerLock) {
                    analyzerHolder.wrappedAnalyzer = analyzerWrapper;
                    analyzerHolder.executor = executorService;
                }
                // The state change and notification happen only for the first subscription. If an
                // analyzer was already subscribed, the new one simply replaces it.
                if (imageAnalysis.subscribedAnalyzer == null) {
                    imageAnalysis.state = 1;
                    imageAnalysis.notifyState();
                }
                imageAnalysis.subscribedAnalyzer = analyzer;
            }
            // This runnable runs as a listener of the future, so the future is already done and
            // get() does not wait. A failed initialization surfaces here as an exception and is
            // rethrown.
            CameraBindings cameraProvider = (CameraBindings) cameraProviderFuture.get();
            // Checks the current thread before the binding work that follows.
            LifecycleUtil.checkMainThread();

            // Unbind all use cases from every camera bound so far
            CameraRegistry registry = cameraProvider.registry;
            // The registry lock is held for the whole loop. For each camera, its use cases are
            // removed under that camera's own lock, then its owner is read under that lock and
            // marked inactive.
            synchronized (registry.lock) {
                for (CameraKey key : (Set<CameraKey>) ((Map) registry.cameras).keySet()) {
                    BoundCamera cameraEntry = (BoundCamera) ((Map) registry.cameras).get(key);
                    synchronized (cameraEntry.lock) {
                        UseCaseAdapter useCaseAdapter = cameraEntry.useCaseAdapter;
                        useCaseAdapter.removeUseCases((ArrayList) useCaseAdapter.getUseCases());
                    }
                    LifecycleOwner owner;
                    synchronized (cameraEntry.lock) {
                        owner = cameraEntry.owner;
                    }
                    registry.setInactive(owner);
                }
            }
            // Binds to CameraSelectors.DEFAULT. The preview use case is read from its holder at
            // this moment, so it is the one stored when setup runs, not when the effect started.
            BoundCamera boundCamera = cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelectors.DEFAULT, BarcodeReaderScreenKt.getPreviewUseCase(previewUseCaseState), imageAnalysis);
            // FlashToggleAction and BarcodeResultHandler read this control from
            // cameraControlState. Until this line runs they find none and skip their torch calls.
            BarcodeReaderScreenKt.setCameraControl(cameraControlState, ((CameraImpl) boundCamera.useCaseAdapter.cameraInternal).cameraControl);

            // Follow the torch state so the light setting stays in sync
            CameraInfoImpl cameraInfo = ((CameraImpl) boundCamera.useCaseAdapter.cameraInternal).cameraInfo;
            Object lock;
            lock = cameraInfo.lock;
            LiveData torchState;
            // Without a camera control, the torch state is a RedirectableLiveData starting at 0,
            // created on first need and reused afterwards. With a control, an existing torchState
            // is used if present, otherwise the control's own torch state.
            synchronized (lock) {
                CameraControlImpl cameraControl = cameraInfo.cameraControl;
                if (cameraControl == null) {
                    if (cameraInfo.torchState == null) {
                        Integer initialState = 0;
                        cameraInfo.torchState = new RedirectableLiveData(initialState);
                    }
                    torchState = cameraInfo.torchState;
                } else {
                    torchState = cameraInfo.torchState;
                    if (torchState == null) {
                        torchState = cameraControl.torchControl.state;
                    }
                }
            }
            IndexedCallback lightCallback = new IndexedCallback(12, setOnLight);
            // LiveData delivers updates only while lifecycleOwner is active, and each update is
            // passed through the callback to setOnLight.
            torchState.observe(lifecycleOwner, new FunctionObserverAdapter(2, lightCallback));
            CameraRequestBuilder characteristics = ((CameraImpl) boundCamera.useCaseAdapter.cameraInternal).cameraInfo.characteristics;
            boolean hasFlashUnit;
            // When the flash-availability quirk is registered, a BufferUnderflowException while
            // reading the characteristic is caught and treated as no flash. Without the quirk, the
            // same read is not guarded.
            if (DeviceQuirks.registry.get(FlashAvailabilityQuirk.class) != null) {
                Logger2.isLoggable(3, "FlashAvailability");
                try {
                    Boolean bool = (Boolean) characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (bool == null) {
                        Logger2.isLoggable(5, "FlashAvailability");
                    }
                    // A missing characteristic counts as no flash, so hasFlashUnit is true only
                    // when the camera reports true.
                    if (bool != null) {
                        hasFlashUnit = bool;
                    } else {
                        hasFlashUnit = false;
                    }
                } catch (BufferUnderflowException e) {
                    hasFlashUnit = false;
                }
            } else {
                Boolean bool2 = (Boolean) characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (bool2 == null) {
                    Logger2.isLoggable(5, "FlashAvailability");
                }
                if (bool2 != null) {
                    hasFlashUnit = bool2;
                } else {
                    hasFlashUnit = false;
                }
            }
            // Written last, so the flash flag is set only after binding and torch observation have
            // succeeded.
            BarcodeReaderScreenKt.setHasFlashUnit(hasFlashUnitState, hasFlashUnit);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to the erased type T does not wrap the throwable, so it is thrown as is. The
     * RuntimeException return type lets the caller write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
