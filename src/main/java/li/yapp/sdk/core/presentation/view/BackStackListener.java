/*
 * Back stack listener with two modes chosen by kind. Kind 0 casts owner to YLMainActivity, and any
 * other value casts it to YLRootFragment. On each change it looks up the fragment now in the
 * content container, cancels the owner's previous customize job and stores a new observation job.
 * This stops the old observer before its replacement starts, and an empty container leaves
 * everything as it was.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.Job;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
  /**
   * 0 selects the activity path and every other value selects the root fragment path, so owner
   * must have the matching type or the cast throws.
   */
  public final int kind;

  public final Object owner;

  public BackStackListener(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onBackStackChanged() {
    switch (kind) {
    case 0: {
      YLMainActivity activity = (YLMainActivity) owner;
      YLMainActivity.Companion companion = YLMainActivity.Companion;
      Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
      if (fragment != null) {
        // Cancelling first stops the previous fragment's observer from updating the action bar
        // alongside the new one.
        Job job = activity.actionBarCustomizeJob;
        if (job != null) {
          job.cancel(null);
        }
        activity.actionBarCustomizeJob = ActionBarCustomizeKt.observeActionBarCustomize(fragment,
            new NavigationBarSetupCollector(activity, null), new ActivityVisibilityCollector(activity, null));
      }
      return;
    }
    default: {
      YLRootFragment rootFragment = (YLRootFragment) owner;
      YLRootFragment.Companion companion = YLRootFragment.Companion;
      Fragment fragment = rootFragment.getChildFragmentManager().findFragmentById(R.id.content_fragment);
      if (fragment != null) {
        // The content fragment is recorded on the root fragment before its scroll menu observer
        // starts.
        rootFragment.updateContentFragment(fragment);
        Job job = rootFragment.scrollMenuCustomizeJob;
        if (job != null) {
          job.cancel(null);
        }
        rootFragment.scrollMenuCustomizeJob = ScrollMenuCustomizeKt.observeScrollMenuCustomize(fragment,
            new ScrollMenuCustomizeCollector(rootFragment, null));
      }
      return;
    }
    }
  }
  
}
