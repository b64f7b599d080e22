/*
 * Turns each countdown state for one coupon on the list screen into updates to that cell's
 * LiveData. An in-progress tick rewrites the expiration text and takes its colour from the cell's
 * design config: the long colour while whole days remain and the short colour in the last day.
 * Completion hands the cell to the view model's useCoupon. The start state and any other state
 * change nothing, and emit returns Unit without suspending.
 */
package app.coupon;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.CountdownState;
import li.yapp.sdk.features.coupon.domain.RemainingTime;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

public final class CouponCountdownCollector2 implements FlowCollector<CountdownState> {
    /**
     * The view model supplies the application Context for string resources and the useCoupon
     * action, and the cell is the one coupon this collector updates.
     */
    public final YLCouponViewModel model;
    public final YLCouponCell cell;

    public CouponCountdownCollector2(YLCouponViewModel yLCouponViewModel, YLCouponCell yLCouponCell) {
        this.model = yLCouponViewModel;
        this.cell = yLCouponCell;
    }

    @Override
    public final Object emit(CountdownState countdownState, Continuation continuation) {
        CountdownState countdownState2 = countdownState;
        if (!(countdownState2 instanceof CountdownState.OnStarted)) {
            YLCouponViewModel yLCouponViewModel = this.model;
            YLCouponCell yLCouponCell = this.cell;
            if (countdownState2 instanceof CountdownState.InProgress) {
                RemainingTime remainingTime = ((CountdownState.InProgress) countdownState2).getRemainingTime();
                int days = remainingTime.component1();
                int hours = remainingTime.component2();
                int minutes = remainingTime.component3();
                int seconds = remainingTime.component4();
                Context application = yLCouponViewModel.getApplication();
                // Any day left shows only the day count: 2 days 5 h fills coupon_remain_days with
                // 2. At 0 days, 5 h 3 min 9 s fills coupon_remain_hours with 5, 3 and 9.
                if (days > 0) {
                    yLCouponCell.getExpirationDate().setValue(application.getString(R.string.coupon_remain_days, new Integer(days)));
                    MutableLiveData expirationDateColor = yLCouponCell.getDesignConfig().getExpirationDateColor();
                    expirationDateColor.setValue(new Integer(yLCouponCell.getDesignConfig().getExpirationLongDateColor()));
                } else {
                    yLCouponCell.getExpirationDate().setValue(application.getString(R.string.coupon_remain_hours, new Integer(hours), new Integer(minutes), new Integer(seconds)));
                    MutableLiveData expirationDateColor = yLCouponCell.getDesignConfig().getExpirationDateColor();
                    expirationDateColor.setValue(new Integer(yLCouponCell.getDesignConfig().getExpirationShortDateColor()));
                }
            } else if (Intrinsics.areEqual(countdownState2, CountdownState.Completed.INSTANCE)) {
                // Each Completed emission calls useCoupon for this cell.
                yLCouponViewModel.useCoupon(yLCouponCell);
            }
        }
        return Unit.INSTANCE;
    }
}
