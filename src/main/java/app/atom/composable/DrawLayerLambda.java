/*
 * One-argument callback whose kind picks the behaviour. Kind 0 places a measured child with a
 * layer at the sum of two packed offsets. Any other kind draws the node's content and then a
 * rectangle. The fields are shared between kinds: target is the Placeable or the brush, and
 * callback is the layer block or the paint style.
 */
package app.atom.composable;

import app.drawing.CanvasDrawing;
import app.drawing.CanvasScope;
import app.drawing.PaintStyle;
import app.graphics.PaintBrush;
import androidx.compose.ui.layout.Placeable;
import app.layout.PlacementContext;
import app.node.NodeDrawContext;
import androidx.compose.ui.unit.IntOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawLayerLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final long offset;
    public final long size;
    public final Object callback;

    public DrawLayerLambda(int kind, long offset, long size, Object target, Object callback) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.offset = offset;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        int currentKind = this.kind;
        Object callbackValue = this.callback;
        Object targetValue = this.target;
        switch (currentKind) {
            case 0:
                PlacementContext placementContext = (PlacementContext) receiver;
                Placeable measuredChild = (Placeable) targetValue;
                int stable = IntOffset.stable;
                long firstOffset = this.offset;
                long secondOffset = this.size;
                // x sums the high halves and y sums the low halves. For example, offset (-50, -40)
                // and size (5, 0) place the child at (-45, -40) with zIndex 0.
                PlacementContext.placeWithLayer(measuredChild, ((int) (secondOffset >> 32)) + ((int) (firstOffset >> 32)), ((int) (secondOffset & 4294967295L)) + ((int) (firstOffset & 4294967295L)), 0.0f, (Function1) callbackValue);
                return unit;
            default:
                CanvasScope canvasScope = (CanvasScope) receiver;
                NodeDrawContext nodeDrawContext = (NodeDrawContext) canvasScope;
                // Content is drawn first so the rectangle paints over it. Here offset and size are
                // the rectangle's top-left corner and its extent.
                nodeDrawContext.drawContent();
                CanvasDrawing.drawRect(nodeDrawContext, (PaintBrush) targetValue, this.offset, this.size, 0.0f, (PaintStyle) callbackValue, 104);
                return unit;
        }
    }
}
