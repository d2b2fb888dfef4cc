/*
 * Reports one billing error type; callers invoke the instance like a function.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.BillingErrorType

interface TrackBillingErrorUseCase {
    operator fun invoke(errorType: BillingErrorType)
}
