/*
 * Yes carries the matched BelteRiaError; No is a singleton without data.
 */
package de.bravivan.contract.belteria.model

sealed class IsBelteRiaErrorResult {
    data class Yes(val error: BelteRiaError) : IsBelteRiaErrorResult()
    object No : IsBelteRiaErrorResult()
}
