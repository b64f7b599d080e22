package li.yapp.sdk.features.healthcare.domain.entity

/**
 * Where the step counts come from. Without the health module only the fixed sample data exists: a
 * day at half the target, or a day far over it (switched by tapping the target view).
 */
enum class DataSourceType {
    StaticDataHalfProgress,
    StaticDataMaxSteps,
}
