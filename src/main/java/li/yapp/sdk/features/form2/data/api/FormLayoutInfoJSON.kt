package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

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

    @Keep
    data class Analytics(@SerializedName("screen_name") val screenName: String,
                         val category: String) {

    }

    @Keep
    data class Border(val color: String,
                      val width: Int) {
    }

    @Keep
    data class Entry(val id: String,
                     val title: String,
                     val groups: List<Group>,
                     val analytics : Analytics) {

        @Keep
        data class Group(val id: String,
                         val components: List<Component>
        ) {

            /**
             * Each nullable *_params field is read by its own JSON key, and any key absent from
             * the payload stays null. Code using a component has to null-check the params block it
             * needs.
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
            }
        }

        /**
         * This nested Analytics carries category and label, unlike the outer one with screen_name.
         * Both share a simple name, so references from outside must use the qualified one.
         */
        @Keep
        data class Analytics(
                val category: String,
                val label: String
        ) {
        }

    }
}
