/*
 * Runs one deferred action, chosen by an integer kind, against a single untyped target object.
 * Callers build an instance with a kind and the matching target, then hand it to a thread or queue
 * that calls run(). run() casts the target to the type that kind expects and acts on it. The kinds
 * include releasing video surfaces and players, counting down a latch, writing queued strings to
 * shared preferences, restoring focus and layout in UI screens, and passing textures and frame
 * sizes to a shared GL helper. Every throwable raised by a branch leaves run() unchanged, checked
 * ones included.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.a_2;
import androidx.room.m_2;
import androidx.room.q_2;
import androidx.viewpager2.widget.ViewPager2;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import animation.AnimationTask;
import animation.ResultListener;
import animation.TaskResult;
import control.StateController;
import executor.SerialExecutor;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import latch.CountLatch;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLRootFragment;
import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog;
import li.yapp.sdk.databinding.ActivityAuthBinding;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import logging.LogUtils;
import media.VideoFormat;
import player.SurfaceListener;
import player.VideoPlayer;
import player.VideoPlayerImpl;
import refresh.Refresher;
import runnable.DeferredRunnable;
import scheduling.Scheduler;
import scheduling.ScheduleTrigger;
import scroll.ScrollCallback;
import store.CameraRequestTarget;
import surface.VideoSurfaceView;
import tasks.ActionRequest;
import tasks.PairedTask;
import ui.ControlPanel;
import ui.ControlView;
import worker.Worker;

/**
 * Nothing checks at construction that kind and target belong together; a mismatched target fails
 * with ClassCastException only when run() executes.
 */
public final class DispatchRunnable
    implements Runnable
{

    /**
     * Selects the branch in run(): values 0 to 26 have their own cases, and any other value falls
     * to the default ViewPager2 case.
     */
    public final int kind;
    /**
     * Cast in run() to the type the chosen kind needs; for kind 11 it is a Ref.ObjectRef whose
     * element is read when run() executes, not when this object is built.
     */
    public final Object target;

    public DispatchRunnable(final int kind, final Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    // Drops one pending count; at zero the latch flushes, below zero it records an error.
    private final void countDown()
    {
        // Kind 1 requires the target to be a CountLatch.
        final CountLatch target = (CountLatch) this.target;
        synchronized (target.lock) {
            // A closed latch ignores any further count-down.
            if (!target.closed) {
                // Example: a count of 1 becomes 0 and the latch flushes; if the latch is still
                // open, another call takes it to -1 and stores an IllegalStateException instead of
                // flushing again.
                final long remaining = target.count -= 1L;
                if (remaining <= 0L) {
                    if (remaining < 0L) {
                        final IllegalStateException error = new IllegalStateException();
                        // Java monitors are re-entrant, so taking the same lock again here cannot
                        // block; the error is stored on the latch, not thrown.
                        synchronized (target.lock) {
                            target.error = error;
                        }
                    } else {
                        target.flush();
                    }
                }
            }
        }
    }

    @Override
    public final void run()
    {
        try {
            switch (this.kind) {
                // Completes the pending result with null, so it finishes without a value.
                case 0:
                    ((PendingResult) this.target).complete(null);
                    return;
                case 1:
                    countDown();
                    return;
                case 2: {
                    final VideoSurfaceView view = (VideoSurfaceView) this.target;
                    final Surface surface = view.surface;
                    // Each listener's player has its video output cleared before the surface is
                    // released, so no player is still pointed at a released Surface.
                    if (surface != null) {
                        // A CopyOnWriteArrayList iterates a snapshot, so listeners added or
                        // removed during this loop don't change this pass.
                        for (final SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) view.listeners) {
                            listener.player.setVideoOutput(null);
                        }
                    }
                    final SurfaceTexture surfaceTexture = view.surfaceTexture;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    // Clearing both fields turns a repeat run of this kind into a no-op, because
                    // both null checks then fail.
                    view.surfaceTexture = null;
                    view.surface = null;
                    return;
                }
                case 3:
                    ((ControlView) this.target).updateVisibility(false);
                    return;
                case 4:
                    ((ControlPanel) this.target).refresh();
                    return;
                case 5: {
                    final q_2 tracker = (q_2) this.target;
                    // The lock on n is held for the whole reset, and the lock on i is taken inside
                    // it, so the order is always n first, then i.
                    synchronized (tracker.n) {
                        tracker.g = false;
                        final m_2 tableTracker = tracker.i;
                        synchronized (tableTracker) {
                            Arrays.fill(tableTracker.b, false);
                            tableTracker.d = true;
                        }
                        final Closeable statement = tracker.h;
                        if (statement != null) {
                            // close() can throw a checked IOException, which reaches the caller of
                            // run() through rethrow.
                            statement.close();
                        }
                    }
                    return;
                }
                case 6: {
                    // A non-null value goes to each success listener; otherwise the stored
                    // exception goes to each failure listener, or is logged as a warning when
                    // there are none. A null result does nothing.
                    final AnimationTask task = (AnimationTask) this.target;
                    final TaskResult result = task.result;
                    if (result != null) {
                        final Object value = result.value;
                        if (value != null) {
                            synchronized (task) {
                                // The copy lets the loop run over a fixed list even if a callback
                                // adds or removes listeners while the task's monitor is held.
                                for (final Object listener : new ArrayList<>(task.successListeners)) {
                                    ((ResultListener) listener).onResult(value);
                                }
                            }
                        } else {
                            final Throwable exception = result.exception;
                            synchronized (task) {
                                final ArrayList listeners = new ArrayList<>(task.failureListeners);
                                if (listeners.isEmpty()) {
                                    LogUtils.warning("Lottie encountered an error but no failure listener was added:", exception);
                                } else {
                                    for (final ResultListener listener : (ArrayList<ResultListener>) listeners) {
                                        listener.onResult(exception);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                case 7: {
                    final Worker worker = (Worker) this.target;
                    ((SerialExecutor) worker.executor).execute(new TaskDispatcher(10, worker));
                    return;
                }
                case 8:
                    ((StateController) this.target).apply(false);
                    return;
                case 9: {
                    final CameraRequestTarget requests = (CameraRequestTarget) this.target;
                    // The queue's monitor is held while the string is built and committed, so
                    // entries can't change partway through the write.
                    synchronized ((ArrayDeque) requests.queue) {
                        final SharedPreferences.Editor pref = ((SharedPreferences) requests.preferences).edit();
                        final String key = (String) requests.key;
                        final StringBuilder sb = new StringBuilder();
                        for (final String entry : (ArrayDeque<String>) requests.queue) {
                            sb.append(entry);
                            // Each entry is followed by the separator, the last one too: entries a
                            // and b with separator "," store "a,b,". An empty queue stores an
                            // empty string.
                            sb.append((String) requests.separator);
                        }
                        // commit() writes synchronously on the calling thread.
                        pref.putString(key, sb.toString()).commit();
                    }
                    return;
                }
                case 10: {
                    final ActionRequest request = (ActionRequest) this.target;
                    // getAction() is called only for its side effects; its return value is dropped
                    // before the callback completes with null.
                    request.source.getAction();
                    request.callback.complete(null);
                    return;
                }
                case 11:
                    // The element is read at run time, so the Refresher refreshed is whichever one
                    // the Ref holds at that moment.
                    Refresher.refresh((Refresher) ((Ref.ObjectRef) this.target).element);
                    return;
                case 12: {
                    final Scheduler scheduler = ((ScheduleTrigger) this.target).scheduler;
                    // The pending flag is cleared before flush(), so the scheduler no longer
                    // reports an outstanding trigger while flush() runs.
                    scheduler.pending = false;
                    scheduler.flush();
                    return;
                }
                case 13:
                    ((VideoPlayerImpl) this.target).release();
                    return;
                case 14: {
                    final YLRootFragment fragment = (YLRootFragment) this.target;
                    // The view and the navigation bar container are each null-checked, so this
                    // does nothing harmful after the fragment's view is gone or outside the main
                    // activity.
                    final View view = fragment.getView();
                    if (view != null) {
                        view.requestLayout();
                    }
                    final FragmentActivity activity = fragment.getActivity();
                    final YLMainActivity mainActivity = activity instanceof YLMainActivity ? (YLMainActivity) activity : null;
                    if (mainActivity != null) {
                        final View navigationBarContentContainer = mainActivity.getNavigationBarContentContainer();
                        if (navigationBarContentContainer != null) {
                            navigationBarContentContainer.requestLayout();
                        }
                    }
                    return;
                }
                case 15:
                    ((YLSlideFadeDialog) this.target).dismiss();
                    return;
                case 16:
                    YLHomeVerticalFragment._access$showNext((YLHomeVerticalFragment) this.target);
                    return;
                case 17:
                    // Kinds 17, 19 and 20 all write into the same GL support singleton: texture,
                    // image and video size.
                    YLAuthActivity.GLSupport.INSTANCE.setSurfaceTexture((SurfaceTexture) this.target);
                    return;
                case 18: {
                    final YLAuthActivity activity = (YLAuthActivity) this.target;
                    // A new SurfaceTexture is created on a fresh video texture id; the same
                    // texture is passed to the queued PairedTask at the end.
                    final SurfaceTexture texture = new SurfaceTexture(YLAuthActivity.GLSupport.INSTANCE.createVideoTextureId());
                    final VideoPlayer player = activity.player;
                    if (player != null) {
                        final Surface surface = new Surface(texture);
                        final VideoPlayerImpl playerImpl = (VideoPlayerImpl) player;
                        // Surface callbacks are removed before the new Surface becomes the video
                        // output. Then -1 is reported for both dimensions of the surface size.
                        playerImpl.verifyApplicationThread();
                        playerImpl.removeSurfaceCallbacks();
                        playerImpl.setVideoOutput(surface);
                        playerImpl.notifySurfaceSizeChanged(-1, -1);
                    }
                    // activity.player is read again before each step, and each read has its own
                    // null check.
                    final VideoPlayer playingPlayer = activity.player;
                    if (playingPlayer != null) {
                        ((VideoPlayerImpl) playingPlayer).setPlayWhenReady(true);
                    }
                    final VideoPlayer formatPlayer = activity.player;
                    final VideoFormat videoFormat;
                    if (formatPlayer != null) {
                        final VideoPlayerImpl playerImpl = (VideoPlayerImpl) formatPlayer;
                        playerImpl.verifyApplicationThread();
                        videoFormat = playerImpl.videoFormat;
                    } else {
                        // With no player the format is null, and the queued task receives null for
                        // it.
                        videoFormat = null;
                    }
                    final ActivityAuthBinding binding = activity.binding;
                    // The texture and the format are passed together to the multimedia view's
                    // queueEvent, not applied here.
                    binding.multimedia.queueEvent(new PairedTask(9, texture, videoFormat));
                    return;
                }
                case 19:
                    YLAuthActivity.GLSupport.INSTANCE.setImage((Bitmap) this.target);
                    return;
                case 20: {
                    final VideoFormat videoFormat = (VideoFormat) this.target;
                    YLAuthActivity.GLSupport.INSTANCE.setVideoSize(videoFormat.width, videoFormat.height);
                    return;
                }
                case 21:
                    ((YLValviLiaCategoryFragment) this.target).closeCategory();
                    return;
                case 22:
                    ((YLValviLiaDetailFragment) this.target).isProcessing = false;
                    return;
                case 23: {
                    final Form2InputPageFragment fragment = (Form2InputPageFragment) this.target;
                    final ArrayList inputItems = fragment.inputItems;
                    // Prefer the item holding focus, then the pending index, then the first editable item.
                    BaseInputComponentItem focusedItem = null;
                    for (final Object candidate : inputItems) {
                        // Objects.equals is used, so a null focus component matches an item whose
                        // target is also null.
                        if (Objects.equals(((BaseInputComponentItem) candidate).getTarget(), fragment.getViewModel().getFocusComponent())) {
                            focusedItem = (BaseInputComponentItem) candidate;
                            break;
                        }
                    }
                    Object nextItem = focusedItem;
                    // scrollIfHidden is true only for the focused or pending item; the fallback
                    // first editable item is focused only if it is already on screen.
                    boolean scrollIfHidden = nextItem != null;
                    if (nextItem == null) {
                        final int pendingFocusIndex = fragment.pendingFocusIndex;
                        // -1 means no pending index; it is reset to -1 at the end of every run of
                        // this kind.
                        if (pendingFocusIndex != -1) {
                            final BaseInputComponentItem pendingItem = (BaseInputComponentItem) inputItems.get(pendingFocusIndex);
                            if (pendingItem != null) {
                                scrollIfHidden = true;
                                nextItem = pendingItem;
                            }
                        }
                    }
                    if (nextItem == null) {
                        final ArrayList editableItems = new ArrayList<>();
                        for (final Object candidate : inputItems) {
                            if (!((BaseInputComponentItem) candidate).getReadonly()) {
                                editableItems.add(candidate);
                            }
                        }
                        // getOrNull gives null when every item is read-only, leaving nothing to
                        // focus.
                        nextItem = CollectionsKt.getOrNull(editableItems, 0);
                    }
                    final BaseInputComponentItem item = (BaseInputComponentItem) nextItem;
                    if (item != null) {
                        final a_2 focusAction = new a_2(23, item, fragment);
                        // indexOf returns -1 when the item is not among adapterItems.
                        final int index = fragment.adapterItems.indexOf(item);
                        final RecyclerView recyclerView = fragment.recyclerView;
                        final RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
                        final GridLayoutManager manager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
                        // Without a GridLayoutManager the last visible position counts as 0.
                        // Example: with last visible 5, index 3 is focused at once. Index 8
                        // scrolls first for a focused or pending item, and does nothing for the
                        // fallback item.
                        if (index <= (manager != null ? manager.findLastVisibleItemPosition() : 0)) {
                            focusAction.invoke(index);
                        } else if (scrollIfHidden) {
                            final ScrollCallback callback = new ScrollCallback(index, 1, focusAction);
                            final View listView = fragment.recyclerView;
                            if (listView != null) {
                                // The scroll callback is posted to the list's message queue, so
                                // scrolling and focusing run later on the UI thread, not inside
                                // this call.
                                listView.post(new DeferredRunnable(fragment, callback, index, 7));
                            }
                        }
                    }
                    // The pending index is used up on every run, whether or not an item was
                    // focused.
                    fragment.pendingFocusIndex = -1;
                    return;
                }
                case 24:
                    ((EditText) this.target).requestFocus();
                    return;
                case 25: {
                    final YLPhotoFrameFragment fragment = (YLPhotoFrameFragment) this.target;
                    final FragmentPhotoFrameBinding binding = fragment.binding;
                    // Fails with NullPointerException when the binding has already been cleared.
                    Objects.requireNonNull(binding);
                    final AutoFitTextureView cameraPreview = binding.cameraPreview;
                    final Size previewSize = fragment.previewSize;
                    // 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape passes width then
                    // height, and portrait swaps them: a 1920x1080 preview gives 1920:1080 in
                    // landscape and 1080:1920 in portrait.
                    if (fragment.getResources().getConfiguration().orientation == 2) {
                        final int width = previewSize.getWidth();
                        cameraPreview.setAspectRatio(width, fragment.previewSize.getHeight());
                    } else {
                        final int height = previewSize.getHeight();
                        cameraPreview.setAspectRatio(height, fragment.previewSize.getWidth());
                    }
                    return;
                }
                case 26:
                    ((YLPhotoFrameViewModel) this.target).isReady = true;
                    return;
                // Any kind outside 0 to 26 lands here, so its target must be a ViewPager2.
                default:
                    ((ViewPager2) this.target).setUserInputEnabled(true);
                    return;
            }
        } catch (final Throwable thrown) {
            // rethrow never returns; writing throw here only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions (such as from close()) through run() unwrapped.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // T is erased, so this cast is not checked at runtime, and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
