package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 商品一覧の絞り込みに使える条件(カテゴリ・ブランドの階層、並び順、オンオフの条件)
 */
@Parcelize
data class QueryParamInfo(
    val categories: List<Category> = emptyList(),
    val brands: List<Brand> = emptyList(),
    val sorts: List<Sort> = emptyList(),
    val toggles: List<Toggle> = emptyList(),
) : Parcelable {

    /**
     * カテゴリ・ブランドの各階層に、ルートから自分までの id の並び(idBreadCrumb)を入れたもの
     */
    fun withIdBreadCrumbs(): QueryParamInfo = copy(
        categories = categories.map { it.withIdBreadCrumb(emptyList()) },
        brands = brands.map { it.withIdBreadCrumb(emptyList()) },
    )

    /**
     * 条件の値の共通の型
     */
    interface BaseParam : Parcelable

    /**
     * 階層をたどって1つ選ぶ条件(カテゴリ・ブランド)。value.id が検索に使う値
     */
    interface SingleSelectionParam : BaseParam {
        val value: Value
        val label: String
        val children: List<SingleSelectionParam>

        /**
         * ルートから自分までの id。ルートは自分の id だけを持つ
         */
        val idBreadCrumb: List<String>

        /**
         * この条件とその子孫から id が一致するものを探す。無ければnull
         */
        fun getSingleSelectionParamFrom(id: String): SingleSelectionParam? =
            if (value.id == id) {
                this
            } else {
                children.firstNotNullOfOrNull { it.getSingleSelectionParamFrom(id) }
            }
    }

    @Parcelize
    data class Value(
        val id: String,
    ) : Parcelable

    @Parcelize
    data class Category(
        override val value: Value,
        override val label: String,
        override val children: List<Category> = emptyList(),
        override val idBreadCrumb: List<String> = emptyList(),
    ) : SingleSelectionParam {
        fun withIdBreadCrumb(parent: List<String>): Category {
            val crumb = parent + value.id
            return copy(idBreadCrumb = crumb, children = children.map { it.withIdBreadCrumb(crumb) })
        }
    }

    @Parcelize
    data class Brand(
        override val value: Value,
        override val label: String,
        override val children: List<Brand> = emptyList(),
        override val idBreadCrumb: List<String> = emptyList(),
    ) : SingleSelectionParam {
        fun withIdBreadCrumb(parent: List<String>): Brand {
            val crumb = parent + value.id
            return copy(idBreadCrumb = crumb, children = children.map { it.withIdBreadCrumb(crumb) })
        }
    }

    /**
     * 並び順。selected は画面で選ばれているもの
     */
    @Parcelize
    data class Sort(
        val id: String,
        val label: String,
        val value: Value,
        @SerializedName("default_flg")
        val defaultFlg: Boolean = false,
        val selected: Boolean = false,
    ) : BaseParam {

        /**
         * 並べる項目(item)と向き(order)。URL の sort.item と sort.order になる
         */
        @Parcelize
        data class Value(
            val item: String,
            val order: String,
        ) : Parcelable

        enum class Item(val value: String) {
            QUERY_PARAM_SORT_ITEM_PRICE("price"),
            QUERY_PARAM_SORT_ITEM_NEW("new"),
            QUERY_PARAM_SORT_ITEM_POPULAR("popular"),
            QUERY_PARAM_SORT_ITEM_INVALID("");

            companion object {
                fun fromString(value: String): Item =
                    values().firstOrNull { it != QUERY_PARAM_SORT_ITEM_INVALID && it.value == value }
                        ?: QUERY_PARAM_SORT_ITEM_INVALID
            }
        }

        enum class Order(val value: String) {
            QUERY_PARAM_SORT_ORDER_ASC("asc"),
            QUERY_PARAM_SORT_ORDER_DESC("desc"),
            QUERY_PARAM_SORT_ORDER_INVALID("");

            companion object {
                fun fromString(value: String): Order =
                    values().firstOrNull { it != QUERY_PARAM_SORT_ORDER_INVALID && it.value == value }
                        ?: QUERY_PARAM_SORT_ORDER_INVALID
            }
        }
    }

    /**
     * オンオフの条件(セール中・在庫あり・新着など)。field が URL のキーで、value がオンのとき true
     */
    @Parcelize
    data class Toggle(
        val label: String,
        val field: String,
        var value: Boolean = false,
    ) : BaseParam {
        val id: String get() = this.field
    }
}
