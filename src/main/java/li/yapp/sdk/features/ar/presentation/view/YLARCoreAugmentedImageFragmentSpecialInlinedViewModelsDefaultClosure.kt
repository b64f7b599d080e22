package li.yapp.sdk.features.ar.presentation.view

import g2.Fragment2

class YLARCoreAugmentedImageFragmentSpecialInlinedViewModelsDefaultClosure(
    val fragment: Fragment2
) : () -> Fragment2 {

    /**
     * Returns the same fragment on every call, so it acts as the default owner producer.
     */
    override fun invoke(): Fragment2 {
        return fragment
    }
}
