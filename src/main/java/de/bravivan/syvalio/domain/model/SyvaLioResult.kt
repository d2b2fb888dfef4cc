/*
 * Keeps an empty series apart from a failure. An Error may carry no throwable, so its cause can be
 * null.
 */
package de.bravivan.syvalio.domain.model

/**
 * Outcome of loading the next featured profile: a profile, none left, or a failure.
 */
sealed class SyvaLioResult {
    data class Success(val data: RegistrationObneRel) : SyvaLioResult()
    data object NoObneRel : SyvaLioResult()
    data class Error(val throwable: Throwable?) : SyvaLioResult()
}
