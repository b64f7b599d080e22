/*
 * Static helpers that read typed extras through the class-checked getSerializable, getParcelable
 * and getParcelableExtra overloads. Those overloads exist only from Android API 33, so callers
 * must check the SDK level first, as TransitionAnimationProvider does.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;

public abstract class ExtrasAccessor {
  public static Serializable getTransitionAnimation(Bundle savedInstanceState) {
    return savedInstanceState.getSerializable("transitionAnimation", FullScreenFragmentActivity.TransitionAnimation.class);
  }

  public static Object getFragmentArguments(Intent savedInstanceState) {
    return savedInstanceState.getParcelableExtra("fragmentArguments", Bundle.class);
  }

  /**
   * The complete, input and list screen helpers share the key "appearance". The class argument
   * decides which type is accepted, and a stored value of another type comes back as null.
   */
  public static Object getCompleteScreenAppearance(Bundle savedInstanceState) {
    return savedInstanceState.getParcelable("appearance", CompleteScreenAppearance.class);
  }

  public static Object getPage(Bundle savedInstanceState) {
    return savedInstanceState.getParcelable("page", FormLayoutInfo.Page.class);
  }

  public static Object getInputScreenAppearance(Bundle savedInstanceState) {
    return savedInstanceState.getParcelable("appearance", InputScreenAppearance.class);
  }

  public static Object getListScreenAppearance(Bundle savedInstanceState) {
    return savedInstanceState.getParcelable("appearance", ListScreenAppearance.class);
  }
}
