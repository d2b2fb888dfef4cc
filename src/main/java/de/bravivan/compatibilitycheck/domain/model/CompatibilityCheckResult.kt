/*
 * Every state one load can reach: Loading first, then Success with the findings or one Error kind,
 * where Generic covers every failure not otherwise classified.
 */
package de.bravivan.compatibilitycheck.domain.model

sealed interface CompatibilityCheckResult {
    data object Loading : CompatibilityCheckResult

    data class Success(val items: List<CompatibilityCheckItem>) : CompatibilityCheckResult

    sealed interface Error : CompatibilityCheckResult {
        data object Generic : Error

        data object NoNetwork : Error

        /**
         * The check is not supported by this app version.
         */
        data object Unsupported : Error
    }
}
