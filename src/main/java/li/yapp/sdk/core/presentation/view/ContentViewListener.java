/*
 * Fragment lifecycle callback that does the same owner-based rewiring as BackStackListener, but
 * runs when a fragment's view is created instead of on back stack changes. Kind 0 treats owner as
 * YLMainActivity and reacts only to fragments with id R.id.content. Other kinds treat owner as
 * YLRootFragment and react only to R.id.content_fragment.
 */
package li.yapp.sdk.core.presentation.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.Job;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

public final class ContentViewListener extends FragmentManager.FragmentLifecycleCallbacks {
  public final int kind;

  public final Object owner;

  public ContentViewListener(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    switch (kind) {
    case 0: {
      YLMainActivity activity = (YLMainActivity) owner;
      YLMainActivity.Companion companion = YLMainActivity.Companion;
      // Views created for fragments in other containers leave the current observer untouched.
      if (f.getId() == R.id.content) {
        Job job = activity.actionBarCustomizeJob;
        if (job != null) {
          job.cancel(null);
        }
        activity.actionBarCustomizeJob = ActionBarCustomizeKt.observeActionBarCustomize(f,
            new NavigationBarSetupCollector(activity, null), new ActivityVisibilityCollector(activity, null));
      }
      return;
    }
    default: {
      YLRootFragment fragment = (YLRootFragment) owner;
      YLRootFragment.Companion companion = YLRootFragment.Companion;
      if (f.getId() == R.id.content_fragment) {
        fragment.updateContentFragment(f);
        // The old scroll menu job is cancelled before the new one is assigned, so the previous
        // fragment stops driving the scroll menu.
        Job job = fragment.scrollMenuCustomizeJob;
        if (job != null) {
          job.cancel(null);
        }
        fragment.scrollMenuCustomizeJob = ScrollMenuCustomizeKt.observeScrollMenuCustomize(f,
            new ScrollMenuCustomizeCollector(fragment, null));
      }
      return;
    }
    }
  }
}
