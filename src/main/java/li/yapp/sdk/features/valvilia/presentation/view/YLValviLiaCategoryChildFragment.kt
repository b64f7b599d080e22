/*
 * Shows one level of a category picker as a list and passes the user's choices upward. The
 * arguments set in newInstance feed a child view model created through a Hilt creation callback,
 * with this fragment passed as its Callback. In onCreate that model is linked to the parent
 * fragment's view model, which also becomes the listener when none was given. The view observes
 * the model's parent and child categories and pushes both into the adapter, and every resume
 * refreshes them through reloadData.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBinding
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBinding
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo.SingleSelectionParam
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel.Callback
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel

@AndroidEntryPoint
class YLValviLiaCategoryChildFragment :
    Hilt_YLValviLiaCategoryChildFragment(),
    Callback {
    companion object {
        @JvmField
        val TAG: String = YLValviLiaCategoryChildAdapter::class.java.simpleName

        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"

        /**
         * Title, category, position and appearance go into the arguments bundle, which the system
         * restores when it recreates the fragment.
         */
        fun newInstance(
            title: String,
            categoryInfo: SingleSelectionParam,
            position: Int,
            appearance: SearchSelectionAppearance,
            listener: CategorySelectListener,
        ): YLValviLiaCategoryChildFragment =
            YLValviLiaCategoryChildFragment().apply {
                val bundle =
                    Bundle().apply {
                        putString(ARGUMENT_TITLE, title)
                        putParcelable(ARGUMENT_CATEGORY_INFO, categoryInfo)
                        putInt(ARGUMENT_POSITION, position)
                        putParcelable(ARGUMENT_APPEARANCE, appearance)
                    }
                arguments = bundle

                // The listener is held only on this instance and is not put in the bundle; a
                // fragment recreated by the system takes the parent's view model in onCreate.
                this.listener = listener
            }
    }

    interface CategorySelectListener {
        fun backCategory(position: Int)

        fun selectCategory(
            category: SingleSelectionParam,
            goChild: Boolean = true,
        )
    }

    class CategoryChildViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val binding: CellValviLiaCategoryChildBinding

        init {
            binding = DataBindingUtil.bind<CellValviLiaCategoryChildBinding>(view) as CellValviLiaCategoryChildBinding
        }
    }

    class CategoryParentViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val binding: CellValviLiaCategoryParentBinding

        init {
            binding = DataBindingUtil.bind<CellValviLiaCategoryParentBinding>(view) as CellValviLiaCategoryParentBinding
        }
    }

    /**
     * These are read from the arguments on first use, so arguments must be set by then; the
     * factory below force-unwraps title and category, so both must be present in the bundle.
     */
    private val titleLabel by lazy { requireArguments().getString(ARGUMENT_TITLE) }
    private val categoryInfo by lazy {
        requireArguments().getParcelable<SingleSelectionParam>(ARGUMENT_CATEGORY_INFO)
    }
    private val position by lazy { requireArguments().getInt(ARGUMENT_POSITION) }

    /**
     * Hilt calls the factory with the values from the arguments and passes this fragment as the
     * model's Callback, so calls the model makes through Callback reach the overrides below.
     */
    private val viewModel: YLValviLiaCategoryChildViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YLValviLiaCategoryChildViewModel.Factory> { factory ->
                factory.create(titleLabel!!, categoryInfo!!, position, this)
            }
        },
    )

    val childViewModel: YLValviLiaCategoryChildViewModel
        get() = viewModel
    /**
     * Resolved lazily with a direct cast, so this fragment must be a child of
     * YLValviLiaCategoryFragment; any other parent throws ClassCastException.
     */
    private val parentViewModel: YLValviLiaCategoryViewModel by lazy {
        (requireParentFragment() as YLValviLiaCategoryFragment).viewModel
    }

    /**
     * Set only by showView and hideView, and kept on the fragment across view recreation so that
     * onViewCreated and reloadData can restore visibility.
     */
    private var viewShown = false

    var lastCategory: SingleSelectionParam? = null
    lateinit var listener: CategorySelectListener

    var binding: FragmentValviLiaCategoryChildBinding? = null
    private lateinit var adapter: YLValviLiaCategoryChildAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            FragmentValviLiaCategoryChildBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the fragment holds no views after its view is destroyed; every other use of
        // binding goes through a safe call.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appearance =
            arguments?.let {
                // API 33 added the typed getParcelable; older releases use the untyped call with a
                // safe cast, which gives null for a value of the wrong type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(ARGUMENT_APPEARANCE, SearchSelectionAppearance::class.java)
                } else {
                    it.getParcelable<Parcelable>(ARGUMENT_APPEARANCE) as? SearchSelectionAppearance
                }
            }
        if (appearance != null) {
            childViewModel.setup(appearance, parentViewModel)
        }
        // Set here only when newInstance supplied no listener, as after system recreation; choices
        // then go directly to the parent view model.
        if (!::listener.isInitialized) listener = parentViewModel
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for every view, and it is filled by the observers below, which
        // receive the current LiveData values once they observe.
        adapter = YLValviLiaCategoryChildAdapter(this)
        binding?.apply {
            list.adapter = adapter
            if (viewShown) {
                root.visibility = View.VISIBLE
            }
            lifecycleOwner = viewLifecycleOwner
            viewModel = childViewModel
        }
        childViewModel.parentCategory
            .observe(viewLifecycleOwner) {
                adapter.selectedParentCell = it
                adapter.notifyDataSetChanged()
            }
        childViewModel.childCategory
            .observe(viewLifecycleOwner) {
                // A null list clears the cells; both observers redraw the whole list rather than
                // single items.
                adapter.items = it ?: emptyList<YLValviLiaCategoryChildCell>()
                adapter.notifyDataSetChanged()
            }
    }

    override fun onResume() {
        super.onResume()
        position
        reloadData()
    }

    override fun reloadData() {
        super.reloadData()
        position
        if (viewShown) {
            binding?.root?.visibility = View.VISIBLE
            // Only a page that has been shown resets the model's isClickingButton flag; a hidden
            // page keeps the flag and stays hidden.
            childViewModel.isClickingButton = false
        }
        // The stored category is handed to the model before getParentCategory runs, so that
        // request sees the value last set by setChildCategory.
        childViewModel.lastCategory = lastCategory
        childViewModel.getParentCategory()
    }

    override fun selectCategory(
        category: SingleSelectionParam,
        goChild: Boolean,
    ) {
        // Both choice callbacks are forwarded unchanged to the listener, which is the parent view
        // model unless newInstance supplied another.
        listener.selectCategory(category, goChild)
    }

    override fun backCategory(position: Int) {
        listener.backCategory(position)
    }

    /**
     * This only stores the value; it reaches the view model at the next reloadData, for example on
     * resume.
     */
    fun setChildCategory(lastCategory: SingleSelectionParam?) {
        this.lastCategory = lastCategory
    }

    fun showView() {
        viewShown = true
    }

    fun hideView() {
        viewShown = false
        // showView only sets the flag, and the page appears at the next reloadData or view
        // creation; hiding, by contrast, takes effect at once if a view exists.
        binding?.root?.visibility = View.GONE
    }
}
