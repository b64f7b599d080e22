/*
 * Turns a load failure into an error screen. It hides the loading indicator, maps the captured
 * Throwable to an ErrorType and hands that type to the view model's callback. The callback is
 * fetched again before each call, and each call is skipped when it is null.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

public final class ShowErrorAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final YLNotificationViewModel viewModel;
   public final Throwable error;

   public ShowErrorAction(YLNotificationViewModel model, Throwable error, Continuation at) {
      super(2, at);
      this.viewModel = model;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShowErrorAction(this.viewModel, this.error, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ((ShowErrorAction) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      YLNotificationViewModel.Callback callback = this.viewModel.getCallback();
      if (callback != null) {
         // The indicator is hidden before the error type is computed, so it is cleared even when
         // no error callback is present afterwards.
         callback.changeLoadingVisibility(false);
      }

      // No fallback to UnknownError is applied here, unlike the cache-warning path; whatever
      // fromNetWorkError returns is passed on as is.
      ErrorType errorType = ErrorType.Companion.fromNetWorkError(this.error);
      YLNotificationViewModel.Callback errorCallback = this.viewModel.getCallback();
      if (errorCallback != null) {
         errorCallback.showErrorScreen(errorType);
      }

      return Unit.INSTANCE;
   }
}
