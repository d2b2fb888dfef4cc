/*
 * Renders a discount screen as a vertically centred column on a gradient background, showing an
 * optional looping gift animation, a headline, and a discount badge followed by an additional
 * text. The badge reports its prefix and suffix texts back through callbacks into local state.
 * That state feeds one accessibility description covering the badge and the additional text.
 */
package brivetro.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.brivetro.R
import de.bravivan.brivetro.list.view.model.DiscountRalnorioUiState
import de.bravivan.brivetro.list.view.model.HeadLineUiState
import discountmodel.DiscountLabel
import discountmodel.DiscountSize
import discountview.DiscountBadge
import gradient.Gradients
import resources.dlsStringResource
import spacers.columnSpacerM
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens

@Composable
internal fun DiscountRalnorioContent(
    uiState: DiscountRalnorioUiState
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(Gradients.background())
            .fillMaxSize()
            .padding(
                top = SpacingTokens.s,
                bottom = SpacingTokens.l,
                start = SpacingTokens.m,
                end = SpacingTokens.m
            ),
        verticalArrangement = Arrangement.Center
    ) {
        // The gift animation and its spacer are composed only when the state asks for them, so the
        // headline moves up when they are hidden.
        if (uiState.isGiftVisible) {
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.discount_ralnorio_gift)
            )
            // Drawn as a fixed square of the file's spacing value and looped for as long as it is
            // shown.
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .height(spacing)
                    .width(spacing),
                iterations = LottieConstants.IterateForever
            )
            columnSpacerM()
        }
        Headline(state = uiState.headlineUiState)
        columnSpacerM()

        // Both texts start empty and are set only when the badge calls back, so an early
        // description reads " text. "; with prefix "Save", additional text "today only" and suffix
        // "20%", it becomes "Save today only. 20%".
        var suffix by remember { mutableStateOf("") }
        var prefix by remember { mutableStateOf("") }
        // The discount's texts and the additional text are read out as one description.
        Column(modifier = Modifier.clearAndSetSemantics {
            // Clearing the children's semantics means screen readers hear only this string. Each
            // callback write triggers recomposition, which rebuilds this lambda with the new
            // prefix or suffix.
            contentDescription =
                "${prefix} ${uiState.additionalText}. ${suffix}"
        }) {
            DiscountBadge(
                size = DiscountSize.M,
                discountLabel = DiscountLabel.Text(dlsStringResource(R.string.discount_ralnorio_label)),
                discountParams = uiState.discountParams,
                onSuffixChanged = { suffix = it },
                onPrefixChanged = { prefix = it }
            )
            columnSpacerM()
            AdditionalText(uiState.additionalText)
        }
    }

}

@Composable
private fun AdditionalText(text: String) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = text,
        textAlign = TextAlign.Start,
        style = DlsTextStyles.additionalTextStyle(AppTheme.primaryText)
    )
}

@Composable
private fun Headline(
    state: HeadLineUiState
) {
    // Small screens get the label style and others the display style. The state's maxLines,
    // together with the ellipsis, cuts off longer headlines.
    val style = if (state.smallScreen) {
        DlsTextStyles.labelBoldStyle(AppTheme.primaryText)
    } else {
        DlsTextStyles.displayBoldStyle(AppTheme.primaryText)
    }

    Text(
        modifier = Modifier.fillMaxWidth(),
        text = state.text,
        style = style,
        maxLines = state.maxLines,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Start
    )
}

/**
 * Width and height of the square gift animation.
 */
private val spacing = 79.dp
