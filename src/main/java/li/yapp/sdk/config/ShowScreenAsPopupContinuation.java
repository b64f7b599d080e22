/*
 * Keeps a suspended showScreenAsPopup call's state: label marks the suspension point, and L$0 to
 * L$2 save values across it. On resumption, invokeSuspend re-enters the companion's access method
 * with null for the three leading arguments and this object last.
 */
package li.yapp.sdk.config;

import android.net.Uri;

import g2.B_2;
import g2.y_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of YLRouter.Companion.showScreenAsPopup.
public final class ShowScreenAsPopupContinuation extends ContinuationImpl {
   public int label;
   public B_2 L$0;
   public Uri L$1;
   public y_2 L$2;
   public Object result;
   public final YLRouter.Companion this$0;

   public ShowScreenAsPopupContinuation(YLRouter.Companion companion, Continuation completion) {
      super(completion);
      this.this$0 = companion;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return YLRouter.Companion._access$showScreenAsPopup(this.this$0, null, null, null, this);
   }
}
