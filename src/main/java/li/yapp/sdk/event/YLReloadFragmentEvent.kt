/*
 * Marker event with no fields, so any instance carries the same signal.
 */
package li.yapp.sdk.event

class YLReloadFragmentEvent
