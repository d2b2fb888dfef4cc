/*
 * Defines a FeatureToggle object with a fixed key from the constant below, a display name, and a
 * default value of false.
 */
package de.bravivan.communication.messaging.domain.model

import de.bravivan.toggles.domain.model.FeatureToggle

private const val IS_FIRST_MESSAGE_PASTE_FORBIDDEN_KEY = "preventCopyAndPasteForInitialMessage_20210816"

object PasteForbiddenToggle : FeatureToggle {
    override val key: String = IS_FIRST_MESSAGE_PASTE_FORBIDDEN_KEY
    override val name: String = "HealthyDating - Paste"
    override val defaultValue: Boolean = false
}
