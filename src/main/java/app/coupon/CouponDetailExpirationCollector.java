/*
 * Forwards countdown states on the coupon detail screen to the view model's
 * showExpirationCountdown helper. The start state and each in-progress state both pass the four
 * remaining-time components in component order. The completed state and any other state do
 * nothing.
 */
package app.coupon;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.features.coupon.domain.CountdownState;
import li.yapp.sdk.features.coupon.domain.RemainingTime;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public final class CouponDetailExpirationCollector implements FlowCollector<CountdownState> {
    public final YLCouponDetailViewModel model;

    public CouponDetailExpirationCollector(YLCouponDetailViewModel yLCouponDetailViewModel) {
        this.model = yLCouponDetailViewModel;
    }

    @Override
    public final Object emit(CountdownState countdownState, Continuation continuation) {
        CountdownState countdownState2 = countdownState;
        if (countdownState2 instanceof CountdownState.OnStarted) {
            RemainingTime remainingTime = ((CountdownState.OnStarted) countdownState2).getRemainingTime();
            // Handling the start state like a tick fills the expiration display from the first
            // emission, instead of leaving it empty until the first InProgress state.
            YLCouponDetailViewModel._access$showExpirationCountdown(this.model, remainingTime.component1(), remainingTime.component2(), remainingTime.component3(), remainingTime.component4());
        } else if (countdownState2 instanceof CountdownState.InProgress) {
            RemainingTime remainingTime2 = ((CountdownState.InProgress) countdownState2).getRemainingTime();
            YLCouponDetailViewModel._access$showExpirationCountdown(this.model, remainingTime2.component1(), remainingTime2.component2(), remainingTime2.component3(), remainingTime2.component4());
        } else if (Intrinsics.areEqual(countdownState2, CountdownState.Completed.INSTANCE)) {
            // Nothing to show once the countdown has completed
        }
        return Unit.INSTANCE;
    }
}
