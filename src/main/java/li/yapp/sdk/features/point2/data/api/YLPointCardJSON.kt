/*
 * Models the JSON payload for a point card screen as a tree of immutable data classes that Gson
 * fills by reflection. Each value comes from the key named in its @SerializedName. The root holds
 * a mode string, an authentication flag, and optional login, background, card, close button,
 * analytics, error message and cookie sections. The card (Entry) holds groups of components, where
 * each component has its own appearance and may have a link, analytics and a bar graph, plus an
 * optional barcode section. No type here has members beyond those data classes generate.
 */
package li.yapp.sdk.features.point2.data.api

import com.google.gson.annotations.SerializedName
/**
 * The serialized key, not the Kotlin property name, decides which JSON field fills each property.
 * Renaming a property such as loginInfomation leaves parsing unchanged, but editing an annotation
 * string changes what is read. Nullable types mark the sections a reader must check before use.
 */
data class YLPointCardJSON(
    @SerializedName("mode")
    val mode: String,
    @SerializedName("authentication")
    val authentication: Boolean,
    @SerializedName("login_information")
    val loginInfomation: LoginInfo?,
    @SerializedName("appearance")
    val appearance: Appearance?,
    @SerializedName("entry")
    val entry: Entry?,
    @SerializedName("close_button")
    val closeButton: CloseButton?,
    @SerializedName("analytics")
    val analytics: Analytics?,
    @SerializedName("error_message")
    val errorMessage: String?,
    @SerializedName("cookies")
    val cookies: List<Cookie>?
) {
    /**
     * Both url and type are typed non-null once login_information is present.
     */
    data class LoginInfo(
        @SerializedName("url")
        val url: String,
        @SerializedName("type")
        val type: String
    )

    /**
     * The nested Background lets color, image_urls and movie_url each be absent on its own, so any
     * combination of them can arrive.
     */
    data class Appearance(
        @SerializedName("background")
        val background: Background
    ) {
        data class Background(
            @SerializedName("color")
            val color: String?,
            @SerializedName("image_urls")
            val imageUrls: List<String>?,
            @SerializedName("movie_url")
            val movieUrl: String?
        )
    }

    /**
     * Inside Entry, the name Appearance resolves to Entry.Appearance rather than the root's
     * Appearance, because Kotlin picks the nearest nested class.
     */
    data class Entry(
        @SerializedName("appearance")
        val appearance: Appearance,
        @SerializedName("design_pattern")
        val designPattern: String,
        @SerializedName("contents")
        val contents: Content
    ) {
        /**
         * No Shadow is nested here, so this is the root YLPointCardJSON.Shadow, the same type that
         * component appearances use.
         */
        data class Appearance(
            @SerializedName("background")
            val background: Background,
            @SerializedName("corner_radius")
            val cornerRadius: Float,
            @SerializedName("shadow")
            val shadow: Shadow,
            @SerializedName("effect")
            val effect: String?
        ) {
            /**
             * Unlike the screen background, this holds a single image_url and a non-null blur
             * flag.
             */
            data class Background(
                @SerializedName("image_url")
                val imageUrl: String?,
                @SerializedName("color")
                val color: String?,
                @SerializedName("blur")
                val blur: Boolean
            )
        }

        /**
         * groups is a non-null list that may still be empty, while barcode_content may be missing
         * entirely.
         */
        data class Content(
            @SerializedName("groups")
            val groups: List<Group>,
            @SerializedName("barcode_content")
            val barcodeContent: BarcodeContent?
        ) {
            data class Group(
                @SerializedName("components")
                val components: List<Component>
            ) {
                /**
                 * Most fields are nullable, so a reader has to handle whichever mix of value,
                 * unit, image_url, link and bar_graph arrives. Here Appearance and Analytics
                 * resolve to the classes nested in Component, so component analytics carry
                 * category and label, not the root's screen names.
                 */
                data class Component(
                    @SerializedName("appearance")
                    val appearance: Appearance,
                    @SerializedName("value")
                    val value: String?,
                    @SerializedName("unit")
                    val unit: String?,
                    @SerializedName("point_animation_available")
                    val pointAnimationAvailable: Boolean?,
                    @SerializedName("link")
                    val link: Link?,
                    @SerializedName("image_url")
                    val imageUrl: String?,
                    @SerializedName("analytics")
                    val analytics: Analytics?,
                    @SerializedName("enable_cache")
                    val enableCache: Boolean?,
                    @SerializedName("bar_graph")
                    val barGraph: BarGraph?
                ) {
                    data class Link(
                        @SerializedName("url")
                        val url: String,
                        @SerializedName("transition_style")
                        val transitionStyle: String
                    )

                    /**
                     * margin and padding are kept as raw strings and are not parsed here. text and
                     * unit_font_size are optional, while cornerRadius and shadow are required.
                     */
                    data class Appearance(
                        @SerializedName("background_color")
                        val backgroundColor: String?,
                        @SerializedName("corner_radius")
                        val cornerRadius: Float,
                        @SerializedName("shadow")
                        val shadow: Shadow,
                        @SerializedName("margin")
                        val margin: String,
                        @SerializedName("padding")
                        val padding: String,
                        @SerializedName("text")
                        val text: Text?,
                        @SerializedName("unit_font_size")
                        val unitFontSize: Float?
                    )

                    data class Analytics(
                        @SerializedName("category")
                        val category: String,
                        @SerializedName("label")
                        val label: String
                    )

                    data class Text(
                        @SerializedName("align")
                        val align: String,
                        @SerializedName("font")
                        val font: Font
                    ) {
                        /**
                         * This font size is a Float, whereas RangeLabel.Font uses an Int size, so
                         * the two Font classes are not interchangeable.
                         */
                        data class Font(
                            @SerializedName("size")
                            val size: Float,
                            @SerializedName("color")
                            val color: String,
                            @SerializedName("weight")
                            val weight: String
                        )
                    }

                    /**
                     * Appearance and Data here mean the classes nested in BarGraph, not those of
                     * Component or the root.
                     */
                    data class BarGraph(
                        @SerializedName("appearance")
                        val appearance: Appearance,
                        @SerializedName("animation_available")
                        val animationAvailable: Boolean,
                        @SerializedName("data")
                        val data: Data
                    ) {
                        data class Appearance(
                            @SerializedName("range_label")
                            val rangeLabel: RangeLabel,
                            @SerializedName("spacing")
                            val spacing: Int,
                            @SerializedName("bar")
                            val bar: Bar
                        ) {
                            /**
                             * Bar sizes are Int, unlike the Float corner radii elsewhere, so a
                             * JSON value such as 4.5 in these fields fails to parse instead of
                             * being rounded.
                             */
                            data class Bar(
                                @SerializedName("corner_radius")
                                val cornerRadius: Int,
                                @SerializedName("weight")
                                val weight: Int,
                                @SerializedName("foreground_color")
                                val foregroundColor: String,
                                @SerializedName("background_color")
                                val backgroundColor: String
                            )

                            data class RangeLabel(
                                @SerializedName("position")
                                val position: String,
                                @SerializedName("font")
                                val font: Font
                            ) {
                                data class Font(
                                    @SerializedName("color")
                                    val color: String,
                                    @SerializedName("size")
                                    val size: Int,
                                    @SerializedName("weight")
                                    val weight: String
                                )
                            }
                        }

                        /**
                         * progress_value is numeric but min_value and max_value are strings, so
                         * comparing them needs a conversion outside this class.
                         */
                        data class Data(
                            @SerializedName("progress_value")
                            val progressValue: Float,
                            @SerializedName("min_value")
                            val minValue: String,
                            @SerializedName("max_value")
                            val maxValue: String
                        )
                    }
                }
            }

            /**
             * One corner radius applies to the whole barcode area, and barcodes lists the codes in
             * JSON order.
             */
            data class BarcodeContent(
                @SerializedName("appearance")
                val appearance: Appearance,
                @SerializedName("barcodes")
                val barcodes: List<Barcode>
            ) {
                data class Appearance(
                    @SerializedName("corner_radius")
                    val cornerRadius: Float
                )

                /**
                 * Each barcode carries its code_type, the pincode text and a flag for whether that
                 * text is shown; nothing here checks code_type.
                 */
                data class Barcode(
                    @SerializedName("code_type")
                    val codeType: String,
                    @SerializedName("pincode")
                    val pincode: String,
                    @SerializedName("pincode_visible")
                    val pincodeVisible: Boolean
                )
            }
        }
    }

    /**
     * The colour string is required whenever close_button is present.
     */
    data class CloseButton(
        @SerializedName("appearance")
        val appearance: Appearance
    ) {
        data class Appearance(
            @SerializedName("color")
            val color: String
        )
    }

    /**
     * Screen-level analytics with screen_name and screen_name_id, a separate type from
     * Component.Analytics.
     */
    data class Analytics(
        @SerializedName("screen_name")
        val screenName: String,
        @SerializedName("screen_name_id")
        val screenNameId: String
    )

    /**
     * Each cookie is a uri and value pair, and both are required.
     */
    data class Cookie(
        @SerializedName("uri")
        val uri: String,
        @SerializedName("value")
        val value: String
    )

    /**
     * A single elevation value, shared by the card and component appearances.
     */
    data class Shadow(
        @SerializedName("elevation")
        val elevation: Float
    )
}
