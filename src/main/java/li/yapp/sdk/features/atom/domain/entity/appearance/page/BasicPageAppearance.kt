package li.yapp.sdk.features.atom.domain.entity.appearance.page

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * Represents the appearance attributes for a basic page.
 * It extends the `Appearance` interface and carries no
 * properties of its own.
 */
class BasicPageAppearance : Appearance
