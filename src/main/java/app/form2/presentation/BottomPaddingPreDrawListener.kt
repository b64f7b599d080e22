/*
 * Keeps the last form-list item pinned to the bottom of the RecyclerView by growing its top
 * padding just before drawing, then calls the fragment's onListPreDraw on every pre-draw pass.
 */
package app.form2.presentation

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment

/**
 * RecyclerView の描画前にFormのレイアウト調整を行う ViewTreeObserver pre-draw リスナー。
 */
class BottomPaddingPreDrawListener(
    private val binding: FragmentForm2ListBinding,
    private val fragment: Form2ListFragment,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val recyclerView = binding.recyclerView
        // Throws if the list's layout manager is not a LinearLayoutManager.
        val manager = binding.recyclerView.layoutManager as LinearLayoutManager
        var proceed = true
        // 最終アイテムが表示されている場合、その上パディングを調整して下端をリストの下端に揃える
        if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
            val childAt: View? = recyclerView.getChildAt(recyclerView.childCount - 1)
            if (childAt != null) {
                val paddingTop = childAt.paddingTop
                // The current top padding is subtracted first, so the result does not grow on each
                // pass: height 1000, bottom 700 and paddingTop 100 give 1000 - 600 = 400, which
                // moves the bottom to 1000; a negative result is clamped to 0.
                val max = maxOf(recyclerView.height - (childAt.bottom - paddingTop), 0)
                if (max != paddingTop) {
                    childAt.setPadding(childAt.paddingLeft, max, childAt.paddingRight, childAt.paddingBottom)
                    // パディングを変更した場合はこのフレームの描画を中止する
                    proceed = false
                }
            }
        }
        fragment.onListPreDraw()
        // Returning false skips only this frame, so the list is laid out again with the new
        // padding before it is drawn.
        return proceed
    }
}
