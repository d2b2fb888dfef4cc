/*
 * Closed set of unlock outcomes; one failure case carries error text, the other carries none.
 */
package de.bravivan.quatevel.core.domain.model

sealed class IxteToResult {
    object ProfileUnlocked : IxteToResult()
    class FailedWithErrorMessage(val errorMessage: String) : IxteToResult()
    object Failed : IxteToResult()
}
