package app.toolbar.menu

import android.view.Menu
import androidx.appcompat.widget.Toolbar
import de.bravivan.contract.translation.domain.Translator
import app.toolbar.resources.ToolbarIcons
import app.toolbar.resources.ToolbarMenuIds
import app.toolbar.resources.TranslationKeys

class ToolbarMenuBinder(private val translator: Translator) {

    /**
     * Sets the translated title for a given toolbar menu item.
     *
     * @param menu the menu containing the item
     * @param menuItemResId the menu item ID to translate
     * @param translationKeyResId the translation key to resolve
     */
    private fun setMenuItemTitle(menu: Menu, menuItemResId: Int, translationKeyResId: Int) {
        // findItem returns null when the id is not in the menu, which makes this assignment throw.
        menu.findItem(menuItemResId).title = translator.getTranslation(translationKeyResId)
    }

    /**
     * Applies translated titles to the toolbar menu items.
     *
     * @param menu the inflated toolbar menu
     */
    private fun applyMenuTitles(menu: Menu) {
        setMenuItemTitle(menu, ToolbarMenuIds.firstItem, TranslationKeys.firstItemTitle)
        setMenuItemTitle(menu, ToolbarMenuIds.secondItem, TranslationKeys.secondItemTitle)
        setMenuItemTitle(menu, ToolbarMenuIds.thirdItem, TranslationKeys.thirdItemTitle)
        setMenuItemTitle(menu, ToolbarMenuIds.fourthItem, TranslationKeys.fourthItemTitle)
    }

    /**
     * Inflates the main toolbar menu and applies translations.
     *
     * @param toolbar the toolbar to set up
     */
    fun setupToolbar(toolbar: Toolbar) {
        // Inflating adds items to whatever the menu already holds, so calling this twice
        // duplicates the entries. The titles must be applied after inflating, because the items do
        // not exist before that.
        toolbar.inflateMenu(ToolbarIcons.menu)
        val menu = toolbar.menu
        applyMenuTitles(menu)
    }
}
