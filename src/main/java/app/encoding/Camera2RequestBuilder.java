/*
 * Builds Camera2 capture requests from capture settings. Each deferred surface in the settings is
 * looked up in the supplied surface map. A builder is then made either from a plain template or,
 * for template 5 with a stored total capture result, through ReprocessRequests. Generic config
 * options, JPEG orientation and quality, the targets and the tag are applied to that builder
 * before it is built. applyConfigOptions copies the options of a config provider onto any request
 * builder. findFrontBackCameraId chooses between camera ids "0" and "1" from a requested
 * lens-facing value and one camera's characteristics.
 */
package app.encoding;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import app.camera.core.CameraConfigProvider;
import app.camera.core.CaptureSettings;
import app.camera.core.ConfigBundles;
import app.camera.core.ConfigOption;
import app.camera.core.DeferredSurface;
import app.camera.core.MutableConfigBundle;
import app.color.CaptureResultHolder;
import app.color.ReprocessRequests;
import app.listener.ConditionalListener;
import app.util.CameraAccessFailure;
import app.util.CameraManagerWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class Camera2RequestBuilder {
    public static void applyConfigOptions(CaptureRequest.Builder captureRequestBuilder, CameraConfigProvider configProvider) {
        // Options are read from the bundle behind ConditionalListener.from(configProvider), passed
        // through ConfigBundles.from, rather than from configProvider itself. Each option's token
        // is used directly as the CaptureRequest key.
        CameraConfigProvider capturedOptions = ConfigBundles.from((MutableConfigBundle) ConditionalListener.from(configProvider).bundle);
        for (ConfigOption option : (Set<ConfigOption>) capturedOptions.getOptionKeys()) {
            CaptureRequest.Key key = (CaptureRequest.Key) option.token;
            try {
                // A value the builder rejects with IllegalArgumentException is logged and skipped,
                // so the remaining options are still applied.
                captureRequestBuilder.set(key, capturedOptions.retrieveOption(option));
            } catch (IllegalArgumentException unused) {
                Objects.toString(key);
                Logger2.logError("Camera2CaptureRequestBuilder");
            }
        }
    }

    public static CaptureRequest createCaptureRequest(CaptureSettings settings, CameraDevice cameraDevice, HashMap hashMap) {
        try {
            if (cameraDevice == null) {
                return null;
            }
            // Every deferred surface must already be in the configured-surface map. One missing
            // entry throws IllegalArgumentException instead of silently dropping that target.
            List surfaces = Collections.unmodifiableList(settings.surfaces);
            ArrayList arrayList = new ArrayList();
            for (DeferredSurface deferredSurface : (List<DeferredSurface>) surfaces) {
                Surface surface = (Surface) hashMap.get(deferredSurface);
                if (surface == null) {
                    throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
                }
                arrayList.add(surface);
            }
            // Settings with no surfaces leave nothing to target, so null is returned, just as for
            // a null device.
            if (arrayList.isEmpty()) {
                return null;
            }
            int template = settings.templateType;
            CaptureResultHolder resultHolder;
            CaptureResult captureResult;
            CaptureRequest.Builder createCaptureRequest;
            // Zero-shutter-lag requests are built from the earlier total capture result
            if (template == 5 && (resultHolder = settings.captureResult) != null && (captureResult = (CaptureResult) resultHolder.result) instanceof TotalCaptureResult) {
                Logger2.isLoggable(3, "Camera2CaptureRequestBuilder");
                createCaptureRequest = ReprocessRequests.create(cameraDevice, (TotalCaptureResult) captureResult);
            } else {
                // Reached for every other template, and also for template 5 when the settings hold
                // no TotalCaptureResult.
                Logger2.isLoggable(3, "Camera2CaptureRequestBuilder");
                createCaptureRequest = cameraDevice.createCaptureRequest(template);
            }
            CameraConfigProvider cameraConfigProvider = settings.options;
            applyConfigOptions(createCaptureRequest, cameraConfigProvider);
            // Orientation and quality are set after the generic options, so if the option set
            // carries these keys too, the explicit values here replace them.
            ConfigOption rotationOption = CaptureSettings.ROTATION;
            if (cameraConfigProvider.containsOption(rotationOption)) {
                createCaptureRequest.set(CaptureRequest.JPEG_ORIENTATION, (Integer) cameraConfigProvider.retrieveOption(rotationOption));
            }
            ConfigOption qualityOption = CaptureSettings.JPEG_QUALITY;
            if (cameraConfigProvider.containsOption(qualityOption)) {
                // JPEG_QUALITY takes a Byte, so the Integer is narrowed with byteValue; a quality
                // of 90 stays 90.
                createCaptureRequest.set(CaptureRequest.JPEG_QUALITY, ((Integer) cameraConfigProvider.retrieveOption(qualityOption)).byteValue());
            }
            for (Surface surface : (ArrayList<Surface>) arrayList) {
                createCaptureRequest.addTarget(surface);
            }
            // The settings' tag travels with the built request and can be read back with getTag.
            createCaptureRequest.setTag(settings.tag);
            return createCaptureRequest.build();
        } catch (Throwable thrown) {
            // Any failure, including the checked camera access exception that createCaptureRequest
            // can throw, leaves unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives an answer only when both "0" and "1" are listed and num is 0 or 1; in every other case
     * it returns null. For num 1 it reads camera "0"'s LENS_FACING and returns "1" when that value
     * is 1. For num 0 it reads camera "1"'s LENS_FACING and returns "0" when that value is 0.
     * Example: ids ["0","1"], num 1 and camera "0" facing 1 give "1". Failures from
     * getCharacteristics propagate as CameraAccessFailure.
     */
    public static String findFrontBackCameraId(CameraManagerWrapper cameraManager, Integer num, List list) throws CameraAccessFailure {
        if (num == null) {
            return null;
        }
        String str = null;
        if (list.contains("0") && list.contains("1")) {
            if (num.intValue() == 1) {
                if (((Integer) cameraManager.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    str = "1";
                }
                return str;
            }
            if (num == 0 && ((Integer) cameraManager.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                return "0";
            }
            return str;
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
