/*
 * Draws an item's content clipped to a shape built from its own bounds and the rounded rectangles
 * of its enclosing containers. Container rectangles come from the item provider's measureCache,
 * keyed by each container's blueprint, and are shifted into the item's coordinate space using the
 * bounds held in boundsState. With no containers, the content is drawn unclipped.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import geometry.Rect;
import geometry.RoundRect;
import geometry.Size;

import drawing.DrawContext;
import drawing.DrawScope;

import graphics.Path;
import graphics.PlatformPath;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import nodes.ContentDrawScope;

import kotlin.jvm.functions.Function1;

import common.Boxing;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.BooleanStateHolder;

import helpers.PathHelper;

public final class ItemBackgroundDrawer extends Lambda implements Function1 {
    public final BooleanStateHolder boundsState;
    public final List containers;
    public final MainSpaceItemProvider itemProvider;

    public ItemBackgroundDrawer(List list, MainSpaceItemProvider mainSpaceItemProvider, BooleanStateHolder booleanStateHolder) {
        super(1);
        this.containers = list;
        this.itemProvider = mainSpaceItemProvider;
        this.boundsState = booleanStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        PlatformPath path;
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        List<AtomSpaceItemProvider.Item.Container> list = this.containers;
        // An empty container list skips clipping entirely. A non-empty list whose containers all
        // lack a cache entry still clips, but only to the item's own rectangle.
        if (!list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (AtomSpaceItemProvider.Item.Container container : list) {
                Rect rect2 = (Rect) this.itemProvider.measureCache.get(container.getBlueprint());
                // A container whose blueprint has no entry in measureCache yet is skipped instead
                // of failing.
                if (rect2 != null) {
                    float f = rect2.left;
                    BooleanStateHolder booleanStateHolder = this.boundsState;
                    // Offsets are relative to the item's left and top edges; right and bottom
                    // reduce to container.right minus item.left and container.bottom minus
                    // item.top. Example: item (10,100,110,300) and container (0,50,120,400) give
                    // (-10,-50,110,300).
                    float f2 = f - ((Rect) booleanStateHolder.getValue()).left;
                    float f3 = rect2.top - ((Rect) booleanStateHolder.getValue()).top;
                    float right = ((Rect) booleanStateHolder.getValue()).getWidth() + rect2.right - ((Rect) booleanStateHolder.getValue()).right;
                    float bottom = ((Rect) booleanStateHolder.getValue()).getHeight() + rect2.bottom - ((Rect) booleanStateHolder.getValue()).bottom;
                    // Corners use the container's inner corner radii in the order top-left,
                    // top-right, bottom-right, bottom-left.
                    RoundRect roundRect = new RoundRect(f2, f3, right, bottom, container.getInnerCornerRadius().topLeft, container.getInnerCornerRadius().topRight, container.getInnerCornerRadius().bottomRight, container.getInnerCornerRadius().bottomLeft);
                    path = androidx.compose.ui.graphics.a_2.e();
                    path.addRoundRect(roundRect);
                } else {
                    path = null;
                }
                if (path != null) {
                    arrayList.add(path);
                }
            }
            // Combine the content bounds with every container shape, then clip the content drawing to the result.
            PlatformPath combined = androidx.compose.ui.graphics.a_2.e();
            long j = Size.ZERO;
            Rect rect3 = (Rect) this.boundsState.getValue();
            // The starting shape is the item's own size placed at the origin, which matches the
            // local coordinates computed for the containers.
            combined.addRect(PathHelper.rectOf(j, Boxing.packFloats(rect3.getWidth(), rect3.getHeight())));
            Iterator it = arrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    PlatformPath result = androidx.compose.ui.graphics.a_2.e();
                    // Container paths are folded into the running result one by one in list order.
                    // A failed op, for example from NaN coordinates, throws
                    // IllegalArgumentException.
                    if (!result.op(1, combined, (Path) next)) {
                        throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                    }
                    combined = result;
                } else {
                    ContentDrawScope contentDrawScope = (ContentDrawScope) drawScope;
                    DrawContext drawContext = contentDrawScope.canvasDrawScope.drawContext;
                    long previousSize = drawContext.getSize();
                    // save and restore bracket the clip so it affects only this item's content,
                    // and the saved size is put back afterwards.
                    drawContext.getCanvas().save();
                    drawContext.transform.drawContext.getCanvas().clipPath(combined, 1);
                    contentDrawScope.drawContent();
                    drawContext.getCanvas().restore();
                    drawContext.setSize(previousSize);
                    break;
                }
            }
        } else {
            ((ContentDrawScope) drawScope).drawContent();
        }
        return Unit.INSTANCE;
    }
}
