package de.bravivan.mysong.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

/**
 * The "my song" feature (the song on the own and the partner's profile); off unless the
 * configuration turns it on.
 */
object MySongToggle : FeatureToggle {
    override val key: String = "mySong"
    override val name: String = "My song"
    override val defaultValue: Boolean = false
}
