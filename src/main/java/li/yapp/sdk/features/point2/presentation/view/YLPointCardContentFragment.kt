/*
 * Builds the views of a point card from a YLPointCardViewModel that it shares with its parent
 * fragment. onCreateView returns an empty FrameLayout and passes every emission of
 * viewModel.layout to PointCardLayoutLambda, together with the inflater, that FrameLayout and this
 * fragment. The public methods take a CellPointCardBinding or a target view and fill it with a
 * gauge, point text, a background image, a barcode or a group. Several of them observe LiveData
 * with viewLifecycleOwner, so they must be called only while the fragment's view exists, that is,
 * after onCreateView.
 */
package li.yapp.sdk.features.point2.presentation.view

import androidx.databinding.ViewDataBinding
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.presentation.view.util.binding.setTextStyle
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import pointcard.BarcodeBindLambda
import li.yapp.sdk.features.point2.presentation.view.composable.StatefulGauge
import pointcard.GroupViewLambda
import pointcard.PointCardLayoutLambda
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.regex.Pattern
import kotlin.math.min

/**
 * Hilt injects through the generated Hilt_YLPointCardContentFragment base class, so the hosting
 * activity must also be a Hilt entry point.
 */
@AndroidEntryPoint
class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {

    companion object {
        private val TAG = YLPointCardContentFragment::class.simpleName

        /**
         * Takes no arguments because all card data comes from the parent fragment's view model.
         */
        fun newInstance(): YLPointCardContentFragment {
            return YLPointCardContentFragment()
        }

        /**
         * 0 から数値までカウントアップするアニメーションを作成する。
         * 終了時には元のテキストを表示する。
         *
         * @param view target.
         * @param text 数値のテキスト（カンマ区切りを含む）。
         * @return the count-up animator.
         */
        private fun createCountUpAnimation(view: TextView, text: String): ValueAnimator {
            // Remembers whether the input had grouping commas so that each frame can put them
            // back. For example, "1,234" animates 0 to 1234, and 1000 shows as "1,000" through
            // %,d.
            var hasCamma = false
            val numericText = if (text.contains(",")) {
                hasCamma = true
                text.replace(",", "")
            } else {
                text
            }
            val startValue = 0
            // toInt throws NumberFormatException for anything that is not a plain Int. For
            // example, "3,000,000,000" overflows Int. The caller catches this and keeps the static
            // text.
            val animator = ValueAnimator.ofInt(startValue, numericText.toInt()).apply {
                duration = 1000 // アニメーション時間
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    view.text = if (hasCamma) String.format("%,d", value) else value.toString()
                }
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Restores the exact input string at the end. For example, "007" counts up to
                    // "7" but finishes as "007".
                    view.text = text
                }
            })
            return animator
        }
    }

    /**
     * The parent fragment is the ViewModelStoreOwner, so this fragment and its parent share one
     * instance. requireParentFragment throws if the fragment is not nested in another fragment.
     */
    val viewModel: YLPointCardViewModel by lazy {
        ViewModelProvider(requireParentFragment())[YLPointCardViewModel::class.java]
    }

    /**
     * The binding of the card layout shown now (portrait, hybrid or landscape).
     */
    var binding: ViewDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare FrameLayout is returned so each layout emission can swap in a freshly inflated
        // card layout.
        val parent = FrameLayout(requireContext())

        // カードレイアウトをビューモデルから参照
        val onLayout = PointCardLayoutLambda(inflater, parent, this)
        // Because the owner is viewLifecycleOwner, the observer is removed when the view is
        // destroyed, and a recreated view receives the latest layout again.
        viewModel.layout.observe(viewLifecycleOwner) { layout -> onLayout(layout) }
        return parent
    }

    /**
     * ゲージ表示を追加する。
     */
    fun addGaugeView(binding: CellPointCardBinding, componentItem: PointCardLayout.GaugeComponent) {
        binding.pointGaugeLayout.setContent { StatefulGauge(progress = componentItem.progress, gauge = componentItem.gauge) }
    }

    /**
     * ポイントのテキストを追加する。アニメーションありの場合は数値部分をカウントアップする。
     *
     * @param binding target cell.
     * @param component the point component.
     */
    fun addPointTextView(binding: CellPointCardBinding, component: PointCardLayout.PointComponent) {
        // The animated path splits the text into separate TextViews so that each number can count
        // up on its own. The other path builds a single spannable TextView.
        if (component.hasAnimation) {
            val text = component.text
            val textAppearance = component.textAppearance
            val unit = component.unit
            val unitFontSize = component.unitFontSize
            // The first alternative matches comma-grouped numbers and the second matches plain
            // digits. For example, "Total 1,200pt / 35" matches "1,200" and then "35".
            val regex = "(\\d{1,3}(,\\d{3})+)|(\\d+)"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(text)
            var textStartIndex = 0
            val animators = mutableListOf<Animator>()

            while (matcher.find()) {
                val matchStart = matcher.start()
                val matchEnd = matcher.end()
                //マッチしていない部分
                if (textStartIndex < matchStart) {
                    val subText = text.substring(textStartIndex, matchStart)
                    binding.pointContainer.addView(createTextView(subText, textAppearance))
                    textStartIndex = matchStart
                }

                // At this point textStartIndex equals matchStart, so subText is exactly the
                // matched number.
                val subText = text.substring(textStartIndex, matchEnd)
                val textView = createTextView(subText, textAppearance).apply {
                    gravity = Gravity.END
                }
                // measure(0, 0) measures with UNSPECIFIED specs while the view still shows the
                // full final number. Fixing that width and height keeps the view from resizing as
                // digits grow, and Gravity.END right-aligns the shorter intermediate values.
                textView.measure(0, 0)
                val layoutParams = ViewGroup.LayoutParams(textView.measuredWidth, textView.measuredHeight)
                textView.layoutParams = layoutParams

                binding.pointContainer.addView(textView)

                // If parsing fails, the view keeps the static number without animation. The
                // failure and its text are reported to New Relic.
                try {
                    val countUpAnimator = createCountUpAnimation(textView, subText)
                    animators.add(countUpAnimator)
                } catch (e: NumberFormatException) {
                    NewRelic.recordHandledException(
                        e,
                        mapOf(
                            "errorNo" to "202311-253",
                            "data" to subText
                        )
                    )
                }
                // Advances past the number so that the next gap or the trailing text starts after
                // it.
                textStartIndex = matchEnd
            }

            // Text after the last number, or the whole text if there were no digits, becomes one
            // more static view.
            if (textStartIndex < text.length) {
                val subText = text.substring(textStartIndex, text.length)
                binding.pointContainer.addView(createTextView(subText, textAppearance))
            }
            // The unit is always the last view. It uses the same appearance with only the size
            // replaced by unitFontSize.
            binding.pointContainer.addView(createTextView(unit, textAppearance.copy(size = unitFontSize)))

            // All count-ups run at the same time. With an empty list, the set has nothing to play.
            AnimatorSet().apply {
                playTogether(animators)
                start()
            }
        } else {
            // Converts sp to pixels because AbsoluteSizeSpan(int) takes pixels. For example, 12sp
            // at a density scale of 2.0 gives 24px. By contrast, the textSize property below is in
            // sp.
            val unitFontSize =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, component.unitFontSize, binding.pointContainer.context.resources.displayMetrics)
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(component.text)
            spannableStringBuilder.append(component.unit)
            // The span runs from the end of component.text to the end of the builder, so it
            // resizes only the unit characters.
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(unitFontSize.toInt()),
                component.text.length,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Unlike the animated path, this path applies textAppearance.align as the gravity.
            val textView = TextView(binding.pointContainer.context).apply {
                text = spannableStringBuilder
                setTextColor(component.textAppearance.color)
                setTextStyle(component.textAppearance.style)
                gravity = component.textAppearance.align
                textSize = component.textAppearance.size
            }
            binding.pointContainer.addView(textView)
        }
    }

    /**
     * Builds each fragment of the animated text. maxLines = 1 keeps every piece on a single line
     * within pointContainer.
     */
    private fun createTextView(time: String, textAppearance: TextAppearance): TextView {
        return TextView(context).apply {
            text = time
            setTextColor(textAppearance.color)
            setTextStyle(textAppearance.style)
            maxLines = 1
            textSize = textAppearance.size
        }
    }

    /**
     * Cellに背景画像をセットする
     *
     * @param binding
     * @param componentItem
     */
    fun setCellImage(binding: CellPointCardBinding, componentItem: PointCardLayout.Component) {

        val imageUrl = componentItem.componentAppearance.imageUrl

        // An empty URL clears any previous image so that a reused cell does not show a stale
        // background.
        if (imageUrl.isEmpty()) {
            binding.image.setImageDrawable(null)
            return
        }

        // When there is text, the image fills the cell height and is scaled and cropped by hand to
        // the content container. Without text, the image view sizes itself to the image.
        if (componentItem.hasText) {
            binding.image.apply {
                updateLayoutParams { height = LinearLayout.LayoutParams.MATCH_PARENT }
                scaleType = ImageView.ScaleType.FIT_START
                adjustViewBounds = false
            }
            // Glide.with(fragment) ties the request to this fragment's lifecycle. The bitmap is
            // delivered to the CustomTarget below.
            val requestManager = Glide.with(this@YLPointCardContentFragment)
            val requestBuilder = requestManager.asBitmap().load(imageUrl)
            requestBuilder.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    // Guards the division by resource.width when computing scaledHeight below.
                    if (resource.width <= 0 || resource.height <= 0) {
                        binding.image.setImageDrawable(null)
                        return
                    }

                    // Uses the container's size only if layout has completed and no new layout is
                    // pending. Otherwise it waits for the next layout pass.
                    if (binding.contentContainer.isLaidOut && !binding.contentContainer.isLayoutRequested) {
                        if (binding.contentContainer.width <= 0 || binding.contentContainer.height <= 0) {
                            binding.image.setImageDrawable(null)
                        } else {
                            // Scales to the container width while keeping the aspect ratio, using
                            // integer arithmetic. For example, a 1080x400 container with a 500x300
                            // bitmap gives 1080*300/500 = 648.
                            val scaledHeight =
                                (binding.contentContainer.width * resource.height) / resource.width
                            val scaledBitmap =
                                Bitmap.createScaledBitmap(
                                    resource,
                                    binding.contentContainer.width,
                                    scaledHeight,
                                    false
                                )
                            // Keeps the top-left part, at most as tall as the container. In the
                            // example above, the result is 1080x400. If the container were 800
                            // tall, it would be 1080x648, placed at the top by FIT_START.
                            val croppedBitmap = Bitmap.createBitmap(
                                scaledBitmap,
                                0,
                                0,
                                binding.contentContainer.width,
                                min(
                                    binding.contentContainer.height,
                                    scaledBitmap.height,
                                )
                            )

                            binding.image.setImageBitmap(croppedBitmap)
                        }
                    } else {
                        // try after layout.
                        binding.contentContainer.addOnLayoutChangeListener(object :
                            View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself on the first layout, so the bitmap
                                // is scaled once and not again on later layouts.
                                v.removeOnLayoutChangeListener(this)
                                if (v.width <= 0 || v.height <= 0) {
                                    binding.image.setImageDrawable(null)
                                } else {
                                    // This repeats the scale-and-crop above using the now laid-out
                                    // container v.
                                    val scaledHeight =
                                        (v.width * resource.height) / resource.width
                                    val scaledBitmap =
                                        Bitmap.createScaledBitmap(
                                            resource,
                                            v.width,
                                            scaledHeight,
                                            false
                                        )

                                    val croppedBitmap =
                                        Bitmap.createBitmap(
                                            scaledBitmap,
                                            0,
                                            0,
                                            v.width,
                                            min(v.height, scaledBitmap.height)
                                        )

                                    binding.image.setImageBitmap(croppedBitmap)
                                }
                            }
                        })
                    }
                }

                // Clears the image when Glide clears the request, so the view stops showing the
                // bitmap once the load is torn down.
                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.image.setImageDrawable(null)
                }
            })
        } else {
            // WRAP_CONTENT height together with adjustViewBounds lets the view's height follow the
            // image's aspect ratio. FIT_XY then stretches the image into those bounds.
            binding.image.apply {
                updateLayoutParams { height = LinearLayout.LayoutParams.WRAP_CONTENT }
                scaleType = ImageView.ScaleType.FIT_XY
                adjustViewBounds = true
            }
            binding.image.loadImage(imageUrl)
        }
    }

    /**
     * ImageView に Bitmap を設定する。
     *
     * @param imageView Target.
     * @param barcodeObservable LiveData<Barcode> instance.
     */
    fun setupBarcodeView(
        imageView: ImageView,
        barcodeObservable: LiveData<PointCardLayout.Barcode>
    ) {
        // Observation starts only once imageView has been laid out, so onBarcode receives every
        // barcode after the view has its final size.
        val onBarcode = BarcodeBindLambda(imageView)
        if (imageView.isLaidOut && !imageView.isLayoutRequested) {
            barcodeObservable.observe(viewLifecycleOwner) { barcode -> onBarcode(barcode) }
            return
        }

        // try after layout
        imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first ensures that only one observer is registered,
                // however many layouts follow.
                v.removeOnLayoutChangeListener(this)
                barcodeObservable.observe(viewLifecycleOwner) { barcode -> onBarcode(barcode) }
            }
        })
    }

    /**
     * Update group view.
     */
    fun setupGroupView(
        view: ViewGroup,
        liveData: LiveData<PointCardLayout.Group>
    ) {
        // Each Group emission is passed to a GroupViewLambda built with the target view and this
        // fragment, for as long as the fragment's view lives.
        val onGroup = GroupViewLambda(view, this)
        liveData.observe(viewLifecycleOwner) { group -> onGroup(group) }
    }
}
