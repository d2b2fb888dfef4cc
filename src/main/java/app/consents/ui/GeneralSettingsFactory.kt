/*
 * Maps the general colors and toggle flag onto the banner's general settings, with the toggle
 * style built by the toggle factory.
 */
package app.consents.ui

import de.bravivan.impl.consents.view.model.ConsentsScreenColors
import de.bravivan.impl.consents.view.model.ConsentsToggleColors
import banner.GeneralSettings
import banner.ToggleStyle

class GeneralSettingsFactory(private val toggleFactory: ToggleStyleFactory) {

    fun createGeneralSettings(
        colors: ConsentsScreenColors,
        isGeneralConsentBannerToggleOn: Boolean
    ): GeneralSettings {
        // The background color also fills the surface and border slots, so all three always match.
        return GeneralSettings(
            textColor = colors.general.textColorArgb,
            backgroundColor = colors.general.backgroundArgb,
            surfaceColor = colors.general.backgroundArgb,
            linkTextColor = colors.general.linkTextColorArgb,
            tabTextColor = colors.general.tabTextColorArgb,
            toggle = createToggle(colors.toggle),
            isToggleEnabled = isGeneralConsentBannerToggleOn,
            borderColor = colors.general.backgroundArgb
        )
    }

    private fun createToggle(colors: ConsentsToggleColors): ToggleStyle =
        toggleFactory.createToggle(colors)
}
