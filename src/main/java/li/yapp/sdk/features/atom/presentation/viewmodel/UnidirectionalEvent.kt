package li.yapp.sdk.features.atom.presentation.viewmodel

/**
 * Marks a receiver of view events of type [T]: events flow one way, from the view to the
 * receiver, which answers only through the state it publishes.
 */
interface UnidirectionalEvent<T>
