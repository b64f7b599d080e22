/*
 * Bundles a subscriber key with the attribute map used for a Marketing Cloud link.
 */
package li.yapp.sdk.core.domain.entity

data class SalesForceMarketingCloudConnection(
    val subscriberKey : String,
    /**
     * 連携時の属性値。連携する項目のみもつ
     * Key : salesforce側のProfileAttribute名、Value : 値
     */
    val attributes : Map<String, String>
)
