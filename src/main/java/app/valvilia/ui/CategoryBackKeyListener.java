/*
 * Handles the back key on the category screen. It moves the category pager back one page, or
 * closes the screen when it is on the first page.
 */
package app.valvilia.ui;

import android.view.KeyEvent;
import android.view.View;

import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;

public final class CategoryBackKeyListener implements View.OnKeyListener {
    public final YLValviLiaCategoryFragment fragment;
    public final FragmentValviLiaCategoryBinding binding;

    public CategoryBackKeyListener(YLValviLiaCategoryFragment fragment, FragmentValviLiaCategoryBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: on page 2, back calls backCategory(1). On page 0 it closes the screen,
            // unless a navigation is in progress, in which case nothing happens.
            if (!fragment.isNavigating && binding.categoryPager.getCurrentItem() <= 0) {
                fragment.closeCategory();
            } else if (binding.categoryPager.getCurrentItem() > 0) {
                fragment.backCategory(binding.categoryPager.getCurrentItem() - 1);
            }
            // Every back press is consumed, including one that is ignored during navigation.
            return true;
        }
        return false;
    }
}
