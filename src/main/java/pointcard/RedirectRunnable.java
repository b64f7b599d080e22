/*
 * Action run with the main activity that builds a redirect config for it, fakes an entry from the
 * stored entry and type, and performs the redirect.
 */
package pointcard;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

public final class RedirectRunnable implements BaseApplication.MainActivityRunnable {
    public final String $entry;
    public final String $type;

    public RedirectRunnable(String entry, String type) {
        this.$entry = entry;
        this.$type = type;
    }

    @Override // li.yapp.sdk.BaseApplication.MainActivityRunnable
    public final void run(YLMainActivity yLMainActivity) {
        String type = this.$type;
        // type must be non-null or this check throws; entry is passed on without such a check.
        Intrinsics.checkNotNullParameter(type, "$type");
        Intrinsics.checkNotNullParameter(yLMainActivity, "activity");
        YLRedirectConfig.Companion.from(yLMainActivity).fakeEntry(this.$entry, type).redirect();
    }
}
