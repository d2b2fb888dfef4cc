/*
 * A legal document lookup ends in Success with a URL or in Error, which carries no cause, so
 * callers cannot tell failures apart.
 */
package de.bravivan.contract.legaldocument.domain.model

sealed class LegalDocumentUseCaseResult {
    /**
     * url is the address of the requested document.
     */
    data class Success(val url: String) : LegalDocumentUseCaseResult()

    data object Error : LegalDocumentUseCaseResult()
}
