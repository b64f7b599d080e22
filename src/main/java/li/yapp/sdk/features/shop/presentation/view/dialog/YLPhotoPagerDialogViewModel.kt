/*
 * Holds the pager dialog's UI state. DesignConfig seeds three colour LiveData fields with fixed
 * values. The dialog fills in indicatorVisibility and indicatorText, which start with no value.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.graphics.Color
import androidx.lifecycle.MutableLiveData

class YLPhotoPagerDialogViewModel{
    class DesignConfig{
        val backGroundColor = MutableLiveData<Int>().apply{
            value = Color.parseColor("#333333") }
        val indicatorBackGroundColor = MutableLiveData<Int>().apply{
            value = Color.parseColor("#000000") }
        val iconColor = MutableLiveData<Int>().apply{
            value = Color.parseColor("#FFFFFF")
        }
    }
    val designConfig = DesignConfig()

    val indicatorVisibility = MutableLiveData<Int>()
    val indicatorText = MutableLiveData<String>()
}
