/*
 * Supplies a view pager with one fragment per entry in tabs, in list order. It picks the screen by
 * tab kind and the page title by translating the tab's headline. Only the current page is resumed,
 * because the adapter uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package aldarex.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.aldarex.lists.view.model.Tab
import favorites.di.FavoritesScreen
import visitorlist2.VisitorListScreen

class TabsPagerAdapter(
    fm: FragmentManager,
    private val translator: Translator,
    private val tabs: List<Tab>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private fun getTab(position: Int): Tab {
        return tabs.get(position)
    }

    override fun getCount() = tabs.size

    override fun getItem(position: Int): Fragment {
        val tab = getTab(position)

        return when (tab) {
            Tab.VISITORS -> VisitorListScreen()
            Tab.FAVORITES -> FavoritesScreen()
        }
    }

    /**
     * FragmentPagerAdapter tags each created fragment with this id and reuses a fragment found
     * under the same tag instead of calling getItem, so every tab's id must be distinct and
     * stable.
     */
    override fun getItemId(position: Int): Long {
        return getTab(position).id
    }

    override fun getPageTitle(position: Int): String {
        return translator.getTranslation(getTab(position).headline)
    }
}
