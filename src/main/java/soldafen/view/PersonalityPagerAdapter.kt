/*
 * Builds each pager page as a vertical LinearLayout: the category text is inflated first, then one
 * trait-group layout per group, each with its own RecyclerView. instantiateItem returns the page
 * view itself as the key, and isViewFromObject and destroyItem rely on that. Trait adapters are
 * collected in a list that release empties. setPrimaryItem tells a WrapContentViewPager which page
 * to size itself to.
 */
package soldafen.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.mapping.PersonalityCategoryIdentifierMapper
import de.bravivan.core.models.Gender
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.view.widget.WrapContentViewPager
import personality.ui.PersonalityTraitGroupsBaseBinding
import personality.ui.PersonalityTraitTextsBaseBinding
import soldafen.R
import soldafen.callbacks.PersonalityCategoryListener
import soldafen.callbacks.PersonalityTraitListener

/**
 * One page per personality category: the category's text, then each trait group with its scale
 * and traits. The fragment receives the trait callbacks, the paywall listener the teaser clicks.
 */
class PersonalityPagerAdapter(
    private val fragment: Fragment,
    private val paywallListener: PaywallOfferListener,
    categoryListener: PersonalityCategoryListener,
    private val resources: Context,
    private val personality: Personality,
    private val gender: Gender?,
    private val personalityTraitGroupViewModelFactory: PersonalityTraitGroupViewModelFactory,
    private val colorMapper: PersonalityCategoryIdentifierMapper
) : PagerAdapter() {

    /**
     * Grows with every instantiated page that has trait rows; release is the only place that
     * empties it.
     */
    private val traitAdapters = mutableListOf<PersonalityTraitAdapter>()

    /**
     * The last page passed to setPrimaryItem, compared by identity.
     */
    private var primaryPage: Any? = null

    /**
     * Read once at construction; the count, the titles and the lookups all use this list.
     */
    private val categories = personality.categories

    override fun getCount(): Int = categories.size

    override fun getPageTitle(position: Int): CharSequence = categories[position].name

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val category = categories[position]
        val inflater = LayoutInflater.from(container.context)
        // Null when the fragment does not implement PersonalityTraitListener; then the group view
        // models get a null listener and no trait adapters are made.
        val traitListener = fragment as? PersonalityTraitListener
        val page = LinearLayout(resources).apply { orientation = LinearLayout.VERTICAL }

        // Attached to the page at once, so the category text sits above all trait groups.
        DataBindingUtil.inflate<PersonalityTraitTextsBaseBinding>(inflater, R.layout.list_personality_analysis, page, true)
            .setViewModel(PersonalityCategoryViewModel(category, colorMapper))

        category.personalityTraitGroups.forEach { group ->
            val groupViewModel = personalityTraitGroupViewModelFactory.create(
                category = category.identifier,
                listener = traitListener,
                personalityTraitGroup = group,
                paywallNavigator = QuestionnaireNavigator { paywallListener.onOfferingTeaserClicked(it) },
                tracker = null
            )
            // Inflated with attachToRoot true, so the groups stack in the order of
            // category.personalityTraitGroups.
            val groupBinding = DataBindingUtil.inflate<PersonalityTraitGroupsBaseBinding>(inflater, R.layout.personality_trait_group, page, true)
            groupBinding.setViewModel(groupViewModel)
            groupBinding.thirdBinding.apply {
                // Each group's list gets its own layout manager, because a RecyclerView refuses
                // one that is already attached to another.
                listView.layoutManager = LinearLayoutManager(resources)
                // Without a listener the list gets no adapter and shows no rows; otherwise the
                // adapter is also recorded so that release can reach it.
                listView.adapter = traitListener?.let { listener ->
                    PersonalityTraitAdapter(listener, MAX_SCORE, group.personalityTraits, gender).also(traitAdapters::add)
                }
            }
        }
        // The PagerAdapter contract requires the page to be added to the container before it is
        // returned.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /**
     * The pager takes the height of the page shown, measured once for each page that comes up.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        // The pager calls this repeatedly for the same page, and the identity check skips those
        // repeats; a container that is not a WrapContentViewPager is left alone.
        if (item !== primaryPage) (container as? WrapContentViewPager)?.setWrappedView(item as View)
        primaryPage = item
    }

    /**
     * Drops the trait rows' listener, so the pages no longer call into the fragment.
     */
    fun release() {
        // Listeners are cleared before the list is dropped, so recorded adapters stop calling the
        // fragment after release.
        traitAdapters.forEach { it.clearListener() }
        traitAdapters.clear()
    }

    /**
     * An unknown category gives the first page.
     */
    fun pageIndexOf(identifier: PersonalityCategoryIdentifier): Int =
        categories.indexOfFirst { it.identifier == identifier }.coerceAtLeast(0)

    /**
     * getOrNull gives null for a position outside 0 until getCount(), for example -1 or getCount()
     * itself.
     */
    fun categoryIdentifierAt(position: Int): PersonalityCategoryIdentifier? = categories.getOrNull(position)?.identifier

    /**
     * Keeps every page alive, so switching categories does not rebuild them.
     */
    fun pageLimit(): Int = (categories.size - 1).coerceAtLeast(1)

    private companion object {
        // Passed unchanged to every PersonalityTraitAdapter as its second argument.
        const val MAX_SCORE = 140
    }
}
