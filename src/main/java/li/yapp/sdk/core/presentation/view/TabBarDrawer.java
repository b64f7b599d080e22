/*
 * Three-argument coroutine block that takes a list of tabs and ApplicationDesignSettings and
 * redraws the activity's tab bar with them. invoke copies both into a new instance and runs
 * invokeSuspend at once.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TabBarDrawer extends SuspendLambda implements Function3 {
  public List L$0;
  
  public ApplicationDesignSettings L$1;
  
  public final YLMainActivity activity;
  
  public TabBarDrawer(YLMainActivity activity, Continuation continuation) {
    super(3, continuation);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object      p3) {
    List list = (List) p1;
    ApplicationDesignSettings settings = (ApplicationDesignSettings) p2;
    Continuation continuation = (Continuation) p3;
    TabBarDrawer drawer = new TabBarDrawer(this.activity, continuation);
    drawer.L$0 = list;
    drawer.L$1 = settings;
    Unit unit = Unit.INSTANCE;
    // The body has no suspension point, so running it directly finishes the drawing before Unit is
    // returned.
    drawer.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object value) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(value);
    List tabs = this.L$0;
    ApplicationDesignSettings settings = this.L$1;
    YLTabBar ytabbar = this.activity.tabBar;
    // While tabBar is null the update is dropped, not queued for later.
    if (ytabbar != null) {
      ytabbar.draw(tabs, settings.getTabBar());
    }
    return Unit.INSTANCE;
  }
}
