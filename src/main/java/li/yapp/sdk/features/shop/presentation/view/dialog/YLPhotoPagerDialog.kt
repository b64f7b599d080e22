/*
 * Shows a full-screen, swipeable pager of photos. newInstance stores the links as a Moshi JSON
 * string plus a start index in the arguments. onCreateView reads them back into the pager adapter
 * and sets the start page. Each page change updates the "n/total" indicator and posts the position
 * as a fragment result. onViewCreated binds the view model's LiveData to the views. Tapping the
 * background, the close button or a photo dismisses the dialog.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.squareup.moshi.JsonAdapter
import li.yapp.sdk.core.presentation.view.customview.setOnAnimationClick
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog
import li.yapp.sdk.core.util.YLMoshiUtil
import li.yapp.sdk.databinding.DialogImagePagerBinding
import li.yapp.sdk.model.gson.YLLink

class YLPhotoPagerDialog : FullScreenDialog(), YLPhotoPagerAdapter.CallBack {
    companion object {
        const val DIALOG_DISMISS_REQUEST_KEY = "DIALOG_DISMISS_REQUEST_KEY"
        const val RESULT_INDEX_KEY = "RESULT_INDEX_KEY"

        /**
         * ARGS_LINKS
         *  YLLink, JsonString
         * ARGS_INDEX
         *  画像の初期位置
         */
        fun newInstance(links: List<YLLink>, index: Int): YLPhotoPagerDialog {
            // The links go into the Bundle as JSON text, and the start position goes in as an int.
            val fragment = YLPhotoPagerDialog()
            val args = Bundle()
            fragment.arguments = args
            @Suppress("UNCHECKED_CAST")
            val linksAdapter = YLMoshiUtil.getListJsonAdapter(YLLink::class.java) as JsonAdapter<List<YLLink>>
            args.putString("ARGS_LINKS", linksAdapter.toJson(links))
            args.putInt("ARGS_INDEX", index)
            return fragment
        }
    }

    private val viewModel = YLPhotoPagerDialogViewModel()
    /**
     * The adapter is created once, on first access, with childFragmentManager so the page
     * fragments belong to this dialog.
     */
    private val adapter = lazy {
        YLPhotoPagerAdapter(childFragmentManager).apply { callBack = this@YLPhotoPagerDialog }
    }
    lateinit var binding: DialogImagePagerBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.let {
                // The colour is set when DesignConfig is built, so it is already there when the
                // dialog is created.
                viewModel.designConfig.backGroundColor.value?.let { color ->
                    it.setBackgroundDrawable(ColorDrawable(color))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogImagePagerBinding.inflate(inflater, container, false)
        val root = binding.root
        binding.root.setOnClickListener { dismiss() }
        @Suppress("UNCHECKED_CAST")
        val urls: List<YLLink> = YLMoshiUtil.getListJsonAdapter(YLLink::class.java).fromJson(
            arguments?.getString("ARGS_LINKS", "") ?: ""
        ) as List<YLLink>? ?: listOf()
        val index = arguments?.getInt("ARGS_INDEX", 0) ?: 0
        binding.photoPager.apply {
            adapter = this@YLPhotoPagerDialog.adapter.value.apply {
                callBack = this@YLPhotoPagerDialog
                // The list is replaced rather than added to, so a rebuilt view does not duplicate
                // photos.
                this.urls.clear()
                this.urls.addAll(urls)
                notifyDataSetChanged()
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Each selected page updates the indicator and reports its position through a
                // fragment result.
                override fun onPageSelected(position: Int) {
                    updateIndicatorText(position)
                    notifySelectImageItem(position)
                }
            })
            currentItem = index
        }
        // The indicator for the start page is set here directly rather than left to the page
        // listener.
        updateIndicatorText(index)
        binding.close.setOnAnimationClick { dismiss() }
        // This is set before any observer exists; LiveData hands the latest value to the observer
        // added in onViewCreated.
        viewModel.indicatorVisibility.value = if (urls.size > 1) View.VISIBLE else View.GONE
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.indicatorVisibility.observe(viewLifecycleOwner, Observer {
            binding.indicator.visibility = it
        })
        viewModel.designConfig.indicatorBackGroundColor.observe(viewLifecycleOwner, Observer {
            binding.indicatorText.setBackgroundColor(it)
        })
        viewModel.designConfig.iconColor.observe(viewLifecycleOwner, Observer {
            binding.indicatorLeft.setColorFilter(it)
            binding.indicatorRight.setColorFilter(it)
            binding.indicatorText.setTextColor(it)
            binding.close.setColorFilter(it)
        })
        viewModel.indicatorText.observe(viewLifecycleOwner, Observer {
            binding.indicatorText.apply { text = it }
        })
    }

    private fun notifySelectImageItem(showPosition: Int) {
        // The listener registered for DIALOG_DISMISS_REQUEST_KEY gets the latest page index under
        // RESULT_INDEX_KEY.
        setFragmentResult(
            DIALOG_DISMISS_REQUEST_KEY,
            Bundle().apply { putInt(RESULT_INDEX_KEY, showPosition) }
        )
    }

    private fun updateIndicatorText(index: Int) {
        // Shows a one-based position, e.g. index 1 of 5 photos gives "2/5".
        viewModel.indicatorText.value = "${index + 1}/${adapter.value.count}"
    }

    override fun onClick() {
        dismiss()
    }
}
