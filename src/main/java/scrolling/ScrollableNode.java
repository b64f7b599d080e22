/*
 * A scrollable modifier node that wires one ScrollLogic into a chain of delegated nodes:
 * content-in-view, container, nested scroll, focus target, bring-into-view, bounds observer and
 * gestures. Fling uses the caller's behavior when one is given, and otherwise a DefaultFling. That
 * DefaultFling's decay spec is rebuilt from the current density on attach and on each density
 * change. The node never takes focus itself and returns false for pre-key events; in onKeyEvent it
 * turns page up and page down presses into a one-viewport scroll launched on its coroutine scope.
 */
package scrolling;

import android.view.KeyEvent;

import app.actions.BoundsObserverNode;

import app.actions.OverscrollHandler;

import app.atom.composable.SplineDecay;

import app.border.DecaySpec;

import app.border.SwitchLambda;

import app.encoding.EventTypes;

import kotlinx.coroutines.BuildersKt;

import app.logging.LifecycleUtil;

import bringintoview.BringIntoViewNode;

import focus.FocusPropertiesNode;

import focus.FocusProps;

import focus.FocusTargetNode;

import interaction.MutableInteractions;

import keys.KeyInputNode;

import keys.Keys;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import lambdas.IndexedLambda;

import locals.ProvidableLocal;

import nestedscroll.NestedDispatcher;

import nestedscroll.NestedScrollLocals;

import nestedscroll.NestedScrollNode;

import nodes.DelegateNode;

import nodes.LocalConsumerNode;

import nodes.NodeUtils;

import nodes.ObserverNode;

import platform.CompositionLocals;

import unit.Density;

/**
 * Also acts as a read observer, a composition-local consumer, a focus-properties node and a
 * key-input node, and each role is served by the methods below.
 */
public final class ScrollableNode extends DelegateNode implements ObserverNode, LocalConsumerNode, FocusPropertiesNode, KeyInputNode {
    public boolean enabled;
    public OverscrollHandler state;
    public ScrollableHost orientation;
    public FlingHandler flingBehavior;
    public MutableInteractions interactionSource;
    public Orientation direction;
    public boolean reverse;
    /**
     * One dispatcher shared by the scroll logic, the nested-scroll node and the gestures delegate,
     * so all three report through the same instance.
     */
    public final NestedDispatcher velocityTracker;
    /**
     * Kept in a field so onAttach and onDensityChange can replace its decay spec, which happens
     * even when a custom fling behavior is in use.
     */
    public final DefaultFling scrollingLogic;
    public final ScrollLogic nestedScrollState;
    public final ChangedNodeSet scrollingNode;
    /**
     * Besides serving bring-into-view, this delegate supplies the viewport size that key paging
     * reads.
     */
    public final ContentInView scrollingState;
    public final ScrollContainer wheelState;
    public final ScrollGestures keyState;

    public ScrollableNode(ScrollableHost orientation, Orientation direction, OverscrollHandler state, boolean enabled, boolean reverse, FlingHandler flingBehavior, MutableInteractions interactionSource, BringIntoViewPolicy bringIntoViewPolicy) {
        this.orientation = orientation;
        this.direction = direction;
        this.state = state;
        this.enabled = enabled;
        this.reverse = reverse;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.velocityTracker = new NestedDispatcher();
        // Starts with a decay spec built from a_2.e; onAttach replaces it with one made from the
        // node's current density.
        DefaultFling defaultFling = new DefaultFling(new DecaySpec(new SplineDecay(androidx.compose.foundation.gestures.a_2.e)));
        this.scrollingLogic = defaultFling;
        // Without an explicit fling behavior, the default decay-based one is used.
        this.nestedScrollState = new ScrollLogic(this.orientation, this.direction, state, this.reverse, flingBehavior == null ? defaultFling : flingBehavior, this.velocityTracker);
        // The enabled value is passed as it stands now, and later changes to the field are not
        // forwarded by this constructor; the same holds for ScrollContainer below.
        this.scrollingNode = new ChangedNodeSet(this.nestedScrollState, this.enabled);
        ContentInView contentInView = new ContentInView(this.direction, this.orientation, this.reverse, bringIntoViewPolicy);
        // Delegates are registered in the order written, and the ContentInView is also kept in a
        // field for bring-into-view and key paging.
        delegate(contentInView);
        this.scrollingState = contentInView;
        ScrollContainer scrollContainer = new ScrollContainer(this.enabled);
        delegate(scrollContainer);
        this.wheelState = scrollContainer;
        ProvidableLocal nestedScrollLocal = NestedScrollLocals.MODIFIER_LOCAL;
        delegate(new NestedScrollNode(this.scrollingNode, this.velocityTracker));
        delegate(new FocusTargetNode());
        delegate(new BringIntoViewNode(this.scrollingState));
        delegate(new BoundsObserverNode(new IndexedLambda(6, this)));
        // The gestures delegate shares the scroll logic, direction, enabled flag, dispatcher and
        // interaction source with the rest of the node.
        ScrollGestures scrollGestures = new ScrollGestures(this.nestedScrollState, this.direction, this.enabled, this.velocityTracker, this.interactionSource);
        delegate(scrollGestures);
        this.keyState = scrollGestures;
    }

    @Override
    public final void onAttach() {
        // Density is read from the composition local when the node attaches, and the new decay
        // spec is built for that value.
        Density density = (Density) NodeUtils.currentValueOf(this, CompositionLocals.LOCAL_DENSITY);
        DefaultFling defaultFling = this.scrollingLogic;
        DecaySpec decaySpec = new DecaySpec(new SplineDecay(density));
        defaultFling.decaySpec = decaySpec;
        // After the decay spec is set, registers a read observer through a SwitchLambda bound to
        // this node.
        NodeUtils.observeReads(this, new SwitchLambda(6, this));
    }

    @Override
    public final void onDensityChange() {
        // Same rebuild as in onAttach, but without registering the read observer again, so only
        // the decay spec follows the new density.
        Density density = (Density) NodeUtils.currentValueOf(this, CompositionLocals.LOCAL_DENSITY);
        DefaultFling defaultFling = this.scrollingLogic;
        DecaySpec decaySpec = new DecaySpec(new SplineDecay(density));
        defaultFling.decaySpec = decaySpec;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        // Never consumes a key event in the pre-key pass; paging is handled in onKeyEvent instead.
        return false;
    }

    @Override
    public final void applyFocusProperties(FocusProps focusProps) {
        // Marks this node as not focusable.
        focusProps.setCanFocus(false);
    }

    // Page up / page down on key press (without Ctrl) scrolls by one viewport along the scroll direction.
    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // A disabled node, and any key other than page up or page down, leaves the event
        // unhandled.
        if (!this.enabled || !(Keys.same(androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode()), Keys.PAGE_UP) || Keys.same(androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode()), Keys.PAGE_DOWN))) {
            return false;
        }
        // Only event type 2 is acted on, and only without Ctrl held; anything else returns false.
        if (!EventTypes.same(androidx.compose.ui.input.key.a_2.b(keyEvent), 2) || keyEvent.isCtrlPressed()) {
            return false;
        }
        boolean vertical = this.direction == Orientation.Vertical;
        ContentInView contentInView = this.scrollingState;
        // The viewport size is one long, and vertical paging takes its low 32 bits while
        // horizontal takes the high 32. For example, with 1080 in the high half and 1920 in the
        // low half, vertical paging gets 1920.
        int i = (int) (vertical ? contentInView.viewportSize & 0xffffffffL : contentInView.viewportSize >> 32);
        // Page up gives a positive offset and page down a negative one, with zero on the other
        // axis. A 1920 vertical viewport with page down gives (0, -1920). The scroll is launched
        // without waiting, and the event counts as handled.
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyScrollLambda(this.nestedScrollState, vertical ? LifecycleUtil.packFloats(0.0f, Keys.same(androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode()), Keys.PAGE_UP) ? i : -(float) i) : LifecycleUtil.packFloats(Keys.same(androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode()), Keys.PAGE_UP) ? i : -(float) i, 0.0f), null));
        return true;
    }
}
