/*
 * List adapter that shows home entries as rows with an icon and a title, rebinding a recycled row
 * or inflating a new one. setItems replaces the list reference outright. getItem returns null for
 * an index past the end, and getView returns an unfilled row in that case. Image loading and row
 * styling need the given fragment's activity, so rows built while it has none stay plain.
 */
package app.animationlayout.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.CellHomeFlipListBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment
import li.yapp.sdk.support.YLGlideSupport

class ThumbnailListAdapter(
    hostFragment: YLHomeThumbnailFragment,
    private val fragment: YLBaseFragment
) : ListAdapterBase() {
    /**
     * requireActivity throws if the host fragment is not attached when this adapter is
     * constructed.
     */
    private var inflater: LayoutInflater = hostFragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var items: List<YLHomeJSON.Entry> = arrayListOf()

    override fun setItems(newItems: List<YLHomeJSON.Entry>) {
        items = newItems
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Example: with 3 items, getItem(3) returns null instead of throwing.
     */
    override fun getItem(i: Int): Any? {
        if (items.size > i) {
            return items[i]
        } else {
            return null
        }
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        // A recycled row view is rebound rather than inflated again, so its old listener can still
        // be attached.
        val binding = (view?.let { CellHomeFlipListBinding.bind(view) } ?: CellHomeFlipListBinding.inflate(
            inflater,
            viewGroup,
            false
        ))

        val parentFragment = fragment
        val activity = parentFragment.activity
        var entry: YLHomeJSON.Entry? = null

        if (items.size > i) {
            entry = items[i]
        }
        // Icon and title are set only when both an entry exists at this index and the fragment has
        // an activity.
        if (entry != null && activity != null) {
            // icon
            YLGlideSupport.with(parentFragment).fitCenter(entry.contentImageUrl, binding.icon, entry.getContentImageSize(activity), true)

            // text
            binding.text.text = entry.title
        }


        // Styling runs whenever an activity exists, even for a row without an entry.
        if (activity != null) {
            YLCustomView.customListViewCell(activity, binding.root)
            YLCustomView.customListViewCellText(activity, binding.text)
        }

        // Only the first link's href is checked. A row whose entry has no usable link gets no
        // click listener.
        if (entry?.link != null && entry.link.isNotEmpty() && entry.link[0].href.isNotEmpty()) {
            binding.root.setOnClickListener { YLRedirectConfig.from(it.context).entry(entry).redirect() }
        } else {
            // Clearing the listener matters because a recycled row may still carry the previous
            // entry's listener.
            binding.root.setOnClickListener(null)
        }
        return binding.root
    }
}
