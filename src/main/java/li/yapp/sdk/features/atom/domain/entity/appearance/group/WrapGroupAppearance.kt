/*
 * Stands for a wrap group's appearance but carries no settings at all.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.group

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

class WrapGroupAppearance() : Appearance
