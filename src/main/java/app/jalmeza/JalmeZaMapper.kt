/*
 * Contract for one shared rights conversion; BriveTroDomainMapper, for one, calls it for each
 * suggestion's rights.
 */
package app.jalmeza

import de.bravivan.communication.contract.rights.data.remote.model.JalmeZaResponse
import de.bravivan.communication.contract.rights.domain.model.JalmeZa

/**
 * Maps the rights of any answer that carries them (profile, suggestion, messages, rights call).
 */
interface JalmeZaMapper {
    fun map(from: JalmeZaResponse): JalmeZa
}
