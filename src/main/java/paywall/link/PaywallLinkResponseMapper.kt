/*
 * Turns a payment link response into a WebLink holding the paywall URL and a formatted
 * match-unlock flag, or logs a mapping error and returns null.
 */
package paywall.link

import app.data.CrashLogger
import app.flow.BooleanTrackingFormatter
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse
import de.bravivan.paywall.hybrid.domain.model.WebLink
import mapper.Mapper

class PaywallLinkResponseMapper(private val crashManager: CrashLogger) :
    Mapper<PaymentLinkResponse, WebLink?> {
    override fun map(from: PaymentLinkResponse): WebLink? {
        // A missing payment, a null URL and a blank URL such as spaces all take this path.
        if (from.payment?.paywallUrl.isNullOrBlank()) {
            return PaywallLinkUtils.logErrorAndReturnNull(
                crashManager = crashManager,
                message = PaywallLinkUtils.errorMessage
            )
        }

        return WebLink(
            from.payment?.paywallUrl.orEmpty(),
            BooleanTrackingFormatter.format(from.hasMatchUnlockOffer)
        )
    }
}
