/*
 * Declares a suspending lookup that turns a requested legal document type into a use-case result,
 * so callers must run inside a coroutine.
 */
package de.bravivan.contract.legaldocument.domain.usecase

import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentUseCaseResult

interface GetLegalDocumentUseCase {
    suspend fun getLegalInformation(legalDocumentType: LegalDocumentType): LegalDocumentUseCaseResult
}
