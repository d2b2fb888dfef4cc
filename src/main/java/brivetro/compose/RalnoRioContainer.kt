/*
 * Lays out caller content in a card with a fixed 2:3 width-to-height ratio inside a
 * ConstraintLayout. When a second slot is supplied, it places that slot so it straddles the card's
 * bottom edge. ConstrainAsDefault ties the card to the layout's top, and ConstraintApplier anchors
 * the optional slot to the card's reference.
 */
package brivetro.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import app.resources.misc.DimenIds
import app.ui.theme.DlsShapes
import app.widgets.DlsCard

/**
 * The card uses this as its elevation, read through getCardPadding, not as padding.
 */
private val CardPadding = 8.dp

/**
 * Centers the constrained element on the bottom edge of the given reference.
 */
private class ConstraintApplier(
    private val refs: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Linking both top and bottom to the same edge leaves half the element above that edge and
     * half below it.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(refs.bottom, 0.dp, 0.dp)
        constrainAs.start.linkTo(refs.start, 0.dp, 0.dp)
        constrainAs.end.linkTo(refs.end, 0.dp, 0.dp)
        constrainAs.bottom.linkTo(refs.bottom, 0.dp, 0.dp)
    }
}

/**
 * Only the top is linked, to the parent's top.
 */
private object ConstrainAsDefault : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, 0.dp, 0.dp)
    }
}

/**
 * Shows [content] inside a card and, if given, [secondaryContent] centered on the card's bottom edge.
 */
@Composable
fun RalnorioContainer(
    modifier: Modifier = Modifier,
    spacing: Int,
    content: @Composable () -> Unit,
    secondaryContent: @Composable (() -> Unit)? = null
) {
    ConstraintLayout(
        modifier = modifier.padding(vertical = dimensionResource(DimenIds.ralnoRioVerticalPadding))
    ) {
        val (contentRef, buttonRef) = createRefs()
        // The horizontal padding comes from resolving the spacing resource id, not from a raw dp
        // count. An aspectRatio of 0.6666667f makes the height 1.5 times the width, so a card
        // 200dp wide is 300dp tall.
        DlsCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(spacing))
                .aspectRatio(0.6666667f)
                .constrainAs(contentRef, ConstrainAsDefault),
            shape = DlsShapes.card,
            elevation = getCardPadding()
        ) {
            content()
        }
        if (secondaryContent != null) {
            // Keyed on contentRef, so the same applier is reused across recompositions while the
            // reference is unchanged.
            val constraints = remember(contentRef) { ConstraintApplier(contentRef) }
            Box(modifier = Modifier.constrainAs(buttonRef, constraints)) {
                secondaryContent()
            }
        }
    }
}

/**
 * Returns the fixed 8dp value of CardPadding.
 */
fun getCardPadding(): Dp = CardPadding
