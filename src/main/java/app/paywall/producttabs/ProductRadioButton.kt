/*
 * Renders a row of three selectable paywall product cards in Jetpack Compose. productRadioGroup
 * lays out three equal-width productRadioButton cards. Each card gets its body from the first
 * content factory that supports the product, a promo tag from DefaultPromoTagFactory, and one
 * spoken label built from the promo tag text, label lines and runtime. Selection is not held here:
 * each card reads isSelected from its ProductViewUiData, and a click only sends ProductTabSelected
 * with the product id through handleUiEvent, so the caller must update the data for the highlight
 * to move.
 */
package app.paywall.producttabs

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.SubscriptionPeriod
import de.bravivan.paywall.inapppurchase.view.PaywallUiEvent
import de.bravivan.paywall.inapppurchase.view.model.ProductTitle
import paywall3.productAvailabilityMapping
import inapppurchase.R
import app.paywall.ui.ProductLabelUIData
import app.paywall.ui.ProductViewUiData
import androidx.compose.ui.res.stringResource
import spacer.ContentSpacer
import app.ui.theme.DlsColors
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

/**
 * Builds the one label the card exposes to accessibility: the promo tag description, then
 * firstLine, secondLine and middleLine, then a period and the runtime. For a product that is not
 * monthly, getRunTime returns an empty string, so the label ends in a period and a trailing space.
 */
@Composable
private fun productRadioButtonContentDescription(product: ProductViewUiData, index: Int) =
    getRunTime(product.productAvailability).let { runTime ->
        productAvailabilityMapping(product.productAvailability, product.productName)
            .let { productLabelUIData ->
                productRadioButtonPromoTagText(index, product) +
                        " ${productLabelUIData.firstLine} ${productLabelUIData.secondLine} ${productLabelUIData.middleLine}. $runTime"
            }
    }

/**
 * Maps the three known periods to their own string resources and any other availability to a
 * default one. It then splits the localized text on single spaces into a two-part ProductTitle. A
 * text "A B C" gives ("A", "B") and drops "C". A one-word text gets an empty second part.
 */
@Composable
fun getProductName(productAvailability: ProductAvailability): ProductTitle {
    return when (productAvailability) {
        SubscriptionPeriod.p6M -> R.string.paywall_product_six_months
        SubscriptionPeriod.p1Y -> R.string.paywall_product_one_year
        SubscriptionPeriod.p2Y -> R.string.paywall_product_two_years
        else -> R.string.paywall_product_default
    }.let { resource ->
        stringResource(resource).split(" ").let {
            ProductTitle(
                it.getOrElse(0) { "" },
                it.getOrElse(1) { "" },
            )
        }
    }
}

/**
 * Only monthly units produce text, for example amount 6 becomes "6 " followed by the months
 * string. Every other unit gives an empty string, which callers append as it is.
 */
@Composable
fun getRunTime(productAvailability: ProductAvailability): String {
    return if (productAvailability.unit.isMonthly())
        "${productAvailability.amount} ${stringResource(R.string.paywall_runtime_months)}"
    else ""
}

/**
 * Builds a new factory for the tab's index on each call and returns the text that opens the card's
 * accessibility label.
 */
@Composable
private fun productRadioButtonPromoTagText(index: Int, product: ProductViewUiData): String {
    return DefaultPromoTagFactory(index).getContentDescription(product)
}

/**
 * Uses the same factory type and index as productRadioButtonPromoTagText, so the drawn tag and the
 * spoken tag text come from factories built alike.
 */
@Composable
private fun productRadioButtonPromoTag(
    product: ProductViewUiData,
    strokeBrush: Brush,
    index: Int
) {
    DefaultPromoTagFactory(index).create(product, strokeBrush)
}

// Picks the first delegate that can render the product; throws if none matches.
@Composable
private fun productRadioButtonContentDelegate(product: ProductViewUiData) {
    // The list order sets the priority: if more than one factory supports a product, the earlier
    // one renders it. All three factories are built again on every recomposition.
    listOf(
        PremiumContentFactory(),
        PremiumFallbackContentFactory(),
        MatchUnlockContentFactory()
    )
        .first { delegate -> delegate.isSupported(product) }
        .create(product)
}

/**
 * A selected card gets a 2 dp border painted with the shared brush. An unselected card gets a 1 dp
 * border in the flat unselected colour.
 */
@Composable
private fun productRadioButtonBorder(isSelected: Boolean, strokeBrush: Brush) =
    if (isSelected) BorderStroke(2.dp, strokeBrush) else BorderStroke(1.dp, DlsColors.borderUnselected)

@Composable
private fun Modifier.productRadioGroupTabBorder(
    isSelected: Boolean,
    strokeBrush: Brush,
    onClick: () -> Unit
): Modifier {
    // Selecting a card springs the padding up with a bouncy damping of 0.5. Deselecting snaps it
    // back at once, so only the move into the selected state is animated.
    val animatedPadding by animateDpAsState(
        targetValue = if (isSelected) SpacingTokens.tabPaddingSelected else SpacingTokens.tabSpacing,
        animationSpec = if (isSelected) {
            spring(dampingRatio = 0.5f, stiffness = 1500f, visibilityThreshold = Dp.VisibilityThreshold)
        } else {
            snap()
        },
        label = "animatedPadding"
    )
    // Modifier order matters here. The clip comes first so the click ripple stays inside the
    // shape. The border is drawn outside the padding, and the padding comes last so the content
    // sits inside the border. The top inset equals the bottom inset plus tabTopPadding.
    return clip(DlsShapes.borderShape)
        .clickable { onClick() }
        .border(productRadioButtonBorder(isSelected, strokeBrush), DlsShapes.borderShape)
        .padding(
            start = SpacingTokens.tabSpacing,
            top = SpacingTokens.tabTopPadding + animatedPadding,
            end = SpacingTokens.tabSpacing,
            bottom = animatedPadding
        )
}

@Composable
fun productRuntimeText(availability: String, isSelected: Boolean) {
    // Keyed on isSelected, so the colour is only recomputed when the selection changes.
    val color = remember(isSelected) {
        if (isSelected) DlsColors.textSelected else DlsColors.textUnselected
    }
    Text(
        text = availability,
        color = color,
        style = DlsTextStyles.subtitleStyle()
    )
}

@Composable
fun productRadioButtonContent(
    productLabelUIData: ProductLabelUIData,
    productRuntime: (@Composable () -> Unit)? = null
) {
    // When a runtime slot is passed, the title uses the medium headline style; otherwise it uses
    // the plain headline. secondLine is not drawn here, only spoken through the content
    // description.
    val titleStyle = when (productRuntime != null) {
        true -> DlsTextStyles.headlineMediumStyle()
        false -> DlsTextStyles.headline()
    }
    val sublineStyle = DlsTextStyles.subtitleStyle()
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = productLabelUIData.firstLine, style = titleStyle)
        Text(text = productLabelUIData.middleLine, style = sublineStyle)
        // The spacer and the runtime are composed only when a runtime composable is supplied.
        if (productRuntime != null) {
            ContentSpacer()
            productRuntime()
        }
    }
}

@Composable
fun productRadioButton(
    brush: Brush,
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
    promoTag: @Composable () -> Unit = {},
    iconColor: Color,
    contentDescription: String
) {
    // clearAndSetSemantics drops the semantics of every child, including the texts, the promo tag
    // and the icon. A screen reader therefore hears only the single contentDescription per card.
    ConstraintLayout(
        modifier = modifier.clearAndSetSemantics {
            this.contentDescription = contentDescription
        }
    ) {
        // The margin switches instantly between its two values. It is applied to both the top and
        // the bottom of the card.
        val animatedMargin by animateDpAsState(
            targetValue = if (isSelected) SpacingTokens.tabMarginSelected else SpacingTokens.tabMargin,
            animationSpec = snap(),
            label = "animatedMargin"
        )
        // The icon reference is only constrained when the card is selected.
        val (card, tag, icon) = createRefs()
        Box(
            modifier = Modifier
                .productRadioGroupTabBorder(isSelected, brush, onClick)
                .constrainAs(card) {
                    // Linking both the top and the bottom to the parent centres the card
                    // vertically between equal margins.
                    top.linkTo(parent.top, margin = animatedMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom, margin = animatedMargin)
                }
        ) {
            content()
        }
        // The promo tag is centered on the card's top edge.
        Box(
            modifier = Modifier
                .padding(horizontal = SpacingTokens.tabSpacing)
                .constrainAs(tag) {
                    top.linkTo(card.top)
                    start.linkTo(card.start)
                    end.linkTo(card.end)
                    bottom.linkTo(card.top)
                    // preferredWrapContent lets the tag take its natural width but shrink to the
                    // card's width if the content is wider. The horizontal padding keeps it inset
                    // from the card's sides.
                    width = Dimension.preferredWrapContent
                }
        ) {
            promoTag()
        }
        // The icon is composed only for the selected card, hanging just below the card's bottom
        // edge and centred under it.
        if (isSelected) {
            Icon(
                painter = painterResource(R.drawable.ic_tab_selected),
                contentDescription = "",
                modifier = Modifier.constrainAs(icon) {
                    top.linkTo(card.bottom)
                    start.linkTo(card.start)
                    end.linkTo(card.end)
                },
                tint = iconColor
            )
        }
    }
}

@Composable
fun productRadioGroup(
    productLeft: ProductViewUiData,
    productMiddle: ProductViewUiData,
    productRight: ProductViewUiData,
    modifier: Modifier = Modifier,
    handleUiEvent: (PaywallUiEvent) -> Unit,
    brush: Brush,
    iconColor: Color,
    indexLeft: Int,
    indexMiddle: Int,
    indexRight: Int
) {
    // The three weights of 1f split the width left after the fixed spacing equally. Centre
    // alignment lines the cards up even when the selected one is taller from its larger margin.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.tabSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content description is computed here, in the group's composition. The content and
        // promo tag lambdas run later, inside the card's own layout.
        productRadioButton(
            brush = brush,
            modifier = Modifier.weight(1f),
            isSelected = productLeft.isSelected,
            onClick = {
                handleUiEvent(PaywallUiEvent.ProductTabSelected(productLeft.id))
            },
            content = {
                productRadioButtonContentDelegate(productLeft)
            },
            promoTag = {
                productRadioButtonPromoTag(productLeft, brush, indexLeft)
            },
            iconColor = iconColor,
            contentDescription = productRadioButtonContentDescription(productLeft, indexLeft)
        )
        productRadioButton(
            brush = brush,
            modifier = Modifier.weight(1f),
            isSelected = productMiddle.isSelected,
            onClick = {
                handleUiEvent(PaywallUiEvent.ProductTabSelected(productMiddle.id))
            },
            content = {
                productRadioButtonContentDelegate(productMiddle)
            },
            promoTag = {
                productRadioButtonPromoTag(productMiddle, brush, indexMiddle)
            },
            iconColor = iconColor,
            contentDescription = productRadioButtonContentDescription(productMiddle, indexMiddle)
        )
        productRadioButton(
            brush = brush,
            modifier = Modifier.weight(1f),
            isSelected = productRight.isSelected,
            onClick = {
                handleUiEvent(PaywallUiEvent.ProductTabSelected(productRight.id))
            },
            content = {
                productRadioButtonContentDelegate(productRight)
            },
            promoTag = {
                productRadioButtonPromoTag(productRight, brush, indexRight)
            },
            iconColor = iconColor,
            contentDescription = productRadioButtonContentDescription(productRight, indexRight)
        )
    }
}
