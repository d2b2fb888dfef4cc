/*
 * Contract for the freetext mitigation conversion; the result is non-null even for a null input.
 */
package app.jalmeza

import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation

/**
 * Maps the mitigation action of a freetext right; null when the server sent none.
 */
interface FreeTextMitigationMapper {
    fun map(from: String?): FreeTextMitigation
}
