/*
 * Chooses the padding for one match profile item from two inputs: the item's own type, and the
 * type of a second, optional element that sets only the bottom gap. Question decks, photo decks
 * and the loading item get no padding at all. Every other item gets zero top padding. Every item
 * except ValvoNoItem gets side padding from the xxlarge dimension resource. ValnoTorItem and
 * EntertainmentInfoItem use their own bottom-gap rule, which narrows to the grouped spacing next
 * to items of the same group.
 */
package app.matchprofile.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import app.designsystem.padding.copy
import app.ui.theme.SpacingTokens
import app.resources4.DimenRes
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import kotlin.reflect.KClass
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * This function returns the [PaddingValues] for a given [MatchProfileElement] [item].
 * The [element] is used to determine different paddings for different [MatchProfileElement] types.
 *
 * @param item: The element for which the [PaddingValues] are calculated.
 * @param element: The element whose type selects the bottom and horizontal paddings.
 * @return [PaddingValues]: The padding values for the given [item].
 */
@Composable
fun getItemPaddingValues(
    item: MatchProfileElement,
    element: MatchProfileElement?
): PaddingValues {
    return if (item is MatchProfileElement.ProfileQuestionDeck
        || item is MatchProfileElement.ProfilePhotoDeck
        || item is MatchProfileElement.Loading
    ) {
        PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    } else if (item is MatchProfileElement.ValvoNoItem) {
        // Side and top padding stay zero; only the bottom gap varies.
        PaddingValues(horizontal = 0.dp, vertical = 0.dp).copy(
            bottom = setDefaultBottomPadding(element)
        )
    } else if (item is MatchProfileElement.ValnoTorItem || item is MatchProfileElement.EntertainmentInfoItem) {
        setInfoItemViewPaddingValues(element)
    } else {
        setDefaultPaddingValues(element)
    }
}

/**
 * The check passes if the element is an instance of any given class, subclasses included. With no
 * classes passed it is false.
 */
private fun (MatchProfileElement).matchesAnyElementType(
    vararg elementTypeMatchers: KClass<out MatchProfileElement>
): Boolean = elementTypeMatchers.any { elementTypeMatcher ->
    elementTypeMatcher.isInstance(this)
}

private fun (MatchProfileElement).isProfileQuestionDeck() =
    this is MatchProfileElement.ProfileQuestionDeck

/**
 * A null element or a question deck gives 0.dp; any other element gives the standard item spacing.
 */
@Composable
private fun setDefaultBottomPadding(element: MatchProfileElement?) =
    element?.let {
        if (it.isProfileQuestionDeck()) {
            0.dp
        } else {
            SpacingTokens.itemSpacing
        }
    } ?: 0.dp

@Composable
private fun setDefaultHorizontalPaddings(): Pair<Dp, Dp> =
    dimensionResource(id = DimenRes.dimen_xxlarge).let {
        it to it
    }

@Composable
private fun setDefaultPaddingValues(element: MatchProfileElement?) = setDefaultHorizontalPaddings().let { horizontalPaddings ->
    PaddingValues(
        start = horizontalPaddings.first,
        end = horizontalPaddings.second,
        bottom = setDefaultBottomPadding(element)
    )
}

@Suppress("ComplexCondition")
@Composable
private fun setInfoItemViewPaddingValues(element: MatchProfileElement?): PaddingValues {
    // Unlike setDefaultBottomPadding, a null element here falls through to itemSpacing rather than
    // 0.dp. For example, an ExpandValnoTorButton gives groupedItemSpacing, a question deck gives
    // 0.dp, and null gives itemSpacing.
    val bottomPadding: Dp = if (element?.isProfileQuestionDeck() == true) {
        0.dp
    } else if (element?.matchesAnyElementType(
            MatchProfileElement.ValnoTorItem::class,
            MatchProfileElement.ExpandValnoTorButton::class,
            MatchProfileElement.EntertainmentInfoItem::class
        ) == true
    ) {
        SpacingTokens.groupedItemSpacing
    } else {
        SpacingTokens.itemSpacing
    }

    val horizontalPaddings = setDefaultHorizontalPaddings()

    return PaddingValues(horizontal = 0.dp, vertical = 0.dp).copy(
        start = horizontalPaddings.first,
        end = horizontalPaddings.second,
        bottom = bottomPadding
    )
}
