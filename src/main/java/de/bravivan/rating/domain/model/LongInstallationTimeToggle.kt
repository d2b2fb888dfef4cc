/*
 * A debug switch, off by default, identified by its name and key. It pairs with the
 * short-installation-time toggle.
 */
package de.bravivan.rating.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

/**
 * Counts the installation period as long enough for the premium rating dialog.
 */
object LongInstallationTimeToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "LongInstallationTime"
    override val key: String = "debugToggle_longInstallationTime"
}
