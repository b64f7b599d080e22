/*
 * Click listener that moves the detail image pager one page back when kind is 0 and one page
 * forward for any other kind.
 */
package app.valvilia.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding;

public final class ImagePageClickListener implements View.OnClickListener {
    // 0: previous page, otherwise: next page
    public final int kind;
    public final ContentValviliaDetailImageBinding imageBinding;

    public ImagePageClickListener(ContentValviliaDetailImageBinding imageBinding, int kind) {
        this.kind = kind;
        this.imageBinding = imageBinding;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ViewPager imagePager = imageBinding.imagePager;
                // ViewPager clamps the requested index to its page range, so a previous click on
                // the first page leaves the pager where it is.
                imagePager.setCurrentItem(imagePager.getCurrentItem() - 1);
                return;
            }
            default: {
                ViewPager imagePager = imageBinding.imagePager;
                // In the same way, a next click on the last page stays on the last page.
                imagePager.setCurrentItem(imagePager.getCurrentItem() + 1);
                return;
            }
        }
    }
}
