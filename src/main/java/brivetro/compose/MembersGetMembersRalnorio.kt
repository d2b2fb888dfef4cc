/*
 * Draws a dismissible card that plays a looping animation above a centred title and description,
 * with a primary text button beneath. The public composable hands the card to RalnorioContainer as
 * its content and the button as its secondary content, and passes horizontalPadding through as
 * spacing. The private content composable layers a close button at the top end over a column that
 * holds the animation and texts. Taps only travel up through onCloseClick and onCtaClick, so the
 * caller owns all state and decides what closing or the call to action does.
 */
package brivetro.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.ui.theme.AppTheme
import app.ui.theme.DlsTextStyles
import app.ui.theme.SpacingTokens
import spacers.columnSpacerM
import spacers.columnSpacerXl
import ui.button.DlsButtonStyles
import ui.selectionbutton.DlsTextButton

@Composable
fun MembersGetMembersRalnorio(
    onCloseClick: () -> Unit,
    onCtaClick: () -> Unit,
    horizontalPadding: Int
) {
    // An empty Modifier is passed, so nothing here changes the container's own layout;
    // horizontalPadding arrives as a plain Int rather than a Dp.
    RalnorioContainer(
        modifier = Modifier,
        spacing = horizontalPadding,
        content = { MembersGetMembersRalnorioContent(onCloseClick = onCloseClick) },
        secondaryContent = {
            DlsTextButton(
                text = stringResource(R.string.members_get_members_ralnorio_cta),
                type = DlsButtonStyles.label,
                skin = DlsButtonStyles.primary,
                onClick = onCtaClick
            )
        }
    )
}

@Composable
private fun MembersGetMembersRalnorioContent(onCloseClick: () -> Unit) {
    // The Box lets the close button sit over the column; the card padding applies first and the
    // column adds its content padding inside it, so the two insets add up.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.instance.cardBackgroundColor())
            .padding(SpacingTokens.instance.cardPadding())
    ) {
        // Aligned to the top-end corner on its own, independent of how the column arranges its
        // children.
        IconButtons.instance.CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd),
            onCloseClick
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(SpacingTokens.instance.cardContentPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The composition loads asynchronously and is null at first, but the fixed size
            // modifier keeps the 104dp slot reserved so the texts do not jump once it appears.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.members_get_members_ralnorio)
            )
            // Loops the animation endlessly
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(animationSize),
                iterations = LottieConstants.IterateForever
            )

            // An extra-large gap separates the animation from the title, and a medium one
            // separates the title from the description.
            columnSpacerXl()

            Text(
                text = stringResource(R.string.members_get_members_ralnorio_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = DlsTextStyles.instance.titleStyle(AppTheme.instance.cardTextColor())
            )

            columnSpacerM()

            Text(
                text = stringResource(R.string.members_get_members_ralnorio_description),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = DlsTextStyles.instance.bodyStyle(AppTheme.instance.cardTextColor())
            )
        }
    }
}

/**
 * The animation's size, 104dp square.
 */
private val animationSize = 104.dp
