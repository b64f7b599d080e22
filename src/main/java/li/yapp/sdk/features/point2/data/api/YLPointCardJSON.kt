package li.yapp.sdk.features.point2.data.api

import T7.b_2

/**
 * Root of the point card payload. Only mode and authentication are non-null; every other block may
 * be absent and must be null-checked before use. The annotation string, not the property name, is
 * the key each field is tied to; loginInfomation carries "login_information", so renaming the
 * property leaves the key unchanged.
 */
data class YLPointCardJSON(
    @b_2("mode")
    val mode: String,
    @b_2("authentication")
    val authentication: Boolean,
    @b_2("login_information")
    val loginInfomation: LoginInfo?,
    @b_2("appearance")
    val appearance: Appearance?,
    @b_2("entry")
    val entry: Entry?,
    @b_2("close_button")
    val closeButton: CloseButton?,
    @b_2("analytics")
    val analytics: Analytics?,
    @b_2("error_message")
    val errorMessage: String?,
    @b_2("cookies")
    val cookies: List<Cookie>?
) {
    data class LoginInfo(
        @b_2("url")
        val url: String,
        @b_2("type")
        val type: String
    )

    /**
     * Screen background. color, imageUrls and movieUrl are each optional, so any mix of them, or
     * none at all, can arrive.
     */
    data class Appearance(
        @b_2("background")
        val background: Background
    ) {
        data class Background(
            @b_2("color")
            val color: String?,
            @b_2("image_urls")
            val imageUrls: List<String>?,
            @b_2("movie_url")
            val movieUrl: String?
        )
    }

    data class Entry(
        @b_2("appearance")
        val appearance: Appearance,
        @b_2("design_pattern")
        val designPattern: String,
        @b_2("contents")
        val contents: Content
    ) {
        /**
         * Card surface styling. Shadow is required here, while effect may be null.
         */
        data class Appearance(
            @b_2("background")
            val background: Background,
            @b_2("corner_radius")
            val cornerRadius: Float,
            @b_2("shadow")
            val shadow: Shadow,
            @b_2("effect")
            val effect: String?
        ) {
            /**
             * blur is required even when neither imageUrl nor color is set.
             */
            data class Background(
                @b_2("image_url")
                val imageUrl: String?,
                @b_2("color")
                val color: String?,
                @b_2("blur")
                val blur: Boolean
            )
        }

        /**
         * groups is required but may be an empty list; barcodeContent is null when the card has no
         * barcode section.
         */
        data class Content(
            @b_2("groups")
            val groups: List<Group>,
            @b_2("barcode_content")
            val barcodeContent: BarcodeContent?
        ) {
            data class Group(
                @b_2("components")
                val components: List<Component>
            ) {
                /**
                 * One card element. Every field except appearance is nullable, so a single type
                 * covers several element kinds, such as text with value and unit, an image via
                 * imageUrl, or a bar graph, depending on which fields are present.
                 */
                data class Component(
                    @b_2("appearance")
                    val appearance: Appearance,
                    @b_2("value")
                    val value: String?,
                    @b_2("unit")
                    val unit: String?,
                    @b_2("point_animation_available")
                    val pointAnimationAvailable: Boolean?,
                    @b_2("link")
                    val link: Link?,
                    @b_2("image_url")
                    val imageUrl: String?,
                    @b_2("analytics")
                    val analytics: Analytics?,
                    @b_2("enable_cache")
                    val enableCache: Boolean?,
                    @b_2("bar_graph")
                    val barGraph: BarGraph?
                ) {
                    data class Link(
                        @b_2("url")
                        val url: String,
                        @b_2("transition_style")
                        val transitionStyle: String
                    )

                    /**
                     * margin and padding are kept as raw strings; any parsing into edges happens
                     * where they are consumed.
                     */
                    data class Appearance(
                        @b_2("background_color")
                        val backgroundColor: String?,
                        @b_2("corner_radius")
                        val cornerRadius: Float,
                        @b_2("shadow")
                        val shadow: Shadow,
                        @b_2("margin")
                        val margin: String,
                        @b_2("padding")
                        val padding: String,
                        @b_2("text")
                        val text: Text?,
                        @b_2("unit_font_size")
                        val unitFontSize: Float?
                    )

                    /**
                     * A separate type from the top-level Analytics: it holds category and label
                     * for an element rather than a screen name.
                     */
                    data class Analytics(
                        @b_2("category")
                        val category: String,
                        @b_2("label")
                        val label: String
                    )

                    data class Text(
                        @b_2("align")
                        val align: String,
                        @b_2("font")
                        val font: Font
                    ) {
                        data class Font(
                            @b_2("size")
                            val size: Float,
                            @b_2("color")
                            val color: String,
                            @b_2("weight")
                            val weight: String
                        )
                    }

                    /**
                     * Bar sizes here are Int, unlike the Float corner radii elsewhere in this
                     * file, so the two kinds of value are not interchangeable without conversion.
                     */
                    data class BarGraph(
                        @b_2("appearance")
                        val appearance: Appearance,
                        @b_2("animation_available")
                        val animationAvailable: Boolean,
                        @b_2("data")
                        val data: Data
                    ) {
                        data class Appearance(
                            @b_2("range_label")
                            val rangeLabel: RangeLabel,
                            @b_2("spacing")
                            val spacing: Int,
                            @b_2("bar")
                            val bar: Bar
                        ) {
                            data class Bar(
                                @b_2("corner_radius")
                                val cornerRadius: Int,
                                @b_2("weight")
                                val weight: Int,
                                @b_2("foreground_color")
                                val foregroundColor: String,
                                @b_2("background_color")
                                val backgroundColor: String
                            )

                            data class RangeLabel(
                                @b_2("position")
                                val position: String,
                                @b_2("font")
                                val font: Font
                            ) {
                                data class Font(
                                    @b_2("color")
                                    val color: String,
                                    @b_2("size")
                                    val size: Int,
                                    @b_2("weight")
                                    val weight: String
                                )
                            }
                        }

                        /**
                         * minValue and maxValue are strings while progressValue is a Float, so the
                         * range ends can be shown as labels as given, without numeric parsing.
                         */
                        data class Data(
                            @b_2("progress_value")
                            val progressValue: Float,
                            @b_2("min_value")
                            val minValue: String,
                            @b_2("max_value")
                            val maxValue: String
                        )
                    }
                }
            }

            data class BarcodeContent(
                @b_2("appearance")
                val appearance: Appearance,
                @b_2("barcodes")
                val barcodes: List<Barcode>
            ) {
                data class Appearance(
                    @b_2("corner_radius")
                    val cornerRadius: Float
                )

                /**
                 * pincodeVisible decides whether pincode is shown next to the rendered code. The
                 * pincode itself is always present, even when hidden.
                 */
                data class Barcode(
                    @b_2("code_type")
                    val codeType: String,
                    @b_2("pincode")
                    val pincode: String,
                    @b_2("pincode_visible")
                    val pincodeVisible: Boolean
                )
            }
        }
    }

    data class CloseButton(
        @b_2("appearance")
        val appearance: Appearance
    ) {
        data class Appearance(
            @b_2("color")
            val color: String
        )
    }

    /**
     * Screen-level analytics. Both the name and its id are required whenever the block is present.
     */
    data class Analytics(
        @b_2("screen_name")
        val screenName: String,
        @b_2("screen_name_id")
        val screenNameId: String
    )

    /**
     * One uri and value pair per entry. A null list and an empty list both mean there is nothing
     * to apply.
     */
    data class Cookie(
        @b_2("uri")
        val uri: String,
        @b_2("value")
        val value: String
    )

    /**
     * Shared by the entry and element appearances, so a change here affects both.
     */
    data class Shadow(
        @b_2("elevation")
        val elevation: Float
    )
}
