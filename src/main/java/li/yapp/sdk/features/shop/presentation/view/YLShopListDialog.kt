/*
 * Shows a modal list of check-in shops with a title and a cancel button. newInstance stores the
 * title and a copy of the list in the fragment arguments. onCreateDialog reads them back, builds
 * an untitled dialog from dialog_shop_list, and wires up a list adapter and listeners. Item taps
 * and cancel go to two CheckinClickListener instances, told apart by 0 and 1, and a window focus
 * listener is attached to the list.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shop.ArgumentExtractors
import app.shop.CheckinClickListener
import app.shop.ListDialogFocusListener
import app.shop.ShopListAdapter
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import java.util.Objects
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

@Instrumented
class YLShopListDialog : DialogFragment(), TraceFieldInterface {
    companion object {
        private val logTag: String = YLShopListDialog::class.simpleName ?: ""
        private const val ARGS_TITLE: String = "ARGS_TITLE"
        private const val ARGS_ENTRY_SHOP: String = "ARGS_ENTRY_SHOP"

        fun newInstance(title: String, checkinShopList: List<CheckinShopData>): YLShopListDialog {
            logTag.let {
                checkinShopList.toString()
            }
            return YLShopListDialog().apply {
                // The list is copied into an ArrayList so the bundle holds a concrete list; its
                // items must be Parcelable to be read back by getParcelableArrayList.
                arguments = bundleOf(
                    ARGS_TITLE to title,
                    ARGS_ENTRY_SHOP to ArrayList(checkinShopList)
                )
            }
        }
    }

    /**
     * Trace slot for the instrumentation agent, set through _nr_setTrace.
     */
    @JvmField
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    private val itemClickListener = CheckinClickListener(this, 0)
    private val cancelClickListener = CheckinClickListener(this, 1)
    private val windowFocusListener = ListDialogFocusListener(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Objects.toString(savedInstanceState)
        // Without an attached activity, or if the dialog has no window, the base class's default
        // dialog is returned instead.
        val context = activity ?: return super.onCreateDialog(savedInstanceState)
        val style = R.style.YLDialogTheme
        val dialog: Dialog = Dialog(context, style)
        val window = dialog.window ?: return super.onCreateDialog(savedInstanceState)

        // Touches outside the dialog don't cancel it.
        dialog.setCanceledOnTouchOutside(false)
        // requestFeature must run before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setLayout( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.setContentView(R.layout.dialog_shop_list)
        Objects.toString(dialog)

        // Missing arguments give an empty title and an empty list, so the dialog still opens.
        val title: String = arguments?.getString(ARGS_TITLE, "") ?: ""
        val shopList: List<CheckinShopData> = arguments?.let {
            // API 33 and up reads the list through the helper; older versions read ARGS_ENTRY_SHOP
            // with the deprecated untyped-class getter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("UNCHECKED_CAST")
                ArgumentExtractors.getShopEntries(it) as ArrayList<CheckinShopData>?
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<CheckinShopData>(ARGS_ENTRY_SHOP)
            }
        } ?: emptyList()

        val contentTextView = dialog.findViewById<TextView>(R.id.content_text)
        val shopListRecyclerView = dialog.findViewById<RecyclerView>(R.id.shop_list)
        val cancelButton = dialog.findViewById<Button>(R.id.cancel_button)

        contentTextView.text = title
        // With only a context, LinearLayoutManager lays items out vertically.
        shopListRecyclerView.layoutManager = LinearLayoutManager(shopListRecyclerView.context, )
        shopListRecyclerView.adapter = ShopListAdapter(shopList, itemClickListener)
        shopListRecyclerView.viewTreeObserver.addOnWindowFocusChangeListener (windowFocusListener)

        cancelButton.setOnClickListener(cancelClickListener)
        return dialog
    }
}
