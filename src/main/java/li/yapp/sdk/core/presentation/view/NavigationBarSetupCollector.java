/*
 * Coroutine block that takes a value, treats it as a two-argument function and launches it through
 * NavigationBarCoroutineKt against the activity's navigation bar container. The action bar
 * observers wired in BackStackListener and ContentViewListener receive it next to
 * ActivityVisibilityCollector.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import li.yapp.sdk.databinding.ActivityMainBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigationBarSetupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Value captured by create. invokeSuspend later casts it to Function2, so a value that is not a
   * function fails there.
   */
  public java.lang.Object L$0;
  
  public final YLMainActivity activity;

  public NavigationBarSetupCollector(YLMainActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    NavigationBarSetupCollector continuation = new NavigationBarSetupCollector(this.activity, completion);
    continuation.L$0 = value;
    return continuation;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object value, Object value2) {
    // Every invocation gets its own instance, which keeps L$0 per call.
    return ((NavigationBarSetupCollector)create(value, (Continuation)value2))
      .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final java.lang.Object invokeSuspend(Object value) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(value);
    value = this.L$0;
    ActivityMainBinding activitymainbinding = this.activity.getBinding();
    NavigationBarCoroutineKt.launchNavigationBarCoroutine(this.activity, (Function2) value, activitymainbinding.navigationBarContainer);
    return Unit.INSTANCE;
  }
}
