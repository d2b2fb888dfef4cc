/*
 * Shows an icon button that opens and closes a dropdown menu built from the menu configuration.
 * Items are grouped by group id, and each group is drawn by MenuGroup, which hides invisible items
 * and sorts the rest. Whether the menu is open is local remembered state: the button flips it,
 * dismissal clears it, and picking an item flips it before the item id goes to onMenuItemSelected.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.DlsTextStyles
import dls.buttons.DlsButtonSkin
import dls.buttons.IconButtonConfig
import de.bravivan.matchprofile.ui.core.model.MatchProfileMenuConfiguration
import app.menu.MatchProfileMenuItem
import ui.selectionbutton.DlsIconButtonByResId
import uicomponents.dividers.DividerSkin1 as Divider1

@Composable
fun MatchProfileOverflowMenu(
    menuConfiguration: MatchProfileMenuConfiguration,
    iconRes: Int,
    type: IconButtonConfig,
    skin: DlsButtonSkin,
    contentDescription: String,
    onMenuItemSelected: (Int) -> Unit
) {
    // The open flag lives only in this composition; it survives recomposition but resets when the
    // menu leaves the composition.
    var isMenuExpanded by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        DlsIconButtonByResId(
            iconResId = iconRes,
            config = type,
            skin = skin,
            contentDescription = contentDescription,
            onClick = { isMenuExpanded = !isMenuExpanded }
        )
        DropdownMenu(
            expanded = isMenuExpanded,
            onDismissRequest = { isMenuExpanded = false }
        ) {
            // Items are grouped by their group id; groups are separated by dividers.
            menuConfiguration
                .menuItems
                .groupBy {
                    // groupBy keeps groups in the order each group id first appears in the list,
                    // so group order follows the list, not the id values.
                    it.groupId
                }.toList().forEachIndexed { index, entry ->
                    if (index != 0) {
                        // A divider is drawn before every group except the first, so dividers
                        // appear only between groups.
                        Divider1()
                    }
                    // The flag is flipped rather than set to false, but an item can only be
                    // clicked while the menu is open, so the click closes the menu before the id
                    // is passed on.
                    MenuGroup(entry.second) { itemId ->
                        isMenuExpanded = !isMenuExpanded
                        onMenuItemSelected(itemId)
                    }
                }
        }
    }
}

@Composable
private fun MenuGroup(menuItems: List<MatchProfileMenuItem>, onItemSelected: (itemId: Int) -> Unit) {
    // Hidden items are dropped before sorting, and sortedBy is stable, so items with equal order
    // keep their list order.
    menuItems
        .filter { it.isVisible }
        .sortedBy { it.order }
        .forEach {
            DropdownMenuItem(
                text = { Text(text = it.text, style = DlsTextStyles.bodyStyle()) },
                onClick = { onItemSelected(it.itemId) })
        }
}
