/*
 * Adds View helpers that share no state between them. Several of them defer work through attach
 * callbacks, so a call made before the view is attached takes effect once it attaches. Margin and
 * padding convert between pixels and Dp through the view's resources, in both directions. The
 * swipe helper wraps the view in a vertical bounce effect and passes each drag offset to the
 * companion views and to a one-shot dismiss check.
 */
package li.yapp.sdk.core.presentation.extension

import android.graphics.Outline
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewParent

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach

import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.OverScrollBounceEffectDecoratorBase
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter
import me.everything.android.ui.overscroll.adapters.StaticOverScrollDecorAdapter

/**
 * 角丸フォルム
 * View に丸みを持たせる
 *
 * @param radius 角の半径
 */
fun View.clipToRoundedCorner(radius: Float) {
    // The outline is built from the view's current width and height each time the framework asks
    // for it, so the rounding follows size changes.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(Rect(0, 0, view.width, view.height), radius)
        }
    }
    // Without this, the outline would only shape the shadow; with it, drawing of the view and its
    // children is cut to the rounded shape.
    clipToOutline = true
}

/**
 * Runs action at once if the view is already laid out with no layout pending, then after every
 * later layout pass until the view detaches.
 */
fun View.doOnEachLayout(action: (view: View) -> Unit) {
    doOnAttach {
        // This covers a layout that finished before the listener was added, because no
        // layout-change callback would fire for it.
        if (ViewCompat.isLaidOut(it) && !isLayoutRequested) {
            action(it)
        }

        val callback = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                action(view)
            }
        }

        it.addOnLayoutChangeListener(callback)
        // doOnAttach fires only once, so after a detach the action is not registered again when
        // the view reattaches.
        it.doOnDetach { _ -> it.removeOnLayoutChangeListener(callback) }
    }
}

/**
 * Resolves the theme's selectableItemBackground attribute to a drawable resource and sets it as
 * the foreground, so the ripple draws over the content and the background is kept.
 */
fun View.enableRippleEffect(){
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}

/**
 * Walks up the parent chain and returns the first ancestor whose class is clazz or a subclass of
 * it. If nothing matches, the loop ends on null and null is returned. The cast to T is unchecked.
 */
inline fun <T: View?> View.findParentByClass(clazz: KClass<*>): T{
    var parent: ViewParent? = this.parent
    while (parent != null) {
        if (parent::class.isSubclassOf(clazz)) break
        parent = parent.parent
    }
    return parent as T
}

var View.margin: RectDp
    get() {
        val res = resources
        // When the layout params carry no margins, the getter reports 0 for every side.
        val layoutParamsMargin = (layoutParams as? ViewGroup.MarginLayoutParams)
        return RectDp(
            Dp.fromPixel(res, layoutParamsMargin?.leftMargin ?: 0),
            Dp.fromPixel(res, layoutParamsMargin?.topMargin ?: 0),
            Dp.fromPixel(res, layoutParamsMargin?.rightMargin ?: 0),
            Dp.fromPixel(res, layoutParamsMargin?.bottomMargin ?: 0)
        )
    }
    set(value) {
        when (val current = layoutParams) {
            is ViewGroup.MarginLayoutParams -> {
                current.leftMargin = value.left.toPixel(resources)
                current.topMargin = value.top.toPixel(resources)
                current.rightMargin = value.right.toPixel(resources)
                current.bottomMargin = value.bottom.toPixel(resources)
                // Assigning layoutParams again makes the view request a new layout, so the changed
                // margins take effect.
                layoutParams = current
            }
            is ViewGroup.LayoutParams -> {
                // Plain LayoutParams are replaced by MarginLayoutParams that copy their width and
                // height, with the margins added.
                layoutParams = ViewGroup.MarginLayoutParams(current).also {
                    it.leftMargin = value.left.toPixel(resources)
                    it.topMargin = value.top.toPixel(resources)
                    it.rightMargin = value.right.toPixel(resources)
                    it.bottomMargin = value.bottom.toPixel(resources)
                }
            }
            else ->
                // layoutParams が初期化されていない場合はアタッチ後に適用する
                doOnAttach { margin = value }
        }
    }

var View.padding: RectDp
    get() {
        val res = resources
        return RectDp(
            Dp.fromPixel(res, paddingLeft),
            Dp.fromPixel(res, paddingTop),
            Dp.fromPixel(res, paddingRight),
            Dp.fromPixel(res, paddingBottom)
        )
    }
    set(value) {
        setPadding(
            value.left.toPixel(resources),
            value.top.toPixel(resources),
            value.right.toPixel(resources),
            value.bottom.toPixel(resources)
        )
    }

/**
 * スワイプで閉じるジェスチャーのリスナーを設定します.
 * [View]へのタッチ操作時にアニメーションが適用されるようになります. 条件を満たすとonDismiss()が呼び出されます.
 *
 * @param viewAdapter 設定する[View]のスワイプ性質への反応を担う[IOverScrollDecoratorAdapter]です. デフォルトでは[View]自体を基準とする[StaticOverScrollDecorAdapter]が使用されます.
 * @param fellowViews スワイプのアニメーション効果と連動するViewたち
 * @param onDismiss スワイプで閉じる条件を満たしたときに呼び出されるリスナーです.
 */
fun View.setSwipeDismissGestureCallback(
    viewAdapter: IOverScrollDecoratorAdapter = StaticOverScrollDecorAdapter(this),
    vararg fellowViews: View,
    onDismiss: () -> Unit
) {
    // The drag offset, in pixels, must go past this value before dismissal is triggered.
    val threshold = context.resources.getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
    // Set once onDismiss has run for the current swipe; cleared when the view is back at rest.
    var dismissed = false
    // 終端側は常に端ではないものとして扱い、開始側のスワイプのみを有効にする
    VerticalOverScrollBounceEffectDecorator(object: IOverScrollDecoratorAdapter {
        override fun getView(): View = viewAdapter.view
        override fun isInAbsoluteStart(): Boolean = viewAdapter.isInAbsoluteStart
        override fun isInAbsoluteEnd(): Boolean = false
    }, 2f,
        OverScrollBounceEffectDecoratorBase.DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK,
        OverScrollBounceEffectDecoratorBase.DEFAULT_DECELERATE_FACTOR
    ).setOverScrollUpdateListener(IOverScrollUpdateListener { _, _, offset ->
        // The fellow views move with the swiped view; past the threshold the screen is dismissed.
        fellowViews.forEach { it.translationY = offset }
        // The flag makes onDismiss fire once per swipe. For example, with a threshold of 200,
        // offsets of 150, 210 and 260 call it only at 210. Only a return to exactly 0 re-arms it.
        if (offset > threshold && !dismissed) {
            dismissed = true
            onDismiss()
        } else if (offset == 0f) {
            dismissed = false
        }
    })
}
