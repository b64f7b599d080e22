/*
 * Reports that a notification was opened by passing the notification's body and the open date to
 * the view model's callback. Both values are captured when the instance is built and carried into
 * each copy made by create, so the date reflects the moment the event was created, not when it
 * runs.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.util.Date;

import li.yapp.sdk.features.notification.domain.entity.NotificationItem;

public final class SendNotificationOpenEvent extends SuspendLambda implements Function2<Object, Object, Object> {
   public final YLNotificationViewModel viewModel;
   public final NotificationItem item;
   public final Date openDate;

   public SendNotificationOpenEvent(YLNotificationViewModel model, NotificationItem item, Date openDate, Continuation at) {
      super(2, at);
      this.viewModel = model;
      this.item = item;
      this.openDate = openDate;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SendNotificationOpenEvent(this.viewModel, this.item, this.openDate, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Unlike the sibling handlers, this returns the body's result as is, so the caller receives
      // null when no callback is set.
      return ((SendNotificationOpenEvent) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      YLNotificationViewModel.Callback callback = this.viewModel.getCallback();
      // Unit marks that the event was sent; null marks that there was no callback to send it to.
      Unit outcome;
      if (callback != null) {
         callback.sendEventForNotificationOpen(this.item.getBody(), this.openDate);
         outcome = Unit.INSTANCE;
      } else {
         outcome = null;
      }

      return outcome;
   }
}
