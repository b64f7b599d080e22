package li.yapp.sdk.features.video.presentation.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.databinding.CellVideoBinding
import li.yapp.sdk.databinding.CellVideoListBinding
import li.yapp.sdk.databinding.ViewVideoHeaderTabBinding
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.support.YLGlideSupport

/**
 * The video list: the header (style tabs or the number of videos) first, then one row per video,
 * drawn as a list row or as a large tile by [style]. A tap hands the video to [onClick].
 */
class MyAdapter(
    private val activity: Activity,
    private val designSettings: ApplicationDesignSettings?,
    private val header: ViewVideoHeaderTabBinding,
    private val onClick: (YLVideoContent) -> Unit,
) : RecyclerView.Adapter<YLVideoFragmentMyAdapterViewHolder>() {

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_LIST = 1
        private const val VIEW_TYPE_TILE = 2
    }

    var videoData: YLVideoData? = null
        set(value) {
            field = value
            updateHeader()
            notifyDataSetChanged()
        }

    var style: YLVideoData.Style = YLVideoData.Style.UNDEFINED

    private val hasHeader: Boolean get() = videoData?.headerVisibility == true

    private val contents: List<YLVideoContent> get() = videoData?.contents.orEmpty()

    private fun updateHeader() {
        val data = videoData ?: return
        header.videoTabSegment.visibility =
            if (data.headerType == YLVideoData.HeaderType.TAB) View.VISIBLE else View.GONE
        header.videoTabCounts.visibility =
            if (data.headerType == YLVideoData.HeaderType.VIDEO_COUNTS) View.VISIBLE else View.GONE
        header.label.text = data.contents.size.toString()
    }

    override fun getItemCount(): Int = contents.size + if (hasHeader) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        hasHeader && position == 0 -> VIEW_TYPE_HEADER
        style == YLVideoData.Style.TILE -> VIEW_TYPE_TILE
        else -> VIEW_TYPE_LIST
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLVideoFragmentMyAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                (header.root.parent as? ViewGroup)?.removeView(header.root)
                YLVideoFragmentMyAdapterViewHolder(header.root)
            }
            VIEW_TYPE_TILE -> YLVideoFragmentMyAdapterViewHolder(CellVideoBinding.inflate(inflater, parent, false).root)
            else -> YLVideoFragmentMyAdapterViewHolder(CellVideoListBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: YLVideoFragmentMyAdapterViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_HEADER) return
        val item = contents[position - if (hasHeader) 1 else 0]
        val textColor = designSettings?.list?.bodyTextColor
        val glide = YLGlideSupport.with(activity)
        if (viewType == VIEW_TYPE_TILE) {
            val binding = CellVideoBinding.bind(holder.view)
            binding.text.text = item.title
            textColor?.let { binding.text.setTextColor(it) }
            glide.load(item.imageUrlString, binding.icon)
        } else {
            val binding = CellVideoListBinding.bind(holder.view)
            binding.text.text = item.title
            textColor?.let { binding.text.setTextColor(it) }
            glide.load(item.imageUrlString, binding.imageView)
        }
        holder.view.setOnClickListener { onClick(item) }
    }
}
