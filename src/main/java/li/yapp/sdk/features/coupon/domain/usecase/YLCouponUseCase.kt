/*
 * Coupon-list domain logic: reloads the list through the repository, maps the cached response with
 * the caller's favourites, forwards coupon-use registration, and holds ARGB color constants.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import androidx.core.graphics.toColorInt
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.coupon.data.YLCouponRepository

/**
 * reloadData maps inside mapCatching, so an exception from CouponDataMapper becomes a failed
 * Result; the mapper also receives this use case.
 */
class YLCouponUseCase(
    internal val application: Application,
    internal val repository: YLCouponRepository,
) {
    init {
        (application as? BaseApplication)?.getConfig()?.let { it.toMap() }
    }

    //  クーポンリストの情報を取得
    suspend fun reloadData(requestUrl: String, favList: List<String>) =
        repository.reloadData(requestUrl, emptyMap())
            .mapCatching { cacheable ->
                cacheable.suspendMap { response ->
                    CouponDataMapper(favList, this@YLCouponUseCase).invoke(response)
                }
            }

    //  クーポンを取得済みであることをサーバーに登録
    suspend fun useCoupon(couponId: String): Result<Unit> {
        // The repository's Result is returned as is, failures included.
        return repository.useCoupon(couponId)
    }

    companion object {
        val COLOR_WHITE_BACKGROUND = "#FFFFFFFF".toColorInt()
        val COLOR_WHITE = "#FFFFFFFF".toColorInt()
        val COLOR_EXPIRATION_LABEL = "#FF999999".toColorInt()
        val COLOR_EXPIRATION_DATE = "#FF333333".toColorInt()
        val COLOR_EXPIRATION_DATE_SHORT_TIME = "#FFFF0000".toColorInt()
        /**
         * Colors are #AARRGGBB: alpha 0x32 is 50 of 255, so this black is about 20% opaque;
         * toColorInt throws on a malformed string.
         */
        val COLOR_SHADOW = "#32000000".toColorInt()
        val COLOR_TEXT_DARK = "#FF333333".toColorInt()
        val COLOR_TEXT_GRAY = "#FF999999".toColorInt()
        val COLOR_TEXT_WHITE_TRANSLUCENT = "#CCFFFFFF".toColorInt()
        val COLOR_OVERLAY = "#32000000".toColorInt()
        val COLOR_TEXT_MEDIUM = "#FF666666".toColorInt()
        val COLOR_TEXT_DARK_BACKGROUND = "#FF333333".toColorInt()
    }
}
