/*
 * Asks the view model's callback to show a network warning and does nothing when no callback is
 * set. It carries no data besides the view model, which create copies into each new instance.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ShowNetworkWarningAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final YLNotificationViewModel viewModel;

   public ShowNetworkWarningAction(YLNotificationViewModel model, Continuation at) {
      super(2, at);
      this.viewModel = model;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowNetworkWarningAction(this.viewModel, completion);
   }

   /**
    * Runs the body on a fresh copy made by create and always returns Unit to the caller, whatever
    * the body returns.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      ((ShowNetworkWarningAction) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried in the resume value is rethrown here, before the warning is shown.
      ResultKt.throwOnFailure(result);
      YLNotificationViewModel.Callback callback = this.viewModel.getCallback();
      if (callback != null) {
         callback.showNetworkWarning();
      }

      return Unit.INSTANCE;
   }
}
