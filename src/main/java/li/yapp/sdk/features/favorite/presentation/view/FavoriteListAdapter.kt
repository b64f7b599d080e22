/*
 * Binds favorite entries to card cells, styled from the entry's parsed category options and spaced
 * by the feed's options. The title and the image are shown only when they have content, the image
 * is loaded through YLGlideSupport, and clicks go back to the fragment's onItemClick.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.support.YLGlideSupport

class FavoriteListAdapter(
    private val fragment: YLFavoriteFragment
) : RecyclerView.Adapter<FavoriteViewHolder>() {

    /**
     * Read by position on every bind; after replacing or changing it, callers need to notify the
     * adapter.
     */
    var items = arrayListOf<YLFavoriteFragment.MyItem>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int =
        items[position].entry.viewType

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val item = items[position]
        val entry = item.entry
        val host = holder.fragment

        val options = entry.getParsedCategory(host.requireContext())
        // holder.progress carries the corner radius, reused for the card, its background and the
        // title's corners; holder.itemHeight carries the border width.
        holder.progress = options.cornerRadius.toFloat()

        // Spacing comes from the feed's options, not the entry's.
        val baseOptions = item.originalJson.feed.getParsedCategory(host.requireContext())
        holder.selectedIndex = baseOptions.margin
        holder.itemHeight = options.borderWidth

        val base = GradientDrawable()
        base.setStroke(holder.itemHeight, options.borderColor)
        base.cornerRadius = holder.progress
        // 255 * 0.7 = 178.5 rounds to an alpha of 179; only the RGB channels of backgroundColor
        // are kept.
        val alphaColor = Color.argb(
            Math.round(255 * 0.7f), // 背景色を透明度70%にする
            Color.red(options.backgroundColor),
            Color.green(options.backgroundColor),
            Color.blue(options.backgroundColor)
        )
        base.setColor(alphaColor)

        val cardRadius = holder.progress
        holder.cardView.radius = cardRadius
        holder.cardView.background = base
        holder.cardView.preventCornerOverlap = false

        val textLength = item.entry.title.length
        val textViews = holder.textView
        if (textLength > 0) {
            val textBack = GradientDrawable()
            textBack.setColor(alphaColor)
            val radius = holder.progress
            // The eight values are x/y radii for top-left, top-right, bottom-right and
            // bottom-left, so only the bottom corners are rounded, matching the card's lower edge.
            textBack.cornerRadii = floatArrayOf(
                0f, 0f, 0f, 0f,
                radius, radius, radius, radius
            )
            textViews.background = textBack

            val fixedMargin = holder.itemHeight
            val params = textViews.layoutParams as ViewGroup.MarginLayoutParams
            // Insetting left, right and bottom by the border width keeps the title background
            // inside the card's stroke.
            params.setMargins(fixedMargin, 0, fixedMargin, fixedMargin)
            textViews.layoutParams = params

            textViews.visibility = View.VISIBLE

            textViews.text = item.entry.title
            textViews.setTextColor(options.titleColor)
            textViews.textSize = options.titleFontSize

            textViews.setPadding(
                options.padding[0],
                options.padding[1],
                options.padding[2],
                options.padding[3]
            )
        } else {
            // Visibility is reset in both branches because a recycled holder keeps the previous
            // item's state.
            textViews.visibility = View.GONE
        }

        val imageUrl = item.entry.content?.src
        val imageViews = holder.imageView
        if (!imageUrl.isNullOrEmpty()) {
            imageViews.visibility = View.VISIBLE
            var size = item.entry.getContentImageSize(host.requireContext())
            // When the entry has no size of its own, the fragment's cached size for the same URL
            // is used, or null if none.
            if (size == null && host.imageSizes.containsKey(item.entry.contentImageUrl)) {
                size = host.imageSizes[item.entry.contentImageUrl]
            }

            YLGlideSupport
                .with(host)
                .fitCenter(
                    item.entry.contentImageUrl,
                    imageViews,
                    size,
                    YLFavoriteFragmentMyViewHolderSetItemClosure(host, item, holder)
                )
        } else {
            imageViews.visibility = View.GONE
        }

        if (holder.selectedIndex > 0) {
            // The margin is halved on each side, so two neighbouring cells add up to the full
            // margin: 16 gives 8 per side, and an odd 5 gives 2 through integer division.
            holder.itemView.setPadding(
                holder.selectedIndex / 2,
                holder.selectedIndex / 2,
                holder.selectedIndex / 2,
                holder.selectedIndex / 2
            )
        } else {
            holder.itemView.setPadding(0, 0, 0, 0)
        }
        holder.itemView.setOnClickListener {
            host.onItemClick(item)
        }
    }

    /**
     * Every view type inflates the same cell layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder =
        FavoriteViewHolder(
            fragment,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_favorite_default, parent, false) as LinearLayout
        )
}
