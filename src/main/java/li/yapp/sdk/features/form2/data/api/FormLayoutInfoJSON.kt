/*
 * Describes, as immutable data classes, the layout JSON of a multi-page form. It covers styling
 * for the shared chrome (progress indicator, error banner, next and back buttons, loading spinner,
 * page frame), a list page, the ordered entries, a completion page and analytics labels. The
 * mapper builds the root and every nested object in one pass; data then runs from the root to
 * entries, groups and components, where a component's type string sits beside nullable param
 * blocks. Font and Border are reused at many levels, Common gathers input and bottom-sheet styling
 * shared by several components, and ListPage.Text and complete_page reuse types from Entry. None
 * of the types has methods beyond those Kotlin generates for data classes, so any rule on how the
 * values are read lives in the code that consumes them.
 */
package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * レイアウト情報モデル群
 * Keep stops minification from renaming or stripping these classes, since the JSON mapper matches
 * fields to properties by name at runtime.
 */
@Keep
data class FormLayoutInfoJSON(
    val indicator: Indicator,
    val error: Error,
    @SerializedName("next_button")
    val nextButton: NavigationButton,
    @SerializedName("back_button")
    val backButton: NavigationButton,
    val loading: Loading,
    @SerializedName("list_page")
    val listPage: ListPage,
    val page: Page,
    @SerializedName("entries")
    val entries: List<Entry>,
    @SerializedName("complete_page")
    val completePage: Entry,
    val analytics: Analytics
){

    /**
     * Screen-level analytics for the whole form, read from screen_name and category.
     * ListPage.Analytics and Entry.Analytics share this simple name but hold category and label
     * instead. Inside those classes the bare name Analytics resolves to their own nested type, not
     * to this one.
     */
    @Keep
    data class Analytics(@SerializedName("screen_name") val screenName: String,
                         val category: String) {

    }

    /**
     * Stroke reused by buttons, badges, list items, text blocks and inputs. Its width is an Int,
     * unlike the Float corner radii it is often paired with.
     */
    @Keep
    data class Border(val color: String,
                      val width: Int) {
    }

    /**
     * フォント情報を表すクラス
     */
    @Keep
    data class Font(
        val color: String,
        val size: Float,
        val weight: String?
    )

    /**
     * Progress indicator across entries. The appearance block is declared non-null even when
     * enabled is false, so the type expects colors for a hidden indicator too.
     */
    @Keep
    data class Indicator(
        val appearance: Appearance,
        val enabled: Boolean
    ){

        /**
         * Two indicator colors, keyed completed_color and incompleted_color. The Kotlin properties
         * can be renamed freely as long as the annotation strings keep the JSON spelling.
         */
        @Keep
        data class Appearance(
            @SerializedName("completed_color")
            val completedColor: String,
            @SerializedName("incompleted_color")
            val incompletedColor: String
        )

    }

    /**
     * Carries only styling and no message text. Within this file, error text appears only in
     * RegexpValidation.errorMessage.
     */
    @Keep
    data class Error(
        val appearance: Appearance
    ) {
        // Corresponds to appearance
        @Keep
        data class Appearance(
            val font: Font,
            @SerializedName("background_color") val backgroundColor: String,
            val icon: Icon,
            @SerializedName("border_color") val borderColor: String
        ) {

            // Corresponds to icon
            @Keep
            data class Icon(
                val color: String,
                @SerializedName("background_color") val backgroundColor: String
            )
        }
    }

    /** list page info. */
    @Keep
    data class ListPage(
        val appearance: Appearance,
        val title: String,
        val text: Text,
        val enabled: Boolean,
        val start: Boolean,
        val analytics: Analytics,
    ) {
        /** appearance of list page. */
        @Keep
        data class Appearance(
            val item: Item,
            @SerializedName("submit_button") val submitButton: SubmitButton,
            @SerializedName("close_link") val closeLink: CloseLink,
        ) {
            /**
             * Font-only title style at the appearance level. Item declares its own Title further
             * down, with just a font color, and inside Item the bare name Title resolves to that
             * inner class, not to this one.
             */
            @Keep
            data class Title(
                val font: Font,
            )

            /**
             * Style of one row on the list page. It has separate looks for the incomplete and
             * completed states, badges for required and multiple entries, a link and a title
             * color. Padding and margin are raw strings whose format this class leaves to its
             * reader, while cornerRadius is a Float.
             */
            @Keep
            data class Item(
                val incomplete: Incomplete,
                val completed: Completed,
                val label: Label,
                val title: Title,
                val link: Link,
                @SerializedName("corner_radius")
                val cornerRadius: Float,
                val padding: String,
                val margin: String,
            ) {

                /**
                 * Badge styles keyed by the JSON names required and multiple. Required and
                 * Multiple have identical fields but stay separate types, so a change to one does
                 * not carry over to the other.
                 */
                @Keep
                data class Label(
                    val required: Required,
                    val multiple: Multiple,
                ) {
                    /**
                     * Badge style for the required label: fill color, font color, outline and
                     * corner radius.
                     */
                    @Keep
                    data class Required(
                        @SerializedName("background_color")
                        val backgroundColor: String,
                        @SerializedName("font_color")
                        val fontColor: String,
                        val border: Border,
                        @SerializedName("corner_radius")
                        val cornerRadius: Float,
                    )

                    /**
                     * Same four fields as Required, used for the multiple label. If the JSON
                     * changes both badge shapes, both classes must be edited.
                     */
                    @Keep
                    data class Multiple(
                        @SerializedName("background_color")
                        val backgroundColor: String,
                        @SerializedName("font_color")
                        val fontColor: String,
                        val border: Border,
                        @SerializedName("corner_radius")
                        val cornerRadius: Float,
                    )
                }

                /**
                 * Link on a row, made of a text string taken from the layout JSON and its own font
                 * color.
                 */
                @Keep
                data class Link(
                    @SerializedName("font_color")
                    val fontColor: String,
                    val text: String,
                )

                /**
                 * Completed row state. Unlike Incomplete, it carries a font color alongside the
                 * fill and border.
                 */
                @Keep
                data class Completed(
                    @SerializedName("background_color")
                    val backgroundColor: String,
                    val border: Border,
                    @SerializedName("font_color")
                    val fontColor: String,
                )

                /**
                 * Incomplete row state: fill and border only, with no font color of its own.
                 */
                @Keep
                data class Incomplete(
                    @SerializedName("background_color")
                    val backgroundColor: String,
                    val border: Border,
                )

                // Title style of a list item; distinct from the appearance-level Title
                @Keep
                data class Title(
                    @SerializedName("font_color")
                    val fontColor: String,
                )
            }

            /** submit button. */
            @Keep
            data class SubmitButton(
                val font: Font,
                @SerializedName("background_color") val backgroundColor: String,
                val border: Border,
                @SerializedName("corner_radius") val cornerRadius: Float,
                val text: String,
            )

            /**
             * Close link under the list. Text and fontColor are declared non-null even when
             * enabled is false.
             */
            @Keep
            data class CloseLink(
                val enabled: Boolean,
                val text: String,
                @SerializedName("font_color")
                val fontColor: String
            )
        }

        /** text info. */
        @Keep
        data class Text(
            val enabled: Boolean,
            @SerializedName("text_params") val textParams: Entry.Group.Component.TextParams,
        )

        /**
         * List-page analytics with category and label. Within ListPage the name Analytics resolves
         * to this class, not to the root one with screen_name.
         */
        @Keep
        data class Analytics(
            val category: String,
            val label: String
        )
    }

    /** loading param. */
    @Keep
    data class Loading(
        val appearance: Appearance,
    ) {
        /** appearance of loading. */
        @Keep
        data class Appearance(
            @SerializedName("indicator_color") val indicatorColor: String,
        )
    }

    /** navigation button. */
    @Keep
    data class NavigationButton(
        val appearance: Appearance,
    ) {
        /** appearance of navigation button. */
        @Keep
        data class Appearance(
            val font: Font,
            @SerializedName("background_color") val backgroundColor: String,
            @SerializedName("icon_image_url") val iconImageUrl: String,
            val border: Border,
            @SerializedName("corner_radius") val cornerRadius: Float,
            val text: String,
        )
    }

    /** page param. */
    @Keep
    data class Page(
        val appearance: Appearance,
        @SerializedName("close_button") val closeButton: Boolean,
    ) {
        /** appearance of page. */
        @Keep
        data class Appearance(
            val background: Background,
            val title: Title,
            @SerializedName("close_button_font_color") val closeButtonFontColor: String,
        ) {
            /** title of appearance. */
            @Keep
            data class Title(
                val font: Font,
            )

            /** background of page. */
            @Keep
            data class Background(
                val color: String,
                @SerializedName("image_url") val imageUrl: String,
            )
        }
    }

    /**
     * One page of the form, with an id, a title, an ordered list of groups and analytics. The root
     * reuses this type for complete_page, so the completion page has the same shape as any entry
     * page, groups and analytics included.
     */
    @Keep
    data class Entry(val id: String,
                     val title: String,
                     val groups: List<Group>,
                     val analytics : Analytics) {

        /**
         * Block within a page that holds components in list order. The id is a string from the
         * JSON, and nothing here checks that ids are unique.
         */
        @Keep
        data class Group(val id: String,
                         val components: List<Component>
        ) {

            /**
             * One element of a group. Type names its kind, and all eight params blocks are
             * nullable so that the JSON can carry only the blocks relevant to that kind. Nothing
             * in this class ties a type value to a block, so readers must null-check the block
             * they need. Width is a Float whose unit and range are not fixed here.
             */
            @Keep
            data class Component(
                val id: String,
                val type: String,
                val width: Float,
                @SerializedName("text_params")
                val textParams: TextParams?,
                @SerializedName("image_params")
                val imageParams: ImageParams?,
                @SerializedName("input_text_params")
                val inputTextParams: InputTextParams?,
                @SerializedName("bottom_sheet_params")
                val bottomSheetParams: BottomSheetParams?,
                @SerializedName("bottom_sheet_shop_params")
                val bottomSheetShopParams: BottomSheetShopParams?,
                @SerializedName("date_params")
                val dateParams: DateParams?,
                @SerializedName("address_params")
                val addressParams: AddressParams?,
                @SerializedName("name_params")
                val nameParams: NameParams?
            ) {

                /**
                 * Plain class with no properties, used only to group nested types shared by
                 * several params. InputAppearance is used by InputTextParams, DateParams,
                 * NameParams and AddressParams.Appearance. BottomSheetAppearance is used by both
                 * bottom-sheet params, and its BottomSheet part alone by AddressParams.Appearance.
                 */
                @Keep
                class Common {
                    /**
                     * One pattern check on input text: regexp is a pattern string and errorMessage
                     * the text paired with it. InputTextParams and NameParams.Element each hold a
                     * list of these, and an empty list means no pattern rules are given.
                     */
                    @Keep
                    data class RegexpValidation (
                        val regexp: String,
                        @SerializedName("error_message") val errorMessage: String
                    )

                    /**
                     * Input field look shared by text, date, name and address inputs. Idle styling
                     * sits at the top level and the active state in Active, plus a title font, an
                     * icon color and a color for fixed text. Padding and margin are strings,
                     * corner radius is a Float, and underline and border widths are Ints.
                     */
                    @Keep
                    data class InputAppearance (
                        val font: Font,
                        @SerializedName("placeholder_color") val placeholderColor: String,
                        @SerializedName("background_color") val backgroundColor: String,
                        val underline: Underline,
                        @SerializedName("corner_radius") val cornerRadius: Float,
                        val padding: String,
                        val border: Border,
                        val active: Active,
                        @SerializedName("fixed_text_font_color") val fixedTextFontColor: String,
                        val title: Title,
                        @SerializedName("icon_color") val iconColor: String,
                        val margin: String
                    ) {

                        /**
                         * Border, underline, fill and font color for the active state, alongside
                         * the idle values held in the outer class.
                         */
                        @Keep
                        data class Active (
                            val border: Border,
                            @SerializedName("background_color") val backgroundColor: String,
                            @SerializedName("font_color") val fontColor: String,
                            val underline: Underline
                        )

                        /**
                         * Font of the field's title label. Within InputAppearance the name Title
                         * resolves to this class.
                         */
                        @Keep
                        data class Title (
                            val font: Font
                        )

                        /**
                         * Line under the field: a color and a width that is an Int, like
                         * Border.width.
                         */
                        @Keep
                        data class Underline (
                            val color: String,
                            val width: Int
                        )
                    }

                    // Colors and shapes of a bottom sheet and of the list items shown in it.
                    @Keep
                    data class BottomSheetAppearance(
                        @SerializedName("bottom_sheet")
                        val bottomSheet: BottomSheet,
                        @SerializedName("list_item")
                        val listItem: ListItem,
                    ) {
                        /**
                         * Sheet styling: colors for the background, plain, selected and detail
                         * text, borders and the selected tab. It also holds iconShape, an Int
                         * whose values are not spelled out here. AddressParams reuses only this
                         * part of BottomSheetAppearance.
                         */
                        @Keep
                        data class BottomSheet(
                            @SerializedName("background_color")
                            val backgroundColor: String,
                            @SerializedName("font_color")
                            val fontColor: String,
                            @SerializedName("selected_text_font_color")
                            val selectedTextFontColor: String,
                            @SerializedName("detail_text_font_color")
                            val detailTextFontColor: String,
                            @SerializedName("border_color")
                            val borderColor: String,
                            @SerializedName("icon_shape")
                            val iconShape: Int,
                            @SerializedName("selected_tab_color")
                            val selectedTabColor: String,
                        )

                        /**
                         * Style for list items: fill, border, font color and corner radius, plus a
                         * color for the remove button and one for group titles.
                         */
                        @Keep
                        data class ListItem(
                            @SerializedName("background_color")
                            val backgroundColor: String,
                            @SerializedName("remove_button_color")
                            val removeButtonColor: String,
                            @SerializedName("group_title_font_color")
                            val groupTitleFontColor: String,
                            val border: Border,
                            @SerializedName("font_color")
                            val fontColor: String,
                            @SerializedName("corner_radius")
                            val cornerRadius: Float,
                        )
                    }
                }

                /**
                 * Static text block with its content and styling. The same class is reused by
                 * ListPage.Text, so any change here also changes the list page's text shape.
                 */
                @Keep
                data class TextParams(
                    val appearance: Appearance,
                    val content: String
                ) {
                    // Corresponds to appearance
                    @Keep
                    data class Appearance(
                        val font: Font,
                        val align: String,
                        @SerializedName("background_color") val backgroundColor: String,
                        val border: Border,
                        @SerializedName("corner_radius") val cornerRadius: Float,
                        val padding: String,
                        val margin: String
                    )
                }

                /**
                 * Image component with its image URL. The appearance width is a Float of its own,
                 * separate from the component-level width in Component.
                 */
                @Keep
                data class ImageParams(
                    val appearance: Appearance,
                    @SerializedName("image_url") val imageUrl: String,
                ) {
                    /**
                     * Margin and align are strings and width is a Float; none of them is parsed
                     * here.
                     */
                    @Keep
                    data class Appearance(
                        val margin: String,
                        val width: Float,
                        val align: String,
                    )
                }

                /**
                 * Free-text input. Key identifies the answer, value carries the text preset in the
                 * layout, and required, regexps, minLength and maxLength are the rules listed for
                 * checks. Its own type string is separate from Component.type. PasswordButton and
                 * cameraButton are two independent flags.
                 */
                @Keep
                data class InputTextParams(
                    val appearance: Common.InputAppearance,
                    val key: String,
                    val required: Boolean,
                    val type: String,
                    val title: String,
                    val placeholder: String,
                    val regexps: List<Common.RegexpValidation>,
                    @SerializedName("min_length") val minLength: Int,
                    @SerializedName("max_length") val maxLength: Int,
                    @SerializedName("password_button") val passwordButton: Boolean,
                    @SerializedName("camera_button") val cameraButton: Boolean,
                    val value: String,
                )

                /**
                 * Pick list shown in a bottom sheet, with options grouped in optGroups. Multiple
                 * and limit describe multi-pick, and values is a list of strings of the same type
                 * as Option.value. Readonly is present here but not in BottomSheetShopParams.
                 */
                @Keep
                data class BottomSheetParams(
                    val appearance: Common.BottomSheetAppearance,
                    val key: String,
                    val required: Boolean,
                    val multiple: Boolean,
                    @SerializedName("optgroups")
                    val optGroups: List<OptGroup>,
                    val limit: Int,
                    val option: String,
                    val values: List<String>,
                    val title: String,
                    val readonly: Boolean
                ) {
                    /**
                     * Named group of options: label is the group heading, and options keep their
                     * JSON order.
                     */
                    @Keep
                    data class OptGroup(
                        val label: String,
                        val options: List<Option>
                    ) {
                        /**
                         * One choice, split into a label and a value. Two options may therefore
                         * share a label yet differ by value.
                         */
                        @Keep
                        data class Option(
                            val label: String,
                            val value: String
                        )
                    }
                }

                /**
                 * Shop picker with the same shape as BottomSheetParams, except that the choices
                 * are shops grouped under shop_groups and there is no readonly flag.
                 */
                @Keep
                data class BottomSheetShopParams(
                    val appearance: Common.BottomSheetAppearance,
                    val key: String,
                    val required: Boolean,
                    val multiple: Boolean,
                    @SerializedName("shop_groups")
                    val shopGroups: List<ShopGroup>,
                    val limit: Int,
                    val option: String,
                    val values: List<String>,
                    val title: String
                ) {
                    /**
                     * Titled group of shops, kept in JSON order.
                     */
                    @Keep
                    data class ShopGroup(
                        val title: String,
                        val shops: List<Shop>
                    ) {
                        /**
                         * One shop. Latitude and longitude are kept as strings, so any numeric use
                         * must parse them and handle text that is not a number. Value is the
                         * string that identifies the shop.
                         */
                        @Keep
                        data class Shop(
                            val title: String,
                            val address: String,
                            val latitude: String,
                            val longitude: String,
                            val value: String
                        )
                    }
                }

                /**
                 * Date input. Min and max bound the range as strings whose format this class does
                 * not fix. Year, month and day hold only placeholders, fields lists a title, key
                 * and value for each part, and type is a string kind.
                 */
                @Keep
                data class DateParams(
                    val appearance: Common.InputAppearance,
                    val required: Boolean,
                    val min: String,
                    val max: String,
                    val year: Element,
                    val month: Element,
                    val day: Element,
                    val title: String,
                    val fields: List<Field>,
                    val type: String,
                    val readonly: Boolean,
                ) {
                    /**
                     * Holds only the placeholder for one of year, month or day.
                     */
                    @Keep
                    data class Element(
                        val placeholder: String,
                    )
                    /**
                     * One part of the date, with its own key and preset value.
                     */
                    @Keep
                    data class Field(
                        val title: String,
                        val key: String,
                        val value: String,
                    )
                }

                /**
                 * 住所入力。type で表示する住所欄が決まる
                 */
                @Keep
                data class AddressParams(
                    val appearance: Appearance,
                    val type: String,
                    val title: String,
                    @SerializedName("zip_code")
                    val zipCode: Element,
                    val prefecture: Element,
                    @SerializedName("prefecture_options")
                    val prefectureOptions: List<PrefectureOption>,
                    val city: Element,
                    val address1: Element,
                    val address2: Element,
                    val address3: Element,
                ) {
                    /**
                     * Address fields reuse the common input look. The prefecture picker uses only
                     * the sheet part of BottomSheetAppearance, not its list item style.
                     */
                    @Keep
                    data class Appearance(
                        val input: Common.InputAppearance,
                        @SerializedName("bottom_sheet")
                        val bottomSheet: Common.BottomSheetAppearance.BottomSheet,
                    )

                    // Corresponds to zip_code, prefecture, city and address1 to address3
                    @Keep
                    data class Element(
                        val key: String,
                        val title: String,
                        val placeholder: String,
                        val value: String,
                    )

                    /**
                     * One prefecture choice, with a title and a value, kept in JSON order.
                     */
                    @Keep
                    data class PrefectureOption(
                        val title: String,
                        val value: String,
                    )
                }

                /**
                 * Name input with four parts, each an Element with its own key, preset value and
                 * regexps. Type is a string kind that this class, like AddressParams, does not
                 * interpret.
                 */
                @Keep
                data class NameParams(
                    val appearance: Common.InputAppearance,
                    val type: String,
                    val title: String,
                    @SerializedName("first_name") val firstName: Element,
                    @SerializedName("last_name") val lastName: Element,
                    @SerializedName("first_name_kana") val firstNameKana: Element,
                    @SerializedName("last_name_kana") val lastNameKana: Element
                ) {
                    // Corresponds to first_name, last_name, first_name_kana and last_name_kana
                    @Keep
                    data class Element(
                        val key: String,
                        val title: String,
                        val placeholder: String,
                        val value: String,
                        val regexps: List<Common.RegexpValidation>
                    )
                }
            }
        }

        /**
         * Entry analytics with category and label. It has the same shape as ListPage.Analytics but
         * is a distinct type, so one cannot be passed where the other is expected.
         */
        @Keep
        data class Analytics(
                val category: String,
                val label: String
        ) {
        }

    }
}
