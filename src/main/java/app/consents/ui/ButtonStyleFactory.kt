/*
 * Turns a button type plus the button colors into a button style. It picks the primary or
 * secondary color pair by type and adds a font, text size and corner radius shared by every
 * button.
 */
package app.consents.ui

import android.graphics.Typeface
import draratia.ResourceAccessor
import de.bravivan.impl.consents.view.model.ConsentsButtonColors
import app.ui.theme.FontResources
import banner.ButtonStyle
import banner.ButtonType

class ButtonStyleFactory(private val resourcesWrapper: ResourceAccessor) {

    fun createButtonForType(type: ButtonType, colors: ConsentsButtonColors): ButtonStyle {
        // Only ACCEPT_ALL gets the primary colors; every other type, such as DENY_ALL, MORE or
        // SAVE, falls through to the secondary pair.
        return when (type) {
            ButtonType.ACCEPT_ALL -> createPrimaryButton(type, colors)
            else -> createSecondaryButton(type, colors)
        }
    }

    private fun createPrimaryButton(type: ButtonType, colors: ConsentsButtonColors): ButtonStyle =
        createButton(type, colors.primaryBackgroundArgb, colors.primaryLabelArgb)

    private fun createSecondaryButton(type: ButtonType, colors: ConsentsButtonColors): ButtonStyle =
        createButton(type, colors.secondaryBackgroundArgb, colors.secondaryLabelArgb)

    private fun createButton(type: ButtonType, bgColor: Int, textColor: Int): ButtonStyle =
        ButtonStyle(
            type,
            loadTypeface(),
            ButtonTextSize.textSizeDp,
            textColor,
            bgColor,
            cornerRadius = DEFAULT_CORNER_RADIUS
        )

    /**
     * The font is fetched again for each button built.
     */
    private fun loadTypeface(): Typeface = resourcesWrapper.getFont(FontResources.button)

    companion object {
        // Applied to every button this factory makes.
        const val DEFAULT_CORNER_RADIUS = 24
    }
}
