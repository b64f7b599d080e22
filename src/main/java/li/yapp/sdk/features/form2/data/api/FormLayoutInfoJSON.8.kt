package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import json.FieldName

/**
 * Keep stops minification from renaming or stripping these classes, since the JSON mapper matches
 * fields to properties by name at runtime.
 */
@Keep
class FormLayoutInfoJSON {

    @Keep
    data class ListPage(
        val title: String,
        val text: Text,
    ) {

        @Keep
        data class Appearance(
            val item: Item,
        ) {

            /**
             * This Title wraps a Font, while Item.Title carries only a colour, so the two cannot
             * be swapped.
             */
            @Keep
            data class Title(
                val font: Font,
            )

            @Keep
            data class Item(
                val incomplete: Incomplete,
                val completed: Completed,
                val label: Label,
                val title: Title,
                val link: Link,
                @FieldName("corner_radius")
                val cornerRadius: Float,
                val padding: String,
                val margin: String,
            ) {

                @Keep
                data class Label(
                    val required: Required,
                    val multiple: Multiple,
                ) {
                    /**
                     * Required and Multiple declare identical fields but stay separate types, so
                     * one label style can change shape without the other.
                     */
                    @Keep
                    data class Required(
                        @FieldName("background_color")
                        val backgroundColor: String,
                        @FieldName("font_color")
                        val fontColor: String,
                        val border: Border,
                        @FieldName("corner_radius")
                        val cornerRadius: Float,
                    )

                    @Keep
                    data class Multiple(
                        @FieldName("background_color")
                        val backgroundColor: String,
                        @FieldName("font_color")
                        val fontColor: String,
                        val border: Border,
                        @FieldName("corner_radius")
                        val cornerRadius: Float,
                    )
                }

                @Keep
                data class Link(
                    @FieldName("font_color")
                    val fontColor: String,
                    val text: String,
                )

                @Keep
                data class Completed(
                    @FieldName("background_color")
                    val backgroundColor: String,
                    val border: Border,
                    @FieldName("font_color")
                    val fontColor: String,
                )

                @Keep
                data class Incomplete(
                    @FieldName("background_color")
                    val backgroundColor: String,
                    val border: Border,
                )

                // Title style of a list item; distinct from the appearance-level Title
                @Keep
                data class Title(
                    @FieldName("font_color")
                    val fontColor: String,
                )
            }
        }
    }
}
