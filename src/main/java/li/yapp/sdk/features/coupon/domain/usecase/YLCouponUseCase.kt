package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import androidx.core.graphics.toColorInt
import L9.A_2
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.coupon.data.YLCouponRepository

class YLCouponUseCase(
    private val application: Application,
    private val repository: YLCouponRepository,
) {
    /**
     * Skipped when the application is not a BaseApplication or has no config.
     */
    init {
        (application as? BaseApplication)?.getConfig()?.let { A_2.G(it) }
    }

    //  クーポンリストの情報を取得
    suspend fun reloadData(requestUrl: String, favList: List<String>) =
        repository.reloadData(requestUrl, emptyMap())
            .mapCatching { cacheable ->
                cacheable.suspendMap { response ->
                    couponDataMapper(favList = favList)(response)
                }
            }

    //  クーポンを取得済みであることをサーバーに登録
    suspend fun useCoupon(couponId: String): Result<Unit> {
        return repository.useCoupon(couponId)
    }

    companion object {
        private val COLOR_WHITE_BACKGROUND = "#FFFFFFFF".toColorInt()
        private val COLOR_WHITE = "#FFFFFFFF".toColorInt()
        val COLOR_EXPIRATION_LABEL = "#FF999999".toColorInt()
        val COLOR_EXPIRATION_DATE = "#FF333333".toColorInt()
        val COLOR_EXPIRATION_DATE_SHORT_TIME = "#FFFF0000".toColorInt()
        private val COLOR_SHADOW = "#32000000".toColorInt()
        private val COLOR_TEXT_DARK = "#FF333333".toColorInt()
        private val COLOR_TEXT_GRAY = "#FF999999".toColorInt()
        private val COLOR_TEXT_WHITE_TRANSLUCENT = "#CCFFFFFF".toColorInt()
        private val COLOR_OVERLAY = "#32000000".toColorInt()
        private val COLOR_TEXT_MEDIUM = "#FF666666".toColorInt()
        private val COLOR_TEXT_DARK_BACKGROUND = "#FF333333".toColorInt()
    }
}
