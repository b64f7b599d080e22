package li.yapp.sdk.features.animationlayout.presentation.view

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.animationlayout.ui.FadeRunnable
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.FragmentHomeFlipThumbnailBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * The home entries as a grid of thumbnails. The feed ("feed" argument) sets the number of
 * columns ("home?columns"), the space between cells in dp ("home?margin") and the height of a
 * cell against its width ("home?aspect-ratio"; 0 keeps each image's own ratio). A tap goes to the
 * parent fragment's [OnThumbnailButtonClickListener]. A category marked "!/instruction?pinch-open"
 * gives an instruction image that fades in on resume and out again ([FadeRunnable]).
 */
class YLHomeThumbnailFragment : Fragment() {

    companion object {}

    interface OnThumbnailButtonClickListener {
        fun onThumbnailButtonClick(v: View, itemIndex: Int)
    }

    /**
     * A parent that wraps this fragment's view (for its own gestures) gives the wrapping view.
     */
    interface ParentViewGetter {
        fun getParentView(): ViewGroup?
    }

    var numberOfColumns: Int = 3
        private set
    var margin: Float = 0f
        private set
    var aspectRatio: Float = 0f
        private set

    val buttonClickListener: OnThumbnailButtonClickListener?
        get() = parentFragment as? OnThumbnailButtonClickListener

    private var entries: List<YLHomeJSON.Entry> = emptyList()

    lateinit var infoImageView: ImageView

    private var pinchOpenTerm: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val feed = arguments?.getString("feed")?.let {
            YLGsonUtil.gson().fromJson(it, YLHomeJSON.Feed::class.java)
        } ?: return
        entries = feed.entry
        val context = requireContext()
        feed.category.getCategoryValue(context, "home?columns")?.toIntOrNull()?.takeIf { it > 0 }?.let {
            numberOfColumns = it
        }
        feed.category.getCategoryValue(context, "home?margin")?.toFloatOrNull()?.let { margin = it }
        feed.category.getCategoryValue(context, "home?aspect-ratio")?.toFloatOrNull()?.let { aspectRatio = it }
        feed.category?.forEach { category ->
            if (Uri.parse(category.scheme).fragment == "!/instruction?pinch-open") {
                pinchOpenTerm = category.term
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeFlipThumbnailBinding.inflate(inflater, container, false)
        YLCustomView.customFragmentView(this, binding.root)
        infoImageView = binding.infoImageView
        infoImageView.visibility = View.GONE
        pinchOpenTerm?.let { YLImageUtil.setImageWithUri(requireContext(), infoImageView, it) }
        val adapter = ThumbnailAdapter(this, activity)
        adapter.setItems(entries)
        binding.list.adapter = adapter
        val parentView = (parentFragment as? ParentViewGetter)?.getParentView() ?: return binding.root
        parentView.addView(binding.root)
        return parentView
    }

    override fun onResume() {
        super.onResume()
        if (pinchOpenTerm != null) {
            Handler(Looper.getMainLooper()).post(FadeRunnable(this, 0))
        }
    }
}
