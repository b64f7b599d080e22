/*
 * Overlays a Compose error screen on a fragment's root view and removes it again. The error view
 * is found through its tag. In a LinearLayout, the siblings it hides are stored as indexes on the
 * error view, so hideErrorView can show exactly those again. When parentView is omitted, the
 * fragment's view must be a ViewGroup, or InvalidParameterException is thrown.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import java.security.InvalidParameterException
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.ViewFragmentErrorBinding

/**
 * フラグメントのルートにエラー用のViewを表示します。
 */
fun Fragment.showErrorView(
    errorType: ErrorType,
    action: ErrorActionType?,
    animated: Boolean = true,
    parentView: ViewGroup = (this.view as? ViewGroup) ?: throw InvalidParameterException()
): View {
    // すでに呼び出し済みの場合は一度いったん非表示にしてから再表示
    hideErrorView(parentView = parentView)

    // This tag is how hideErrorView and isErrorViewVisible find the view, so all three must use
    // the same value.
    val errorView = ComposeView(context = requireContext()).apply {
        setContent {
            RemoteContent(errorType = errorType, action = action)
        }
        tag = ViewFragmentErrorBinding::class.simpleName
    }

    // The transition has to begin before the tree changes for the insertion to be animated.
    // Passing null uses the default transition.
    if (animated) {
        TransitionManager.beginDelayedTransition(parentView, null)
    }
    when (parentView) {
        // FrameLayout, ConstraintLayouが配置されている場合は直接viewを追加
        is FrameLayout -> {
            parentView.addView(errorView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        }
        is ConstraintLayout -> {
            // ConstraintSet works by view id, so the view needs an id before it is connected.
            errorView.id = View.generateViewId()
            parentView.addView(errorView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            ))
            // Cloning keeps the constraints the other children already have, so applyTo does not
            // reset them. MATCH_CONSTRAINT sizes plus all four parent edges make the view fill the
            // parent.
            ConstraintSet().apply {
                clone(parentView)
                connect(errorView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(errorView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(errorView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(errorView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }.applyTo(parentView)
        }
        is RelativeLayout -> {
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            parentView.addView(errorView, layoutParams)
        }
        // linearLayoutが配置されている場合はすべての子Viewを隠してからviewを追加
        is LinearLayout -> {
            // Only children visible now are recorded, so views already GONE or INVISIBLE stay that
            // way after hiding. The indexes are taken before the error view is appended at the
            // end, so they still match those children.
            val hiddenViews = parentView.children.filter { it.visibility == View.VISIBLE }.toList()
            hiddenViews.forEach { it.visibility = View.GONE }
            errorView.setTag(R.id.fragmentErrorViewHiddenViewIndexes, hiddenViews.map {
                parentView.indexOfChild(it)
            })
            // Zero size along the orientation with weight 1 gives the view all the remaining
            // space. For example, vertical gives width MATCH_PARENT and height 0.
            val params = LinearLayout.LayoutParams(
                if (parentView.orientation == LinearLayout.VERTICAL) ViewGroup.LayoutParams.MATCH_PARENT else 0,
                if (parentView.orientation == LinearLayout.HORIZONTAL) ViewGroup.LayoutParams.MATCH_PARENT else 0,
                1f
            )
            parentView.addView(errorView, params)
        }
        else -> {
            throw IllegalStateException("未対応のViewです")
        }
    }
    return errorView
}

fun Fragment.hideErrorView(
    animated: Boolean = true,
    parentView: ViewGroup = (this.view as? ViewGroup) ?: throw InvalidParameterException()
) {
    // findViewWithTag also searches descendants and returns only the first match.
    val errorView = parentView.findViewWithTag<View>(ViewFragmentErrorBinding::class.simpleName)
    if (animated) {
        TransitionManager.beginDelayedTransition(parentView, null)
    }
    parentView.removeView(errorView)

    // View収納用のlinerLayoutが参照できた場合はView復元処理も実行する
    if (parentView is LinearLayout) {
        // A missing error view or tag means nothing was hidden, so there is nothing to restore.
        val hiddenViewIndexes = errorView?.getTag(R.id.fragmentErrorViewHiddenViewIndexes) as? List<*> ?: return
        // The tag comes back untyped, so only Int entries are treated as child indexes.
        hiddenViewIndexes.filterIsInstance<Int>().forEach {
            parentView.getChildAt(it).visibility = View.VISIBLE
        }
    }
}

/**
 * Returns false instead of throwing when the fragment has no view or the view is not a ViewGroup.
 */
fun Fragment.isErrorViewVisible(parentView: ViewGroup? = view as? ViewGroup): Boolean {
    return parentView?.findViewWithTag<View>(ViewFragmentErrorBinding::class.simpleName) != null
}

@Composable
private fun RemoteContent(errorType: ErrorType, action: ErrorActionType?) {
    YappliTheme {
        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            errorType = errorType,
            type = action,
        )
    }
}
