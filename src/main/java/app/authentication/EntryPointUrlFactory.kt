/*
 * Builds the web URL the redirect button opens. The base is a string resource chosen by
 * authentication type, with LOGIN and SIGN_UP getting their own and null or others the default.
 */
package app.authentication

import android.content.Context
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import resources.ButtonType

class EntryPointUrlFactory(
    private val adjustPromotionCodeProvider: PromotionCodeProvider,
    private val applicationContext: Context
) {

    fun createEntryPointUrl(authenticationType: AuthenticationType?): String {
        var baseUrl = when (authenticationType) {
            AuthenticationType.LOGIN -> applicationContext.getString(ButtonType.loginEntryPointUrl)
            AuthenticationType.SIGN_UP -> applicationContext.getString(ButtonType.signUpEntryPointUrl)
            else -> applicationContext.getString(ButtonType.defaultEntryPointUrl)
        }
        val promotionCode = adjustPromotionCodeProvider.getPromotionCode()
        // The code is joined with & as one more query parameter. When the provider returns null,
        // the base URL is returned unchanged.
        if (promotionCode != null) baseUrl += "&pscode=$promotionCode"

        return baseUrl
    }
}
