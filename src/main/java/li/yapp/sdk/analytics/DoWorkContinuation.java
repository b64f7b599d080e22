/*
 * Keeps a suspended Worker.doWork call's state in public fields: label marks the suspension point,
 * and the other fields hold values saved across it. invokeSuspend resumes by calling doWork again
 * with this same object.
 */
package li.yapp.sdk.analytics;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.model.database.YappliAnalyticsData;

// Holds the suspended state of Worker.doWork.
public final class DoWorkContinuation extends ContinuationImpl {
  public int label;
  
  public Object L$0;
  
  public Object L$1;
  
  public Iterator L$2;
  
  public YappliAnalyticsData recordToSend;

  public Object result;

  public final YappliDataHubProxy.Worker this$0;

  public DoWorkContinuation(YappliDataHubProxy.Worker worker, Continuation completion) {
    super(completion);
    this.this$0 = worker;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label while keeping the lower bits that hold the suspension point.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.doWork(this);
  }
}
