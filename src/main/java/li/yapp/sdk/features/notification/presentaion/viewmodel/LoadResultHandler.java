/*
 * Runs on the view model's callback after a notification screen layout has loaded. It reports the
 * screen view, shows a cache warning when the loaded data came from cache, then hides the loading
 * indicator. The layout and the Cacheable wrapper are captured at construction, and create copies
 * them into each new instance, so invoke always works on a fresh copy bound to the caller's
 * continuation. Each step fetches the callback again and is skipped when it is null.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenLayout;

public final class LoadResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final YLNotificationViewModel viewModel;
   public final NotificationScreenLayout layout;
   public final Cacheable cacheable;

   public LoadResultHandler(YLNotificationViewModel model, NotificationScreenLayout layout, Cacheable cacheable, Continuation at) {
      super(2, at);
      this.viewModel = model;
      this.layout = layout;
      this.cacheable = cacheable;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadResultHandler(this.viewModel, this.layout, this.cacheable, completion);
   }

   /**
    * Builds a fresh copy through create and runs its body at once; the body's return value is
    * dropped and Unit is returned instead.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      ((LoadResultHandler) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the value passed in carries a failure, so a failed resume never reaches the
      // callbacks.
      ResultKt.throwOnFailure(result);
      YLNotificationViewModel.Callback callback = this.viewModel.getCallback();
      if (callback != null) {
         NotificationScreenLayout layout = this.layout;
         callback.sendScreen_WWV7m9w(layout.getScreenId_IQuRk_0(), layout.getTabName());
      }

      // Only cached results get a warning. Its error type comes from the exception stored with the
      // cache; for example, a null exception yields UnknownError.
      if (this.cacheable.isCache()) {
         Exception exception = this.cacheable.getException();
         ErrorType errorType;
         // Falls back to an unknown error when no network error can be derived
         if (exception == null || (errorType = ErrorType.Companion.fromNetWorkError(exception)) == null) {
            errorType = ErrorType.UnknownError;
         }

         YLNotificationViewModel.Callback warningCallback = this.viewModel.getCallback();
         if (warningCallback != null) {
            warningCallback.showCacheWarning(errorType);
         }
      }

      // Runs whether or not the cache warning was shown, so the loading indicator is hidden in
      // both cases.
      YLNotificationViewModel.Callback loadingCallback = this.viewModel.getCallback();
      if (loadingCallback != null) {
         loadingCallback.changeLoadingVisibility(false);
      }

      return Unit.INSTANCE;
   }
}
