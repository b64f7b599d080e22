/*
 * Draws a text label over a container of child views and moves it between a small state at the top
 * and a large state centered vertically in the content area. Children added to this layout go into
 * labelContainer, whose top padding leaves room for the small label. Focus changes anywhere in the
 * window call updateLabelState, which picks collapse or expand. Both run an ObjectAnimator on
 * labelTextSize and labelOffsetY, and dispatchDraw paints the label from those two values. The
 * pass before the first draw applies the current state without animation.
 */
package li.yapp.sdk.features.form2.presentation.view.customview

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.view.doOnPreDraw

internal class FloatingLabelLayout : FrameLayout {

    /**
     * ラベルの文字色 ラベルが設定されていればそれを常時表示する
     */
    var labelTextColor: Int = Color.BLACK

    /**
     * 子Viewを保持するコンテナ
     */
    val labelContainer: FrameLayout

    /**
     * テキストを描画するためのツール ラベルサイズやフォントファミリなどを持っている
     */
    private val textPaint: TextPaint = TextPaint().apply {
        typeface = Typeface.DEFAULT
    }

    /**
     * ラベルに設定された文字列
     */
    var label: String? = null

    /**
     * ラベルを描画したかどうか (描画前はアニメーションしない)
     */
    private var labelDrawn: Boolean = false

    /**
     * [label]の高さ
     */
    private var labelHeight = 0

    /**
     * ラベルを縮小/小サイズにした際のフォントサイズ
     */
    var collapsedLabelTextSize: Float = 12f
        set(value) {
            field = value
            textPaint.textSize = value.spToPx
            // The padding equals the ascent at the collapsed size, so the children start just
            // below the collapsed label, which is drawn at offset 0.
            labelContainer.setPadding(0, -textPaint.ascent().toInt(), 0, 0)
        }

    /**
     * 拡張/大サイズのフォントサイズ
     */
    var expandLabelTextSize: Float = 16f
        set(value) {
            field = value
            textPaint.textSize = value.spToPx
            // This is the line height at the expanded size. Expand subtracts it from the content
            // height to center the label.
            labelHeight = (-textPaint.ascent() + textPaint.descent()).toInt()
        }

    /**
     * 現在のFloatinLabelのfont-size
     */
    @set:Keep
    var labelTextSize: Float = 16f.spToPx
        set(value) {
            // The animator sets this in pixels, not sp, through the property name "labelTextSize";
            // @Keep keeps that setter for the reflective lookup, and invalidate makes dispatchDraw
            // repaint.
            field = value
            invalidate()
        }

    /**
     * ラベルのY座標
     */
    @set:Keep
    var labelOffsetY: Int = 0
        set(value) {
            // The animator sets this through "labelOffsetY" and no redraw is requested here; the
            // repaint comes from labelTextSize, which is animated in the same animator.
            field = value
        }

    /**
     * ラベルが縮小状態かどうか
     */
    private var collapsed = true

    constructor(context: Context) : super(context) {
        labelContainer = FrameLayout(context)
        addView(labelContainer)
        // The setters also run for the default sizes, so the padding and labelHeight are set.
        collapsedLabelTextSize = collapsedLabelTextSize
        expandLabelTextSize = expandLabelTextSize
        // The listener fires for focus changes across the whole view tree; updateLabelState then
        // checks whether this layout or a descendant holds focus.
        viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            updateLabelState()
        }
        // This runs once before the first draw, when the height is known, so expand can compute
        // its centered offset and the label starts in place without animating.
        doOnPreDraw {
            if (collapsed) {
                collapse(false)
            } else {
                expand(false)
            }
        }
    }

    /**
     * The setup is the same as in the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        labelContainer = FrameLayout(context)
        addView(labelContainer)
        collapsedLabelTextSize = collapsedLabelTextSize
        expandLabelTextSize = expandLabelTextSize
        viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            updateLabelState()
        }
        doOnPreDraw {
            if (collapsed) {
                collapse(false)
            } else {
                expand(false)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        labelContainer = FrameLayout(context)
        addView(labelContainer)
        collapsedLabelTextSize = collapsedLabelTextSize
        expandLabelTextSize = expandLabelTextSize
        viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
            updateLabelState()
        }
        doOnPreDraw {
            if (collapsed) {
                collapse(false)
            } else {
                expand(false)
            }
        }
    }

    /**
     * Every child except labelContainer is redirected into labelContainer, so inflated children
     * get the label padding; the constructor's own addView(labelContainer) falls through to
     * FrameLayout.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child !== labelContainer) {
            labelContainer.addView(child)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Converts sp to pixels with the font scale; for example, 12sp at a scaledDensity of 3 gives
     * 36px.
     */
    private val Float.spToPx get() = this * context.resources.displayMetrics.scaledDensity

    private fun collapse(animate: Boolean) {
        collapsed = true
        val propTextSize = PropertyValuesHolder.ofFloat("labelTextSize", collapsedLabelTextSize.spToPx)
        val propOffsetY = PropertyValuesHolder.ofInt("labelOffsetY", 0)

        // setAutoCancel(true) cancels a running animator on this view with the same properties, so
        // a collapse started mid-expand takes over from the current values.
        val animator = ObjectAnimator.ofPropertyValuesHolder(this, propTextSize, propOffsetY).apply {
            // A duration of 0 jumps straight to the end values. The 167 ms animation is used only
            // when animation is requested and the label has been drawn once.
            duration = if (animate && labelDrawn) 167 else 0
            setAutoCancel(true)
        }

        animator.start()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The label is drawn after the children so it paints over them; with no label, nothing is
        // drawn and labelDrawn stays false.
        val label = label ?: return
        textPaint.color = labelTextColor
        textPaint.textSize = labelTextSize
        // The baseline is the top padding plus the offset plus the ascent, so the top of the text
        // sits at paddingTop + labelOffsetY.
        canvas.drawText(
            label,
            0,
            label.length,
            paddingLeft.toFloat(),
            paddingTop + labelOffsetY + -textPaint.ascent(), textPaint
        )
        labelDrawn = true
    }

    fun expand(animate: Boolean) {
        collapsed = false
        textPaint.textSize = expandLabelTextSize.spToPx
        val propTextSize = PropertyValuesHolder.ofFloat("labelTextSize", expandLabelTextSize.spToPx)
        // Centers the expanded label in the content area: with height 100, no padding and
        // labelHeight 40, the offset is 30. Before layout the height is 0, which is why
        // doOnPreDraw and onLayout call this again.
        val propOffsetY = PropertyValuesHolder.ofInt("labelOffsetY", (height - paddingTop - paddingBottom - labelHeight) / 2)

        val animator = ObjectAnimator.ofPropertyValuesHolder(this, propTextSize, propOffsetY).apply {
            duration = if (animate && labelDrawn) 167 else 0
            setAutoCancel(true)
        }

        animator.start()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The expanded offset depends on the height, so it is recomputed without animation when
        // the bounds change; the collapsed offset is always 0.
        if (changed && !collapsed) {
            expand(false)
        }
    }

    /**
     * ラベルを縮小状態に固定するかどうか
     */
    var lockCollapsed: Boolean = false
        set(value) {
            field = value
            // Turning the lock on collapses at once without animation. Turning it off does not
            // expand; that waits for the next focus change.
            if (value && !collapsed) {
                collapse(false)
            }
        }

    /**
     * ラベルの状態を更新
     */
    private fun updateLabelState() {
        // Focus collapses the label, and losing focus expands it only when not locked. The
        // collapsed checks keep an animation from restarting for a state already reached.
        if (hasFocus()) {
            if (!collapsed) {
                collapse(true)
            }
        } else {
            if (collapsed && !lockCollapsed) {
                expand(true)
            }
        }
    }

    companion object
}
