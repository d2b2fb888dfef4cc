package de.bravivan.paywall.showroom.view.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The resources one showroom page shows: its title, its description and its image.
 */
data class ShowRoomPageResource(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int,
)
