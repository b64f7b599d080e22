package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.LinearLayoutManager
import app.form2.presentation.BottomPaddingPreDrawListener
import app.form2.presentation.Form2ListFragmentSupplier
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.item.list.ListFooterItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListHeaderItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * 回答済項目一覧(List)と入力内容確認(Confirm)の画面。
 * 見出し、入力項目ごとの行、送信ボタンの順に並べ、行をタップするとその項目の入力画面に移る
 */
@AndroidEntryPoint
class Form2ListFragment : Hilt_Form2ListFragment(R.layout.fragment_form2_list) {

    enum class Mode {
        List,
        Confirm
    }

    companion object {
        private const val KEY_MODE = "mode"
        private const val KEY_APPEARANCE = "appearance"

        fun newInstance(mode: Mode, appearance: ListScreenAppearance): Form2ListFragment {
            return Form2ListFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_MODE, mode.name)
                    putParcelable(KEY_APPEARANCE, appearance)
                }
            }
        }
    }

    private val appearance: ListScreenAppearance by lazy {
        Form2ListFragmentSupplier(this, 0).invoke() as ListScreenAppearance
    }

    /**
     * ViewModel は親の Form2Fragment が保持する
     */
    val viewModel: Form2ViewModel by lazy {
        Form2ListFragmentSupplier(this, 2).invoke() as Form2ViewModel
    }

    val mode: Mode by lazy {
        Mode.valueOf(checkNotNull(requireArguments().getString(KEY_MODE)))
    }

    private var binding: FragmentForm2ListBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentForm2ListBinding.bind(view)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.appearance = appearance

        binding.composeView.setContent {
            FullscreenCloseButton(Modifier.clickable { Form2ListFragmentSupplier(this, 1)() })
        }

        val adapter = GroupAdapter<GroupieViewHolder>()
        adapter.update(
            listOf(ListHeaderItem(viewModel, appearance)) +
                viewModel.getInputItems().map { ListItem(it, viewModel, appearance, viewLifecycleOwner) } +
                listOf(ListFooterItem(viewLifecycleOwner, viewModel, appearance))
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.viewTreeObserver.addOnPreDrawListener(BottomPaddingPreDrawListener(binding, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * 一覧の描画のたびに呼ばれる。最終行の位置合わせは BottomPaddingPreDrawListener が行うので、ここでは何もしない
     */
    fun onListPreDraw() {
    }
}
