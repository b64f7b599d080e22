/*
 * Binds R.layout.fragment_ec_connect_category, whose root is a YLBlockTouchConstraintLayout
 * holding one YLLockableViewPager. inflate creates the layout without attaching it, adds it to the
 * parent only on request, and passes it to bind. bind finds the pager by id and wraps both views,
 * or throws naming the missing id.
 */
package li.yapp.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLBlockTouchConstraintLayout;
import li.yapp.sdk.features.valvilia.presentation.view.customview.YLLockableViewPager;

/**
 * Two final fields fixed at construction; there are no variables to observe and no rebinding.
 */
public final class FragmentValviLiaCategoryBinding implements ViewBinding {
  @NonNull
  public final YLBlockTouchConstraintLayout rootView;

  @NonNull
  public final YLLockableViewPager categoryPager;

  public FragmentValviLiaCategoryBinding(@NonNull YLBlockTouchConstraintLayout rootView,
      @NonNull YLLockableViewPager categoryPager) {
    this.rootView = rootView;
    this.categoryPager = categoryPager;
  }

  @Override
  @NonNull
  public YLBlockTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the parent is used
    // directly.
    View root = inflater.inflate(R.layout.fragment_ec_connect_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding bind(@NonNull View rootView) {
    int id;
    // If category_pager is missing, control leaves the block with id still set to it, and the
    // exception below names that id.
    missingId: {
      id = R.id.category_pager;
      YLLockableViewPager categoryPager = (YLLockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (categoryPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other type throws ClassCastException
      // rather than the missing-id exception.
      return new FragmentValviLiaCategoryBinding((YLBlockTouchConstraintLayout) rootView,
          categoryPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
