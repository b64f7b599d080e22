/*
 * Gson maps the child_query_params JSON object into these nested classes: the wrapper holds one
 * info object carrying color and size lists. Every class is @Keep, so code shrinking leaves the
 * fields that Gson fills by reflection intact.
 */
package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * [ChildQueryParamsInfo] を含むAPIのレスポンス
 * @param childQueryParams APIのレスポンスをラップする子クエリパラメータ情報
 */
@Keep
data class ChildQueryParamsResponse(
    @SerializedName("child_query_params") val childQueryParams: ChildQueryParamsInfo
) {

    /**
     * Colors and sizes arrive together in one object.
     */
    @Keep
    data class ChildQueryParamsInfo(
        @SerializedName("colors") val colors: List<Color>,
        @SerializedName("sizes") val sizes: List<Size>
    ) {

        /**
         * The key image_url maps to imageUrl.
         */
        @Keep
        data class Color(
            @SerializedName("id") val id: String,
            @SerializedName("name") val name: String,
            @SerializedName("image_url") val imageUrl: String,
        )

        /**
         * A size carries a description besides its id and name.
         */
        @Keep
        data class Size(
            @SerializedName("id") val id: String,
            @SerializedName("name") val name: String,
            @SerializedName("description") val description: String,
        )
    }
}
