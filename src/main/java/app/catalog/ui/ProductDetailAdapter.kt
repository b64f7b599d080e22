/*
 * Supplies full-size product image cells to the detail list and repeats the entries three times,
 * so the list can start in the middle copy. Positions wrap back onto the real entries by modulo,
 * and a click on a cell's image goes to the fragment's delegate.
 */
package app.catalog.ui

import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.app.Activity
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.databinding.CellProductDetailBinding
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.support.YLGlideSupport

class ProductDetailAdapter(
    val fragment: YLProductDetailVerticalFragment,
    activity: Activity
) : YLGsonFeedAdapter<CatalogDetailJSON.Entry>(activity) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Wraps any position into range: with 4 entries, position 9 maps to entry 1.
     */
    override fun getItem(position: Int): CatalogDetailJSON.Entry =
            super.getItem(position % listItems.size) as CatalogDetailJSON.Entry

    override fun getCount(): Int {
        val originalCount = super.getCount()
        // A single entry is not repeated, so it appears once.
        return if (originalCount == 1) originalCount else originalCount * 3
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // New cells take the list's full width and height, so each cell fills the list, while
        // recycled views keep the size they already have.
        val binding = convertView?.let { CellProductDetailBinding.bind(it) } ?: CellProductDetailBinding.inflate(inflater, parent, false).apply {
            root.layoutParams = AbsListView.LayoutParams(
                fragment.requireBinding().list.width,
                fragment.requireBinding().list.height
            )
        }
        val item = getItem(position)
        item.link?.get(0)?.href?.let { YLGlideSupport.with(activity).fitCenter(it,binding.imageView) }
        binding.imageView.setOnClickListener { fragment.delegate?.productDetailItemDidClick(item) }
        YLCustomView.customCollectionView(activity, listOf(binding.root))
        return binding.root
    }

}
