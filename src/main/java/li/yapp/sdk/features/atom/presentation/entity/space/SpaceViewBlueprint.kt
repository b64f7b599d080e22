/*
 * Marker type that groups space-level blueprints, such as the main space, under ViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.entity.space

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

interface SpaceViewBlueprint : ViewBlueprint
