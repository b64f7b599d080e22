/*
 * Keeps one mutable YLCoupon per entry id in memory and fills it from parsed JSON categories.
 * getCoupon creates a default coupon the first time an id is seen and returns that same instance
 * afterwards. Both buildCoupon overloads therefore change shared cached objects in place rather
 * than building fresh ones. clear drops the cache, so later lookups start from defaults again.
 */
package li.yapp.sdk.features.coupon.domain

import android.content.Context
import java.util.Date
import java.util.HashMap
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON

class YLCouponManager
/**
 * constructor
 *
 * @param context コンテキスト
 */
(val context: Context) {

    private var coupons: HashMap<String, YLCoupon> =
        HashMap<String, YLCoupon>() // key: entryId, value: coupon

    /**
     * idに対応したクーポンを返します
     *
     * @param id entryのID
     * @return クーポン
     */
    fun getCoupon(id: String): YLCoupon {
        // The first lookup for an id stores a default coupon, so every later call with that id
        // returns and changes the same object.
        if (!coupons.containsKey(id)) {
            coupons[id] =
                YLCoupon(id, false, 0, 0, false)
        }
        // getValue cannot fail here because the key was stored just above if it was missing.
        return coupons.getValue(id)
    }

    fun buildCoupon(feed: YLCouponDetailJSON.Feed, feedUpdatedDate: Date): YLCoupon {
        val coupon = getCoupon(feed.id)
        val category = feed.getParsedCategory(context)
        val openDate = category.openDate

        // Note: クーポンを開いたことによるアップデートは更新日付をフィード更新日付からクーポンを開いた日にちに変更する
        if (coupon.isNew) {
            // The updated date changes only while isNew is true; otherwise the value set by an
            // earlier build stays.
            if (openDate != null) {
                coupon.setUpdatedDate(openDate)
            } else {
                // 旧形式（クーポンを開いたログを取っていない場合のみここに来る）
                coupon.setUpdatedDate(feedUpdatedDate)
            }
        }
        // フィード更新日付
        coupon.setCurrentDate(feedUpdatedDate)

        // A missing expiration leaves any expiration from an earlier build on the cached coupon.
        category.expiration?.let { expiration ->
            coupon.setExpiration(context, expiration)
        }

        // This can only set used to true; a category with used false never clears an earlier used
        // state.
        if (category.used) {
            coupon.setUsed(true)
            category.lastUsedDate?.let { lastUsedDate ->
                coupon.setLastusedDate(lastUsedDate)
            }
        }
        // Unlike the entry overload, consumable is copied as is, including -1.
        coupon.setConsumable(category.consumable)
        coupon.setAvailableToGetNew(category.available)
        return coupon
    }

    // Follows the same steps as the feed overload, except that a consumable of -1 keeps the cached
    // coupon's value.
    fun buildCoupon(entry: YLCouponJSON.Entry, feedUpdatedDate: Date): YLCoupon {
        val coupon = getCoupon(entry.id)
        val category = entry.getParsedCategory(context)
        val openDate = category.openDate

        // Note: クーポンを開いたことによるアップデートは更新日付をフィード更新日付からクーポンを開いた日にちに変更する
        if (coupon.isNew) {
            if (openDate != null) {
                coupon.setUpdatedDate(openDate)
            } else {
                // 旧形式（クーポンを開いたログを取っていない場合のみここに来る）
                coupon.setUpdatedDate(feedUpdatedDate)
            }
        }

        // フィード更新日付
        coupon.setCurrentDate(feedUpdatedDate)

        category.expiration?.let { expiration ->
            coupon.setExpiration(context, expiration)
        }

        if (category.used) {
            coupon.setUsed(true)
            category.lastUsedDate?.let { lastUsedDate ->
                coupon.setLastusedDate(lastUsedDate)
            }
        }
        // -1 は未設定を表す
        if (category.consumable != -1) {
            coupon.setConsumable(category.consumable)
        }

        // Availability is overwritten on every build, unlike expiration and the last used date.
        coupon.setAvailableToGetNew(category.available)
        return coupon
    }

    /**
     * 保持しているクーポンを破棄します
     */
    fun clear() {
        // Assigns a new map instead of emptying the old one, so coupons already returned stay
        // usable but are no longer cached.
        coupons = HashMap()
    }
}
