/*
 * List adapter for bio cells in a Flexbox layout that also feeds image URLs and sizes to a Glide
 * ListPreloader. Each view type becomes a YLBioViewHolder sharing the ExoPlayer pool. Binding sets
 * each cell's flex basis from its width fraction and passes the holder the RecyclerView, which
 * onAttachedToRecyclerView records weakly. Payload binds on like cells refresh only the like text.
 */
package li.yapp.sdk.features.telretor.view

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager
import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.support.YLGlideSupport
import java.lang.ref.WeakReference

open class YLBioAdapter(
    val context: Context,
    private val exoPlayerInstancePool: ExoPlayerInstancePool
) : ListAdapter<YLBioCell, YLBioViewHolder>(DiffCallback), ListPreloader.PreloadModelProvider<String>,
    ListPreloader.PreloadSizeProvider<String> {

    companion object

    /**
     * Weak so the adapter does not keep the RecyclerView alive; holders bound before attachment
     * receive null.
     */
    var weakRecyclerView: WeakReference<RecyclerView> = WeakReference(null)

    override fun getPreloadRequestBuilder(imageUrl: String): RequestBuilder<*> {
        return YLGlideSupport.with(context).getRequest(imageUrl, null, false, false, Int.MIN_VALUE)
    }

    override fun getPreloadSize(
        imageUrl: String,
        adapterPosition: Int,
        perItemPosition: Int
    ): IntArray? {
        // Null when no size can be parsed from the URL, so that image gets no size.
        return YLImageUtil.parseImageUrlToSize(context, imageUrl)?.let {
            intArrayOf(it.width, it.height)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder {
        return YLBioViewHolder(context, viewType, exoPlayerInstancePool)
    }

    /**
     * Clearing the reference keeps a pooled holder from pointing at its old RecyclerView.
     */
    final override fun onViewRecycled(holder: YLBioViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
        holder.recyclerView = null
    }

    override fun onBindViewHolder(
        holder: YLBioViewHolder,
        position: Int
    ) {
        val item = getItem(position)

        holder.recyclerView = weakRecyclerView.get()

        // A width fraction of 0.5 makes each cell half the line width. STRETCH makes cells on one
        // line share the tallest height.
        val lp = FlexboxLayoutManager.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        lp.flexBasisPercent = item.widthFraction
        lp.alignSelf = AlignSelf.STRETCH
        holder.itemView.layoutParams = lp

        holder.setData(item, 48, true)
    }

    /**
     * Partial bind only for like cells with payloads; anything else goes through super, which
     * falls back to the full two-argument bind.
     */
    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        if (payloads.isNotEmpty() && item is YLBioLikeCell){
            holder.updateLikeCellText(item)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The cell picks its own view type, which onCreateViewHolder passes straight to the
        // holder.
        return getItem(position).itemViewType
    }

    override fun getPreloadItems(position: Int): List<String> {
        val imageUrl = getItem(position).let {
            // Normalを優先して出す (ImageUrlは空文字の場合がある)
            if (it is YLBioNormalCell) {
                // A normal cell with an empty imageUrl preloads its backgroundImageUrl instead.
                it.imageUrl.takeIf { it.isNotEmpty() } ?: it.backgroundImageUrl
            } else {
                it.imageUrl
            }
        }

        // A null or empty URL yields no preload item.
        val isValid = imageUrl?.isNotEmpty() ?: false
        return if (isValid) listOf(imageUrl!!) else listOf()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        weakRecyclerView = WeakReference(recyclerView)
    }

    object DiffCallback : DiffUtil.ItemCallback<YLBioCell>() {
        /**
         * Cells with equal titles count as the same item, so other changes show as content changes
         * rather than a remove and insert.
         */
        override fun areItemsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean {
            // 「セルタイトル」によって差分をみる
            // 他のセル情報が変わっても、セルタイトルが同じならアプデされる
            return oldItem.title == newItem.title
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: YLBioCell, newItem: YLBioCell): Boolean {
            // Relies on YLBioCell's equals; the lint suppression covers that check.
            return oldItem == newItem
        }
    }
}
