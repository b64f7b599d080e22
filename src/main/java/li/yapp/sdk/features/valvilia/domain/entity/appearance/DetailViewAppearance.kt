/*
 * Holds a tree of detail-view styles, where each node pairs an AppearanceInfo.Resource with its
 * child nodes, and makes the tree Parcelable. writeToParcel writes a node's resource, then its
 * child count, then each child depth-first. createFromParcel reads in exactly that order, calling
 * CREATOR again for each child, so the two methods must change together.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo

data class DetailViewAppearance(
        val resource: AppearanceInfo.Resource,
        val children: List<DetailViewAppearance>
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The resource goes first because createFromParcel reads it before the child count.
        resource.writeToParcel(dest, flags)
        // 子要素数を先に書き込む（createFromParcelで読み出す）
        dest.writeInt(children.size)
        // Each child writes its whole subtree before the next one starts, e.g. a root with
        // children A (one leaf child) and B gives root, 2, A, 1, leaf, 0, B, 0.
        children.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<DetailViewAppearance> {

        // スタイル名
        const val HEADER_APPEARANCE_NAME = "DetailViewHeader" //ヘッダー
        const val STRUCTURE_APPEARANCE_NAME = "Structure" //商品情報全体
        const val HORIZONTAL_APPEARANCE_NAME = "HorizontalStructure" //名称／ブランド／カラーなどの横並びの領域
        const val CAROUSEL_APPEARANCE_NAME = "Carousel" //画像フリック領域
        const val NAME_APPEARANCE_NAME = "ProductName" //商品名
        const val BRAND_APPEARANCE_NAME = "BrandName" //ブランド名
        const val COLOR_APPEARANCE_NAME = "ProductColor" //カラー名
        const val SIZE_APPEARANCE_NAME = "ProductSize" //サイズボタン
        const val PRICE_APPEARANCE_NAME = "ProductPrice" //価格
        const val STOCK_APPEARANCE_NAME = "ProductStock" //在庫数
        const val DESCRIPTION_APPEARANCE_NAME = "Description" //商品説明文
        const val CAUTION_APPEARANCE_NAME = "Caution" //注意文言
        const val SHARE_APPEARANCE_NAME = "Share" //シェアボタン
        const val SIZE_DESCRIPTION_APPEARANCE_NAME = "SizeDescription" //サイズガイドボタン

        /**
         * Mirrors writeToParcel by reading the resource, then the count, then that many children
         * recursively; a count of zero gives an empty list.
         */
        override fun createFromParcel(source: Parcel): DetailViewAppearance {
            val resource = AppearanceInfo.Resource.CREATOR.createFromParcel(source)
            val listSize = source.readInt()
            val children: MutableList<DetailViewAppearance> = mutableListOf()
            for (i in 0 until listSize) {
                CREATOR.createFromParcel(source).also { children.add(it) }
            }
            return DetailViewAppearance(resource, children)
        }

        override fun newArray(size: Int): Array<DetailViewAppearance?> {
            return arrayOfNulls(size)
        }
    }
}
