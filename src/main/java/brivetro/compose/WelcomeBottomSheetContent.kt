/*
 * Builds the content of a welcome bottom sheet on the background color. It shows a centered
 * column: an image, a bold title, bold body text, an extra gap, and a primary button. The button
 * calls onClick, and the caller decides what happens then.
 */
package brivetro.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dialogs.DlsBottomSheetDialog
import design.DlsColors
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsTextStyles
import strings.stringResource
import res.DrawableIds
import app.resources.misc.StringResIds
import ui.button.DlsButtonStyles
import ui.selectionbutton.DlsTextButton
import ui.spacer.ColumnSpacerM
import ui.text.DlsText

@Composable
fun WelcomeBottomSheetContent(onClick: () -> Unit) {
    DlsBottomSheetDialog(backgroundColor = DlsColors.background) {
        // The top padding is 0, so the image starts right at the top edge of the sheet. The sides
        // and bottom are padded.
        Column(modifier = Modifier.padding(
            top = 0.dp,
            start = DlsSpacing.spaceLarge,
            end = DlsSpacing.spaceLarge,
            bottom = DlsSpacing.spaceLarge
        ),
            verticalArrangement = Arrangement.spacedBy(DlsSpacing.spaceSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A null contentDescription tells accessibility services the image is decorative.
            Image(
                painter = painterResource(id = DrawableIds.welcomeImage),
                contentDescription = null
            )

            // Both texts copy their style with only the font weight changed to bold. Size and
            // color come from the style.
            DlsText(
                text = stringResource(id = StringResIds.welcomeTitle),
                style = DlsTextStyles.headlineMediumStyle().copy(fontWeight = FontWeight.Bold)
            )

            DlsText(
                text = stringResource(id = StringResIds.welcomeText),
                style = DlsTextStyles.headlineStyle().copy(fontWeight = FontWeight.Bold)
            )

            // Adds a gap on top of the small spacedBy spacing, setting the button apart from the
            // text.
            ColumnSpacerM()

            DlsTextButton(
                text = stringResource(id = StringResIds.welcomeButton),
                type = DlsButtonStyles.label,
                skin = DlsButtonStyles.primary,
                onClick = onClick
            )
        }
    }
}
