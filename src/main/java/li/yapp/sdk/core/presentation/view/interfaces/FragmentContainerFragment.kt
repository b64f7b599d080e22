package li.yapp.sdk.core.presentation.view.interfaces

/**
 * A fragment that hosts child screens in its own back stack; the activity asks it to pop first
 * when Back is pressed.
 */
interface FragmentContainerFragment {
    /**
     * Pops one entry of the inner back stack; false when there was nothing to pop.
     */
    fun popFirstBackStack(): Boolean
}
