/*
 * Coroutine block that takes a Boolean and applies it to the main activity's action bar
 * visibility. BackStackListener and ContentViewListener pass a fresh instance to the action bar
 * observer each time the content fragment changes.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActivityVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Holds the Boolean from create until invokeSuspend reads it.
   */
  public boolean Z$0;
  
  public final YLMainActivity activity;
  
  public ActivityVisibilityCollector(YLMainActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ActivityVisibilityCollector continuation = new ActivityVisibilityCollector(this.activity, completion);
    continuation.Z$0 = ((Boolean) value).booleanValue();
    return continuation;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object p1, Object value2) {
    // Each call builds its own instance through create, so separate emissions never share Z$0.
    return ((ActivityVisibilityCollector)create(((Boolean)p1).booleanValue(),
      (Continuation)value2)).
      invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final java.lang.Object invokeSuspend(Object value) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the resumed value carries a failure, it is rethrown before the activity is touched.
    ResultKt.throwOnFailure(value);
    this.activity.applyActionBarVisibility(this.Z$0);
    return Unit.INSTANCE;
  }
  
  
}
