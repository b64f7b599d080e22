package li.yapp.sdk.features.healthcare.presentation.entity

/**
 * Why the health screen could not load: the health data rate limit was hit, or anything else.
 */
enum class HealthCareErrorType {
    ApiQuotaExceeded,
    Other,
}
