/*
 * Declares an empty singleton object with no members or behavior of its own.
 */
package li.yapp.sdk.features.shop.presentation.view

object ShopListAdapterCompanion
