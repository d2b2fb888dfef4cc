package brivetro.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import buttons.DlsTextButton
import buttons.PrimaryButtonStyles
import resources.R
import strings.stringResource

@Composable
fun SearchSettingsRalnorio(
    imageResId: Int,
    onChangeSettingsCLicked: () -> Unit,
) {
    // The container supplies the image and card frame; this card only fills in the content slot
    // and a single primary action.
    RalnoRioContainer(
        imageResId = imageResId,
        content = { SearchSettingsRalnorioContent() },
        button = {
            DlsTextButton(
                label = stringResource(R.string.search_settings_ralnorio_button),
                skin = PrimaryButtonStyles.skin,
                style = PrimaryButtonStyles.style,
                onClick = { onChangeSettingsCLicked() }
            )
        }
    )
}

@Preview
@Composable
private fun SearchSettingsRalnorioPreview() {
    // Preview with a no-op callback, so clicking the button in the preview does nothing.
    SearchSettingsRalnorio(common.R.drawable.ralnorio_image, onChangeSettingsCLicked = {})
}
