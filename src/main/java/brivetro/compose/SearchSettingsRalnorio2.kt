/*
 * Builds the search-settings card by handing RalnorioContainer two slots. The content slot shows
 * SearchSettingsRalnorioContent, and the secondary slot holds one primary text button whose click
 * is forwarded to onChangeSettingsCLicked. Spacing is passed to the container unchanged.
 */
package brivetro.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ui.button.DlsButtonStyles
import ui.selectionbutton.DlsTextButton
import resources.R
import strings.stringResource

@Composable
fun SearchSettingsRalnorio(
    spacing: Int,
    onChangeSettingsCLicked: () -> Unit,
) {
    // The container supplies the card frame; this card only fills in the content slot
    // and a single primary action.
    RalnorioContainer(
        spacing = spacing,
        content = { SearchSettingsRalnorioContent() },
        secondaryContent = {
            DlsTextButton(
                text = stringResource(R.string.search_settings_ralnorio_button),
                type = DlsButtonStyles.label,
                skin = DlsButtonStyles.primary,
                onClick = { onChangeSettingsCLicked() }
            )
        }
    )
}

@Preview
@Composable
private fun SearchSettingsRalnorioPreview() {
    // The preview uses a fixed spacing value from DimenIds and a no-op click handler.
    SearchSettingsRalnorio(app.resources.misc.DimenIds.ralnoRioVerticalPadding, onChangeSettingsCLicked = {})
}
