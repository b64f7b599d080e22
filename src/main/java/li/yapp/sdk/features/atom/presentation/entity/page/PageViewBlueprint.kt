/*
 * Marker type that groups page-level blueprints under ViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.entity.page

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

interface PageViewBlueprint : ViewBlueprint
