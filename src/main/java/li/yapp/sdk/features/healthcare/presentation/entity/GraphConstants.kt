/*
 * Shared numeric constants for graph drawing, including a label color stored as a Long.
 */
package li.yapp.sdk.features.healthcare.presentation.entity

class GraphConstants {

    companion object {
        const val LINES = 5
        const val CAP_UNIT = 1000

        const val MIN_CAP_VALUE = 4000

        const val LABEL_COLOR: Long = 0xFF666666
    }
}
