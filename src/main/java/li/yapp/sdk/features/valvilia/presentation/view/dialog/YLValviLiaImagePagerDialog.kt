package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.dialog.KeyDismissListener
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.DialogValviLiaImagePagerBinding
import li.yapp.sdk.databinding.PagerValviLiaImageBinding
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader

/**
 * EC connect 商品詳細の画像拡大ダイアログ
 */
@AndroidEntryPoint
class YLValviLiaImagePagerDialog : Hilt_YLValviLiaImagePagerDialog() {

    interface Callback {
        /** ダイアログで表示中の画像の位置 */
        fun changeImagePosition(position: Int)
    }

    /** Set through newInstance only, so it is lost when the dialog is recreated. */
    var callback: Callback? = null

    private var binding: DialogValviLiaImagePagerBinding? = null

    private val imageList: List<String> by lazy {
        arguments?.getStringArrayList(ARGS_IMAGE_LIST) ?: arrayListOf()
    }

    /** 画像枚数。アダプター生成前に決まっている必要がある。 */
    @JvmField
    var imageCount: Int = 0

    private val imagePagerAdapter by lazy(ImagePagerAdapterCreator(this) as () -> YLValviLiaImagePagerAdapter)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogValviLiaImagePagerBinding.inflate(inflater, container, false)
        this.binding = binding
        imageCount = imageList.size
        val position = arguments?.getInt(ARGS_POSITION, 0) ?: 0

        binding.root.setBackgroundColor(Color.BLACK)
        binding.close.setImageResource(R.drawable.ic_close)
        binding.close.setColorFilter(Color.WHITE)
        binding.close.scaleType = ImageView.ScaleType.CENTER
        binding.close.setOnClickListener { dismiss() }
        binding.imagePager.apply {
            adapter = imagePagerAdapter
            currentItem = position
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    callback?.changeImagePosition(position)
                }
            })
        }
        binding.indicator.setViewPager(binding.imagePager)
        binding.indicator.visibility = if (1 < imageCount) View.VISIBLE else View.GONE
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * スワイプでのページ切り替えの有効/無効
     */
    fun changeSwipeEnable(enable: Boolean) {
        binding?.imagePager?.scrollable = enable
    }

    /** 開いた時の画像だけ、詳細画面での位置から移動して表示する */
    internal fun startOffsetFor(position: Int): Float {
        val args = arguments ?: return 0f
        return if (position == args.getInt(ARGS_POSITION, 0)) args.getFloat(ARGS_OFFSET, 0f) else 0f
    }

    internal fun imageUrlAt(position: Int): String = imageList.getOrElse(position) { "" }

    /**
     * 画像1枚ごとのページを作るアダプター
     */
    class YLValviLiaImagePagerAdapter(
        fm: FragmentManager,
        private val count: Int,
        private val dialog: YLValviLiaImagePagerDialog,
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment =
            YLValviLiaImageFragment.newInstance(dialog.imageUrlAt(position), dialog.startOffsetFor(position))
                .apply { dialogFragment = dialog }

        override fun getCount(): Int = count
    }

    /**
     * 拡大画像1枚のページ
     */
    class YLValviLiaImageFragment : Fragment() {
        lateinit var dialogFragment: YLValviLiaImagePagerDialog
        lateinit var binding: PagerValviLiaImageBinding

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // A page restored by the pager after recreation was not set up by getItem.
            if (!this::dialogFragment.isInitialized) {
                (parentFragment as? YLValviLiaImagePagerDialog)?.let { dialogFragment = it }
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = PagerValviLiaImageBinding.inflate(inflater, container, false)
            val url = arguments?.getString(ARGS_URL) ?: ""
            ValviLiaImageLoader().loadImage(binding.itemImage, null, url, 0, ImageView.ScaleType.FIT_CENTER)
            // A tap on the image, while it is not enlarged, closes the dialog.
            binding.itemImage.setOnClickListener { dialogFragment.dismiss() }
            dialogFragment.dialog?.setOnKeyListener(KeyDismissListener(this, 1))

            val offset = arguments?.getFloat(ARGS_OFFSET, 0f) ?: 0f
            if (offset != 0f) {
                // The image starts where it was on the detail screen and moves to the center once
                // laid out; swiping stays off until it arrives.
                dialogFragment.changeSwipeEnable(false)
                binding.itemImage.translationY = -offset
                binding.itemImage.viewTreeObserver.addOnGlobalLayoutListener(
                    YLValviLiaImagePagerDialogYLValviLiaImageFragmentOnCreateViewClosure2x2(this)
                )
            }
            return binding.root
        }

        companion object {
            private const val ARGS_URL = "ARGS_URL"

            fun newInstance(url: String, offset: Float) = YLValviLiaImageFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_URL, url)
                    putFloat(ARGS_OFFSET, offset)
                }
            }
        }
    }

    companion object {
        private const val ARGS_IMAGE_LIST = "ARGS_IMAGE_LIST"
        private const val ARGS_POSITION = "ARGS_POSITION"
        private const val ARGS_DISPLAY_HEIGHT = "ARGS_DISPLAY_HEIGHT"
        private const val ARGS_OFFSET = "ARGS_OFFSET"

        /**
         * @param imageList 画像URL
         * @param position 最初に表示する画像の位置
         * @param displayHeight 詳細画面の高さ
         * @param offset 詳細画面での画像の中心から画面中心までの距離(px)
         */
        fun newInstance(
            imageList: ArrayList<String>,
            position: Int,
            displayHeight: Int,
            offset: Float,
            callback: Callback,
        ) = YLValviLiaImagePagerDialog().apply {
            arguments = Bundle().apply {
                putStringArrayList(ARGS_IMAGE_LIST, imageList)
                putInt(ARGS_POSITION, position)
                putInt(ARGS_DISPLAY_HEIGHT, displayHeight)
                putFloat(ARGS_OFFSET, offset)
            }
            this.callback = callback
        }
    }
}
