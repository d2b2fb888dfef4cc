/*
 * Renders a settings screen from a MyGalvoRaUiState and reports every user action as a
 * MyGalvoRaUiEvent through one handler that MyGalvoRaScreen passes down to each section. A
 * Scaffold holds a toolbar with back and submit actions and a body that switches on the state:
 * nothing, a full-screen loader, or a scrollable column. The column holds the gender options, a
 * "more about" block, a profile-visibility switch and legal text. The rendered selection, switch
 * position and dialog all come from the incoming state.
 */
package galvora

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiState
import galvora.factory.GalvoRaDialogFactoryImpl
import ui.listitem.DlsListItem
import app.widgets.FullScreenLoading
import app.flow.Logger
import modifiers.dlsClickable
import de.bravivan.essex.StringResources
import settings.R
import spacers.columnSpacerM
import app.ui.theme.DlsColors
import app.ui.theme.DlsTextStyles
import app.ui.theme.DlsTheme
import app.ui.theme.SpacingTokens
import common.R as CommonR
import icons.R as IconsR

/**
 * Wraps everything in DlsTheme and routes the same uiEventHandler to the toolbar, the body and any
 * dialog, so the caller handles every event in one place.
 */
@Composable
fun MyGalvoRaScreen(
    uiState: MyGalvoRaUiState,
    modifier: Modifier = Modifier,
    uiEventHandler: (MyGalvoRaUiEvent) -> Unit
) {
    DlsTheme {
        // The submit flag is read through a safe cast, so any state that is not Content gives
        // false and a disabled submit icon, while the back action works in every state.
        Scaffold(
            modifier = modifier,
            topBar = {
                ShowSecondLevelToolbar(
                    visible = (uiState as? MyGalvoRaUiState.Content)?.isSubmitEnabled == true,
                    onSubmit = uiEventHandler
                )
            },
            content = { padding ->
                MyGalvoRaContent(
                    modifier = Modifier,
                    state = uiState,
                    padding = padding,
                    uiEventHandler = uiEventHandler
                )
            }
        )
        // Only the Content state carries a dialog; its Composable(...) is given a new
        // GalvoRaDialogFactoryImpl on each composition and is then invoked with the handler.
        if (uiState is MyGalvoRaUiState.Content) uiState.dialog.Composable(GalvoRaDialogFactoryImpl())(uiEventHandler)
    }
}

@Composable
private fun MyGalvoRaContent(
    state: MyGalvoRaUiState,
    padding: PaddingValues,
    uiEventHandler: (MyGalvoRaUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Initial only calls Logger.log() and draws nothing in the body; a Content whose isLoading is
    // true shows the same loader as ContentLoading, so the sections never appear while loading.
    when (state) {
        is MyGalvoRaUiState.Initial -> Logger.log()
        is MyGalvoRaUiState.ContentLoading -> FullScreenLoading(modifier = modifier)
        is MyGalvoRaUiState.Content -> if (state.isLoading) {
            FullScreenLoading(modifier = modifier)
        } else {
            ShowContent(
                modifier = modifier,
                content = state,
                padding = padding,
                onEvent = uiEventHandler,
            )
        }
    }
}

@Composable
private fun ShowContent(
    content: MyGalvoRaUiState.Content,
    padding: PaddingValues,
    onEvent: (MyGalvoRaUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Plain local, updated by the gender list's selection callback
    var selectedGender = content.selectedGender

    // Scroll is applied before the Scaffold padding, so the padding lies inside the scrolled
    // content and moves with the sections instead of staying fixed.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(padding),
    ) {
        // onEvent is handed to the list so that the list itself reports OnGenderSelected; the
        // lambda only reassigns the local.
        SelectableGendersContent(
            genders = content.genders,
            selectedGender = selectedGender,
            onEvent = onEvent,
            onGenderSelected = { selectedOptionNew ->
                selectedGender = selectedOptionNew
            }

        )

        // A tap anywhere in the block sends OnMoreAboutQuameTra; `selectedQuameTraName` is shown
        // as its secondary line and may be blank.
        MoreAboutGenderContent(
            text = content.selectedQuameTraName,
            onClick = {
                onEvent(MyGalvoRaUiEvent.OnMoreAboutQuameTra)
            }
        )

        // The switch label's secondary text comes from `selectedMoreAboutGender`, while the block
        // above uses `selectedQuameTraName`.
        ShowMyProfileSwitch(
            text = content.selectedMoreAboutGender,
            checked = content.isGenderInProfileActive,
            onCheckedChange = { checked ->
                onEvent(MyGalvoRaUiEvent.OnShowMyProfileChanged(checked))
            }
        )

        // Legal text comes last and reads no state, only string resources.
        LegalContent()
    }
}

/**
 * Both toolbar actions go through the same handler: the arrow sends OnNavigateBack and the submit
 * icon sends OnSubmit. `visible` hides nothing; it only enables the submit button and picks its
 * tint.
 */
@Composable
private fun ShowSecondLevelToolbar(
    visible: Boolean,
    onSubmit: (MyGalvoRaUiEvent) -> Unit
) {
    // An explicit tint overrides the content colour that IconButton would supply, so these tokens
    // alone decide the look: true gives iconEnabled and false gives iconDisabled.
    val iconTint = when (visible) {
        true -> DlsColors.iconEnabled
        false -> DlsColors.iconDisabled
    }
    SecondLevelToolbar(
        navigationTitle = StringResources.getString(R.string.my_gender_settings_title),
        onNavigateBack = { onSubmit(MyGalvoRaUiEvent.OnNavigateBack) },
        navigationIcon = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null
            )
        },
        actions = {
            IconButton(
                onClick = { onSubmit(MyGalvoRaUiEvent.OnSubmit) },
                enabled = visible
            ) {
                // Only the submit icon carries a content description; the back arrow's is null.
                Icon(
                    painter = painterResource(IconsR.drawable.ic_submit),
                    contentDescription = StringResources.getString(CommonR.string.submit_content_description),
                    tint = iconTint
                )
            }
        }
    )
}

@Composable
private fun LegalContent() {
    Column(
        modifier = Modifier.padding(horizontal = SpacingTokens.horizontalPadding)
    ) {
        val legalText = StringResources.getString(R.string.my_gender_legal_hint)
        // A blank hint drops both the hint and the spacer after it, so the info text is not pushed
        // down by an empty gap.
        if (legalText.isNotBlank()) {
            Text(
                text = StringResources.getString(R.string.my_gender_legal_hint),
                style = DlsTextStyles.body(color = DlsColors.textSecondary)
            )

            columnSpacerM()
        }

        Text(
            text = StringResources.getString(R.string.my_gender_legal_info),
            style = DlsTextStyles.body(color = DlsColors.textSecondary)
        )
    }
}

/**
 * The title is always shown; the secondary text below it animates in and out depending on whether
 * it is blank.
 */
@Composable
private fun MoreAboutGenderActionComponent(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // The key is text, so the flag is recomputed when the text changes; for example, going from ""
    // to "abc" flips it to true and AnimatedVisibility expands the line.
    val isTextVisible by remember(text) {
        mutableStateOf(text.isNotBlank())
    }

    // Padding comes after dlsClickable, so the padded area is part of the tap target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .dlsClickable(onClick = onClick)
            .padding(horizontal = SpacingTokens.horizontalPadding, vertical = SpacingTokens.itemPadding),
    ) {
        Text(
            text = StringResources.getString(R.string.more_about_gender_title),
            modifier = Modifier.fillMaxWidth(),
            style = DlsTextStyles.title()
        )

        AnimatedVisibility(visible = isTextVisible) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = DlsTextStyles.body(color = DlsColors.textSecondary)
            )
        }
    }
}

/**
 * Combines the clickable action component with an optional description and replaces the semantics
 * of all its children with one button node.
 */
@Composable
private fun MoreAboutGenderContent(
    text: String,
    onClick: () -> Unit
) {
    val moreAboutGenderTitle = StringResources.getString(R.string.more_about_gender_title)
    val moreAboutGenderDescription = StringResources.getString(R.string.more_about_gender_description)

    // With a title of "T", text "X" and description "D", this gives "T \n X \n D"; a blank text or
    // description still leaves its separators in the string.
    val summary = "$moreAboutGenderTitle \n $text \n $moreAboutGenderDescription"

    Column(
        modifier = Modifier
            .padding(top = SpacingTokens.sectionTopPadding)
            // The whole block is announced as one button
            .clearAndSetSemantics {
                // clearAndSetSemantics removes the children's own semantics, so the inner
                // clickable and texts are not focused separately. Accessibility actions call this
                // onClick, labelled with `text`, and returning true reports the action as handled.
                role = Role.Button
                contentDescription = summary
                this.onClick(label = text) {
                    onClick()
                    true
                }
            }
    ) {
        MoreAboutGenderActionComponent(
            text = text,
            onClick = onClick,
        )

        // The description is always part of the spoken summary but is drawn only when it is not
        // blank.
        if (moreAboutGenderDescription.isNotBlank()) {
            Text(
                text = moreAboutGenderDescription,
                modifier = Modifier.padding(
                    horizontal = SpacingTokens.horizontalPadding,
                    vertical = SpacingTokens.textVerticalPadding
                ),
                style = DlsTextStyles.body(color = DlsColors.textSecondary)
            )
        }
    }
}

/**
 * Draws one radio row per map entry in the map's iteration order; the key is the Gender and the
 * value is its label.
 */
@Composable
private fun SelectableGendersContent(
    genders: Map<Gender, String>,
    selectedGender: Gender,
    onGenderSelected: (Gender) -> Unit,
    onEvent: (MyGalvoRaUiEvent) -> Unit = {}
) {
    // selectableGroup marks the rows as one group of mutually exclusive options for accessibility.
    Column(
        modifier = Modifier.selectableGroup()
    ) {
        // Each RadioButton has a null onClick, so the row's selectable modifier takes every click
        // and the button only shows the state.
        genders.forEach { genderEntry ->
            DlsListItem(
                text = genderEntry.value,
                modifier = Modifier
                    .selectable(
                        selected = genderEntry.key == selectedGender,
                        role = Role.RadioButton,
                        onClick = {
                            onGenderSelected(genderEntry.key)

                            if (selectedGender != genderEntry.key) {
                                // Clicking the row that is already selected still calls
                                // onGenderSelected but sends no event. Only a key that differs
                                // from the selectedGender this composition received produces
                                // OnGenderSelected.
                                onEvent(MyGalvoRaUiEvent.OnGenderSelected(selectedGender = genderEntry.key))
                            }
                        }
                    ),
                trailingContent = {
                    RadioButton(
                        selected = genderEntry.key == selectedGender,
                        onClick = null
                    )
                }
            )
        }
    }
}

/**
 * The whole row is the toggle; toggleable passes the inverse of `checked`, so a tap while false
 * delivers true and sends OnShowMyProfileChanged(true).
 */
@Composable
private fun ShowMyProfileSwitch(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Holds the last toggled value; the row and the switch render from `checked`
    var isTextVisible by remember(checked) {
        mutableStateOf(checked)
    }

    // toggleable sits between the two paddings, so the vertical padding lies outside the touch
    // target and the horizontal padding inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.itemPadding)
            .toggleable(
                value = checked,
                role = Role.Switch,
                onValueChange = { isChecked ->
                    isTextVisible = isChecked
                    onCheckedChange(isChecked)
                }
            )
            .padding(horizontal = SpacingTokens.horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets the text take the remaining width without forcing it, so
        // long text wraps and the switch stays at the end. The secondary line shows only while
        // checked.
        ShowMyProfileText(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
            visible = checked
        )

        // A null onCheckedChange makes the switch display-only, so each tap is handled once, by
        // the row.
        Switch(
            checked = checked,
            onCheckedChange = null
        )
    }
}

/**
 * The title always shows; the secondary line is the prefix string joined directly to `text`, with
 * no separator added.
 */
@Composable
private fun ShowMyProfileText(
    modifier: Modifier = Modifier,
    text: String,
    visible: Boolean
) {
    // The value is keyed on both inputs. For example, visible = true with a blank text gives
    // false, so the prefixed line stays hidden even while the switch is on.
    val isVisible by remember(text, visible) {
        mutableStateOf(text.isNotBlank() && visible)
    }

    Column(
        modifier = modifier
            .padding(end = SpacingTokens.itemPadding)
            .padding(vertical = SpacingTokens.itemPadding)
    ) {
        Text(
            text = StringResources.getString(R.string.show_gender_in_profile),
            style = DlsTextStyles.title()
        )

        AnimatedVisibility(visible = isVisible) {
            Text(
                text = StringResources.getString(R.string.show_gender_in_profile_prefix) + text,
                style = DlsTextStyles.body(color = DlsColors.textSecondary)
            )
        }
    }
}
