/*
 * Binds a point-card barcode to an ImageView: when the barcode, its code type and that type's
 * format are all present, the pin code is encoded into a bitmap sized to the view; otherwise, or
 * when encoding throws, the view's image is cleared. Encoding failures are reported to New Relic
 * instead of being thrown, and the lambda always returns Unit.
 */
package pointcard;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.newrelic.agent.android.NewRelic;

import java.util.Map;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.domain.value.CodeType;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public final class BarcodeBindLambda extends Lambda implements Function1 {
    public final ImageView $imageView;

    public BarcodeBindLambda(ImageView imageView) {
        super(1);
        this.$imageView = imageView;
    }

    @Override
    public final Object invoke(Object obj) {
        // stays null when no barcode image could be set up
        Object result = null;
        PointCardLayout.Barcode barcode = (PointCardLayout.Barcode) obj;
        Unit unit = Unit.INSTANCE;
        ImageView imageView = this.$imageView;
        if (barcode != null) {
            CodeType type = barcode.getType();
            if (type != null) {
                BarcodeFormat format = type.getFormat();
                if (format != null) {
                    try {
                        String pinCode = barcode.getPinCode();
                        // The measured size is used, so the bitmap matches the view's last measure
                        // pass; before the view has been measured both values are 0.
                        int measuredWidth = imageView.getMeasuredWidth();
                        int measuredHeight = imageView.getMeasuredHeight();
                        Bitmap bitmap = new BarcodeEncoder().encodeBitmap(pinCode, format, measuredWidth, measuredHeight);
                        result = bitmap;
                        imageView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        // Reports the failure as a handled exception, tagged with an error number
                        // plus the pin code and format that failed, so the screen keeps running.
                        Map mapC = MapsKt.mapOf(new Pair("errorNo", "202311-254"), new Pair("data", MapsKt.mapOf(new Pair("pinCode", barcode.getPinCode()), new Pair("format", format))));
                        NewRelic.recordHandledException(e, mapC);
                        imageView.setImageDrawable(null);
                        // Setting result here keeps the check below from clearing the image a
                        // second time.
                        result = unit;
                    }
                }
            }
        }
        if (result == null) {
            imageView.setImageDrawable(null);
        }
        return unit;
    }
}
