/*
 * Suspend lambda that takes a scope and a continuation: invoke builds a new copy through create,
 * bound to the same application context, and runs its body at once. The body never suspends, so it
 * shows the toast and returns Unit in one step.
 */
package li.yapp.sdk.config;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import li.yapp.sdk.R;

// Shows the "no data found" toast from a coroutine.
public final class NoDataToastContinuation extends SuspendLambda implements Function2 {
   public final Context $appContext;

   public NoDataToastContinuation(Context appContext, Continuation completion) {
      // Arity 2 matches the two arguments that invoke receives.
      super(2, completion);
      this.$appContext = appContext;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NoDataToastContinuation(this.$appContext, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((NoDataToastContinuation) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is thrown here, before the toast is shown.
      ResultKt.throwOnFailure(result);
      // Duration 1 is Toast.LENGTH_LONG.
      Toast.makeText(this.$appContext, R.string.no_data_found, 1).show();
      return Unit.INSTANCE;
   }
}
