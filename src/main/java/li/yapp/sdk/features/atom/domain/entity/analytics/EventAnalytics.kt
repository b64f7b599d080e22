/*
 * Pairs an analytics event category with its label, both plain strings.
 */
package li.yapp.sdk.features.atom.domain.entity.analytics

data class EventAnalytics(

    val category: String,

    val label: String

)
