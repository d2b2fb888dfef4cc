/*
 * validTo is nullable, so callers must handle a missing end date.
 */
package de.bravivan.contract.vallezo.domain.model

import java.util.Date

data class UnseenValleZo(
    val number: Int,
    val validTo: Date?,
)
