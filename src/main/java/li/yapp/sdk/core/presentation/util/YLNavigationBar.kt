/*
 * Builds and fills in the app's navigation bar from styling read once from the BaseApplication
 * config. The constructor resolves colors and image URLs. draw() applies the title text or image,
 * the background color or image and the left and right content to a NavigationBarBinding. The
 * button factories turn the data classes into square RelativeLayout icon buttons.
 * createRightNavigationButtonsView folds more than two buttons into an overflow icon that opens
 * showPopupMenu. resetNavigationBar clears what draw sets so the same binding can be drawn again,
 * and setCenterContentTitleText reserves equal room on both sides of the centered title.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.common.PopupMenuItemClickListener

import kotlin.math.max
import kotlin.math.min

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.view.YLFragmentActivity
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.databinding.CellPopupMenuBinding
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.databinding.PopupMenuBinding
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.support.YLPreviewBar

/**
 * Holds the config-derived styling for one context. The config is only read when the context
 * resolves to an activity, so a context without one gets white back-item color and no title,
 * colors or images.
 */
class YLNavigationBar constructor(val context: Context) {

    /**
     * Pixel sizes, truncated from the float dimensions: the clickable square of a button, the icon
     * drawn inside it, and the square used for Lottie icons.
     */
    private val iconClickableSize: Int
    private val iconSize: Int
    private val lottieIconSize: Int

    /**
     * Starts as white. It is also the default tint for image buttons, the center title color and
     * the debug button tint.
     */
    private var backItemTitleColor: Int
    private var title: String? = null
    private var titleColor: Int? = null
    private var titleShadowColor: Int? = null
    private var titleImageUrl: String? = null

    /** NavigationBar background color. */
    private var backgroundColor: Int? = null

    private var backgroundImageUrl: String? = null

    /**
     * The dimensions are read first and unconditionally. Everything after them depends on the
     * activity's application being a BaseApplication.
     */
    init {
        this.iconClickableSize = context.resources.getDimension(R.dimen.navigation_bar_icon_clickable_size).toInt()
        this.iconSize = context.resources.getDimension(R.dimen.navigation_bar_icon_size).toInt()
        this.lottieIconSize = context.resources.getDimension(R.dimen.navigation_bar_lottie_icon_size).toInt()
        this.backItemTitleColor = Color.WHITE

        context.getActivity()?.application?.let { application ->
            (application as? BaseApplication)?.let {
                // An empty config value is skipped and keeps the default. A non-empty value goes
                // to Color.parseColor, which throws IllegalArgumentException on an unknown format,
                // so a bad config value fails construction.
                it.getConfig("navigationbar-back-item-title-color")?.let { s ->
                    if(s.isNotEmpty()) {
                        backItemTitleColor = Color.parseColor(s)
                    }
                }

                // Taken from the activity title at construction time. In draw, a navigation title
                // from YLFragmentActivity takes precedence over this.
                this.title = context.getActivity()?.title.toString()
                it.getConfig("navigationbar-title-color")?.let { s ->
                    if (s.isNotEmpty()) {
                        titleColor = Color.parseColor(s)
                    }
                }

                it.getConfig("navigationbar-title-shadow-color")?.let { s ->
                    if (s.isNotEmpty()) {
                        titleShadowColor = Color.parseColor(s)
                    }
                }

                // Stored as-is, with no emptiness check. draw treats null and empty the same and
                // falls back to the text title.
                titleImageUrl = it.getConfig("navigationbar-title")

                it.getConfig("navigationbar-background-color")?.let { s ->
                    if (s.isNotEmpty()) {
                        backgroundColor = Color.parseColor(s)
                    }
                }

                // Stored as-is; draw loads it only when it is non-empty.
                backgroundImageUrl = it.getConfig("navigationbar-background")
            }
        }
    }

    /**
     * Carries the click listener and the title shared by both button kinds. The title is what
     * showPopupMenu shows as the row text.
     */
    open class NavigationBarButtonBaseData(
        val listener: View.OnClickListener? = null,
        val title: String = ""
    )

    /**
     * @param imageUrl navigation item icon URL.
     * @param shouldColorFilter true なら icon に colorFilter の色を重ねる。
     * @param shouldDisplayBadge set for items whose icon has a filter type other than NONE.
     */
    class NavigationBarButtonData(
        listener: View.OnClickListener? = null,
        title: String = "",
        val imageUrl: String? = null,
        val imageId: Int? = null,
        val shouldColorFilter: Boolean = true,
        val alwaysShowAsAction: Boolean = false,
        val shouldDisplayBadge: Boolean = false
    ) : NavigationBarButtonBaseData(listener, title)

    /**
     * The animation strings are passed to YLLottieSwitchView for its on and off states. showCircle
     * adds a white circle image beneath the switch.
     */
    class NavigationBarLottieButtonData(
        listener: View.OnClickListener? = null,
        title: String = "",
        val onAnimation: String = "",
        val offAnimation: String = "",
        val showCircle: Boolean = false
    ) : NavigationBarButtonBaseData(listener, title)

    /**
     * Only NavigationBarButtonData yields an icon. Any other subtype, including
     * NavigationBarLottieButtonData, returns an empty RelativeLayout, so Lottie buttons have to be
     * built with createNavigationLottieButton.
     */
    fun createNavigationButton(data:NavigationBarButtonBaseData): RelativeLayout {
        return when (data) {
            is NavigationBarButtonData -> {
                createNavigationImageButton(data)
            }
            else -> {
                RelativeLayout(context)
            }
        }
    }

    /**
     * Wraps an iconSize ImageView, centered in an iconClickableSize square, so the tap area is
     * larger than the icon. colorFilter defaults to backItemTitleColor, which keeps icons in the
     * same color as the back item.
     */
    fun createNavigationImageButton(data: NavigationBarButtonData, colorFilter: Int = backItemTitleColor): RelativeLayout {
        val listener = data.listener
        val relativeLayout = RelativeLayout(context)
        relativeLayout.layoutParams = ViewGroup.LayoutParams(iconClickableSize, iconClickableSize)
        relativeLayout.gravity = Gravity.CENTER
        listener?.let { relativeLayout.setOnClickListener(it) }
        val iconImage = ImageView(context)
        val imageViewId = R.id.icon
        iconImage.id = imageViewId
        val iconImageParams = RelativeLayout.LayoutParams(iconSize,iconSize)
        iconImageParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        iconImage.layoutParams = iconImageParams
        iconImage.scaleType = ImageView.ScaleType.FIT_CENTER
        relativeLayout.addView(iconImage)

        // Resolves the ImageView just added through its R.id.icon id. The async callback below
        // writes to this reference.
        val iconImageView =  relativeLayout.findViewById<ImageView>(imageViewId)
        // A resource id wins over a URL. With neither set, or with an empty URL, the box is
        // returned with a blank icon.
        if(data.imageId != null){
            IconUtil.setIconImage(iconImageView, data.imageId, colorFilter)
        } else if(data.imageUrl != null && 0 < data.imageUrl.length) {
            // The bitmap arrives asynchronously after the button has been returned.
            // shouldColorFilter decides between the tinted overlay and the raw bitmap.
            YLGlideSupport.with(context).fitCenter(data.imageUrl, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, anim: Transition<in Bitmap?>?) {
                    if (data.shouldColorFilter) {
                        YLCustomView.customImageWithColorOverlay(iconImageView, resource, colorFilter)
                    } else {
                        iconImageView.setImageBitmap(resource)
                    }
                }

                // Nothing is released here; the bitmap set on the view stays in place.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        return relativeLayout
    }

    /**
     * Here the click listener sits on the switch view itself and not on the container, so only
     * taps on the Lottie square react.
     */
    fun createNavigationLottieButton(data: NavigationBarLottieButtonData): RelativeLayout {
        val relativeLayout = RelativeLayout(context)
        relativeLayout.layoutParams = ViewGroup.LayoutParams(iconClickableSize, iconClickableSize)
        relativeLayout.gravity = Gravity.CENTER

        // Added before the switch view so the circle is drawn underneath it.
        if (data.showCircle) {
            val circle = ImageView(context)
            circle.layoutParams = ViewGroup.LayoutParams(lottieIconSize, lottieIconSize)
            circle.setImageResource(R.drawable.ico_white_circle)
            circle.scaleType = ImageView.ScaleType.FIT_XY
            relativeLayout.addView(circle)
        }

        // Given the same R.id.icon id as the image buttons, so code can look up the icon the same
        // way for both kinds.
        val lottieSwitchImageView = YLLottieSwitchView(context)
        lottieSwitchImageView.id = R.id.icon
        lottieSwitchImageView.layoutParams = ViewGroup.LayoutParams(lottieIconSize,lottieIconSize)
        lottieSwitchImageView.setLottieAnimationAssets(data.onAnimation, data.offAnimation)
        lottieSwitchImageView.setOnClickListener(data.listener)
        relativeLayout.addView(lottieSwitchImageView)

        return relativeLayout
    }

    /**
     * Every view is inserted at index 0, which reverses the list order on screen: with [A, B], A
     * is added, then B lands before it, giving B, A. With up to two entries all are shown
     * directly. With more, at most one stays on the bar and the rest go into the popup.
     */
    fun createRightNavigationButtonsView(buttonsList: List<NavigationBarButtonData>): LinearLayout {
        val buttonsNum = buttonsList.size
        val linearLayout = LinearLayout(context)
        // An empty list gives an empty LinearLayout.
        if(buttonsNum == 0) return linearLayout

        if (buttonsNum > 2) {
            // Scans from the end, so the last entry flagged alwaysShowAsAction is chosen. Example:
            // [A, B(flag), C(flag), D] picks C.
            val alwaysShowAsAction: NavigationBarButtonData? =
                buttonsList.listIterator(buttonsList.size).let { listIterator ->
                    var showButton: NavigationBarButtonData? = null
                    while (listIterator.hasPrevious()) {
                        val navigationBarButtonData = listIterator.previous()
                        if (navigationBarButtonData.alwaysShowAsAction) {
                            showButton = navigationBarButtonData
                            break
                        }
                    }
                    showButton
                }
            // The comparison is equals on plain classes, so only the chosen instance is dropped.
            // With no flagged entry the value is null, nothing matches, and every entry goes into
            // the popup. Example: [A, B, C(flag), D] gives a popup of A, B, D.
            val itemDropDown = buttonsList.filterNot { element ->
                element == alwaysShowAsAction
            }
            // The overflow icon goes through createNavigationButton, so it is tinted with
            // backItemTitleColor like the other icons.
            val imageId = R.drawable.ico_dot
            linearLayout.addView(createNavigationButton(NavigationBarButtonData(
                listener = View.OnClickListener { showPopupMenu(it, itemDropDown) },
                imageId = imageId)), 0)


            // Inserted at index 0 after the overflow icon, so the flagged button sits to the left
            // of the dot.
            alwaysShowAsAction?.let { linearLayout.addView(createNavigationButton(it), 0) }
        } else {
            buttonsList.forEach { linearLayout.addView(createNavigationButton(it), 0) }
        }
        return linearLayout
    }

    /**
     * Applies the stored styling to the binding in a fixed order: title text, title image,
     * status-bar padding, background color, background image, side containers, debug button. The
     * content views are attached to the containers, so a view that already has a parent cannot be
     * passed in.
     */
    fun draw(
        binding: NavigationBarBinding,
        leftContent: View? = null,
        rightContent: View? = null,
        useEdgeToEdge: Boolean = false
    ) {
        val titleTextView = binding.titleText
        val centerTitleTextView = binding.centerContentTitleText
        // A null from a non-YLFragmentActivity falls back to the constructor's title.
        val navigationTitle = (context.getActivity() as? YLFragmentActivity)?.getNavigationTitle()

        (navigationTitle ?: title).let { title ->
            if (title.isNullOrEmpty()) {
                titleTextView.visibility = View.GONE
            } else {
                titleTextView.text = title
                titleShadowColor?.let { s ->
                    titleTextView.setShadowLayer(1F, 1F, 1F, s)
                }
                titleTextView.visibility = View.VISIBLE
            }
        }

        // Applied whether or not the text is visible, so a later title change keeps the color.
        this.titleColor?.let {
            titleTextView.setTextColor(it)
        }

        centerTitleTextView.setTextColor(this.backItemTitleColor)

        val titleImageView = binding.titleImage
        val titleTextViewInner = binding.titleText

        val titleImageUrl = this.titleImageUrl
        // A title image replaces the text: the text view is hidden as soon as the load starts, not
        // when it finishes.
        if (!titleImageUrl.isNullOrEmpty()) {

            YLGlideSupport.with(context).load(titleImageUrl, object : CustomTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    // Treat lower-density bitmaps as xxhdpi so they are drawn smaller
                    if (480 > resource.density) {
                        resource.density = 480
                    }

                    titleImageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

            titleTextViewInner.visibility = View.GONE
            titleImageView.visibility = View.VISIBLE
        } else {
            titleImageView.visibility = View.GONE
        }

        // Pads the container by the system status_bar_height dimension, so the bar content sits
        // below the status bar while its background can extend behind it.
        if (useEdgeToEdge) {
            val navigationBarContainerView = binding.navigationBarContainer
            val statusBarHeightId = navigationBarContainerView.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = navigationBarContainerView.resources.getDimensionPixelSize(statusBarHeightId)

            navigationBarContainerView.setPadding(0, statusBarHeight, 0, 0)
        }

        // With edge-to-edge the color goes on the padded container, so it also covers the
        // status-bar area, and the color layout is made invisible. Otherwise the color layout
        // carries it. With no configured color neither branch runs.
        backgroundColor?.let {
            if (useEdgeToEdge) {
                binding.backgroundContainer.setBackgroundColor(Color.TRANSPARENT)
                binding.backgroundColorLayout.visibility = View.INVISIBLE
                binding.navigationBarContainer.setBackgroundColor(it)
            } else {
                binding.backgroundColorLayout.visibility = View.VISIBLE
                binding.backgroundColorLayout.setBackgroundColor(it)
            }
        }

        val backgroundImageView = binding.backgroundImage

        // Cropping needs the view's measured size. If the view is already measured the load starts
        // now; otherwise it waits for a global layout in which both dimensions are positive.
        val url = this.backgroundImageUrl
        if (!url.isNullOrEmpty()) {
            if(0 < backgroundImageView.measuredWidth && 0 < backgroundImageView.measuredHeight) {
                val imageTarget = binding.backgroundImage
                YLGlideSupport.with(context).load(url, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val viewMeasuredWidth = imageTarget.measuredWidth.toDouble()
                        val viewMeasuredHeight = imageTarget.measuredHeight.toDouble()
                        val bitmapWidth = resource.width.toDouble()
                        val bitmapHeight = resource.height.toDouble()

                        if(0 < viewMeasuredWidth && 0 < viewMeasuredHeight && 0 < bitmapWidth && 0 < bitmapHeight) {
                            // Finds how many bitmap rows match the view's aspect ratio at the full
                            // bitmap width, then keeps the bottom rows. Example: a 1080x150 view
                            // and a 750x300 bitmap give 150*750/1080 = 104, so y = 196 and height
                            // = 104. A 750x80 bitmap gives y = max(-24, 0) = 0 and height = 80,
                            // which is the whole bitmap.
                            val computedViewHeight = ((viewMeasuredHeight * bitmapWidth) / viewMeasuredWidth).toInt()
                            val intBitmapHeight = bitmapHeight.toInt()

                            imageTarget.setImageBitmap(
                                Bitmap.createBitmap(
                                    resource,
                                    0,
                                    max(intBitmapHeight - computedViewHeight, 0),
                                    bitmapWidth.toInt(),
                                    min(computedViewHeight, intBitmapHeight)
                                )
                            )
                        } else {
                            imageTarget.setImageBitmap(resource)
                        }

                        // The color layout is shown on both success and failure, so the bar is
                        // never left without it once a load finishes.
                        binding.backgroundColorLayout.visibility = View.VISIBLE
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        binding.backgroundColorLayout.visibility = View.VISIBLE
                    }
                })
            } else {
                // Runs on every layout pass until the view has a positive size. A pass with zero
                // size does nothing and keeps waiting.
                backgroundImageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if(0 < backgroundImageView.measuredWidth && 0 < backgroundImageView.measuredHeight) {
                            val imageTarget = binding.backgroundImage
                            YLGlideSupport.with(context).load(url, object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    val viewMeasuredWidth = imageTarget.measuredWidth.toDouble()
                                    val viewMeasuredHeight = imageTarget.measuredHeight.toDouble()
                                    val bitmapWidth = resource.width.toDouble()
                                    val bitmapHeight = resource.height.toDouble()

                                    if(0 < viewMeasuredWidth && 0 < viewMeasuredHeight && 0 < bitmapWidth && 0 < bitmapHeight) {
                                        val computedViewHeight = ((viewMeasuredHeight * bitmapWidth) / viewMeasuredWidth).toInt()
                                        val intBitmapHeight = bitmapHeight.toInt()

                                        imageTarget.setImageBitmap(Bitmap.createBitmap(resource,
                                            0,
                                            max(intBitmapHeight - computedViewHeight, 0),
                                            bitmapWidth.toInt(),
                                            min(computedViewHeight, intBitmapHeight))
                                        )
                                    } else {
                                        imageTarget.setImageBitmap(resource)
                                    }

                                    binding.backgroundColorLayout.visibility = View.VISIBLE
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    binding.backgroundColorLayout.visibility = View.VISIBLE
                                }

                            })
                            // Unregistered right after the load is started, so later layouts do
                            // not start more loads.
                            backgroundImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        } else {
            // Without a background image URL the color layout is shown at once.
            binding.backgroundColorLayout.visibility = View.VISIBLE
        }

        // Both containers are cleared on every draw so that repeated draws do not stack views.
        // Visibility is only ever set to VISIBLE here, never back to hidden when the content is
        // null.
        binding.rightContainer.removeAllViews()
        rightContent?.let {
            binding.rightContainer.addView(rightContent, 0)
            binding.rightContainer.visibility = View.VISIBLE
        }
        binding.leftContainer.removeAllViews()
        leftContent?.let {
            binding.leftContainer.addView(leftContent)
            binding.leftContainer.visibility = View.VISIBLE
        }

        // The debug button setup receives backItemTitleColor as its tint.
        YLPreviewBar.settingDebugButton(context, binding, backItemTitleColor)
    }

    /**
     * Shows the buttons that do not fit in the bar as a drop-down list over [anchor].
     */
    private fun showPopupMenu(anchor: View, items: List<NavigationBarButtonData?>) {
        // spacing becomes the horizontal offset of the drop-down. The clickable size and the
        // margin set its vertical lift.
        val spacing = context.resources.getDimensionPixelSize(R.dimen.navigation_bar_icon_padding)
        val iconSize = context.resources.getDimensionPixelSize(R.dimen.navigation_bar_icon_clickable_size)
        val iconMargin = context.resources.getDimensionPixelSize(R.dimen.navigation_bar_icon_margin)
        // The popup is focusable and touchable outside itself, and its background is transparent,
        // so only the inflated menu layout is visible.
        val popup = PopupWindow(context)
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isTouchable = true
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        val popupMenuBinding = PopupMenuBinding.inflate(LayoutInflater.from(context), null, false)
        val container = popupMenuBinding.popupContainer
        popup.contentView = popupMenuBinding.root
        // One row per entry, in list order; each row's listener gets the whole list and its index.
        items.forEachIndexed { i, button ->
            val cellBinding = CellPopupMenuBinding.inflate(LayoutInflater.from(context), container, false)
            cellBinding.root.setOnClickListener(PopupMenuItemClickListener(items, i, cellBinding, popup))
            // A null entry keeps the row's default image state; a non-null entry shows its
            // resource image or its URL image.
            if (button != null) {
                val imageView = cellBinding.image
                val imageId = button.imageId
                val imageUrl = button.imageUrl
                // The resource id wins when both are set.
                if (imageId != null) {
                    imageView.setImageResource(imageId)
                    imageView.visibility = View.VISIBLE
                } else if (!imageUrl.isNullOrEmpty()) {
                    imageView.loadImage(imageUrl)
                    imageView.visibility = View.VISIBLE
                }
            }
            cellBinding.title.text = button!!.title
            container.addView(cellBinding.root)
        }
        // The popup is lifted by the icon size plus its margin, so it opens over the anchor.
        popup.showAsDropDown(anchor, spacing, -(iconSize + iconMargin), Gravity.END)
    }

    /**
     * Undoes what draw sets: the children of both containers, the bitmaps, the title text and
     * center text, and the debug icon. The container visibility and background colors are left as
     * they are.
     */
    fun resetNavigationBar(binding: NavigationBarBinding) {
        binding.leftContainer.removeAllViews()
        binding.rightContainer.removeAllViews()
        binding.backgroundColorLayout.removeAllViews()
        binding.backgroundImage.setImageBitmap(null)

        binding.titleImage.let {
            it.setImageBitmap(null)
            it.visibility = View.GONE
        }

        binding.titleText.let {
            it.text = ""
            it.visibility = View.GONE
        }

        binding.debugIcon.visibility = View.GONE

        binding.centerContentTitleText.let {
            it.text = ""
            it.visibility = View.GONE
        }

        // padding reset(edge-to-edge対応)
        binding.root.setPadding(0,0,0,0)
    }

    /**
     * Puts the same margin on both sides so the text stays centered between the buttons. It uses
     * iconSize per button, so with iconSize 72px and two buttons each side gets 144px.
     */
    fun setCenterContentTitleText(binding: NavigationBarBinding, buttonCount: Int) {
        val margin = iconSize * buttonCount
        val lp = binding.centerContentTitleText.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = margin
        lp.marginEnd = margin
        binding.centerContentTitleText.layoutParams = lp
    }

    companion object
}
