package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.form2.presentation.CompletePageProvider
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2CompleteBinding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.ImageComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem

/**
 * 送信完了画面。完了ページのタイトルと、その文章・画像のコンポーネントを表示する
 */
class Form2CompleteFragment : Fragment(R.layout.fragment_form2_complete) {

    companion object {
        fun newInstance(page: FormLayoutInfo.Page, appearance: CompleteScreenAppearance): Form2CompleteFragment {
            return Form2CompleteFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("page", page)
                    putParcelable("appearance", appearance)
                }
            }
        }

        /**
         * 横幅の割合(widthPercent)を 1/100 単位で並べる
         */
        private const val SPAN_COUNT = 100
    }

    private val page: FormLayoutInfo.Page by lazy {
        CompletePageProvider(this).invoke() as FormLayoutInfo.Page
    }

    private val appearance: CompleteScreenAppearance by lazy {
        // A missing bundle, a missing value or the wrong type all end in IllegalStateException.
        val bundle = arguments ?: throw IllegalStateException()
        BundleCompat.getParcelable(bundle, "appearance", CompleteScreenAppearance::class.java)
            ?: throw IllegalStateException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentForm2CompleteBinding.bind(view)
        binding.title = page.title
        binding.appearance = appearance

        val items = page.rows.flatMap { it.components }.mapNotNull { componentInfo ->
            when (componentInfo) {
                is TextComponentInfo -> TextComponentItem(componentInfo)
                is ImageComponentInfo -> ImageComponentItem(componentInfo)
                else -> null
            }
        }
        val adapter = GroupAdapter<GroupieViewHolder>().apply {
            spanCount = SPAN_COUNT
            update(items)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        binding.recyclerView.adapter = adapter
    }
}
