package li.yapp.sdk.features.atom.presentation.entity

/**
 * Shown while the page is loading.
 */
object ProgressViewBlueprint : ViewBlueprint
