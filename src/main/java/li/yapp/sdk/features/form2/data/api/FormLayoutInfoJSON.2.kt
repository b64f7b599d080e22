package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FormLayoutInfoJSON {
    @Keep
    class Entry(
        val title: String
    ) {
        @Keep
        class Group {
            @Keep
            class Component {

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
                    @Keep
                    data class OptGroup(
                        val label: String,
                        val options: List<Option>
                    ) {
                        @Keep
                        data class Option(
                            val label: String,
                            val value: String
                        )
                    }
                }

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
                    @Keep
                    data class ShopGroup(
                        val title: String,
                        val shops: List<Shop>
                    ) {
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
                 * Common has no members here, but it stays because both parameter classes refer to
                 * Common.BottomSheetAppearance.
                 */
                @Keep
                object Common

            }
        }
    }
}
