package li.yapp.sdk.model.gson

import serialization.JsonName
import androidx.annotation.Keep

@Keep
data class YLContent(
	@JvmField
	@JsonName("_src")
	var src: String = "",
	@JsonName("_type")
	var type: String = "",
	@JsonName("_filter")
	var filter: String = ""
) {

	enum class Filter private constructor(val text: String) {
		NONE("none"),
		COLOR("color"),
	}

	/**
	 * Any filter string starting with "none" maps to NONE. Everything else, including an empty
	 * filter, maps to COLOR.
	 */
	fun getFilterType(): Filter {
		return if (filter.startsWith(Filter.NONE.text)) {
			Filter.NONE
		} else
			Filter.COLOR
	}

	fun isImage(): Boolean {
		return type.startsWith("image/")
	}

}
