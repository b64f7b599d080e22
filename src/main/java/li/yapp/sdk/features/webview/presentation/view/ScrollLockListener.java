/*
 * Keeps a ViewPager2 from taking swipes while a scrollable view is moving, and turns swiping back
 * on once scrolling has paused.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.Handler;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollLockListener implements View.OnScrollChangeListener {
    public final Handler handler;

    public final ViewPager2 viewPager;

    public ScrollLockListener(ViewPager2 viewPager, Handler handler) {
        this.viewPager = viewPager;
        this.handler = handler;
    }

    // Blocks pager swipes while the page scrolls; the delayed task runs 500 ms after the last scroll.
    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(this.handler, "$handler");
        this.viewPager.setUserInputEnabled(false);
        // Removing every pending message restarts the delay at each scroll event; any other
        // message posted to this handler is dropped as well.
        this.handler.removeCallbacksAndMessages(null);
        final ViewPager2 pager = this.viewPager;
        this.handler.postDelayed(() -> pager.setUserInputEnabled(true), 500L);
    }
}
