/*
 * Builds the banner's first layer from a fixed layout type, the general background color and two
 * rows of buttons whose styles come from the button style factory. The deny-all button appears
 * only when the caller asks for it.
 */
package app.consents.ui

import de.bravivan.impl.consents.view.model.ConsentsButtonColors
import de.bravivan.impl.consents.view.model.ConsentsScreenColors
import banner.ButtonGroups
import banner.ButtonGroups.Group
import banner.ButtonStyle
import banner.ButtonType
import banner.FirstLayer
import banner.LayoutType

class FirstLayerFactory(
    private val buttonFactory: ButtonStyleFactory) {

    fun createFirstLayer(colors: ConsentsScreenColors, showDenyAll: Boolean): FirstLayer {

        return FirstLayer(
            LayoutType.FirstLayer,
            buttonLayout = createButtonGroup(colors.button, showDenyAll),
            backgroundColor = colors.general.backgroundArgb,
        )

    }

    /**
     * Rows in order are accept-all alone, then the optional deny-all and the more button; for
     * example showDenyAll false gives [[ACCEPT_ALL],[MORE]] and true gives
     * [[ACCEPT_ALL],[DENY_ALL, MORE]].
     */
    private fun createButtonGroup(
        colors: ConsentsButtonColors,
        showDenyAll: Boolean
    ): ButtonGroups.Group =
        listOf(
            createAcceptAllList(colors),
            createDenyAndMoreList(colors, showDenyAll)
        ).let(::Group)

    private fun createAcceptAllList(colors: ConsentsButtonColors): List<ButtonStyle> =
        listOf(createAcceptAllButton(colors))

    private fun createDenyAndMoreList(colors: ConsentsButtonColors, showDenyAll: Boolean): List<ButtonStyle> =
        mutableListOf<ButtonStyle>().apply {
            // Deny-all is added before more, so it leads the second row when present.
            if (showDenyAll) add(createDenyAllButton(colors))
            add(createMoreButton(colors))
        }.toList()

    /**
     * This is the only first-layer button that the style factory gives primary colors.
     */
    private fun createAcceptAllButton(colors: ConsentsButtonColors): ButtonStyle =
        buttonFactory.createButtonForType(ButtonType.ACCEPT_ALL, colors)

    private fun createDenyAllButton(colors: ConsentsButtonColors): ButtonStyle =
        buttonFactory.createButtonForType(ButtonType.DENY_ALL, colors)

    private fun createMoreButton(colors: ConsentsButtonColors): ButtonStyle =
        buttonFactory.createButtonForType(ButtonType.MORE, colors)
}
