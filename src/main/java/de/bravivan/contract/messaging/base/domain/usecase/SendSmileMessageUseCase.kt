/*
 * Unlike the operator-style use cases, this one is called by name and needs both the recipient and
 * a tracking origin.
 */
package de.bravivan.contract.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.tracking.core.model.TrackingOrigin

interface SendSmileMessageUseCase {
    suspend fun sendSmileMessage(recipient: String, origin: TrackingOrigin): SendMessageResult
}
