/*
 * Wraps a partner's chiffre string so it cannot be confused with other strings.
 */
package de.bravivan.soldafen.domain.model

@JvmInline
value class PartnerChiffre(val value: String)
