/*
 * Provides one shared single-argument callback that logs a Throwable at error level under
 * YLCouponViewModel.TAG, with its message and stack trace.
 */
package app.coupon;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

public final class CouponErrorHandler extends Lambda implements Function1 {
    public static final CouponErrorHandler handler = new CouponErrorHandler(1);

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        String tag = YLCouponViewModel.TAG;
        // A null argument is skipped without logging, and the callback returns Unit either way.
        if (th != null) {
            Log.e(tag, th.getMessage(), th);
        }
        return Unit.INSTANCE;
    }

    public CouponErrorHandler(int arity) {
        super(arity);
    }
}
