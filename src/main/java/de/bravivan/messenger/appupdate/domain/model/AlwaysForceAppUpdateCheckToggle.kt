/*
 * Debug toggle named AlwaysForceAppUpdateCheck, off by default and stored under its key; it is
 * flagged as needing an app restart to apply.
 */
package de.bravivan.messenger.appupdate.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object AlwaysForceAppUpdateCheckToggle : DebugToggle {
    override val defaultValue: Boolean = false
    override val name: String = "AlwaysForceAppUpdateCheck"
    override val key: String = "debugToggle_forceAppUpdateCheck"
    override val requiresRestart: Boolean = true
}
