package li.yapp.sdk.model

/**
 * Holds the integer icon and the title for one share option.
 */
data class YLShareItem(var icon: Int, var title: String)
