/*
 * Gson maps a layout response into nested immutable records. One page holds spaces, each space
 * holds groups plus analytics screen names, each group holds blocks, and each block names an item
 * and where its data comes from. Every field is bound to its snake_case JSON key through
 * SerializedName, so renaming a Kotlin property leaves parsing unchanged, while editing a key
 * string breaks it. The properties URL is carried next to the layout tree, not inside it.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

data class AtomLayoutJSON(
    @SerializedName("layout")
    val layout: Layout,

    @SerializedName("properties_url")
    val propertiesUrl: String
) {
    data class Layout(
        @SerializedName("page")
        val page: Page
    ) {
        data class Page(
            @SerializedName("id")
            val id: String,

            @SerializedName("type")
            val type: String,

            @SerializedName("spaces")
            val spaces: List<Space>
        ) {
            data class Space(
                @SerializedName("id")
                val id: String,

                @SerializedName("type")
                val type: String,

                @SerializedName("groups")
                val groups: List<Group>,

                @SerializedName("analytics")
                val analytics: Analytics
            ) {
                data class Group(
                    @SerializedName("id")
                    val id: String,

                    @SerializedName("type")
                    val type: String,

                    @SerializedName("blocks")
                    val blocks: List<Block>
                ) {
                    /**
                     * Each block pairs one item descriptor with one DataSource, and its type and
                     * id stay raw strings.
                     */
                    data class Block(
                        @SerializedName("id")
                        val id: String,

                        @SerializedName("type")
                        val type: String,

                        @SerializedName("item")
                        val item: Item,

                        @SerializedName("datasource")
                        val datasource: DataSource
                    ) {
                        data class Item(
                            @SerializedName("id")
                            val id: String,

                            @SerializedName("type")
                            val type: String
                        )

                        /**
                         * Every parameter has a default, so Kotlin also emits a no-argument
                         * constructor that Gson uses. Any key missing from the JSON keeps its
                         * default, so emptyStateEnabled stays true and useGeolocation stays false.
                         */
                        data class DataSource(
                            @SerializedName("embedded")
                            val embedded: Map<String, String> = emptyMap(),

                            @SerializedName("embedded_records")
                            val embeddedRecords: List<AtomDataJSON.Item> = emptyList(),

                            @SerializedName("url")
                            val url: String = "",

                            @SerializedName("use_geolocation")
                            val useGeolocation: Boolean = false,

                            @SerializedName("empty_state_enabled")
                            val emptyStateEnabled: Boolean = true
                        )
                    }
                }

                data class Analytics(
                    @SerializedName("screen_name")
                    val screenName: String,

                    @SerializedName("screen_name_id")
                    val screenNameId: String
                )
            }
        }
    }
}
