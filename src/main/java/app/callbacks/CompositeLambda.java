/*
 * Implements a single-argument callback whose behavior is chosen by the integer kind, with the
 * three payload fields cast to whatever types that kind expects. invoke is the only entry point.
 * It sends the DisposableEffect kinds to createEffect, kinds 4 to 8 to placeChildren and the
 * completion kinds to onCompletion, and handles every other kind inline. A kind paired with
 * payloads of the wrong types fails with a ClassCastException at the first cast. Any throwable
 * raised inside invoke, checked ones included, is rethrown unwrapped through sneakyThrow.
 */
package app.callbacks;

import errors.UnreachableError;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import observers.LifecycleHooks;

import layout.LayoutChild;
import layout.MeasureContext;
import layout.PlaceableItem;
import layout.PlacementContext;

import buffers.ChannelOwner;

import app.atom.composable.EnterSpec;
import app.atom.composable.ExitSpec;
import app.atom.composable.Strings;
import app.atom.composable.VisibilityPhase;

import nodes.NodeOwner;
import nodes.NodeUtils;
import nodes.TraversableNode;
import nodes.TraversalDecision;

import foundation.DisposeHandle;

import platform.ComposeHostView;
import platform.DragDropManager;

import gestures.DragState;
import scrolling.ScrollConsumer;
import gestures.ScrollingNode;

import semantics.PropertyDelegates;
import app.ui.modifier.SemanticsAction;
import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsReceiver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import common.SerializableHolder;

import app.ui.compose.DpOffsetNode;
import app.ui.compose.PaddingNode;
import app.ui.compose.PaddingValuesNode;
import app.ui.compose.PxOffsetNode;
import app.ui.compose.RowColumnData;
import app.ui.compose.RowColumnHelper;
import app.ui.compose.RowColumnResult;

import app.graphics.CanvasUtils;
import app.graphics.DrawCanvas;
import app.graphics.LayerOrigin;
import app.graphics.LayerScope;
import app.graphics.LayerScopeImpl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.tasks.BackDispatcher;

import app.encoding.CrossAlignment;
import app.encoding.ExceptionHandling;
import app.encoding.FlowUtils;
import kotlinx.coroutines.BuildersKt;

import app.logging.LifecycleUtil;

import material.DrawerAction;
import material.DrawerHandle;
import material.DrawerPosition;
import material.SettleTask;

import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.CancellationException;

import runtime.DisposableEffectResult;
import runtime.DisposableEffectScope;
import runtime.MutableState;
import runtime.State;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.features.atom.domain.entity.appearance.Text;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemAVideoItemAInvokeInlinedOnDisposeClosure2x1;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenLifecycleEffectInvokeInlinedOnDisposeClosure1x1;

import saveable.RegistryDisposer;
import holders.RegistryHolder;
import saveable.StateHolderImpl;

import units.Density;
import units.Direction;
import units.DpValue;
import units.IntPosition;
import units.PackedOffset;

import geometry.PointerOffset;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import lazy.ItemProvider;
import lazy.ListScrollState;
import lazy.ScrollToIndexTask;

import dragdrop.DragDropNode;
import dragdrop.DropEvent;
import dragdrop.DropTarget;

import hittest.HitTests;

import drawing.DrawingScope;

import viewinterop.ViewHolder;

import imagestate.EmptyState;
import imagestate.ErrorState;
import imagestate.ImageState;
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState;
import imagestate.SuccessState;

import requests.ErrorResult;
import requests.MissingDataException;

import painting.ImagePainter;

import kotlinx.coroutines.channels.BufferedChannel;
import channels.ChannelSymbols;
import channels.ClosedMarker;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.channels.Channel;

import sizing.PreDrawListener;
import sizing.ViewSizeSource;
import sizing.ViewSizeSourceImpl;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;

import media.VideoPlayer;

import textlayout.TextLayout;

import reflect.PropertyRef;

import observing.StateObserver;

/**
 * Single-arg Lambda whose behaviour is selected by {@code kind}. Each kind
 * reads the three payload fields in its own way:
 * <ul>
 *   <li>0, 12, 13, 26, 28: {@code DisposableEffect} bodies.</li>
 *   <li>1, 2: graphics layer and transform origin blocks.</li>
 *   <li>3: scroll step that cancels the job when the scroll is not consumed.</li>
 *   <li>4-8: placement blocks.</li>
 *   <li>9-11: scroll to index, drawer semantics, launched drag task.</li>
 *   <li>14-16: drag-and-drop traversal and Android view drawing.</li>
 *   <li>17, 20-22: completion handlers.</li>
 *   <li>18, 19: image state callbacks and painter mapping.</li>
 *   <li>23-25, 27: app callbacks.</li>
 * </ul>
 */
public final class CompositeLambda extends Lambda
    implements Function1 {

  /** Composite kind selector. */
  public final int kind;

  /** First payload. */
  public final Object first;

  /** Second payload. */
  public final Object second;

  /** Third payload (when the call site has one). */
  public final Object third;

  /**
   * @param kind step / action selector
   * @param first first composite field
   * @param second second composite field
   * @param third third composite field; may not be read by every kind
   */
  public CompositeLambda(int kind, Object first, Object second,
      Object third) {
    // Arity 1 matches the single receiver argument that invoke takes for every kind.
    super(1);
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Kind-28 composite for {@code LifecycleEffect}.
   */
  public CompositeLambda(LifecycleOwner lifecycleOwner, Function0 onStart,
      Function0 onStop) {
    // Stores the owner in second and the start and stop callbacks in first and third, which are
    // the slots the default branch of createEffect reads for kind 28.
    super(1);
    this.kind = 28;
    this.second = lifecycleOwner;
    this.first = onStart;
    this.third = onStop;
  }

  /** {@code DisposableEffect} bodies for kinds 0, 12, 13, 26 and 28. */
  public final DisposableEffectResult createEffect(DisposableEffectScope scope) {
    // Only 0, 12, 13 and 26 have their own branches; any other kind reaches the default branch,
    // which casts the payloads as two callbacks and a lifecycle owner.
    switch (kind) {
      case 0: {
        /* kind 0 — register the callback with the dispatcher; disposal removes it. */
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        BackDispatcher dispatcher = (BackDispatcher) first;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
        Registration key = (Registration) third;
        // The same Registration is passed to a kind-0 DisposeAction, whose dispose calls remove on
        // it, so each composition that adds the callback also removes it on disposal.
        dispatcher.addCallback(lifecycleOwner, key);
        return new DisposeAction(0, key);
      }
      case 12: {
        /* kind 12 — observe the live data into the state while composed. */
        MutableState state = (MutableState) third;
        // The observer is created over the mutable state, and this same observer instance is
        // handed to the returned handle together with the live data.
        StateObserver observer = new StateObserver(1, state);
        LiveData liveData = (LiveData) first;
        liveData.observe((LifecycleOwner) second, observer);
        return new DisposeHandle(6, liveData, observer);
      }
      case 13: {
        /* kind 13 — register a saveable state registry under a unique key. */
        StateHolderImpl host = (StateHolderImpl) first;
        Object key = second;
        // Throws when the key already has a registry. Registering key "a" twice without disposing
        // the first one fails with "Key a was used multiple times".
        if (!(!host.registries.containsKey(key))) {
          throw new IllegalArgumentException(("Key " + key + " was used multiple times ").toString());
        }
        // Any saved state under the key is dropped before the new holder is put into registries,
        // so savedStates and registries do not both hold an entry for this key afterwards.
        host.savedStates.remove(key);
        Map map = host.registries;
        RegistryHolder item = (RegistryHolder) third;
        map.put(key, item);
        // The disposer gets the holder, the host and the key, which is everything needed to find
        // this exact entry again.
        return new RegistryDisposer(item, host, key);
      }
      case 26: {
        /* kind 26 — video item disposal. */
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        MutableState playerState = (MutableState) first;
        ExoPlayerInstancePool pool = (ExoPlayerInstancePool) second;
        VideoPlayerMediator mediator = (VideoPlayerMediator) third;
        // Nothing is set up when the effect starts; the three payloads are only captured by the
        // returned disposal closure.
        return new VideoItemAVideoItemAInvokeInlinedOnDisposeClosure2x1(playerState, pool, mediator);
      }
      default: {
        /* kind 28 — lifecycle observer for the video player screen. */
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        Function0 onStart = (Function0) first;
        Function0 onStop = (Function0) third;
        LifecycleHooks observer = new LifecycleHooks(2, onStart, onStop);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
        // The observer is added as soon as the effect runs, and the returned closure receives the
        // same owner and observer instance.
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new VideoPlayerScreenLifecycleEffectInvokeInlinedOnDisposeClosure1x1(lifecycleOwner, observer);
      }
    }
  }

  /** Placement bodies for kinds 4 to 8. */
  public final void placeChildren(PlacementContext layoutSink) {
    // Kinds other than 4 to 7 run the row/column branch; invoke routes only kinds 4 through 8
    // here.
    switch (kind) {
      case 4: {
        /* kind 4 — place at a dp offset. */
        DpOffsetNode offsetNode = (DpOffsetNode) first;
        // rtlAware selects placeRelative instead of place. Both receive the node's x and y dp
        // offsets rounded to whole pixels by the density taken from third.
        if (offsetNode.rtlAware) {
          PlaceableItem child = (PlaceableItem) second;
          Density density = (MeasureContext) third;
          PlacementContext.placeRelative(layoutSink, child, density.roundToPx(offsetNode.x), density.roundToPx(offsetNode.y));
        } else {
          PlaceableItem child = (PlaceableItem) second;
          Density density = (MeasureContext) third;
          PlacementContext.place(layoutSink, child, density.roundToPx(offsetNode.x), density.roundToPx(offsetNode.y));
        }
        return;
      }
      case 5: {
        /* kind 5 — place with a layer at a computed pixel offset. */
        PxOffsetNode offsetNode = (PxOffsetNode) first;
        // The offset function runs against the measure context and returns a packed position: the
        // high 32 bits hold x and the low 32 bits hold y. For example, 0x0000000A00000014 places
        // the child at x = 10, y = 20.
        long packed = ((IntPosition) offsetNode.offset.invoke((MeasureContext) second)).packed;
        if (offsetNode.rtlAware) {
          PlacementContext.placeRelativeWithLayer(layoutSink, (PlaceableItem) third, (int) (packed >> 32), (int) (packed & 0xffffffffL));
        } else {
          PlacementContext.placeWithLayer(layoutSink, (PlaceableItem) third, (int) (packed >> 32), (int) (packed & 0xffffffffL), null, 12);
        }
        return;
      }
      case 6: {
        /* kind 6 — place after start and top padding. */
        PaddingNode padding = (PaddingNode) first;
        // As in kind 4, rtlAware picks placeRelative over place. The start and top padding are
        // rounded to pixels and become the child's offset.
        if (padding.rtlAware) {
          PlaceableItem child = (PlaceableItem) second;
          Density density = (MeasureContext) third;
          PlacementContext.placeRelative(layoutSink, child, density.roundToPx(padding.start), density.roundToPx(padding.top));
        } else {
          PlaceableItem child = (PlaceableItem) second;
          Density density = (MeasureContext) third;
          PlacementContext.place(layoutSink, child, density.roundToPx(padding.start), density.roundToPx(padding.top));
        }
        return;
      }
      case 7: {
        /* kind 7 — place after padding values. */
        PlaceableItem child = (PlaceableItem) first;
        MeasureContext measure = (MeasureContext) second;
        PaddingValuesNode padding = (PaddingValuesNode) third;
        // leftPadding is resolved for the current layout direction, while topPadding needs no
        // direction; both are rounded to pixels.
        PlacementContext.place(layoutSink, child, measure.roundToPx(padding.paddingValues.leftPadding(measure.getLayoutDirection())), measure.roundToPx(padding.paddingValues.topPadding()));
        return;
      }
      default: {
        /* kind 8 — row/column children along main and cross axis. */
        RowColumnHelper helper = (RowColumnHelper) first;
        RowColumnResult result = (RowColumnResult) second;
        Direction direction = ((MeasureContext) third).getLayoutDirection();
        helper.getClass();
        for (int i = result.startIndex; i < result.endIndex; i++) {
          PlaceableItem measurable = helper.placeables[i];
          // Fails if no placeable is stored at this index.
          Intrinsics.checkNotNull(measurable);
          Object parentData = ((LayoutChild) helper.measurables.get(i)).getParentData();
          RowColumnData data;
          if (parentData instanceof RowColumnData) {
            data = (RowColumnData) parentData;
          } else {
            data = null;
          }
          CrossAlignment alignment;
          // A child's own cross alignment from its RowColumnData parent data takes precedence.
          // Parent data of any other type, or a null alignment, falls back to the helper's
          // default.
          if (data == null || (alignment = data.crossAxisAlignment) == null) {
            alignment = helper.crossAxisAlignment;
          }
          int crossSize = helper.crossAxisSize(measurable);
          // The space left on the cross axis goes to the alignment. A 100 px line holding a 40 px
          // child leaves 60 px to distribute.
          int freeSpace = result.crossAxisSize - crossSize;
          int orientation = helper.orientation;
          // When orientation is 1, cross alignment always uses Ltr; otherwise it follows the
          // layout direction from the measure context.
          int crossPosition = alignment.align(freeSpace, orientation == 1 ? Direction.Ltr : direction, measurable, result.beforeCrossAxisAlignmentLine);
          int start = result.startIndex;
          int[] positions = result.mainAxisPositions;
          // Orientation 1 puts the main-axis position in x and the cross position in y; any other
          // orientation swaps them.
          if (orientation == 1) {
            PlacementContext.place(layoutSink, measurable, positions[i - start], crossPosition);
          } else {
            PlacementContext.place(layoutSink, measurable, crossPosition, positions[i - start]);
          }
        }
        return;
      }
    }
  }

  /** Completion handlers for kinds 17, 20, 21 and 22. */
  public final void onCompletion(Throwable error) {
    // Kinds other than 17, 20 and 21 fall into the kind-22 branch.
    switch (kind) {
      case 17: {
        /* kind 17 — close the channel and hand every pending element to the handler. */
        ((Function1) first).invoke(error);
        ChannelOwner owner = (ChannelOwner) second;
        ((Channel) owner.channel).close(error);
        Unit handled;
        // Drains the closed channel. poll yields pending elements one by one, and each goes to the
        // handler in third together with the error; a closed marker or null ends the loop.
        do {
          Object element = ((Channel) owner.channel).poll();
          if (element instanceof ClosedMarker) {
            element = null;
          }
          if (element == null) {
            handled = null;
          } else {
            ((Function2) third).invoke(element, error);
            handled = Unit.INSTANCE;
          }
        } while (handled != null);
        return;
      }
      case 20: {
        /* kind 20 — removePreDraw listener cleanup. */
        ViewSizeSource source = (ViewSizeSource) first;
        ViewTreeObserver observer = (ViewTreeObserver) second;
        PreDrawListener listener = (PreDrawListener) third;
        source.getClass();
        // Android throws on calls to a ViewTreeObserver that is no longer alive, so a dead
        // captured observer is bypassed and the view's current observer is asked instead.
        if (observer.isAlive()) {
          observer.removeOnPreDrawListener(listener);
        } else {
          ((ViewSizeSourceImpl) source).view.getViewTreeObserver().removeOnPreDrawListener(listener);
        }
        return;
      }
      case 21: {
        // When first is the channel sentinel, this kind returns without doing anything.
        if (first != ChannelSymbols.SENTINEL) {
          Function1 onUndeliveredElement = ((BufferedChannel) second).onUndeliveredElement;
          Strings.requireValue(third);
          throw null;
        }
        return;
      }
      default: {
        /* kind 22 — report an undelivered element to the context's handler. */
        Function1 onUndeliveredElement = (Function1) first;
        CoroutineContext context = (CoroutineContext) third;
        // The handler is called with no prior error; a non-null result is passed to the context's
        // exception handling, and a null result reports nothing.
        UnreachableError undelivered = FlowUtils.callUndeliveredHandler(onUndeliveredElement, second, null);
        if (undelivered != null) {
          ExceptionHandling.handle(context, undelivered);
        }
        return;
      }
    }
  }

  /**
   * Results differ by kind: kind 2 returns a LayerOrigin, kinds 9 and 14 return TRUE, kind 15 a
   * traversal decision, kind 19 a possibly replaced image state, and the effect kinds a
   * DisposableEffectResult; the rest return Unit.
   */
  @Override
  public final Object invoke(Object receiver) {
    // Wrapping the whole switch lets checked exceptions, such as a FileNotFoundException from
    // ContentResolver.openOutputStream in kind 23, leave invoke even though its signature declares
    // none.
    try {
      switch (kind) {
        case 0:
          return createEffect((DisposableEffectScope) receiver);
        case 1: {
          /* kind 1 — layer alpha, scale and transform origin. */
          LayerScope layer = (LayerScope) receiver;
          State alphaState = (State) first;
          // A null state stands for 1.0. The single scale state is read twice so that both axes
          // get the same value.
          float alpha = alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0f;
          LayerScopeImpl impl = (LayerScopeImpl) layer;
          impl.setAlpha(alpha);
          State scaleState = (State) second;
          float scaleX = scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f;
          impl.setScaleX(scaleX);
          float scaleY = scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0f;
          impl.setScaleY(scaleY);
          State originState = (State) third;
          // A null origin state leaves the transform origin at LayerOrigin.DEFAULT.
          long origin = originState != null ? ((LayerOrigin) originState.getValue()).packedValue : LayerOrigin.DEFAULT;
          impl.setTransformOrigin(origin);
          return Unit.INSTANCE;
        }
        case 2: {
          /* kind 2 — transform origin for the current visibility phase. */
          int ordinal = ((VisibilityPhase) receiver).ordinal();
          LayerOrigin origin = null;
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
              }
              ((ExitSpec) third).data.getClass();
              ((EnterSpec) second).data.getClass();
            } else {
              origin = (LayerOrigin) first;
            }
          } else {
            ((EnterSpec) second).data.getClass();
            ((ExitSpec) third).data.getClass();
          }
          long packed = origin != null ? origin.packedValue : LayerOrigin.DEFAULT;
          return new LayerOrigin(packed);
        }
        case 3: {
          /* kind 3 — scroll by the delta; cancel the job if it was not fully consumed. */
          float offset = ((Number) receiver).floatValue();
          // The delta is multiplied by the direction before scrolling and the result is multiplied
          // back. With forward false and offset 10, scrollBy(-10) returning -6 gives consumed = 6.
          float direction = 1.0f;
          if (!((ScrollingNode) first).forward) {
            direction = -1.0f;
          }
          float consumed = ((ScrollConsumer) second).scrollBy(direction * offset) * direction;
          // Any shortfall cancels the job. In the example above, 6 < 10 cancels it with the
          // message "(6.0 < 10.0)".
          if (Math.abs(consumed) < Math.abs(offset)) {
            Job job = (Job) third;
            String hint = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + offset + ")";
            CancellationException exception = new CancellationException(hint);
            exception.initCause(null);
            job.cancel(exception);
          }
          return Unit.INSTANCE;
        }
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
          placeChildren((PlacementContext) receiver);
          return Unit.INSTANCE;
        case 9: {
          /* kind 9 — animate to item index scroller. */
          int index = ((Number) receiver).intValue();
          // The provider is fetched through first on every call, so the bounds check uses the
          // current item count. With 5 items, index 5 fails with "out of bounds [0, 5)".
          ItemProvider scrollable = (ItemProvider) ((Function0) first).invoke();
          if (index < 0 || index >= scrollable.getItemCount()) {
            throw new IllegalArgumentException("Can't scroll to index " + index + ", it is out of bounds [0, " + scrollable.getItemCount() + ')');
          }
          // The scroll runs as a coroutine in the scope from second, so TRUE is returned before
          // the scroll finishes.
          BuildersKt.launch((CoroutineScope) second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexTask((ListScrollState) third, index, null));
          return Boolean.TRUE;
        }
        case 10: {
          /* kind 10 — drawer semantics: title, and a dismiss action while open. */
          SemanticsReceiver semantics = (SemanticsReceiver) receiver;
          String content = (String) first;
          PropertyRef[] properties = PropertyDelegates.properties;
          SemanticsKey property = SemanticsKeys.paneTitle;
          PropertyRef key = PropertyDelegates.properties[2];
          // The string from first becomes the pane title.
          property.setValue(semantics, content);
          DrawerHandle drawer = (DrawerHandle) second;
          // The dismiss action is added only while the drawer's current swipe value is Open; a
          // closed drawer exposes no dismiss action.
          if ((DrawerPosition) drawer.swipeState.currentValue.getValue() == DrawerPosition.Open) {
            DrawerAction handler = new DrawerAction(1, drawer, (kotlinx.coroutines.CoroutineScope) third);
            SemanticsKey action = SemanticsActions.dismiss;
            SemanticsAction arg = new SemanticsAction(null, handler);
            ((SemanticsConfig) semantics).set(action, arg);
          }
          return Unit.INSTANCE;
        }
        case 11: {
          /* kind 11 — launch the settle task for the drag state. */
          long px = ((PointerOffset) receiver).packed;
          DragState state = (DragState) second;
          // The settle task is launched in the scope from first with the drag state and the state
          // from third; invoke returns without waiting for it.
          BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettleTask(state, (State) third, null));
          return Unit.INSTANCE;
        }
        case 12:
          return createEffect((DisposableEffectScope) receiver);
        case 13:
          return createEffect((DisposableEffectScope) receiver);
        case 14: {
          /* kind 14 — record whether the node accepts the drag and track it if so. */
          DragDropNode candidate = (DragDropNode) receiver;
          Ref.BooleanRef accepted = (Ref.BooleanRef) first;
          // The shared flag ORs results across all visited candidates, so one accepting node keeps
          // it true. Each accepting node is also added to the targets of the manager belonging to
          // the root's owner.
          boolean previous = accepted.element;
          boolean currentlyHovered = candidate.acceptDrag((DropEvent) second);
          DragDropNode root = (DragDropNode) third;
          if (currentlyHovered) {
            ((DragDropManager) ((ComposeHostView) NodeUtils.requireOwner(root)).getDragAndDropManager()).targets.add(candidate);
          }
          accepted.element = previous | currentlyHovered;
          return Boolean.TRUE;
        }
        case 15: {
          /* kind 15 — find the tracked drop target under the event position. */
          TraversableNode node = (TraversableNode) receiver;
          if (node instanceof DropTarget) {
            DropTarget dropTarget = (DropTarget) node;
            // A node matches only if kind 14 tracked it in the manager's targets and its bounds
            // contain the drag event's position. The first match is stored in first and stops the
            // traversal.
            boolean registered = ((DragDropManager) ((ComposeHostView) NodeUtils.requireOwner((DragDropNode) second)).getDragAndDropManager()).targets.contains(dropTarget);
            if (registered) {
              DropEvent event = (DropEvent) third;
              if (HitTests.contains(dropTarget, LifecycleUtil.packOffset(event.dragEvent.getX(), event.dragEvent.getY()))) {
                ((SerializableHolder) first).value = node;
                return TraversalDecision.CancelTraversal;
              }
            }
          }
          return TraversalDecision.ContinueTraversal;
        }
        case 16: {
          /* kind 16 — AndroidView draw of the view payload. */
          DrawingScope drawScope = (DrawingScope) receiver;
          ViewHolder holder = (ViewHolder) first;
          LayoutNode node = (LayoutNode) second;
          View viewHost = (ViewHolder) third;
          DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
          // Views whose visibility is GONE (8) are skipped; visible and invisible views go through
          // the draw path.
          if (holder.getView().getVisibility() != 8) {
            // The drawing flag is raised only for the duration of this block and is cleared even
            // when no ComposeHostView owner is found.
            holder.drawing = true;
            NodeOwner viewOwner = node.owner;
            ComposeHostView hostView = viewOwner instanceof ComposeHostView ? (ComposeHostView) viewOwner : null;
            // The view is drawn onto the Android canvas behind the draw context only when the
            // node's owner is a ComposeHostView.
            if (hostView != null) {
              Canvas androidCanvas = CanvasUtils.toAndroidCanvas(canvas);
              hostView.getAndroidViewsHandler$ui_release().getClass();
              viewHost.draw(androidCanvas);
            }
            holder.drawing = false;
          }
          return Unit.INSTANCE;
        }
        case 17:
          onCompletion((Throwable) receiver);
          return Unit.INSTANCE;
        case 18: {
          /* kind 18 — dispatch the image state to its callback. */
          ImageState result = (ImageState) receiver;
          // Loading, success and error states each go to their own nullable callback in first,
          // second and third; any other state, including empty, triggers none.
          if (result instanceof LoadingState) {
            Function1 callback = (Function1) first;
            if (callback != null) {
              callback.invoke(result);
            }
          } else if (result instanceof SuccessState) {
            Function1 callback = (Function1) second;
            if (callback != null) {
              callback.invoke(result);
            }
          } else if (result instanceof ErrorState) {
            Function1 callback = (Function1) third;
            if (callback != null) {
              callback.invoke(result);
            }
          } else {
            boolean empty = result instanceof EmptyState;
          }
          return Unit.INSTANCE;
        }
        case 19: {
          /* kind 19 — swap in the configured painter for loading and error states. */
          ImageState mapped = (ImageState) receiver;
          ImageState result = mapped;
          // A loading state is rebuilt with the loading painter from first; without that painter
          // the original state is kept.
          if (mapped instanceof LoadingState) {
            ImagePainter loadingPainter = (ImagePainter) first;
            result = mapped;
            if (loadingPainter != null) {
              result = new LoadingState(loadingPainter);
            }
          } else if (mapped instanceof ErrorState) {
            ErrorResult request = ((ErrorState) mapped).result;
            result = mapped;
            // Errors caused by MissingDataException use the fallback painter from second, and all
            // other errors use the one from third. The original error result is carried into the
            // new state either way.
            if (request.throwable instanceof MissingDataException) {
              ImagePainter fallbackPainter = (ImagePainter) second;
              if (fallbackPainter != null) {
                result = new ErrorState(fallbackPainter, request);
              }
            } else {
              ImagePainter errorPainter = (ImagePainter) third;
              if (errorPainter != null) {
                result = new ErrorState(errorPainter, request);
              }
            }
          }
          // Success and empty states, and any state with no matching painter, are returned
          // unchanged.
          return result;
        }
        case 20:
          onCompletion((Throwable) receiver);
          return Unit.INSTANCE;
        case 21:
          onCompletion((Throwable) receiver);
          return Unit.INSTANCE;
        case 22:
          onCompletion((Throwable) receiver);
          return Unit.INSTANCE;
        case 23: {
          /* kind 23 — bitmap compress to output stream. */
          Uri uri = (Uri) receiver;
          Intrinsics.checkNotNullParameter(uri, "uri");
          Activity activity = (Activity) first;
          // The stream is opened in "w" mode. A null stream skips the write, but the alert below
          // is still shown.
          OutputStream outputStream = activity.getContentResolver().openOutputStream(uri, "w");
          if (outputStream != null) {
            Bitmap bitmap = (Bitmap) third;
            try {
              // The bitmap is written as JPEG at quality 100.
              bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            } catch (Throwable thrown) {
              // On failure the stream is closed with the thrown error as context and the error is
              // rethrown; after a successful write the stream is closed with no error.
              try {
                throw thrown;
              } finally {
                CloseableKt.closeFinally(outputStream, thrown);
              }
            }
            CloseableKt.closeFinally(outputStream, null);
          }
          YLShareMenuDialog dialog = (YLShareMenuDialog) second;
          // The alert receives the URI as a string and runs after any write attempt, whether or
          // not a stream was opened.
          YLShareMenuDialog._access$showWallPaperAlert(dialog, activity, uri.toString());
          return Unit.INSTANCE;
        }
        case 24: {
          /* kind 24 — store the measured width minus the gap and TitleButtonKt.defaultHeight. */
          long size = ((PackedOffset) receiver).packed;
          MutableState widthState = (MutableState) third;
          // The width comes from the high 32 bits of the packed size and is converted to dp before
          // the gap and the default height are subtracted.
          float availableDp = ((Density) first).toDp((int) (size >> 32))
              - Dp.getComposeDp_D9Ej5fM(((TitleButtonBlockViewBlueprint) second).getGap_La96OBg())
              - TitleButtonKt.defaultHeight;
          widthState.setValue(new DpValue(availableDp));
          return Unit.INSTANCE;
        }
        case 25: {
          /* kind 25 — pad the text with blank lines up to the expected line count. */
          TextLayout textLayout = (TextLayout) receiver;
          Intrinsics.checkNotNullParameter(textLayout, "textLayoutResult");
          Text text = (Text) first;
          // Padding is applied only when a positive expected line count is set; otherwise the
          // state is left unchanged.
          if (text.getLineCount() > 0) {
            String rawText = (String) second;
            // The line holding the last character, plus one, gives the number of lines the text
            // occupies.
            int visibleLineCount = textLayout.lineForOffset(rawText.length() - 1) + 1;
            // Short text gets one "\n" plus ideographic space per missing line. With 3 expected
            // lines and 1 visible, the pair is appended twice; otherwise the raw text is stored as
            // is.
            AtomTextKt._access$AtomText$lambda$2((MutableState) third,
                visibleLineCount < text.getLineCount()
                    ? Strings.concat(rawText, StringsKt.repeat("\n\u3000", text.getLineCount() - visibleLineCount))
                    : rawText);
          }
          return Unit.INSTANCE;
        }
        case 26:
          return createEffect((DisposableEffectScope) receiver);
        case 27: {
          /* kind 27 — add or remove the player from the mediator. */
          VideoPlayerMediator mediator = (VideoPlayerMediator) first;
          // A true receiver registers the player under the blueprint's index; false removes that
          // same player.
          if ((Boolean) receiver) {
            mediator.addPlayer(((VideoItemAViewBlueprint) second).getIndex(), (VideoPlayer) third);
          } else {
            mediator.removePlayer((VideoPlayer) third);
          }
          return Unit.INSTANCE;
        }
        // Kind 28 and any kind outside 0 to 27 are handled as a DisposableEffect body.
        default:
          return createEffect((DisposableEffectScope) receiver);
      }
    } catch (Throwable thrown) {
      // The original throwable propagates with its own type and stack, not wrapped.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable, checked ones included, without wrapping it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the compiler requires no throws clause. The method
    // never returns normally; its return type only lets callers write "throw sneakyThrow(...)".
    throw (T) thrown;
  }

}
