/*
 * Two expandable button states, each pairing a drawable icon with a string resource, so one enum
 * value gives both the image and the text.
 */
package de.bravivan.matchprofile.view.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import design.DesignDimens
import resources.ExpandableButtonStrings

enum class ExpandableButtonState(
    @DrawableRes val iconRes: Int,
    @StringRes val translationRes: Int
) {
    EXPANDED(
        DesignDimens.expandedIcon,
        ExpandableButtonStrings.expandedTranslation
    ),
    COLLAPSED(
        DesignDimens.collapsedIcon,
        ExpandableButtonStrings.collapsedTranslation
    )
}
