/*
 * Holds the display state of one coupon cell, with the coupon data in plain constructor properties
 * and the view-facing text, image URLs, visibility and colours in LiveData fields that layouts can
 * observe. Clicks on the cell are passed on to an attached Callback, which receives the cell
 * itself. The two copyParam helpers copy a source cell into an existing target cell field by
 * field. Because they write values into the target's own LiveData objects, observers already
 * attached to the target stay attached and see the new values.
 */
package li.yapp.sdk.features.coupon.domain

import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLLink

/**
 * Being a data class, equals, hashCode and copy() cover only these constructor properties, so two
 * cells with the same coupon data compare equal even when their LiveData values or callbacks
 * differ.
 */
data class YLCouponCell (
    var coupon: YLCoupon,
    var isFavorite: Boolean,
    var margin: Int,
    var favoriteIconUrl: String,
    var unFavoriteIconUrl: String,
    var isCountdownCoupon: Boolean,
    var isCountdownCouponStarted: Boolean,
    var countdownTime: Int,
    val showCountdownTime: Boolean,
    var usedText: String,
    var expiredText: String,
    var needsRegistration: Boolean,
    var registrationLinks: List<YLLink>,
    var link: YLLink,
    var designConfig: DesignConfig
){
    /**
     * When this is null, both click handlers do nothing; copyParam leaves the target's callback as
     * it is.
     */
    var callback: Callback? = null
    /**
     * The four constructor colours are plain Ints that default to 0, while the colours declared in
     * the body are LiveData and start with no value until something sets them.
     */
    data class DesignConfig (
            var expirationLongDateColor: Int = 0,
            var expirationShortDateColor: Int = 0,
            var maskUsedColor: Int = 0,
            var maskRegistrationColor: Int = 0
    ){
        val titleBackgroundColor = MutableLiveData<Int>()
        val titleColor = MutableLiveData<Int>()
        val titleNoImageColor = MutableLiveData<Int>()
        val expirationBackgroundColor = MutableLiveData<Int>()
        val expirationLabelColor = MutableLiveData<Int>()
        val expirationDateColor = MutableLiveData<Int>()
        val usedLabelColor = MutableLiveData<Int>()
        val usedDateColor = MutableLiveData<Int>()
        val maskColor = MutableLiveData<Int>()
        val registrationBackgroundColor = MutableLiveData<Int>()
        val registrationMessageColor = MutableLiveData<Int>()
        val registrationLinkColor = MutableLiveData<Int>()

        companion object {
            // Copies the plain colours and then each LiveData value. Setting LiveData.value must
            // happen on the main thread, so call this only from there.
            fun copyParam(
                src: DesignConfig,
                dst: DesignConfig
            ) {
                dst.expirationLongDateColor = src.expirationLongDateColor
                dst.expirationShortDateColor = src.expirationShortDateColor
                dst.maskUsedColor = src.maskUsedColor
                dst.maskRegistrationColor = src.maskRegistrationColor
                dst.titleBackgroundColor.value = src.titleBackgroundColor.value
                dst.titleColor.value = src.titleColor.value
                dst.titleNoImageColor.value = src.titleNoImageColor.value
                dst.expirationBackgroundColor.value = src.expirationBackgroundColor.value
                dst.expirationLabelColor.value = src.expirationLabelColor.value
                dst.expirationDateColor.value = src.expirationDateColor.value
                dst.usedLabelColor.value = src.usedLabelColor.value
                dst.usedDateColor.value = src.usedDateColor.value
                dst.maskColor.value = src.maskColor.value
                dst.registrationBackgroundColor.value = src.registrationBackgroundColor.value
                dst.registrationMessageColor.value = src.registrationMessageColor.value
                dst.registrationLinkColor.value = src.registrationLinkColor.value
            }
        }
    }

    /**
     * These LiveData fields start empty and are set by code outside this class; copyParam moves
     * their current values from one cell to another.
     */
    val imageUrl = MutableLiveData<String?>()
    val imageVisibility = MutableLiveData<Int>()

    val textOnlyImageUrl = MutableLiveData<String?>()
    val textOnlyImageVisibility = MutableLiveData<Int>()

    val title = MutableLiveData<String?>()
    val titleVisibility = MutableLiveData<Int>()

    val favoriteVisibility = MutableLiveData<Int>()

    val expirationDateLabel = MutableLiveData<String?>()
    val expirationDate = MutableLiveData<String?>()
    val usedDate = MutableLiveData<String?>()
    val usedVisibility = MutableLiveData<Int>()
    val usedLabelText = MutableLiveData<String?>()
    val maskVisibility = MutableLiveData<Int>()
    val registrationVisibility = MutableLiveData<Int>()

    /**
     * Forwards the click as-is, so the callback reads isFavorite and updates it.
     */
    fun onFavoriteClick(){
        callback?.switchFavorite(this)
    }

    fun onCouponClick(view: View){
        callback?.redirect(view, this)
    }

    /**
     * Implemented by whoever owns the cells; each method receives the cell that was clicked so
     * that one implementation can serve many cells.
     */
    interface Callback {
        fun switchFavorite(cell: YLCouponCell)
        fun redirect(view: View, cell: YLCouponCell)
    }

    companion object {
        /**
         * Reassigns the constructor vars by reference, so the coupon, links and lists are shared
         * with src rather than duplicated, and it copies LiveData values on the main thread.
         */
        fun copyParam(src: YLCouponCell, dst: YLCouponCell) {
            dst.coupon = src.coupon
            dst.isFavorite = src.isFavorite
            dst.margin = src.margin
            dst.favoriteIconUrl = src.favoriteIconUrl
            dst.unFavoriteIconUrl = src.unFavoriteIconUrl
            dst.isCountdownCoupon = src.isCountdownCoupon
            dst.isCountdownCouponStarted = src.isCountdownCouponStarted
            dst.countdownTime = src.countdownTime
            dst.usedText = src.usedText
            dst.expiredText = src.expiredText
            dst.needsRegistration = src.needsRegistration
            dst.registrationLinks = src.registrationLinks
            dst.link = src.link
            dst.imageUrl.value = src.imageUrl.value
            dst.imageVisibility.value = src.imageVisibility.value
            dst.textOnlyImageUrl.value = src.textOnlyImageUrl.value
            dst.textOnlyImageVisibility.value = src.textOnlyImageVisibility.value
            dst.title.value = src.title.value
            dst.titleVisibility.value = src.titleVisibility.value
            dst.favoriteVisibility.value = src.favoriteVisibility.value
            dst.expirationDateLabel.value = src.expirationDateLabel.value
            dst.expirationDate.value = src.expirationDate.value
            dst.usedDate.value = src.usedDate.value
            dst.usedVisibility.value = src.usedVisibility.value
            dst.usedLabelText.value = src.usedLabelText.value
            dst.maskVisibility.value = src.maskVisibility.value
            dst.registrationVisibility.value = src.registrationVisibility.value
            // The colours go into dst's existing DesignConfig rather than swapping the reference,
            // which keeps observers on its LiveData fields working.
            DesignConfig.copyParam(src.designConfig, dst.designConfig)
        }
    }
}
