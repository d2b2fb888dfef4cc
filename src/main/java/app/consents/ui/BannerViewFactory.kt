/*
 * Builds a banner view for the stored context and leaves all styling and flag handling to the
 * settings factory.
 */
package app.consents.ui

import android.content.Context
import de.bravivan.impl.consents.view.model.ConsentsScreenColors
import banner.BannerView

class BannerViewFactory(
    private val context: Context,
    private val bannerSettingsFactory: BannerSettingsFactory
) {

    fun createBannerView(
        colors: ConsentsScreenColors,
        isGeneralConsentBannerToggleOn: Boolean,
        showDenyAll: Boolean
    ): BannerView {

        // Settings are rebuilt on each call; nothing is cached between views.
        return BannerView(context,
            bannerSettingsFactory.createSettings(colors, isGeneralConsentBannerToggleOn, showDenyAll))
    }

}
