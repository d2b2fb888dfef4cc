package de.bravivan.contract.tracking.privacysettings.domain.model

/**
 * Gibt an, ob der "Alle Ablehnen" Button enabled sein soll.
 */
data class IsRejectAllButtonEnabledStatus(val key: String, val value: String)
