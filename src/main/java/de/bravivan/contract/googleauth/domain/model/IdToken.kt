package de.bravivan.contract.googleauth.domain.model

/**
 * The Google id token of the signed-in account.
 */
@JvmInline
value class IdToken(val value: String)
