/*
 * Adapts a fling velocity to an offset-based transform. The owner turns the velocity into a packed
 * offset and the consumer maps it; the component on the owner's axis is then returned.
 */
package scrolling;

import app.actions.OffsetTransform;

import kotlin.jvm.functions.Function1;

import geometry.PackedOffset;

public final class FlingDensityAdapter implements ScrollReceiver {
    public final ScrollLogic owner;
    public final Function1 consumer;

    public FlingDensityAdapter(ScrollLogic scrollLogic, OffsetTransform offsetTransform) {
        this.owner = scrollLogic;
        this.consumer = offsetTransform;
    }

    @Override
    public final float onFling(float velocity) {
        ScrollLogic scrollLogic = this.owner;
        long offset = scrollLogic.toOffset(velocity);
        long packedValue = ((PackedOffset) this.consumer.invoke(new PackedOffset(offset))).packedValue;
        // Horizontal reads the x component; any other orientation reads y.
        return scrollLogic.orientation == Orientation.Horizontal ? PackedOffset.getX(packedValue) : PackedOffset.getY(packedValue);
    }
}
