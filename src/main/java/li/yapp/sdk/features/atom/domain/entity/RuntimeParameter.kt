/*
 * Sealed set of values supplied at runtime, here only a latitude and longitude pair.
 */
package li.yapp.sdk.features.atom.domain.entity

sealed class RuntimeParameter {

    data class CurrentLocation(

        val latitude: Double,

        val longitude: Double

    ) : RuntimeParameter()

}
