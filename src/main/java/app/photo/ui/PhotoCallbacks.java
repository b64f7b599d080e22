/*
 * One-argument callback whose mode, fixed at construction, selects one of several unrelated tasks,
 * with $binding cast to the type that task needs. The tasks are photo click forwarding, a
 * selection query, scroll-menu JSON mapping, tab selection, a GPS check-in timeout, video JSON
 * mapping, keep-screen-on toggling, and marking a pooled connection broken. Pairing a mode with
 * the wrong binding type fails with ClassCastException when invoked.
 */
package app.photo.ui;

import java.io.IOException;

import kotlin.Unit;

import bytes.ByteArrays;

import kotlin.jvm.internal.Intrinsics;

import connection.PooledConnection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.data.api.YLVideoJSON;
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity;

import rx.Disposable;

public final class PhotoCallbacks extends Lambda implements Function1 {
    public final Object $binding;
    /**
     * Values 0 to 6 each select one case; any other value selects the PooledConnection case.
     */
    public final int mode;

    public PhotoCallbacks(int i, Object obj) {
        super(1);
        this.mode = i;
        this.$binding = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                YLPhotoCell yLPhotoCell = (YLPhotoCell) obj;
                Intrinsics.checkNotNullParameter(yLPhotoCell, "photo");
                // Forwards the tapped cell to the fragment's click handler, then returns Unit.
                YLPhotoFragment._access$adapterOnClick((YLPhotoFragment) this.$binding, yLPhotoCell);
                return unit;
            case 1:
                // The argument is a Number whose int value is the index asked about; the view
                // model's answer is returned as-is.
                return ((YLPhotoFrameFragment) this.$binding).getViewModel().isItemSelected(((Number) obj).intValue());
            case 2:
                YLScrollMenuJSON yLScrollMenuJSON = (YLScrollMenuJSON) obj;
                Intrinsics.checkNotNullParameter(yLScrollMenuJSON, "it");
                // Uses the repository's mapper field directly to turn the JSON into an entity,
                // which is returned.
                return ((ScrollMenuDataRepository) this.$binding).mapper.mapToEntity(yLScrollMenuJSON);
            case 3:
                ((YLScrollMenuFragment) this.$binding).getViewModel().onTabSelected(((Number) obj).intValue());
                return unit;
            case 4:
                Long tick = (Long) obj;
                GPSCheckinFragment gPSCheckinFragment = (GPSCheckinFragment) this.$binding;
                // Acts only while the location timeout is still pending
                Disposable access$getLocationTimeout$p = GPSCheckinFragment.access$getLocationTimeout$p(gPSCheckinFragment);
                if (access$getLocationTimeout$p != null && !access$getLocationTimeout$p.isDisposed()) {
                    // The field is read again rather than reused, and is checked for null before
                    // dispose.
                    Disposable access$getLocationTimeout$p2 = GPSCheckinFragment.access$getLocationTimeout$p(gPSCheckinFragment);
                    if (access$getLocationTimeout$p2 != null) {
                        access$getLocationTimeout$p2.dispose();
                    }
                    // Location updates stop before the timeout handler runs.
                    gPSCheckinFragment.stopLocationUpdates();
                    gPSCheckinFragment.onLocationTimeout();
                }
                return unit;
            case 5:
                YLVideoJSON yLVideoJSON = (YLVideoJSON) obj;
                Intrinsics.checkNotNullParameter(yLVideoJSON, "it");
                // Returns the entity produced by the repository's JSON conversion.
                return YLVideoRepository._access$jsonToEntity((YLVideoRepository) this.$binding, yLVideoJSON);
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // true keeps the screen on; false clears that setting.
                if (booleanValue) {
                    VideoPlayerActivity._access$keepScreenOn((VideoPlayerActivity) this.$binding);
                } else {
                    VideoPlayerActivity._access$clearScreenOn((VideoPlayerActivity) this.$binding);
                }
                return unit;
            default:
                IOException iOException = (IOException) obj;
                Intrinsics.checkNotNullParameter(iOException, "it");
                byte[] bArr = ByteArrays.SHARED;
                ((PooledConnection) this.$binding).broken = true;
                return unit;
        }
    }
}
