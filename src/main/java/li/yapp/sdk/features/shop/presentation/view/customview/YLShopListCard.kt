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
 * Shop list card; every constructor inflates the same binding and builds its view model from app
 * config.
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
        // Config comes only from an Activity whose application is a BaseApplication; any other
        // context gets an empty map.
        val app =  if (context is Activity) context.application as? BaseApplication else null
        val config = app?.getConfig() ?: mapOf()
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
     * Observers are tied to the fragment's view lifecycle, so bindings stop when that view is
     * destroyed.
     */
    fun init(
        fragment: YLShopMapFragment,
        data: YLShopDetailData?,
        callBack: CallBack
    ){
        this.callBack = callBack
        viewModel.designConfig.observe(fragment.viewLifecycleOwner, ShopCardDesignBinder(binding))
        viewModel.shopName.observe(fragment.viewLifecycleOwner, ShopNameBinder(binding))
        viewModel.shopAddress.observe(fragment.viewLifecycleOwner, ShopAddressBinder(binding))
        viewModel.shopDistance.observe(fragment.viewLifecycleOwner, ShopDistanceBinder(binding))
        viewModel.shopDescription.observe(fragment.viewLifecycleOwner,
            ShopDescriptionBinder(binding)
        )
        viewModel.showFavorite.observe(fragment.viewLifecycleOwner, FavoriteVisibilityBinder(binding))
        // Null data leaves the view model unset; the bound fields then show whatever their
        // LiveData holds.
        data?.let { viewModel.setCell(it)}
        binding.favoriteImage.apply {
            setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")
            // Initial heart state comes from the view model, so setCell must run before this.
            changeSwitchStatus(viewModel.isFavorite())
            setOnClickListener {
                // The selection flips before the callback, so isSelected passed on is the new
                // favourite state.
                isSelected = !isSelected
                // Arguments go positionally: category id fills favoriteId, selection fills
                // isFavorite, shop id fills category, shop name fills label.
                this@YLShopListCard.callBack?.favoriteClick(
                    viewModel.getCategoryId().orEmpty(),
                    isSelected,
                    viewModel.getShopId().orEmpty(),
                    viewModel.shopName.value.orEmpty()
                )
            }
        }
        binding.card.setOnClickListener {
            this@YLShopListCard.callBack?.onCardClick()
        }
    }

    fun setFavorite(isFavorite: Boolean){
        // Switching only on a real change avoids replaying the heart animation when the state
        // already matches.
        if(isFavorite != binding.favoriteImage.isSwitchOn) binding.favoriteImage.changeSwitchStatus(isFavorite)
        viewModel.setFavorite(isFavorite)
    }

    companion object
}
