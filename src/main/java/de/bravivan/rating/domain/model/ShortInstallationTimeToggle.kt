/*
 * A debug switch, off by default, identified by its name and key. It pairs with the
 * long-installation-time toggle.
 */
package de.bravivan.rating.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

/**
 * Counts the installation period as long enough for the rating dialogs.
 */
object ShortInstallationTimeToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "ShortInstallationTime"
    override val key: String = "debugToggle_shortInstallationTime"
}
