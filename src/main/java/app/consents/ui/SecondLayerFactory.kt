/*
 * Builds the banner's second layer from button colors alone: two rows of button styles plus a flag
 * saying whether the toggle sits on top. It mirrors the first layer's rows but ends the second row
 * with save instead of more.
 */
package app.consents.ui

import de.bravivan.impl.consents.view.model.ConsentsButtonColors
import banner.ButtonGroups
import banner.ButtonGroups.Group
import banner.ButtonStyle
import banner.ButtonType
import banner.SecondLayer

class SecondLayerFactory(
    private val buttonFactory: ButtonStyleFactory
) {

    /**
     * BannerSettingsFactory passes the negated general toggle flag as isToggleOnTop.
     */
    fun createSecondLayer(
        colors: ConsentsButtonColors,
        isToggleOnTop: Boolean,
        showDenyAll: Boolean
    ): SecondLayer =
        SecondLayer(
            createButtonGroup(colors, showDenyAll),
            isToggleOnTop
        )

    /**
     * For example showDenyAll true gives [[ACCEPT_ALL],[DENY_ALL, SAVE]] and false gives
     * [[ACCEPT_ALL],[SAVE]].
     */
    private fun createButtonGroup(
        colors: ConsentsButtonColors,
        showDenyAll: Boolean
    ): ButtonGroups.Group =
        listOf(
            createAcceptAllList(colors),
            createSecondList(colors, showDenyAll)
        ).let(::Group)


    private fun createAcceptAllList(colors: ConsentsButtonColors): List<ButtonStyle> =
        listOf(createAcceptAllButton(colors))

    private fun createSecondList(colors: ConsentsButtonColors, showDenyAll: Boolean): List<ButtonStyle> =
        mutableListOf<ButtonStyle>().apply {
            // Deny-all, when shown, precedes save in the row.
            if (showDenyAll) add(createDenyAllButton(colors))
            add(createSaveButton(colors))
        }.toList()

    private fun createAcceptAllButton(colors: ConsentsButtonColors): ButtonStyle =
        buttonFactory.createButtonForType(ButtonType.ACCEPT_ALL, colors)

    private fun createDenyAllButton(colors: ConsentsButtonColors): ButtonStyle =
        buttonFactory.createButtonForType(ButtonType.DENY_ALL, colors)

    private fun createSaveButton(colors: ConsentsButtonColors): ButtonStyle =
        buttonFactory.createButtonForType(ButtonType.SAVE, colors)
}
