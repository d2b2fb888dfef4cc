/*
 * Copies the California case text and the terms and conditions checkbox caption from a legal info
 * response into LegalInfo, renaming the fields without validating them.
 */
package payment.productoffer.mapping

import de.bravivan.payment.contract.domain.model.LegalInfo
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse
import mapper.Mapper

class LegalInfoResponseMapper : Mapper<LegalInfoResponse, LegalInfo> {
    override fun map(from: LegalInfoResponse): LegalInfo {
        return LegalInfo(
            californiaCaseText = from.californiaCase,
            termsAndConditionsCaption = from.termsAndConditionsCheckbox)
    }
}
