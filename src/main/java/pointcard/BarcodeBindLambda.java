package pointcard;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.newrelic.agent.android.NewRelic;

import java.util.Map;

import K9.h_2;

import K9.p_2;

import L9.A_2;

import W9.k_2;

import X9.m_2;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.domain.value.CodeType;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;

import q7.W_2;

public final class BarcodeBindLambda extends m_2 implements k_2 {
    public final ImageView $imageView;

    public BarcodeBindLambda(ImageView imageView) {
        super(1);
        this.$imageView = imageView;
    }

    /**
     * A missing barcode, type or format clears the image; an encoding failure is reported and also
     * clears it.
     */
    @Override
    public final Object invoke(Object obj) {
        // stays null when no barcode image could be set up
        Object result = null;
        PointCardLayout.Barcode barcode = (PointCardLayout.Barcode) obj;
        p_2 unit = p_2.a;
        ImageView imageView = this.$imageView;
        if (barcode != null) {
            CodeType type = barcode.getType();
            if (type != null) {
                l8.a_2 format = type.getFormat();
                if (format != null) {
                    try {
                        String pinCode = barcode.getPinCode();
                        // The bitmap is sized from the measured view, so a view that has not been
                        // measured yet yields 0 by 0.
                        int measuredWidth = imageView.getMeasuredWidth();
                        int measuredHeight = imageView.getMeasuredHeight();
                        Bitmap bitmap = W_2.e(pinCode, format, measuredWidth, measuredHeight);
                        result = bitmap;
                        imageView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        String str = YLPointCardContentFragment.TAG;
                        // The report carries the pin code and format so the failed input can be
                        // traced.
                        Map mapC = A_2.C(new h_2("errorNo", "202311-254"), new h_2("data", A_2.C(new h_2("pinCode", barcode.getPinCode()), new h_2("format", format))));
                        NewRelic.recordHandledException(e, mapC);
                        imageView.setImageDrawable(null);
                        // Setting a non-null result here stops the null check below from clearing
                        // the image a second time.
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
