/*
 * Forwards event tracking and push checks to one shared object, created by reflection from an
 * optional module class or else this class, whose methods do nothing and whose isReproPush returns
 * false. The companion mirrors each instance method with the same parameters, resolves the object
 * through getInstance and passes every argument on explicitly. Among the named events, only
 * trackAddToCart, trackViewContent and trackPurchase require arguments; the others accept every
 * field as null. Assigning instance first, for example from Java through the public static field,
 * replaces the module without any reflection.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Context
import kotlin.reflect.full.primaryConstructor

@Suppress("UNUSED_PARAMETER")
open class YLRepro {
    /**
     * setup and dispose take the Application rather than a Context; the fallback leaves both
     * empty, so without a module they have no effect.
     */
    open fun setup(application: Application) {}
    open fun dispose(application: Application) {}
    open fun setRegistrationID(token: String?) {}

    /**
     * The query goes in searchString, and this event has no contentName field, unlike most others.
     */
    open fun trackSearch(
        contentId: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        searchString: String? = null,
        extras: Map<String, Any>? = null
    ) {}

    open fun trackShare(
        contentId: String? = null,
        contentName: String? = null,
        contentCategory: String? = null,
        serviceName: String? = null,
        extras: Map<String, Any>? = null
    ) {}

    /**
     * Requires a non-null contentId; every other field, including value and currency, may be
     * omitted.
     */
    open fun trackAddToCart(
        contentId: String,
        contentName: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        extras: Map<String, Any>? = null
    ) {}

    open fun trackAddToWishlist(
        contentId: String? = null,
        contentName: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        extras: Map<String, Any>? = null
    ) {}

    /**
     * Same fields and nullability as trackAddToCart.
     */
    open fun trackViewContent(
        contentId: String,
        contentName: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        extras: Map<String, Any>? = null
    ) {}

    /**
     * The only event with required value and currency; they come right after contentId, so
     * positional callers pass them before the optional name and category.
     */
    open fun trackPurchase(
        contentId: String,
        value: Double,
        currency: String,
        contentName: String? = null,
        contentCategory: String? = null,
        numItems: Int? = null,
        extras: Map<String, Any>? = null
    ) {}

    /**
     * Adds numItems to the fields of trackAddToWishlist; every argument is optional.
     */
    open fun trackInitiateCheckout(
        contentId: String? = null,
        contentName: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        numItems: Int? = null,
        extras: Map<String, Any>? = null
    ) {}

    open fun trackAddPaymentInfo(
        contentId: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        extras: Map<String, Any>? = null
    ) {}

    /**
     * Has no content id; status is passed as a free string.
     */
    open fun trackCompleteRegistration(
        contentName: String? = null,
        value: Double? = null,
        currency: String? = null,
        status: String? = null,
        extras: Map<String, Any>? = null
    ) {}

    open fun trackLead(
        contentName: String? = null,
        contentCategory: String? = null,
        value: Double? = null,
        currency: String? = null,
        extras: Map<String, Any>? = null
    ) {}

    /**
     * Generic event by name; extras values cannot be null because the map type is Map<String,
     * Any>.
     */
    open fun track(name: String, extras: Map<String, Any>? = null) {}
    /**
     * The fallback never claims a push payload, so without a module this always answers false.
     */
    open fun isReproPush(context: Context, data: Map<String, String>): Boolean = false

    companion object {
        @JvmField
        var instance: YLRepro? = null

        /**
         * On the first call, this loads the module class by name and calls its primary constructor
         * with no arguments. A missing constructor, an object of another type or any Exception
         * gives the base class. The result is stored in instance, so later calls reuse it until
         * the field is reassigned.
         */
        fun getInstance(): YLRepro {
            val inst = instance
            return if (inst != null) {
                inst
            } else {
                (try {
                    Class.forName("li.yapp.repro.YLReproModule").kotlin.primaryConstructor?.call().let {
                        if (it is YLRepro) it else null
                    } ?: YLRepro()
                } catch (e: Exception) {
                    YLRepro()
                }).also {
                    instance = it
                }
            }
        }

        /**
         * Expression bodies return whatever the resolved object returns, which is Unit for these
         * three.
         */
        fun setup(application: Application) = getInstance().setup(application)
        fun dispose(application: Application) = getInstance().dispose(application)
        fun setRegistrationID(token: String?) = getInstance().setRegistrationID(token)

        /**
         * Companion defaults match the instance ones; since every argument is forwarded
         * explicitly, a default declared on the instance side is never used for calls made through
         * the companion.
         */
        fun trackSearch(
            contentId: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            searchString: String? = null,
            extras: Map<String, Any>? = null
        ) {
            getInstance().trackSearch(
                contentId,
                contentCategory,
                value,
                currency,
                searchString,
                extras
            )
        }

        fun trackShare(
            contentId: String? = null,
            contentName: String? = null,
            contentCategory: String? = null,
            serviceName: String? = null,
            extras: Map<String, Any>? = null
        ) {
            getInstance().trackShare(contentId, contentName, contentCategory, serviceName, extras)
        }

        fun trackAddToCart(
            contentId: String,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null
        ) {
            getInstance().trackAddToCart(
                contentId,
                contentName,
                contentCategory,
                value,
                currency,
                extras
            )
        }

        fun trackAddToWishlist(
            contentId: String? = null,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null
        ) {
            getInstance().trackAddToWishlist(
                contentId,
                contentName,
                contentCategory,
                value,
                currency,
                extras
            )
        }

        fun trackViewContent(
            contentId: String,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null
        ) {
            getInstance().trackViewContent(
                contentId,
                contentName,
                contentCategory,
                value,
                currency,
                extras
            )
        }

        fun trackPurchase(
            contentId: String,
            value: Double,
            currency: String,
            contentName: String? = null,
            contentCategory: String? = null,
            numItems: Int? = null,
            extras: Map<String, Any>? = null
        ) {
            // Arguments keep the instance order, so the required value and currency stay in the
            // second and third positions.
            getInstance().trackPurchase(
                contentId,
                value,
                currency,
                contentName,
                contentCategory,
                numItems,
                extras
            )
        }

        fun trackInitiateCheckout(
            contentId: String? = null,
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            numItems: Int? = null,
            extras: Map<String, Any>? = null
        ) {
            getInstance().trackInitiateCheckout(
                contentId,
                contentName,
                contentCategory,
                value,
                currency,
                numItems,
                extras
            )
        }

        fun trackAddPaymentInfo(
            contentId: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null
        ) {
            getInstance().trackAddPaymentInfo(contentId, contentCategory, value, currency, extras)
        }

        fun trackCompleteRegistration(
            contentName: String? = null,
            value: Double? = null,
            currency: String? = null,
            status: String? = null,
            extras: Map<String, Any>? = null
        ) {
            getInstance().trackCompleteRegistration(contentName, value, currency, status, extras)
        }

        fun trackLead(
            contentName: String? = null,
            contentCategory: String? = null,
            value: Double? = null,
            currency: String? = null,
            extras: Map<String, Any>? = null
        ) {
            getInstance().trackLead(contentName, contentCategory, value, currency, extras)
        }

        fun track(name: String, extras: Map<String, Any>? = null) {
            getInstance().track(name, extras)
        }

        /**
         * The answer is false unless the loaded module overrides isReproPush.
         */
        fun isReproPush(context: Context, data: Map<String, String>): Boolean = getInstance().isReproPush(context, data)
    }
}
