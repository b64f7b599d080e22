/*
 * Drives the countdown text and colour on the coupon detail screen from a stream of countdown
 * states. Each in-progress tick reads the current cell from the view model's couponData LiveData
 * and writes a formatted remaining time into its countdownRemain. Completion switches the cell's
 * countdown colour to its short-time colour. The start state and any other state are ignored, and
 * an emission that finds no cell in couponData changes nothing.
 */
package app.coupon;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.CountdownState;
import li.yapp.sdk.features.coupon.domain.RemainingTime;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public final class CouponDetailCountdownCollector implements FlowCollector<CountdownState> {
    public final YLCouponDetailViewModel model;

    public CouponDetailCountdownCollector(YLCouponDetailViewModel yLCouponDetailViewModel) {
        this.model = yLCouponDetailViewModel;
    }

    @Override
    public final Object emit(CountdownState countdownState, Continuation continuation) {
        CountdownState countdownState2 = countdownState;
        if (countdownState2 instanceof CountdownState.OnStarted) {
            return Unit.INSTANCE;
        }
        if (countdownState2 instanceof CountdownState.InProgress) {
            RemainingTime remainingTime = ((CountdownState.InProgress) countdownState2).getRemainingTime();
            int days = remainingTime.component1();
            int hours = remainingTime.component2();
            int minutes = remainingTime.component3();
            int seconds = remainingTime.component4();
            YLCouponDetailViewModel yLCouponDetailViewModel = this.model;
            // The cell is read again on every emission, so a cell that replaces it in couponData
            // receives the next tick.
            YLCouponDetailCell yLCouponDetailCell = (YLCouponDetailCell) yLCouponDetailViewModel.getCouponData().getValue();
            MutableLiveData countdownRemain = yLCouponDetailCell != null ? yLCouponDetailCell.getCountdownRemain() : null;
            if (countdownRemain != null) {
                // With days left, only the day count is shown: 3 days 4 h fills the days string
                // with 3. At 0 days, 4 h 2 min 7 s fills the hours string with 4, 2 and 7.
                if (days > 0) {
                    String format = String.format(yLCouponDetailViewModel.getApplication().getString(R.string.coupon_detail_countdown_timer_days, days), Arrays.copyOf(new Object[0], 0));
                    countdownRemain.setValue(format);
                    return Unit.INSTANCE;
                }
                String format2 = String.format(yLCouponDetailViewModel.getApplication().getString(R.string.coupon_detail_countdown_timer_hours, new Integer(hours), new Integer(minutes), new Integer(seconds)), Arrays.copyOf(new Object[0], 0));
                countdownRemain.setValue(format2);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        if (!Intrinsics.areEqual(countdownState2, CountdownState.Completed.INSTANCE)) {
            return Unit.INSTANCE;
        }
        YLCouponDetailViewModel yLCouponDetailViewModel2 = this.model;
        YLCouponDetailCell yLCouponDetailCell2 = (YLCouponDetailCell) yLCouponDetailViewModel2.getCouponData().getValue();
        YLCouponDetailCell.DesignConfig designConfig;
        // This is null when the cell or its design config is absent, and completion then leaves
        // the colour unchanged.
        MutableLiveData countdownTimeColor = (yLCouponDetailCell2 != null && (designConfig = yLCouponDetailCell2.getDesignConfig()) != null) ? designConfig.getCountdownTimeColor() : null;
        if (countdownTimeColor != null) {
            YLCouponDetailCell yLCouponDetailCell3 = (YLCouponDetailCell) yLCouponDetailViewModel2.getCouponData().getValue();
            YLCouponDetailCell.DesignConfig designConfig3 = yLCouponDetailCell3 != null ? yLCouponDetailCell3.getDesignConfig() : null;
            // couponData is read a second time for the short colour. If that read finds no config,
            // the colour LiveData is set to null.
            countdownTimeColor.setValue(designConfig3 != null ? new Integer(designConfig3.getCountdownShortTimeColor()) : null);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
