/*
 * Shows one shop as a list card whose content comes from YLShopListCardViewModel. Each constructor
 * builds that view model from the app config. The host then calls init once its fragment view
 * exists, which wires one binder per LiveData field, loads the shop data and sets up the favourite
 * switch and the click handlers. Clicks are passed out through CallBack. setFavorite brings the
 * switch and the view model back in line with the real favourite state.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.databinding.CardShopListBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel

/**
 * The three constructors do the same work, so a change to one must go into all three.
 */
class YLShopListCard : RelativeLayout {

    interface CallBack {
        fun favoriteClick(favoriteId:String, isFavorite:Boolean, category:String,label:String)
        fun onCardClick()
    }

    private val binding: CardShopListBinding
    var callBack: CallBack? = null
    val viewModel: YLShopListCardViewModel

    constructor(context: Context) : super(context) {
        // Config is read only when the context is an Activity whose application is a
        // BaseApplication; any other context gets an empty map.
        val app =  if (context is Activity) context.application as? BaseApplication else null
        val config = app?.getConfig() ?: mapOf()
        // Inflating with attachToRoot true makes the card layout a child of this RelativeLayout.
        binding = CardShopListBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = YLShopListCardViewModel(config)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val app =  if (context is Activity) context.application as? BaseApplication else null
        val config = app?.getConfig() ?: mapOf()
        binding = CardShopListBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = YLShopListCardViewModel(config)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val app =  if (context is Activity) context.application as? BaseApplication else null
        val config = app?.getConfig() ?: mapOf()
        binding = CardShopListBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = YLShopListCardViewModel(config)
    }

    /**
     * Reads the fragment's view lifecycle owner, so init must run while the fragment's view
     * exists.
     */
    fun init(
        fragment: YLShopMapFragment,
        data: YLShopDetailData?,
        callBack: CallBack
    ){
        this.callBack = callBack
        val owner = fragment.viewLifecycleOwner
        // Observers are tied to the view lifecycle, so they stop when the fragment view is
        // destroyed.
        ShopCardDesignBinder(binding).let { b -> viewModel.designConfig.observe(owner) { b.invoke(it) } }
        ShopNameBinder(binding).let { b -> viewModel.shopName.observe(owner) { b.invoke(it) } }
        ShopAddressBinder(binding).let { b -> viewModel.shopAddress.observe(owner) { b.invoke(it) } }
        ShopDistanceBinder(binding).let { b -> viewModel.shopDistance.observe(owner) { b.invoke(it) } }
        ShopDescriptionBinder(binding).let { b -> viewModel.shopDescription.observe(owner) { b.invoke(it) } }
        FavoriteVisibilityBinder(binding).let { b -> viewModel.showFavorite.observe(owner) { b.invoke(it) } }
        // With null data no cell is set, so the observers get no shop values from this call.
        data?.let { viewModel.setCell(it)}
        binding.favoriteImage.apply {
            setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")
            // This runs after setCell so the switch starts from the loaded favourite state.
            changeSwitchStatus(viewModel.isFavorite)
            setOnClickListener {
                // isSelected is flipped on the spot, but viewModel.isFavorite only changes when
                // setFavorite is called.
                isSelected = !isSelected
                // The shop, its new favourite state and the analytics category and label of the
                // card.
                this@YLShopListCard.callBack?.favoriteClick(
                    viewModel.shopId,
                    !viewModel.isFavorite,
                    viewModel.analyticsEvent?.category.orEmpty(),
                    viewModel.analyticsEvent?.label.orEmpty()
                )
            }
        }
        binding.card.setOnClickListener {
            this@YLShopListCard.callBack?.onCardClick()
        }
    }

    fun setFavorite(isFavorite: Boolean){
        // The switch is only changed when its state differs from the requested one.
        if(isFavorite != binding.favoriteImage.isSwitchOn()) binding.favoriteImage.changeSwitchStatus(isFavorite)
        viewModel.isFavorite = isFavorite
    }

    companion object
}
