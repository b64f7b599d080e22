/*
 * Runs one of many small UI, player, scanner and messaging actions as a Runnable, picked by an
 * integer task code given at construction. The constructor stores a code, a target object and an
 * argument, and run() casts both objects to the types that code expects and performs the action
 * once. Codes 9 to 14 are handled by the first switch and return. Every other code falls through
 * to the second switch, whose default branch treats each remaining code, including 0 and
 * negatives, as the shop map transition case. A target or argument of the wrong type for its code
 * fails with ClassCastException when run.
 */
package app.messaging;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z0_2;
import androidx.viewpager2.widget.ViewPager2;

import barcode.DecodeResult;
import barcode.MetadataKey;
import com.google.firebase.messaging.FirebaseMessaging;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import common.VideoFormat;
import delegates.MarkerDelegate;
import errors.UnreachableError;
import imaging.RawImage;
import ipc.RemoteProxy;
import listeners.PlayerListener;
import maps.MapMarker;
import player.PlaybackQuality;
import player.PlaybackRate;
import player.PlayerBridge;
import player.PlayerError;
import player.PlayerState;
import scanner.CaptureController;
import scanner.FrameData;
import scanner.ScanResult;
import storage.MessagingStore;
import tasks.Completer;
import ui.Fragment2;
import web.WebPlayerView;
import wrappers.BinderHelper;
import wrappers.WrappedObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment$onViewCreated$1$1;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;
import li.yapp.sdk.features.telretor.view.YLBioViewHolder$setupCarouselView$1$1;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.shop.domain.entity.YLShopCell;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

public final class DispatchRunnable implements Runnable {

    /**
     * Second input of the task; its expected type, and whether it may be null, depends on
     * taskType, e.g. a VideoFormat that may be null for code 9 but a ScanResult that must be
     * non-null for code 3.
     */
    public final Object argument;
    /**
     * Selects the branch run() executes; it is fixed at construction, so an instance performs the
     * same action every time it runs.
     */
    public final int taskType;
    /**
     * Object the action works on, usually the fragment, view model or bridge that scheduled the
     * task; run() casts it to the type the task code requires.
     */
    public final Object target;

    public DispatchRunnable(
            int taskType,
            Object target,
            Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Copies the fields into locals, then dispatches through two switches in turn; a branch that
     * handles the code returns, so at most one action runs per call. Kotlin Intrinsics checks
     * throw before any side effect when a required target or argument is null.
     */
    @Override
    public final void run() {
        int taskType = this.taskType;
        Object target = this.target;
        // Stays null unless code 3 writes the scanned frame to a file; only then is the image path
        // extra added to the result intent.
        String barcodeImagePath = null;
        Object argument = this.argument;
        switch (taskType) {
            // Selects the category passed directly as the argument with the flag set to true,
            // while code 13 passes false for a category taken from a parent cell.
            case 14:
                YLValviLiaCategoryChildViewModel selectedViewModel = (YLValviLiaCategoryChildViewModel)target;
                QueryParamInfo.SingleSelectionParam selectedCategory = (QueryParamInfo.SingleSelectionParam)argument;
                YLValviLiaCategoryChildViewModel.Companion selectedCompanion = YLValviLiaCategoryChildViewModel.Companion;
                Intrinsics.checkNotNullParameter(selectedViewModel, "this$0");
                Intrinsics.checkNotNullParameter(selectedCategory, "$category");
                selectedViewModel.callback.selectCategory(selectedCategory, true);
                return;
            case 13:
                YLValviLiaCategoryChildViewModel viewModel = (YLValviLiaCategoryChildViewModel)target;
                YLValviLiaCategoryParentCell entity = (YLValviLiaCategoryParentCell)argument;
                YLValviLiaCategoryChildViewModel.Companion companion = YLValviLiaCategoryChildViewModel.Companion;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(entity, "$category");
                // Unlike code 14, the category comes from the parent cell rather than from the
                // argument itself.
                QueryParamInfo.SingleSelectionParam category = entity.getCategory();
                viewModel.callback.selectCategory(category, false);
                return;
            case 12:
                YLValviLiaListFragment ylValviLiaListFragment = (YLValviLiaListFragment)target;
                List mutableList = (List)argument;
                Intrinsics.checkNotNullParameter(ylValviLiaListFragment, "this$0");
                GridLayoutManager gridLayoutManager = ylValviLiaListFragment.gridLayoutManager;
                Intrinsics.checkNotNull(mutableList);
                // An empty list sets the grid to one column, and a non-empty list restores the
                // fragment's configured span count; e.g. with spanCount 3, an empty list gives 1
                // and a list of five items gives 3. A null list fails the check above first.
                int spanCount = !((Collection)mutableList).isEmpty() ? ylValviLiaListFragment.spanCount : 1;
                gridLayoutManager.setSpanCount(spanCount);
                return;
            case 11:
                YLValviLiaListFragment ylValviLiaListFragment2 = (YLValviLiaListFragment)target;
                z0_2 scrollListener = (YLValviLiaListFragment$onViewCreated$1$1)argument;
                Intrinsics.checkNotNullParameter(ylValviLiaListFragment2, "this$0");
                Intrinsics.checkNotNullParameter(scrollListener, "this$1");
                View upwardsArrow = ylValviLiaListFragment2.requireBinding().upwardsArrow;
                Intrinsics.checkNotNullExpressionValue(upwardsArrow, "upwardsArrow");
                // Hides the upwards arrow, then resets state on the scroll listener passed as the
                // argument.
                upwardsArrow.setVisibility(View.GONE);
                scrollListener.a = false;
                return;
            case 10:
                AbsListView listView = (AbsListView)target;
                YLProductDetailVerticalFragment productDetailVerticalFragment = (YLProductDetailVerticalFragment)argument;
                Intrinsics.checkNotNullParameter(listView, "$view");
                Intrinsics.checkNotNullParameter(productDetailVerticalFragment, "this$0");
                // Starts a smooth scroll to the position saved on the fragment, then reloads the
                // item data.
                listView.smoothScrollToPosition(productDetailVerticalFragment.scrollPosition);
                productDetailVerticalFragment.reloadItemData();
                return;
            case 9:
                YLAuthActivity.Companion companion2 = YLAuthActivity.Companion;
                // Only the texture is null-checked. The video format may be null, in which case
                // the texture is still set on the shared GLSupport instance but no video size is
                // set.
                Intrinsics.checkNotNullParameter((SurfaceTexture)target, "$texture");
                VideoFormat t2 = (VideoFormat)argument;
                YLAuthActivity.GLSupport _this = YLAuthActivity.GLSupport.INSTANCE;
                _this.setSurfaceTexture((SurfaceTexture)target);
                if (t2 != null) {
                    _this.setVideoSize(t2.width, t2.height);
                }
                return;
            default:
                break;
        }
        switch (taskType) {
            // Codes 4 to 8 share one pattern: the bridge's owner is cast to WebPlayerView and each
            // registered listener is notified in getListeners() order with the view's instance and
            // the event value. A null event value is rejected before any listener is called.
            case 8:
                PlayerBridge this$0 = (PlayerBridge)target;
                PlayerState playerState = (PlayerState)argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(playerState, "$playerState");
                // The owner must be a WebPlayerView, otherwise the cast throws ClassCastException
                // before any listener runs.
                WebPlayerView playerView = (WebPlayerView)this$0.owner;

                for (PlayerListener listener : playerView.getListeners()) {
                    listener.onStateChange(playerView.getInstance(), playerState);
                }
                return;
            case 7:
                PlayerBridge this$02 = (PlayerBridge)target;
                PlayerError playerError = (PlayerError)argument;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(playerError, "$playerError");
                WebPlayerView playerView2 = (WebPlayerView)this$02.owner;

                for (PlayerListener listener : playerView2.getListeners()) {
                    listener.onError(playerView2.getInstance(), playerError);
                }
                return;
            case 6:
                PlayerBridge this$03 = (PlayerBridge)target;
                String videoId = (String)argument;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                WebPlayerView playerView3 = (WebPlayerView)this$03.owner;

                for (PlayerListener listener : playerView3.getListeners()) {
                    listener.onVideoId(playerView3.getInstance(), videoId);
                }
                return;
            case 5:
                PlayerBridge this$04 = (PlayerBridge)target;
                PlaybackRate playbackRate = (PlaybackRate)argument;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(playbackRate, "$playbackRate");
                WebPlayerView playerView4 = (WebPlayerView)this$04.owner;

                for (PlayerListener listener : playerView4.getListeners()) {
                    listener.onPlaybackRateChange(playerView4.getInstance(), playbackRate);
                }
                return;
            case 4:
                PlayerBridge this$05 = (PlayerBridge)target;
                PlaybackQuality playbackQuality = (PlaybackQuality)argument;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(playbackQuality, "$playbackQuality");
                WebPlayerView playerView5 = (WebPlayerView)this$05.owner;

                for (PlayerListener listener : playerView5.getListeners()) {
                    listener.onPlaybackQualityChange(playerView5.getInstance(), playbackQuality);
                }
                return;
            case 3:
                com.google.gson.a_2 qrDecodeResult = (com.google.gson.a_2)target;
                ScanResult contents = (ScanResult)argument;
                CaptureController captureActivityScanner = (CaptureController)qrDecodeResult.Y;
                // Saving the frame is optional; when returnImagePath is false the intent is built
                // from the decode result alone.
                if (captureActivityScanner.returnImagePath) {
                    FrameData bSource = contents.sourceData;
                    RawImage source = bSource.image;
                    Rect rect = new Rect(0, 0, source.width, source.height);
                    // Wraps the raw frame bytes in a YuvImage using the frame's own image format,
                    // then compresses the whole frame rect to JPEG at quality 90 so BitmapFactory
                    // can decode it.
                    YuvImage yuvImage = new YuvImage(source.data, bSource.imageFormat, source.width, source.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] jpegData = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at half width and half height, e.g. a 1920x1080 frame becomes a
                    // 960x540 bitmap with a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(jpegData, 0, jpegData.length, options);
                    // Rotates by the frame's rotation in degrees; 0 keeps the decoded bitmap as
                    // is, while 90 swaps its width and height, e.g. 960x540 becomes 540x960.
                    if (bSource.rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(bSource.rotation);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // Creates a new uniquely named file in the activity's cache directory and
                        // re-encodes the bitmap into it at quality 100.
                        File tempFile = File.createTempFile("barcodeimage", ".jpg", captureActivityScanner.activity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        barcodeImagePath = tempFile.getAbsolutePath();
                    }
                    catch (IOException ioException) {
                        // On an IOException the path stays null, so the result intent is still
                        // sent, only without the image path extra.
                        ioException.toString();
                    }
                }
                // Builds the result with the zxing scan action and SCAN_RESULT_* extra names,
                // filled from the decode result.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", contents.result.text);
                DecodeResult decodeResult = contents.result;
                intent.putExtra("SCAN_RESULT_FORMAT", decodeResult.format.toString());
                byte[] rawBytes = decodeResult.rawBytes;
                // Raw bytes are attached only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<MetadataKey, Object> resultMetadata = decodeResult.metadata;
                // Each metadata entry is optional and added only when present; orientation may be
                // any Number and is stored as an int.
                if (resultMetadata != null) {
                    MetadataKey upcEanExtension = MetadataKey.UPC_EAN_EXTENSION;
                    if (resultMetadata.containsKey(upcEanExtension)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetadata.get(upcEanExtension).toString());
                    }
                    Number orientation = (Number) resultMetadata.get(MetadataKey.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ec = (String) resultMetadata.get(MetadataKey.ERROR_CORRECTION_LEVEL);
                    if (ec != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ec);
                    }
                    Iterable<byte[]> byteSegments = (Iterable<byte[]>) resultMetadata.get(MetadataKey.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        // Segments get keys numbered from 0 in iteration order, e.g. two segments
                        // give SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        int i = 0;
                        for (byte[] segment : byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, segment);
                            i++;
                        }
                    }
                }
                if (barcodeImagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath);
                }
                // The result has to be set before the activity finishes for the caller to receive
                // it.
                captureActivityScanner.activity.setResult(-1, intent);
                captureActivityScanner.closeAndFinish();
                return;
            case 2:
                TokenProvider tokenProvider = (TokenProvider)target;
                Completer taskCompletionSource = (Completer)argument;
                // getClass() throws NullPointerException on a null provider before the try block;
                // inside it, the token or any exception thrown while fetching it completes the
                // task source, so a failure reaches the waiter instead of escaping run().
                tokenProvider.getClass();
                try {
                    taskCompletionSource.setResult(tokenProvider.getToken());
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                }
                return;
            case 1:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging)target;
                Completer taskCompletionSource2 = (Completer)argument;
                MessagingStore messagingStore = FirebaseMessaging.k;
                // Same pattern as code 2: a null instance throws before the try, and any exception
                // from the call goes to the task source rather than propagating.
                firebaseMessaging.getClass();
                try {
                    taskCompletionSource2.setResult(firebaseMessaging.a());
                }
                catch (Exception exception) {
                    taskCompletionSource2.setException(exception);
                }
                return;
            case 19:
                YLShopMapFragment ylShopMapFragment = (YLShopMapFragment)target;
                MapMarker marker = (MapMarker)argument;
                YLShopMapFragment.Companion companion3 = YLShopMapFragment.Companion;
                Intrinsics.checkNotNullParameter(ylShopMapFragment, "this$0");
                Intrinsics.checkNotNullParameter(marker, "$marker");
                // The marker's tag holds its position in the shop list.
                Object tag;
                try {
                    // Reads the tag through a binder transaction on the marker's delegate and
                    // unwraps the returned object; a RemoteException is rethrown as
                    // UnreachableError.
                    RemoteProxy markerDelegate = (MarkerDelegate)marker.delegate;
                    Parcel reply = markerDelegate.transact(30, markerDelegate.obtainData());
                    WrappedObject wrappedTag = BinderHelper.asInterface(reply.readStrongBinder());
                    reply.recycle();
                    tag = BinderHelper.unwrap(wrappedTag);
                }
                catch (RemoteException remoteException) {
                    throw new UnreachableError(remoteException, 6);
                }
                // The tag's string form must be an integer: tag 3 gives position 3, while a
                // non-numeric or null tag throws NumberFormatException.
                int markerPosition = Integer.parseInt(String.valueOf(tag));
                // Pages switch only for the Map transition type when the pager shows another item;
                // in every other case, including a tap on the marker already shown, control falls
                // through to hide the loading indicator. E.g. pager on 1 and marker 3: the page
                // moves to 3 and an event is sent; pager already on 3: loading is hidden.
                if (ylShopMapFragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                    FragmentShopMapBinding viewBinding = ylShopMapFragment.binding;
                    // A binding that is not yet set is reported as an uninitialized lateinit
                    // property rather than as a plain null dereference.
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (viewBinding.shopList.getCurrentItem() != markerPosition) {
                        FragmentShopMapBinding viewBinding2 = ylShopMapFragment.binding;
                        if (viewBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        viewBinding2.shopList.setCurrentItem(markerPosition);
                        // A negative position skips the lookup and analytics but still returns
                        // without hiding the loading indicator.
                        if (markerPosition > -1) {
                            YLShopDetailData data = ylShopMapFragment.getViewModel().getCell(markerPosition);
                            if (data != null) {
                                Objects.toString(data);
                                Fragment2 parentFragment = ylShopMapFragment.getParentFragment();
                                YLShopFragment shopFragment = null;
                                // Analytics are sent only when the parent is a YLShopFragment;
                                // category and label are each null when the shop has no analytics
                                // event.
                                if (parentFragment instanceof YLShopFragment) {
                                    shopFragment = (YLShopFragment)parentFragment;
                                }
                                if (shopFragment != null) {
                                    YLAnalyticsEvent analyticsEvent = data.getAnalyticsEvent();
                                    String eventCategory = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                                    YLAnalyticsEvent analyticsEvent2 = data.getAnalyticsEvent();
                                    shopFragment.sendEventForShopMapPin(eventCategory, analyticsEvent2 != null ? analyticsEvent2.getLabel() : null);
                                }
                            }
                        }
                        return;
                    }
                }
                ylShopMapFragment.hideShopLoading();
                return;
            case 18:
                YLShopFragment ylShopFragment = (YLShopFragment)target;
                YLShopListCell ylShopListCell = (YLShopListCell)argument;
                YLShopFragment.Companion companion5 = YLShopFragment.Companion;
                Intrinsics.checkNotNullParameter(ylShopFragment, "this$0");
                Intrinsics.checkNotNullParameter(ylShopListCell, "$cell");
                // Looks up the section cells for the given list cell and hands them to the adapter
                // together with that cell's section index.
                List<YLShopCell> sectionCells = ylShopFragment.getViewModel().getSectionCells(ylShopListCell);
                ylShopFragment.listAdapter.setSectionCells(sectionCells, ylShopListCell.getSectionIndex());
                return;
            case 17:
                YLPointCardFragment.BackgroundImageAdapter backgroundAdapter = (YLPointCardFragment.BackgroundImageAdapter)target;
                ViewPager2 viewPager = (ViewPager2)argument;
                YLPointCardFragment.Companion companion6 = YLPointCardFragment.Companion;
                Intrinsics.checkNotNullParameter(backgroundAdapter, "$adapter");
                Intrinsics.checkNotNullParameter(viewPager, "$viewPager");
                // Starts from the middle of the adapter's items, rounded down to a multiple of the
                // image count; e.g. 1000 items and 3 images give 500, then 500 - 2 = 498. An empty
                // image list makes the modulo throw ArithmeticException.
                int initialPosition = backgroundAdapter.getItemCount() / 2;
                int backgroundImagesCount = backgroundAdapter.getImages().size();
                viewPager.c(initialPosition - (initialPosition % backgroundImagesCount), false);
                return;
            case 16:
                YLPhotoFrameFragment ylPhotoFrameFragment = (YLPhotoFrameFragment)target;
                Bitmap photoFrameBitmap = (Bitmap)argument;
                YLPhotoFrameFragment.Companion companion7 = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(ylPhotoFrameFragment, "this$0");
                Intrinsics.checkNotNullParameter(photoFrameBitmap, "$squareBmp");
                // The binding is read again before each use and must be non-null every time,
                // otherwise checkNotNull throws.
                FragmentPhotoFrameBinding binding = ylPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(binding);
                // Sizes the trimming preview from the picture preview, then shows the bitmap in it
                // before the view model's mode changes.
                YLTrimmingImageView trimmingImageView = binding.trimmingPreview;
                FragmentPhotoFrameBinding binding2 = ylPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(binding2);
                int photoFrameWidth = binding2.picturePreview.getWidth();
                FragmentPhotoFrameBinding binding3 = ylPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(binding3);
                int photoFrameHeight2 = binding3.picturePreview.getWidth();
                trimmingImageView.setSize(photoFrameWidth, photoFrameHeight2);
                FragmentPhotoFrameBinding binding4 = ylPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.trimmingPreview.setImageBitmap(photoFrameBitmap);

                // The mode change comes after the bitmap is set on the trimming preview.
                ylPhotoFrameFragment.getViewModel().changeMode(false);
                return;
            case 15:
                YLBioViewHolder$setupCarouselView$1$1 layoutManager = (YLBioViewHolder$setupCarouselView$1$1)target;
                RecyclerView.Recycler recycler = (RecyclerView.Recycler)argument;
                Intrinsics.checkNotNullParameter(layoutManager, "this$0");
                Intrinsics.checkNotNullParameter(recycler, "$recycler");
                // Removes and recycles every child view through the given recycler, then records
                // on the layout manager that this has happened.
                layoutManager.removeAndRecycleAllViews(recycler);
                recycler.b();
                layoutManager.viewsRecycled = true;
                return;
            default:
                // Reached by every code not handled above, including 0. The target gets no null
                // check: a null transition type skips the request, and any type other than Map
                // does nothing.
                YLShopFragment.MapTransitionType transitionType = (YLShopFragment.MapTransitionType)target;
                YLShopMapFragment shopMapFragment = (YLShopMapFragment)argument;
                Intrinsics.checkNotNullParameter(shopMapFragment, "this$0");
                if (transitionType == YLShopFragment.MapTransitionType.Map) {
                    shopMapFragment.requestDetail();
                }
                return;
        }
    }
}
