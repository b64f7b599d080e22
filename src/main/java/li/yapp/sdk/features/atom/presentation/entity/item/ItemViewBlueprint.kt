/*
 * Memberless marker interface placing item blueprints under ViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

interface ItemViewBlueprint : ViewBlueprint
