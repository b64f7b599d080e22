/*
 * Base class for drawable content. draw passes alpha, color filter and layout direction to the
 * subclass hooks only when each differs from its cached field. It then limits drawing to the
 * requested size and calls onDraw.
 */
package graphics.painter;

import geometry.SizeUtils;

import graphics.ColorFilter;
import graphics.DrawOwner;

import drawscope.DrawScope;
import kotlin.jvm.internal.Intrinsics;

import unit.LayoutDirection;

public abstract class Painter {
    public final void draw(DrawScope $this$draw, long size, float alpha, ColorFilter colorFilter) {
        if (this.alpha != alpha) {
            setAlpha(alpha);
            this.alpha = alpha;
        }

        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            setColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }

        LayoutDirection layoutDirection = $this$draw.getLayoutDirection();

        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection);
            this.layoutDirection = layoutDirection;
        }

        // dx and dy are how far the scope exceeds the requested size. A 100x80 scope with a 60x50
        // size gives 40 and 30, trimming right and bottom so content stays anchored top-left.
        float dx = SizeUtils.getWidth($this$draw.getSize()) - SizeUtils.getWidth(size);
        float dy = SizeUtils.getHeight($this$draw.getSize()) - SizeUtils.getHeight(size);
        $this$draw.getDrawContext().transform.inset(0.0F, 0.0F, dx, dy);

        if (alpha > 0.0F && SizeUtils.getWidth(size) > 0.0F && SizeUtils.getHeight(size) > 0.0F) {
            onDraw($this$draw);
        }
        // Undoes the inset even when onDraw was skipped for zero alpha or an empty size, leaving
        // the shared transform as it was found.
        $this$draw.getDrawContext().transform.inset(-0.0F, -0.0F, -dx, -dy);
    }

    public float alpha;

    public ColorFilter colorFilter;

    public abstract long getIntrinsicSize();

    public DrawOwner owner;

    public LayoutDirection layoutDirection;


    {
        // With these defaults, a first draw at alpha 1, with a null filter and Ltr, calls none of
        // the hooks.
        this.alpha = 1.0F;
        this.layoutDirection = LayoutDirection.Ltr;
    }


    public abstract void onDraw(DrawScope $this$onDraw);

    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(ColorFilter colorFilter);


    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }
}
