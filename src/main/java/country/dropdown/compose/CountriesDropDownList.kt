/*
 * Shows a read-only country dropdown built on ExposedDropdownMenuBox. The list's own isSelected
 * flags pick the text shown in the field and the row that gets a check mark. One saveable expanded
 * flag drives three things: whether the menu is open, the animated flattening of the field's
 * bottom corners, and whether the menu is shown. Screen readers see only the outer box, which gets
 * a dropdown role and a description built from the selection; the inner field and arrow icon are
 * hidden from them. Picking a row closes the menu and then reports that country.
 */
package country.dropdown.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.bravivan.messenger.app.login.registration.country.view.model.RegistrationCountryUi
import divider.Divider
import resources.R
import theme.Colors
import theme.Corners
import theme.Spacing
import theme.TextStyles
import translation.rememberTranslator
import translation.translatedStringResource
import util.composableIf

/**
 * Composable which shows dropdown which allows to select country based on given country list
 *
 * @param modifier modifiers to be applied in parent layout
 * @param countries list of countries which will be shown in the dropdown
 * @param onCountrySelected callback invoked on country selection
 * @param onDismiss callback invoked when the dropdown gets expanded
 * @param accessibility structure to setup content descriptions which are used for e.g. talkback
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountriesDropDownList(
    modifier: Modifier = Modifier,
    countries: List<RegistrationCountryUi>,
    onCountrySelected: (selectedCountry: RegistrationCountryUi) -> Unit,
    accessibility: CountryDropDownListAccessibility,
    onDismiss: () -> Unit = { }
) {
    val translator = rememberTranslator()
    val placeholder = translatedStringResource(R.string.country_selection_placeholder)

    // Takes the first entry flagged isSelected, or null when none is. It is recomputed only when
    // countries changes by equality. If several entries are flagged, the field shows the first
    // one, while every flagged row still gets a check mark.
    val selectedCountry = remember(countries) { countries.find { it.isSelected } }
    // With no selection the field shows the translated placeholder instead of a country name.
    val selectedCountryDescription = remember(selectedCountry) { selectedCountry?.displayName ?: placeholder }
    val selectedCountryContentDescription =
        remember(selectedCountry) {
            // The selected country's displayName is passed to the selected-description format.
            // With no selection, the default description from accessibility is used.
            selectedCountry?.let { countryItemUi ->
                translator.formatTranslatedStringOrIgnore(
                    accessibility.selectedContentDescription,
                    countryItemUi.displayName,
                )
            } ?: accessibility.defaultContentDescription
        }

    // Because countries is the key, a new list restarts the menu closed. rememberSaveable lets the
    // open state survive recreation, such as rotation, while the list stays equal.
    val expanded = rememberSaveable(countries) { mutableStateOf(false) }
    val expandedCornersRadius = Corners.small
    // the bottom corners flatten while the menu is attached below the text field
    val bottomCornerRadius by animateDpAsState(if (expanded.value) 0.dp else expandedCornersRadius)
    // The top corners always use Corners.small. The bottom corners animate between that radius and
    // 0.dp, so the open field meets the menu with a flat edge.
    val shape = RoundedCornerShape(
        expandedCornersRadius,
        expandedCornersRadius,
        bottomCornerRadius,
        bottomCornerRadius,
    )

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { isExpanded ->
            expanded.value = isExpanded
            if (isExpanded) {
                // onDismiss runs only when the box reports that it is opening. Closing by
                // selection or by an outside tap does not call it.
                onDismiss()
            }
        },
        modifier = modifier.clearAndSetSemantics {
            // clearAndSetSemantics drops the children's semantics, so this role and description
            // are the only accessibility node for the whole control.
            role = Role.DropdownList
            contentDescription = selectedCountryContentDescription
        },
    ) {
        // PrimaryNotEditable makes the field the menu's anchor and lets a tap toggle the menu
        // without opening a keyboard.
        SelectedCountryText(
            text = selectedCountryDescription,
            shape = shape,
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
        )

        // The menu rounds only its bottom corners. Together with the field's flattened bottom
        // edge, this draws one outline around field and menu.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            shape = RoundedCornerShape(bottomEnd = expandedCornersRadius, bottomStart = expandedCornersRadius),
        ) {
            // The index is compared with lastIndex so that no divider follows the final row.
            countries.mapIndexed { index, country ->
                DropDownItem(
                    country = country,
                    isLastItem = index == countries.lastIndex,
                    onClick =
                    remember(expanded, onCountrySelected, country) {
                        {
                            // The menu is closed before the callback runs, so it is already
                            // collapsing when the caller handles the choice.
                            expanded.value = false
                            onCountrySelected(country)
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun DropDownItem(
    country: RegistrationCountryUi,
    isLastItem: Boolean,
    onClick: () -> Unit,
) {
    // The trailing check icon is supplied only for a row whose country isSelected; other rows get
    // none.
    DropdownMenuItem(
        contentPadding = PaddingValues(horizontal = Spacing.xl, vertical = Spacing.xm),
        text = {
            Text(
                text = country.displayName,
                style = TextStyles.body(Colors.text),
            )
        },
        onClick = onClick,
        modifier = Modifier,
        trailingIcon = composableIf(country.isSelected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.padding(end = itemPadding),
            )
        },
    )

    // Dividers separate rows only; none is drawn under the last one.
    if (!isLastItem) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SelectedCountryText(
    text: String,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    // readOnly together with an empty onValueChange keeps the text fixed to the value passed in.
    // The transparent indicators hide the underline.
    TextField(
        value = text,
        onValueChange = {},
        modifier = modifier
            .fillMaxWidth()
            // make sure a11y services ignore this text and the outer is focused
            .clearAndSetSemantics { invisibleToUser() },
        readOnly = true,
        textStyle = TextStyles.body(Colors.text, TextAlign.Start),
        trailingIcon = {
            TrailingIcon()
        },
        singleLine = true,
        shape = shape,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Colors.surface,
            unfocusedContainerColor = Colors.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun TrailingIcon() {
    // The arrow is decorative. It has no content description and is hidden from accessibility, so
    // the outer node alone describes the control.
    Icon(
        painter = painterResource(R.drawable.ic_dropdown_arrow),
        contentDescription = null,
        modifier = Modifier.clearAndSetSemantics { invisibleToUser() },
    )
}

/**
 * End padding for the selected row's check icon, kept apart from the row's own contentPadding.
 */
private val itemPadding = 16.dp
