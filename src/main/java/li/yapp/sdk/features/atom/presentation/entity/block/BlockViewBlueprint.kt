/*
 * A marker type that adds no members to ViewBlueprint; it only groups block blueprints.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

interface BlockViewBlueprint : ViewBlueprint
