/*
 * Binds one bio list cell to a data-binding layout and manages the images, videos, carousel timers
 * and listeners that the binding uses. The holder inflates its layout once and reuses it: setData
 * puts the binding's root into the item view, or into a CardView inside it, and onRecycled takes
 * it out again. It hands players out of a shared ExoPlayerInstancePool and returns them on recycle
 * or when a cell has no video. The onlyMeasure flag lets the same holder lay out a cell for sizing
 * without drawing it or downloading images whose size is already known. setData must run before
 * onRecycled for the cleanup to find anything.
 */
package li.yapp.sdk.features.telretor.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.view.doOnAttach
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.joooonho.SelectableRoundedImageView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import li.yapp.sdk.BR
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.LottieLikeView
import li.yapp.sdk.core.presentation.view.customview.setSwitchOn
import li.yapp.sdk.core.presentation.view.util.binding.setCardCornerRadiusPercent
import li.yapp.sdk.core.presentation.view.util.binding.setTextStyle
import li.yapp.sdk.core.presentation.view.util.binding.setLayoutConstraintWidthPercent
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.databinding.CellBioDividedBinding
import li.yapp.sdk.databinding.CellBioLikeBinding
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioPrDividedBinding
import li.yapp.sdk.databinding.CellBioSearchBarBinding
import li.yapp.sdk.features.telretor.data.IconType
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioPrDividedCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.features.telretor.view.customview.loadImage
import li.yapp.sdk.support.YLExoPlayer
import li.yapp.sdk.support.YLGlideSupport

/**
 * The item view is always an empty LinearLayout that acts as the outer container. viewType is
 * passed straight to DataBindingUtil as the layout resource id, so each view type inflates its own
 * cell layout.
 */
class YLBioViewHolder(
    context: Context,
    viewType: Int,
    internal val exoPlayerInstancePool: ExoPlayerInstancePool
) : RecyclerView.ViewHolder(LinearLayout(context)) {

    private val binding: ViewDataBinding

    init {
        // Inflated without a parent and not attached, so setData can add binding.root to whichever
        // container it builds.
        binding = DataBindingUtil.inflate(LayoutInflater.from(itemView.context), viewType, null, false)

        // 計測専用の場合は描画しない. The listener lives only while the item view is attached.
        val measureOnlyListener = ViewTreeObserver.OnPreDrawListener { !onlyMeasure }
        // Returning false from an OnPreDrawListener cancels that draw pass. The listener reads
        // onlyMeasure on every frame, so changing the flag later takes effect without
        // re-registering.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnPreDrawListener(measureOnlyListener)
            override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnPreDrawListener(measureOnlyListener)
        })
    }

    /**
     * The parent list. The carousel branch of setData uses it to wait until the list has a width
     * before relaying out the carousel.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Set at the start of setData and cleared in onRecycled.
     */
    var cell: YLBioCell? = null
        private set
    /**
     * When true, nothing is drawn, images with a size in their URL are not downloaded, and normal
     * cells bind a simplified copy (see setData).
     */
    var onlyMeasure: Boolean = false
    /**
     * Only the most recent Glide target is kept, and onRecycled clears it.
     */
    private var imageTarget: Target<*>? = null

    /**
     * Returns players to the pool, clears the image request, unbinds the cell and detaches
     * binding.root from its container so the next setData can add it again. If the context has no
     * activity, it returns at once and none of this happens.
     */
    fun onRecycled() {
        val activity = itemView.context.getActivity() ?: return
        when(binding) {
            is CellBioNormalBinding -> binding.video.root?.run {
                findViewById<PlayerView>(R.id.player_view)!!.apply {
                    (player as? ExoPlayer)?.run {
                        exoPlayerInstancePool.release(this)
                    }
                    player = null
                }
            }
            is CellBioDividedBinding -> releasePlayer(binding.video)
            is CellBioPrDividedBinding -> releasePlayer(binding.video)
            is CellBioLikeBinding -> releasePlayer(binding.video)
        }
        YLImageUtil.cleanupImage(itemView)
        // Glide does not accept requests for a destroyed activity, so the clear is skipped then
        // and imageTarget keeps its value.
        if (!activity.isDestroyed) {
            Glide.with(itemView).clear(imageTarget)
            imageTarget = null
        }
        // Passing null to the cell variable lets the layout's binding expressions drop their
        // reference to the old cell.
        binding.setVariable(BR.cell, null)
        (cell as? YLBioCarouselCell)?.dispose()
        cell = null
        // binding.root's parent is either the item view or the CardView that setData added.
        // Removing all its children frees binding.root, since a view may have only one parent.
        binding.root.parent.let { parent ->
            (parent as? ViewGroup)?.removeAllViews()
        }
        (binding as? CellBioCarouselBinding)?.carousel?.adapter = null
    }

    /**
     * Hands the stub's ExoPlayer back to the pool and unhooks it from the PlayerView. It does
     * nothing if the stub was never inflated or has no player_view.
     */
    private fun releasePlayer(videoBinding: ViewStubProxy) {
        videoBinding.root?.findViewById<PlayerView>(R.id.player_view)?.apply {
            (player as? ExoPlayer)?.run { exoPlayerInstancePool.release(this) }
            player = null
        }
    }

    /**
     * Clearing first means a reused view never shows the previous cell's image, even when the new
     * URL is empty.
     */
    private fun loadImage(imageView: SelectableRoundedImageView, imageUrl: String) {
        imageView.setImageDrawable(null)
        if (imageUrl.isNotEmpty()) {
            val context = imageView.context
            val size = YLImageUtil.parseImageUrlToSize(context, imageUrl)

            // When the URL gives the size, a transparent drawable of that size lets the view
            // measure to its final dimensions before any download finishes.
            if (size != null) {
                imageView.setImageDrawable(GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                    setSize(size.width, size.height)
                })
            }

            // In measure-only mode a known size is enough, so no download starts. Without a size
            // the image must be fetched to measure. For example, onlyMeasure with 300×200 in the
            // URL gives the placeholder only, while a URL with no size still loads.
            if (!onlyMeasure || size == null) {
                imageTarget = YLGlideSupport.with(imageView.context).load(
                    imageUrl,
                    YLBioImageTarget(imageView)
                )
            }
        }
    }

    /**
     * Hides and releases the video area when URL or type is empty; otherwise inflates it and
     * attaches a pooled player once the view is attached.
     */
    private fun loadVideo(videoContainerBinding: ViewStubProxy, videoUrl: String, videoType: String, isLoop: Boolean) {
        // Both values are needed to build a media source, so either one being empty counts as
        // having no video.
        if (videoUrl.isEmpty() || videoType.isEmpty()) {
            videoContainerBinding.root?.run {
                val playerView = findViewById<PlayerView>(R.id.player_view)
                val loadingView = findViewById<LottieAnimationView>(R.id.player_loading)
                val overlay = findViewById<View>(R.id.player_overlay)
                val playButton = findViewById<ImageView>(R.id.play_button)

                playerView?.run {
                    (player as? ExoPlayer)?.run { exoPlayerInstancePool.release(this)}
                    this.player = null
                }
                playerView?.visibility = View.GONE
                loadingView?.visibility = View.GONE
                overlay?.visibility = View.GONE
                playButton?.setOnClickListener(null)
                videoContainerBinding.viewStub?.visibility = View.GONE
            }
        } else {
            // Making a ViewStub visible inflates it, so root and the lookups below are non-null
            // after this line when the layout has those ids.
            videoContainerBinding.viewStub?.visibility = View.VISIBLE
            val root = videoContainerBinding.root
            val playerView = root?.findViewById<PlayerView>(R.id.player_view)
            val loadingViewMerge = root?.findViewById<LottieAnimationView>(R.id.player_loading)
            val overlayMerge = root?.findViewById<View>(R.id.player_overlay)
            val playButtonMerge = root?.findViewById<ImageView>(R.id.play_button)
            // The "**" key path matches every layer, so the whole loading animation is tinted
            // white.
            loadingViewMerge?.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER
            ) { PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP) }
            loadingViewMerge?.visibility = View.GONE
            playerView?.run {
                this.visibility = View.VISIBLE
                // Kept transparent until the player reports STATE_READY, so the empty player
                // surface stays hidden while the video loads.
                this.alpha = 0f

                context?.let {
                    val mediaSource = YLExoPlayer.createMediaSource(
                        it,
                        Uri.parse(videoUrl),
                        videoType,
                        YLExoPlayer.Companion.VideoType.EmbedVideo
                    )
                    // doOnAttach runs now if the view is already attached, otherwise on its next
                    // attach. The coroutine needs a lifecycle owner from the view tree; if none is
                    // found or the pool returns null, no player is attached.
                    doOnAttach { view ->
                        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            // The pool hands out a player already holding the media source.
                            val player = exoPlayerInstancePool.retain(mediaSource) ?: return@launch
                            // REPEAT_MODE_ONE loops the single item, so a looping video never
                            // reaches STATE_ENDED and never shows the replay button.
                            player.repeatMode = if (isLoop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                            // Maps playback state to the overlays: buffering shows the spinner,
                            // ready reveals the player, and ended shows the overlay and play
                            // button.
                            player.addListener(object : Player.Listener {
                                override fun onPlaybackStateChanged(playbackState: Int) {
                                    loadingViewMerge?.visibility =
                                        if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
                                    if (playbackState == Player.STATE_READY) {
                                        this@run.alpha = 1f
                                    }
                                    val ended = playbackState == Player.STATE_ENDED
                                    overlayMerge?.visibility = if (ended) View.VISIBLE else View.GONE
                                    playButtonMerge?.visibility = if (ended) View.VISIBLE else View.GONE
                                }
                            })
                            player.prepare()
                            player.playWhenReady = true
                            // Assigned only after prepare, so the PlayerView receives a player
                            // that is already preparing.
                            this@run.player = player
                        }
                    }
                }

                // Replay button. An ended ExoPlayer does not restart from playWhenReady alone, so
                // it is also sought back to 0.
                playButtonMerge?.setOnClickListener {
                    this.player?.run {
                        playWhenReady = true
                        if (playbackState == Player.STATE_ENDED) {
                            seekTo(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: clear the container, apply margins, optionally wrap in a CardView, bind the
     * cell type, then add binding.root last. Pass dispatchBindingImmediately when the view must
     * reflect the cell before the next frame, such as for measuring.
     */
    fun setData(cell: YLBioCell, alignment: Int, dispatchBindingImmediately: Boolean = false) {
        this.cell = cell
        val context = itemView.context ?: return
        val linearLayout = itemView as LinearLayout
        var containerView: ViewGroup = linearLayout
        // Removes the previous bind's CardView or root, because onRecycled may not have run
        // between two binds.
        containerView.removeAllViews()
        linearLayout.gravity = alignment

        // The cell's margin becomes the outer layout's padding, so any card sits inset by that
        // margin.
        containerView.setPadding(
            cell.cellAppearance.margin.left,
            cell.cellAppearance.margin.top,
            cell.cellAppearance.margin.right,
            cell.cellAppearance.margin.bottom
        )

        // A cell with a transparent background, no corner radius and no elevation needs no card;
        // binding.root goes straight into the LinearLayout with clipping on.
        if (Color.alpha(cell.cellAppearance.backgroundColor) == 0
            && cell.cellAppearance.cornerRadius == 0F
            && cell.cellAppearance.elevation == 0) {
            containerView.clipChildren = true
            containerView.clipToPadding = true
        } else {
            // Clipping is turned off so the card's shadow can draw into the padding instead of
            // being cut off.
            containerView.clipChildren = false
            containerView.clipToPadding = false

            val cardView = CardView(context, null).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                setCardBackgroundColor(cell.cellAppearance.backgroundColor)
                setCardCornerRadiusPercent(cell.cellAppearance.cornerRadius)
                // 背景が透過で画像も指定されていない場合は、影を付与しない
                val noShadow = Color.alpha(cell.cellAppearance.backgroundColor) != 255 &&
                                !((cell as? YLBioNormalCell)?.imageUrl?.isNotEmpty() == true ||
                                (cell as? YLBioNormalCell)?.backgroundImageUrl?.isNotEmpty() == true)
                elevation = if (noShadow) {
                    0F
                } else {
                    cell.cellAppearance.elevation.toFloat()
                }
            }.also {
                containerView.addView(it)
            }
            // From here on, binding.root is added to the card rather than the LinearLayout.
            containerView = cardView
        }

        when (cell) {
            is YLBioNormalCell -> {
                binding as CellBioNormalBinding
                // The measure-only copy keeps imageUrl if set; otherwise it uses
                // backgroundImageUrl unless the background fits the content height, and it drops
                // the background. For example, imageUrl "" with background "b" gives "b" when not
                // fit-to-content, and "" when fit-to-content.
                if (onlyMeasure) {
                    binding.cell = cell.copy(
                        imageUrl = cell.imageUrl.takeIf { it.isNotEmpty() }
                            ?: cell.backgroundImageUrl.takeIf { !cell.backgroundImageHeightFitContent } ?: "",
                        backgroundImageUrl = ""
                    )
                } else {
                    binding.cell = cell
                }
                // This load uses the original cell's imageUrl, not the measure-only copy's.
                loadImage(binding.backgroundImageOnce, cell.imageUrl)
                loadVideo(binding.video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
            }
            is YLBioDividedCell -> {
                binding as CellBioDividedBinding
                binding.cell = cell
                loadImage(binding.backgroundImageOnce, cell.imageUrl)
                loadVideo(binding.video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
            }
            is YLBioSearchBarCell -> {
                binding as CellBioSearchBarBinding
                // Both flags are set on the root, not on the search field itself.
                binding.root.isFocusable = true
                binding.root.isFocusableInTouchMode = true
                binding.cell = cell

                binding.root.context?.let { context->
                    val adapter = ArrayAdapter(
                        context,
                        R.layout.cell_bio_search_bar_history,
                        R.id.keyword,
                        cell.histories
                    )
                    // 最大3件分の高さで表示する
                    val dropDownHeight = if (adapter.count < 3) {
                        adapter.count * binding.search.cellHeight
                    } else {
                        3 * binding.search.cellHeight
                    }
                    binding.search.setAdapter(adapter)
                    binding.search.defaultDropDownHeight = dropDownHeight.toInt()
                    binding.search.setDropDownHeight(dropDownHeight.toInt())
                    binding.search.scrollBarStyle
                }
            }
            is YLBioCarouselCell -> {
                binding as CellBioCarouselBinding
                binding.cell = cell
                // The adapter is stored on the cell, so it outlives this holder and is created
                // only the first time the cell is bound.
                if (cell.adapter == null) {
                    cell.adapter = YLBioCarouselAdapter(
                        binding.root.context,
                        exoPlayerInstancePool,
                        cell.isLoop,
                        cell.verticalAlignment
                    )
                }
                binding.carousel.run {
                    // All carousels share one pool, so their item views can be reused across
                    // carousels.
                    setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(itemView.context))

                    // The carousel view is reused across binds, so listeners from earlier binds
                    // are cleared before the new layout manager is set.
                    clearOnScrollListeners()
                    onFlingListener = null
                    setHasFixedSize(true)
                    // A new layout manager is set on every bind. Its scrolling is allowed only
                    // when the cell has more than one item.
                    layoutManager = object : LinearLayoutManager(this@run.context, RecyclerView.HORIZONTAL, false) {
                        override fun canScrollHorizontally(): Boolean =
                            cell.cells.size > 1 && super.canScrollHorizontally()
                    }
                    // Setting the same adapter again would reset the list, so the adapter is
                    // swapped only when it differs.
                    if (this.adapter != cell.adapter)
                        adapter = cell.adapter
                    (this.adapter as? YLBioCarouselAdapter)?.submitList(cell.cells)
                    if (cell.isAutoScroll && cell.autoScrollTimeInterval > 0) {
                        // Disposing the previous timer first keeps rebinding from stacking several
                        // timers on one carousel.
                        cell.autoScrollDisposable?.dispose()
                        val scrollToNext: (Long) -> Unit = {
                            post {
                                // With the first visible position at 2 this scrolls to 3. When no
                                // item is visible, the position is -1 and the target becomes 0.
                                smoothScrollToPosition(
                                    ((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0) + 1
                                )
                            }
                        }
                        // No timer starts for an interval of 0, which would repeat with no delay.
                        // The timer fires on a computation thread and repeats forever, so the
                        // scroll is posted back to the view's thread. Each tick moves one item past
                        // the first visible position.
                        cell.autoScrollDisposable = Observable.timer(
                            cell.autoScrollTimeInterval.coerceAtLeast(0).toLong(),
                            TimeUnit.SECONDS,
                            Schedulers.computation()
                        ).repeat().subscribe(scrollToNext, Functions.ON_ERROR_MISSING)
                    }
                    // Relayouts the carousel once the parent list has real dimensions. The
                    // listener removes itself, so it fires only once.
                    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            binding.carousel.requestLayout()
                        }
                    }
                    // If the parent list already has a width, the relayout runs now; otherwise it
                    // waits for the list's next global layout. With no recyclerView set, neither
                    // path does anything.
                    if (recyclerView != null && recyclerView?.width!! > 0) {
                        globalLayoutListener.onGlobalLayout()
                    } else {
                        recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
                    }

                }

            }

            is YLBioPrDividedCell -> {
                binding as CellBioPrDividedBinding
                binding.cell = cell
                loadImage(binding.backgroundImageOnce, cell.imageUrl)
                loadVideo(binding.video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
            }

            is YLBioLikeCell -> {
                // Everything for a like cell depends on like being non-null; without it only the
                // shared container steps apply.
                binding as CellBioLikeBinding

                val like = cell.like
                if (like != null) {

                    // A tap anywhere on the cell toggles the icon through its own click handler
                    // and then notifies the cell.
                    binding.root.setOnClickListener {
                        binding.likeImage.click()
                        cell.onClick()
                    }

                    // The border view carries the background image, per-side border widths and
                    // colour, and two radii. The outer radius comes from the cell appearance, and
                    // the image radius comes from imageCornerRadius.
                    binding.border.run {
                        loadImage(cell.backgroundImageUrl, cell.repeatBackgroundImage, cell.backgroundImageHeightFitContent)

                        setBorder(
                            cell.border.width.left,
                            cell.border.width.top,
                            cell.border.width.right,
                            cell.border.width.bottom,
                            cell.border.color
                        )
                        borderCornerRadiusPercent = cell.cellAppearance.cornerRadius

                        cornerRadiusPercent = cell.imageCornerRadius
                    }
                    binding.contentContainer.setPadding(
                        cell.cellAppearance.padding.left,
                        cell.cellAppearance.padding.top,
                        cell.cellAppearance.padding.right,
                        cell.cellAppearance.padding.bottom
                    )

                    binding.likeImage.run {
                        val bold = cell.title.style == Typeface.BOLD
                        val type = like.iconType

                        // The animation pair is picked by icon type and by whether the title is
                        // bold. Any other icon type falls back to the regular heart.
                        when {
                            (type == IconType.Heart && !bold) -> {
                                setLottieAnimationAssets(
                                    onAnimation = "heart_on_regular.json",
                                    offAnimation = "heart_off_regular.json"
                                )
                            }
                            (type == IconType.Heart && bold) -> {
                                setLottieAnimationAssets(
                                    onAnimation = "heart_on_bold.json",
                                    offAnimation = "heart_off_bold.json"
                                )
                            }
                            (type == IconType.Good && !bold) -> {
                                setLottieAnimationAssets(
                                    onAnimation = "good_on_regular.json",
                                    offAnimation = "good_off_regular.json"
                                )
                            }
                            (type == IconType.Good && bold) -> {
                                setLottieAnimationAssets(
                                    onAnimation = "good_on_bold.json",
                                    offAnimation = "good_off_bold.json"
                                )
                            }
                            else -> {
                                setLottieAnimationAssets(
                                    onAnimation = "heart_on_regular.json",
                                    offAnimation = "heart_off_regular.json"
                                )
                            }
                        }

                        // A width fraction of 0 hides the icon. Any other value is also used as
                        // the icon's constraint width percent below.
                        visibility = if (cell.like!!.likeIconWidthFraction == 0f) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        setSwitchOn(cell.like!!.isLiked)
                        setLayoutConstraintWidthPercent(cell.like!!.likeIconWidthFraction)
                        setBorderColor(like.iconBorderColor)
                        setTintColor(like.iconTintColor)

                        // The cell's callback is told when the like animation ends.
                        setAnimationListener(YLBioLikeAnimatorListener(cell))
                    }

                    // The title shows the like count text rather than a static string. Sizes are
                    // applied in pixels.
                    binding.title.run {
                        gravity = cell.title.gravity
                        text = cell.getLikeCountText()
                        setTextColor(cell.title.color)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, cell.title.size.toFloat())
                        setTextStyle(cell.title.style)
                        visibility = cell.title.visibility
                    }

                    binding.body.run {
                        gravity = cell.body.gravity
                        text = cell.body.string
                        setTextColor(cell.body.color)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, cell.body.size.toFloat())
                        setTextStyle(cell.body.style)
                        visibility = cell.body.visibility
                    }

                    loadVideo(binding.video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
                }
            }

            else -> {}
        }

        // Any view with id border in the inflated layout has its minimum height reset to 0 on
        // every bind, so it sizes only from its content.
        binding.root.findViewById<View>(R.id.border)?.run {
            minimumHeight = 0
        }

        // Gives the binding's LiveData expressions a lifecycle. It is null when the activity is
        // not a LifecycleOwner.
        binding.lifecycleOwner = context.getActivity() as? LifecycleOwner
        // binding.root is added last, after the container, plain or card, is settled.
        containerView.addView(binding.root, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))
        if (dispatchBindingImmediately) {
            // Applies pending binding values now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Refreshes only the count text without rebinding. It casts the binding, so it applies only to
     * holders inflated with the like layout.
     */
    fun updateLikeCellText(cell: YLBioLikeCell) {
        (binding as CellBioLikeBinding ).title.text = cell.getLikeCountText()
    }

    companion object {
        const val TAG = "YLBioViewHolder"
    }
}
