package li.yapp.sdk.features.shop.presentation.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.TintContextWrapper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.shop.ShopListViewModelLambda
import kotlin.jvm.internal.Ref
import li.yapp.sdk.databinding.CellShopBinding
import li.yapp.sdk.databinding.CellShopSectionBinding
import li.yapp.sdk.databinding.FragmentShopListBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel

/**
 * The shop list shown in the search dialog of [YLShopFragment]: favorite, nearby and prefecture
 * sections under a search bar that filters them by name, summary or address.
 */
class YLShopListFragment : Fragment(), YLShopListViewModel.CallBack {

    interface CallBack {
        fun onCancelClick()

        fun onShopCellClick(cell: YLShopListCell)
    }

    companion object {
        const val TAG: String = "YLShopListFragment"

        private const val VIEW_TYPE_SECTION = 0
        private const val VIEW_TYPE_SHOP = 1

        fun newInstance(
            favoriteSectionCells: List<YLShopCell>,
            nearestSectionCells: List<YLShopCell>,
            prefSectionCells: List<YLShopCell>,
            designConfig: YLShopData.DesignConfig,
        ): YLShopListFragment {
            return YLShopListFragment().apply {
                this.favoriteSectionCells = favoriteSectionCells
                this.nearestSectionCells = nearestSectionCells
                this.prefSectionCells = prefSectionCells
                this.designConfig = designConfig
            }
        }
    }

    private var favoriteSectionCells: List<YLShopCell>? = null
    private var nearestSectionCells: List<YLShopCell>? = null
    private var prefSectionCells: List<YLShopCell>? = null
    private var designConfig: YLShopData.DesignConfig? = null

    var callBack: CallBack? = null

    lateinit var binding: FragmentShopListBinding

    val viewModel: YLShopListViewModel? by lazy {
        ShopListViewModelLambda(this).invoke() as YLShopListViewModel?
    }

    private val adapter = ShopListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(
            ShopListScrollListener(Ref.IntRef().apply { element = RecyclerView.SCROLL_STATE_IDLE }, this)
        )
        binding.searchBarText.addTextChangedListener(ShopSearchTextWatcher(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel ?: return
        designConfig?.let { viewModel.setDesignConfig(it) }
        // the sections are given once, when the dialog opens
        if (viewModel.cells.value == null) {
            viewModel.setCells(favoriteSectionCells, nearestSectionCells, prefSectionCells)
        }
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            adapter.items = cells.orEmpty()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCancelClick() {
        hideSoftwareKeyboard(binding.searchBarText)
        callBack?.onCancelClick()
    }

    override fun onShopCellClick(cell: YLShopListCell) {
        hideSoftwareKeyboard(binding.searchBarText)
        callBack?.onShopCellClick(cell)
    }

    fun hideSoftwareKeyboard(searchView: View) {
        var context: Context = searchView.context
        if (context is TintContextWrapper) {
            context = context.baseContext
        }
        if (context is Activity) {
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(searchView.windowToken, 0)
        }
        searchView.clearFocus()
    }

    /**
     * Section headers (YLShopSectionCell) and shop rows (YLShopListCell), as the view model lists
     * them.
     */
    private inner class ShopListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Any> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int =
            if (items[position] is YLShopSectionCell) VIEW_TYPE_SECTION else VIEW_TYPE_SHOP

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == VIEW_TYPE_SECTION) {
                SectionViewHolder(CellShopSectionBinding.inflate(inflater, parent, false))
            } else {
                ShopViewHolder(CellShopBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is SectionViewHolder -> holder.binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    setCell(items[position] as YLShopSectionCell)
                    executePendingBindings()
                }
                is ShopViewHolder -> holder.binding.apply {
                    lifecycleOwner = viewLifecycleOwner
                    setCell(items[position] as YLShopListCell)
                    executePendingBindings()
                }
            }
        }
    }

    private class SectionViewHolder(val binding: CellShopSectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class ShopViewHolder(val binding: CellShopBinding) :
        RecyclerView.ViewHolder(binding.root)
}
