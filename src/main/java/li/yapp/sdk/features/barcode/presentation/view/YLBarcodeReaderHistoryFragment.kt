/*
 * Shows the list of previously read barcode URLs in a RecyclerView, driven by a Hilt-injected view
 * model. The fragment reads a completion string from its arguments and wires the view model's
 * LiveData to the list and empty-message visibility and to the adapter contents. Only after that
 * wiring does it ask the view model to reload. The view model calls back through popBackStack and
 * finishActivity. Tapping a row walks the context chain to the hosting YLBarcodeReaderActivity and
 * passes it that row's URL.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.CellBarcodeReaderHistoryBinding
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

@AndroidEntryPoint
class YLBarcodeReaderHistoryFragment : Hilt_YLBarcodeReaderHistoryFragment(), YLBarcodeReaderHistoryViewModel.CallBack {

    companion object {
        /**
         * The completion string is stored under "EX_BARCODE_COMPLETION", the same key
         * onActivityCreated reads. If the argument is missing, reloadData is never called.
         */
        fun newInstance(completion: String): YLBarcodeReaderHistoryFragment {
            val fragment = YLBarcodeReaderHistoryFragment()
            val args = Bundle()
            args.putString("EX_BARCODE_COMPLETION", completion)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentBarcodeReaderHistoryBinding
    private val viewModel by viewModels<YLBarcodeReaderHistoryViewModel>()
    /**
     * Created once per fragment instance, so the same adapter and item list are reused if the view
     * is recreated.
     */
    private val historyAdapter: MyHistoryAdapter = MyHistoryAdapter()


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentBarcodeReaderHistoryBinding.inflate(inflater,container,false)
        return binding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Inside run, "this" is the Context, so the qualified this is needed to pass the fragment
        // as the callback. All setup is skipped when the fragment has no context.
        context?.run {
            // Registered before any view model call below, so callbacks raised while handling a
            // call can reach this fragment.
            viewModel.callBack = this@YLBarcodeReaderHistoryFragment
            binding.historyList.adapter = historyAdapter
            binding.historyList.layoutManager = LinearLayoutManager(activity)

            binding.backButton.setOnClickListener {
                viewModel.onBackButtonClick()
            }

            //リストの表示・非表示を求めるobserve
            viewModel.historyListVisibility.observe(
                viewLifecycleOwner, Observer { visibility ->
                    binding.historyList.visibility = visibility
                })

            //履歴なしのメッセージ領域の表示・非表示を制御するobserve
            viewModel.emptyMessageVisibility.observe(
                viewLifecycleOwner, Observer { visibility ->
                    binding.readerHistoryEmptyMessage.visibility = visibility
                })


            //履歴データのobserve
            viewModel.cells.observe(
                viewLifecycleOwner, Observer { newData ->
                    historyAdapter.items.clear()
                    historyAdapter.items.addAll(newData)
                    // The whole list is replaced and every row is redrawn, so a changed URL or a
                    // shorter list is always reflected.
                    historyAdapter.notifyDataSetChanged()
                })

            // Runs after the observers are attached, so the data it produces is shown through
            // them.
            arguments?.getString("EX_BARCODE_COMPLETION")?.let { viewModel.reloadData(it) }

        }
    }

    override fun onResume() {
        super.onResume()

        // Analytics
        AnalyticsManager.sendScreenTrackingForCodeReaderHistory(activity as Activity)
    }


    /* implements CallBack */

    //戻るタップ時の処理
    override fun popBackStack() {
        // When the fragment is detached, fragmentManager is null and nothing is popped.
        fragmentManager?.popBackStack()
    }



    /**
     * Does nothing unless the host activity is a YLBarcodeReaderActivity.
     */
    override fun finishActivity(url:String) {
        val activity = getActivity()
        if (activity is YLBarcodeReaderActivity) {
            activity.finishActivity(url)
        }
    }

    /* Class MyHistoryAdapter */
    class MyHistoryAdapter :
        RecyclerView.Adapter<MyHistoryAdapter.ViewHolder>() {

        /**
         * Owned by the adapter but filled only from outside, by the fragment's cells observer.
         */
        val items = arrayListOf<YLBarcodeReaderHistoryCell>()

        private fun inflate(parent: ViewGroup) =
            CellBarcodeReaderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(inflate(parent))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.cellBarcodeReaderHistoryTitle.text = items[position].url
            //履歴リストのタップ時処理
            holder.binding.cellBarcodeReaderHistory.setOnClickListener { view ->
                val url = items[position].url
                var activity = view.context
                // Unwraps ContextWrapper layers, for example a themed wrapper. It stops at the
                // activity or at the first context that is not a wrapper.
                while (activity !is YLBarcodeReaderActivity && activity is ContextWrapper) activity = activity.baseContext
                // The cell's context must be or wrap the hosting YLBarcodeReaderActivity; otherwise a tap
                // does nothing.
                if (activity is YLBarcodeReaderActivity) {
                    activity.finishActivity(url)
                }
            }
        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(
            val binding: CellBarcodeReaderHistoryBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
