package li.yapp.sdk.config;

import K9.p_2;

import W9.n_2;

import android.content.Context;
import android.widget.Toast;

import app.encoding.F5_2;

import li.yapp.sdk.R;

// Shows the "no data found" toast from a coroutine.
public final class NoDataToastContinuation extends Q9.i_2 implements n_2 {
   public final Context $appContext;

   public NoDataToastContinuation(Context appContext, O9.e_2 completion) {
      super(2, completion);
      this.$appContext = appContext;
   }

   @Override
   public final O9.e_2 create(Object value, O9.e_2 completion) {
      return new NoDataToastContinuation(this.$appContext, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Starts each invocation on a fresh copy with a unit result, so instances are never reused
      // between runs.
      return ((NoDataToastContinuation) this.create(scope, (O9.e_2) continuation)).invokeSuspend(p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      P9.a_2 coroutineSuspended = P9.a_2.COROUTINE_SUSPENDED;
      // Rethrows if the incoming result carries a failure, before any toast is shown.
      F5_2.i(result);
      // Duration 1 is Toast.LENGTH_LONG.
      Toast.makeText(this.$appContext, R.string.no_data_found, 1).show();
      return p_2.a;
   }
}
