/*
 * A view model for the barcode history screen. It exposes LiveData for the history cells and for
 * the visibility of the list and of the empty message. It forwards navigation requests to an
 * attached CallBack. reloadData runs BarcodeHistoryLoader with this view model on the IO
 * dispatcher. Cell taps arrive through finishActivity and are passed on to the CallBack.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import app.barcode.hilt.BarcodeHistoryLoader

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase

class YLBarcodeReaderHistoryViewModel(
    val useCase: YLBarcodeReaderHistoryUseCase
) : ViewModel(),
    YLBarcodeReaderHistoryCell.CallBack {

    companion object {
        const val TAG = "YLBarcodeReaderHistoryViewModel"
    }

    interface CallBack {
        fun finishActivity(url: String)
        fun popBackStack()
    }

    /**
     * The host must set this. While it is null, back and finish requests are silently dropped.
     */
    var callBack : CallBack? = null

    var cells      = MutableLiveData<List<YLBarcodeReaderHistoryCell>>()
    var historyListVisibility = MutableLiveData<Int>()
    var emptyMessageVisibility = MutableLiveData<Int>()

    init {
        // Both views stay hidden until a load sets their visibility.
        historyListVisibility.value = View.GONE
        emptyMessageVisibility.value = View.GONE
    }

    fun onBackButtonClick() {
        callBack?.popBackStack()
    }

    override fun finishActivity(url:String) {
        callBack?.finishActivity(url)
    }

    fun reloadData(completion : String) {
        // viewModelScope cancels the load when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            BarcodeHistoryLoader(this@YLBarcodeReaderHistoryViewModel, completion).load()
        }
    }

}
