package li.yapp.sdk.features.ebook.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import li.yapp.sdk.databinding.CellBookBinding
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell

/**
 * Rows of the book series list beside the cover pager: one cell_book row per book, showing its
 * title. Rows are bound with the fragment's view lifecycle.
 */
class BookSeriesAdapter(
    private val fragment: Fragment,
    context: Context,
) : ArrayAdapter<YLBookSeriesCell>(context, 0) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row keeps its binding as the view's tag.
        val binding = convertView?.let { DataBindingUtil.getBinding<CellBookBinding>(it) }
            ?: CellBookBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        binding.setCell(getItem(position))
        binding.executePendingBindings()
        return binding.root
    }
}
