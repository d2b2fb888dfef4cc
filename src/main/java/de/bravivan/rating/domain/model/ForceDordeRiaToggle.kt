/*
 * A debug switch, off unless set, identified among the debug toggles by its name and key.
 */
package de.bravivan.rating.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

/**
 * Shows the in-app rating layer regardless of when the app rating was last shown.
 */
object ForceDordeRiaToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "ForceDordeRia"
    override val key: String = "debugToggle_forceDordeRia"
}
