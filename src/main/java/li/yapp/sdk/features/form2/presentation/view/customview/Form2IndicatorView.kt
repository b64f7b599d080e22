/*
 * Shows form progress as a row of dots joined by a line, with a ring behind the selected dot, all
 * centered in this layout. Setting appearance or count rebuilds every child view. Setting
 * selectIndex recolors the dots and animates the line's scaleX from its left edge and the ring's
 * shrink, move and regrow. Dot spacing is shared state that is narrowed to fit the width in
 * rebuildDots and again in onLayout, and indicatorWidth and backDotXWithMargin are derived from
 * it. The line, the dots and the ring exist only after a rebuild with a non-null appearance and a
 * count above zero.
 */
package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.doOnLayout
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.IndicatorAppearance
import kotlin.math.min

/**
 * 回答済み部分が軸アニメーションするようにViewGroupのLayoutParamsではなくscaleXを使うようにしてる
 */
internal class Form2IndicatorView : FrameLayout {

    /**
     * These are created by rebuildDots and replaced on every rebuild: line is the answered bar,
     * dots holds one ImageView per step, and backEffect is the ring.
     */
    private lateinit var line: View
    private lateinit var dots: LinearLayout
    private lateinit var backEffect: View

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** 回答済みのドットの塗りつぶし  */
    private var answeredDrawable: GradientDrawable? = null

    /** 未回答のドットの塗りつぶし  */
    private var unansweredDrawable: GradientDrawable? = null

    /** ドットの直径  */
    private val dotSize = context.resources.getDimensionPixelSize(R.dimen.form2_indicator_dot_size)

    /** ドット間のマージン  */
    private val dotMargin = context.resources.getDimensionPixelSize(R.dimen.form2_indicator_dot_margin)

    /**
     * コンテナの幅に合わせて計算したドット間のマージン。設定値を超えないようにする。
     * レイアウトが変わった際に計算しなおす。
     */
    private var dotSpacing = dotMargin

    /**
     * This is the span from the left edge of the first dot to the right edge of the last; for 5
     * dots of 10px with spacing 20 it is 50 + 80 = 130.
     */
    private val indicatorWidth: Int
        get() = count * dotSize + (count - 1) * dotSpacing

    /** バックエフェクトのX方向の移動量（選択中のドットの中心に合わせる） */
    private val backDotXWithMargin: Float
        get() = (-indicatorWidth + dotSize) / 2f + (dotSize + dotSpacing) * selectIndex

    /** バックエフェクトのアニメーション時間 */
    private val backEffectAnimeDuration = 100L

    /** 線アニメーションの時間  */
    private val lineAnimeDuration = 100L

    /** インジケーターの見た目（色） */
    var appearance: IndicatorAppearance? = null
        set(value) {
            field = value
            if (value != null) {
                // ドットの直径
                val ridus = context.resources.getDimensionPixelSize(R.dimen.form2_indicator_dot_size)
                // Each drawable is a circle of the dot dimension because its corner radius is half
                // its size.
                answeredDrawable = GradientDrawable().apply {
                    setColor(value.colorAnswered)
                    setSize(ridus, ridus)
                    cornerRadius = ridus / 2f
                }
                unansweredDrawable = GradientDrawable().apply {
                    setColor(value.colorUnAnswered)
                    setSize(ridus, ridus)
                    cornerRadius = ridus / 2f
                }
            } else {
                // With no appearance, rebuildDots removes all children and stops, which leaves the
                // indicator empty.
                answeredDrawable = null
                unansweredDrawable = null
            }

            rebuildDots()
        }

    /** ドットの個数 */
    var count: Int = 0
        set(value) {
            field = value
            // Every assignment rebuilds all children, even a repeated value; a count of 0 leaves
            // the layout empty.
            rebuildDots()
        }

    /** 選択中のドットのインデックス  */
    var selectIndex: Int = 0
        set(value) {
            // 変更された場合にのみセット
            if (field == value) {
                return
            }

            // Without an appearance, or with an index out of range, only the field is stored and
            // the next rebuild colors the dots with it. Dots before the new index turn answered at
            // once; the dot at the index turns answered when the line animation ends.
            if (appearance != null && value < count) {
                // 選択位置より前のドットを回答済みの色にする
                for ((i, v) in dots.children.withIndex()) {
                    if (v is ImageView) {
                        v.setImageDrawable(if (i < value) answeredDrawable else unansweredDrawable)
                    }
                }

                // レイアウト後にアニメーションする
                if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                    // While a layout is pending, onLayout may still change the spacing, so the
                    // animations wait for the next layout. By then the field holds the new index,
                    // which backDotXWithMargin reads.
                    val seg = this
                    val pos = value
                    seg.doOnLayout {
                        // scaleX is the answered fraction of the line: with 5 dots and index 2 it
                        // is 2 / 4 = 0.5, so the line reaches the middle dot from its left pivot.
                        seg.line.animate().setDuration(lineAnimeDuration)
                            .scaleX(pos / (seg.count - 1).toFloat())
                            .withEndAction {
                                (seg.dots.getChildAt(pos) as? ImageView)?.setImageDrawable(seg.answeredDrawable)
                            }
                        val effect = seg.backEffect
                        // The ring shrinks to nothing, jumps to the new dot while invisible, then
                        // grows back, so it never slides across the dots.
                        effect.animate().setDuration(backEffectAnimeDuration).scaleX(0f).scaleY(0f)
                            .withEndAction {
                                effect.translationX = seg.backDotXWithMargin
                                effect.animate().setDuration(seg.backEffectAnimeDuration).scaleX(1f).scaleY(1f)
                            }
                    }
                } else {
                    // 線をアニメーションさせる
                    line.animate().setDuration(lineAnimeDuration)
                        .scaleX(value / (count - 1).toFloat())
                        .withEndAction {
                            (dots.getChildAt(value) as? ImageView)?.setImageDrawable(answeredDrawable)
                        }
                    // These are the same steps as the deferred branch, run at once because the
                    // current layout is final.
                    val effect = backEffect
                    effect.animate().setDuration(backEffectAnimeDuration).scaleX(0f).scaleY(0f)
                        .withEndAction {
                            effect.translationX = backDotXWithMargin
                            effect.animate().setDuration(backEffectAnimeDuration).scaleX(1f).scaleY(1f)
                        }
                }
            }

            field = value
        }

    /**
     * Returns the spacing that fits all dots between the paddings, capped at the dimension value.
     * With width 200, padding 20 on each side and 5 dots of 10px, the result is (160 − 50) / 4 =
     * 27 by integer division, so a margin of 20 stays 20. With width 100 the result is (60 − 50) /
     * 4 = 2. With one dot or none there is no gap, so the dimension value is returned.
     */
    internal fun fitDotSpacing(width: Int): Int {
        // パディングを除いた幅に収まるようにドット間のマージンを縮める
        val dotCount = count
        if (dotCount > 1) {
            val containerWidthWithOutPadding = width - paddingLeft - paddingRight
            return min((containerWidthWithOutPadding - dotSize * dotCount) / (dotCount - 1), dotMargin)
        }

        return dotMargin
    }

    /** ドット、線、バックエフェクトのViewを作り直す */
    private fun rebuildDots() {
        // Children are removed first, so each rebuild starts empty even when it then returns
        // early.
        removeAllViews()
        val appearance = appearance ?: return
        if (count > 0) {
            // Before the first layout the width is 0, so this spacing can differ from the laid-out
            // one; onLayout recomputes it and updates the views.
            dotSpacing = fitDotSpacing(width)

            val backDrawableCollapse = View(context)
            backDrawableCollapse.layoutParams = LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.form2_indicator_back_effect_size),
                context.resources.getDimensionPixelSize(R.dimen.form2_indicator_back_effect_size),
                Gravity.CENTER
            )
            backDrawableCollapse.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // The ring's stroke uses the answered color at 40% of its alpha; for example, an
                // alpha of 255 becomes 102.
                setStroke(context.resources.getDimensionPixelSize(R.dimen.form2_indicator_back_effect_line_width),
                        Color.argb(
                            (Color.alpha(appearance.colorAnswered) * 0.4f).toInt(), // 不透明度を40%にする
                            Color.red(appearance.colorAnswered),
                            Color.green(appearance.colorAnswered),
                            Color.blue(appearance.colorAnswered)
                        )
                )
            }
            // The ring has center gravity, so this shifts it to the selected dot's center. With
            // width 130 and dotSize 10 the first dot sits at (−130 + 10) / 2 = −60, and each step
            // adds dotSize + dotSpacing, so index 2 gives −60 + 30·2 = 0.
            backDrawableCollapse.translationX = backDotXWithMargin
            backEffect = backDrawableCollapse

            val line = View(context)
            line.layoutParams = LayoutParams(
                indicatorWidth,
                context.resources.getDimensionPixelSize(R.dimen.form2_indicator_line_height),
                Gravity.CENTER
            )
            line.background = ColorDrawable(appearance.colorAnswered)
            // 左基準に伸ばしたい
            line.pivotX = 0f
            // The starting fill matches the current index; a single dot would divide by zero, so
            // it gets 0.
            line.scaleX = if (count > 1) selectIndex.toFloat() / (count - 1) else 0f
            this.line = line

            val dots = LinearLayout(context)
            dots.id = View.generateViewId()
            dots.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            for (dotIndex in 0 until count) {
                // ドットになるViewを作成
                val dotImage = ImageView(dots.context)
                // 先頭のドットはマージン無し
                dotImage.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
                    it.leftMargin = if (dotIndex != 0) dotSpacing else 0
                }
                // 選択位置までは回答済みの色にする
                dotImage.setImageDrawable(if (dotIndex <= selectIndex) answeredDrawable else unansweredDrawable)
                dots.addView(dotImage)
            }
            this.dots = dots

            // アニメーションするView達を配置する
            addView(backEffect)
            // FrameLayout draws later children on top, so the ring sits behind the line and the
            // line behind the dots.
            addView(line)
            addView(dots)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // ドットのマージンがコンテナの幅に対して大きすぎないか計算
        val newFitSpacing = fitDotSpacing(measuredWidth)
        // Only a change in spacing triggers updates. Assigning layoutParams requests another
        // layout, which then finds the spacing unchanged and stops.
        if (dotSpacing != newFitSpacing) {
            dotSpacing = newFitSpacing

            // The ring's position depends on the spacing through backDotXWithMargin.
            backEffect.translationX = backDotXWithMargin

            // 変更点のマージン反映
            for ((selectIndex, child) in dots.children.withIndex()) {
                child.layoutParams = (child.layoutParams as LinearLayout.LayoutParams).apply {
                    // The first dot keeps no left margin, as in rebuildDots.
                    leftMargin = if (selectIndex != 0) dotSpacing else 0
                }
            }

            // 線の幅を合わせる
            line.layoutParams = line.layoutParams.apply { width = indicatorWidth }
        }
    }
}
