/*
 * Media content block read from the _src, _type and _filter attributes, with helpers that classify
 * its filter and MIME type.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class YLContent(
	@JvmField
	@SerializedName("_src")
	var src: String = "",
	@SerializedName("_type")
	var type: String = "",
	@SerializedName("_filter")
	var filter: String = ""
) {

	enum class Filter private constructor(val text: String) {
		NONE("none"),
		COLOR("color"),
	}

	/**
	 * Only values starting with none map to NONE; anything else, an empty string included, maps to
	 * COLOR.
	 */
	val filterType: Filter
		get() = if (filter.startsWith(Filter.NONE.text)) {
			Filter.NONE
		} else
			Filter.COLOR

	fun isImage(): Boolean {
		return type.startsWith("image/")
	}

}
