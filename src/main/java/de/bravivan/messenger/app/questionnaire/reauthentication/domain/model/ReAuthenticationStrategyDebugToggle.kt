/*
 * Declares a debug toggle, off by default, whose display name describes always reporting that
 * reauthentication is needed.
 */
package de.bravivan.messenger.app.questionnaire.reauthentication.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object ReAuthenticationStrategyDebugToggle: DebugToggle {

    override val key: String = "debugEnableReAuthentication"

    override val defaultValue: Boolean = false

    override val name: String = "Reauthentication strategy toggle - Always say reauthentication is needed."
}
