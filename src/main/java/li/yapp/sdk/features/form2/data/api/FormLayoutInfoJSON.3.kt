package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import T7.b_2

@Keep
class FormLayoutInfoJSON {
    @Keep
    class Entry {
        @Keep
        class Group {
            /**
             * The nesting mirrors the JSON path Entry, Group, Component, Common down to the
             * appearance objects. Moving a class changes only its Kotlin name, not the JSON keys.
             */
            @Keep
            class Component {
                @Keep
                class Common {
                    // Colors and shapes of a bottom sheet and of the list items shown in it.
                    @Keep
                    data class BottomSheetAppearance(
                        @b_2("bottom_sheet")
                        val bottomSheet: BottomSheet,
                        @b_2("list_item")
                        val listItem: ListItem,
                    ) {
                        /**
                         * Colors are kept as raw strings, and iconShape as a bare integer, with no
                         * parsing or range check here.
                         */
                        @Keep
                        data class BottomSheet(
                            @b_2("background_color")
                            val backgroundColor: String,
                            @b_2("font_color")
                            val fontColor: String,
                            @b_2("selected_text_font_color")
                            val selectedTextFontColor: String,
                            @b_2("detail_text_font_color")
                            val detailTextFontColor: String,
                            @b_2("border_color")
                            val borderColor: String,
                            @b_2("icon_shape")
                            val iconShape: Int,
                            @b_2("selected_tab_color")
                            val selectedTabColor: String,
                        )

                        /**
                         * The border property carries no key annotation, unlike its siblings.
                         */
                        @Keep
                        data class ListItem(
                            @b_2("background_color")
                            val backgroundColor: String,
                            @b_2("remove_button_color")
                            val removeButtonColor: String,
                            @b_2("group_title_font_color")
                            val groupTitleFontColor: String,
                            val border: Border,
                            @b_2("font_color")
                            val fontColor: String,
                            @b_2("corner_radius")
                            val cornerRadius: Float,
                        )
                    }
                }
            }
        }
    }
}
