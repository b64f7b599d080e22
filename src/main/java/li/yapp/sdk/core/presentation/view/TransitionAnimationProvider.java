/*
 * No-argument function that reads the transitionAnimation extra from the activity's intent. It
 * returns the value as a TransitionAnimation, or null when there are no extras or the value has
 * another type.
 */
package li.yapp.sdk.core.presentation.view;

import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity.TransitionAnimation;

public final class TransitionAnimationProvider extends Lambda implements Function0 {
  public final FullScreenFragmentActivity activity;

  public TransitionAnimationProvider(FullScreenFragmentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    
    Bundle savedInstanceState = activity.getIntent().getExtras();
    if (savedInstanceState != null) {
      Serializable value = null;
      // The typed lookup needs API 33, so older versions fetch the value untyped and filter it
      // with instanceof.
      if (Build.VERSION.SDK_INT >= 33) {
        value = ExtrasAccessor.getTransitionAnimation(savedInstanceState);
      } else {
        Object valueObj = savedInstanceState.get("transitionAnimation");
        value = (Serializable) (valueObj instanceof TransitionAnimation ? valueObj : null);
      }
      TransitionAnimation transitionAnimation = (TransitionAnimation) value;
      if (transitionAnimation != null) {
        // Explode and Fade values are swapped for their INSTANCE singletons, since a deserialized
        // object is a new instance. Other subtypes are returned as read.
        return transitionAnimation instanceof TransitionAnimation.Explode ? TransitionAnimation.Explode.INSTANCE : transitionAnimation instanceof TransitionAnimation.Fade ? TransitionAnimation.Fade.INSTANCE : transitionAnimation;
      }
    }
    
    return null;
  }
  
}
