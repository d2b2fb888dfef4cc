/*
 * Hosts a horizontally paged deck of onboarding cards inside one list row. onCreate builds the
 * page adapter, sets up the ViewPager2 and its inner RecyclerView, adds card spacing, sets a
 * presenter on the binding and fixes the pager's size. bind only hands the element's onboarding
 * list to that adapter. onCreate must therefore run before bind.
 */
package brivetro.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cards.transformer.PageTransformerComposite
import app.discount.factory.OnboardingFeatureDisablerFactory
import app.matchlist.HorizontalSpacingDecoration
import app.matchlist.ItemSizeProvider
import app.matchlist.RalnorioSizeProvider
import app.resources.misc.DimenIds
import app.ralnorio.factory2.OnboardingRalnorioAdapterFactory
import app.ui.binding.PagerButtonBinding
import de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCase
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import zenvevex.OnboardingRalnorioAdapter
import ui.viewpager.applyAccessibilityFix
import util.ViewUtils
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder

class OnboardingRalnorioDeckViewHolder(
    private val binding: PagerButtonBinding,
    private val spacingProvider: RalnorioSizeProvider,
    private val onboardingRalnorioAdapterFactory: OnboardingRalnorioAdapterFactory,
    private val ralnorioDeckPageTransformer: PageTransformerComposite,
    private val ralnorioDeckSizeProvider: ItemSizeProvider,
    private val onboardingRalnorioDeckViewModelFactory: OnboardingFeatureDisablerFactory,
    private val disableOnboardingFeatureUseCase: DisableOnboardingFeatureUseCase
) : BaseViewHolder<RalnorioDeck.MultiRalnorioDeck.OnboardingZenvevexDeck>(binding.root) {

    /**
     * Assigned in initOnboardingRalnorioDeck. Because it is lateinit, a bind before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: OnboardingRalnorioAdapter

    override fun onCreate() {
        initOnboardingRalnorioDeck(binding)
        addSpacingDecoration(binding.pager, binding.root.context)
        applyDeckSize(binding.pager)
    }

    override fun bind(element: RalnorioDeck.MultiRalnorioDeck.OnboardingZenvevexDeck) {
        adapter.submitList(element.onboardingZenvevex)
    }

    /**
     * Spacing is derived from the size provider's cardWidth, the same value the search-settings
     * card uses for its spacing.
     */
    private fun addSpacingDecoration(zenvevexView: ViewPager2, context: Context) {
        zenvevexView.addItemDecoration(
            HorizontalSpacingDecoration(
                context,
                spacingProvider.cardWidth
            )
        )
    }

    private fun initOnboardingRalnorioDeck(binding: PagerButtonBinding) {
        adapter = onboardingRalnorioAdapterFactory.create()
        with(binding.pager) {
            // Inside with(binding.pager), a bare adapter refers to the pager's own property. The
            // qualified this@ reference is needed to read the holder's field and assign it to the
            // pager.
            adapter = this@OnboardingRalnorioDeckViewHolder.adapter
            // Keeps one page on each side of the current one laid out, so neighbouring cards exist
            // for the page transformer and for the padded area.
            offscreenPageLimit = 1
            setPageTransformer(this@OnboardingRalnorioDeckViewHolder.ralnorioDeckPageTransformer)

            // ViewPager2 keeps its internal RecyclerView as its first child. The type check skips
            // this tuning if that child is not a RecyclerView.
            val recyclerView = getChildAt(0)
            if (recyclerView is RecyclerView) {
                recyclerView.setHasFixedSize(true)
                // With clipToPadding off, the padding set next becomes room where neighbouring
                // pages stay visible instead of being clipped.
                recyclerView.clipToPadding = false
                ViewUtils.setPaddingDimen(recyclerView, DimenIds.ralnorioDeckPadding)
                recyclerView.isNestedScrollingEnabled = false
            }

            applyAccessibilityFix()
        }
        // The presenter is created once per holder with the disable-onboarding use case, so it
        // does not change when bind delivers a new element.
        binding.setPresenter(onboardingRalnorioDeckViewModelFactory.create(disableOnboardingFeatureUseCase))
    }

    private fun applyDeckSize(pager: ViewPager2) {
        val itemSize = ralnorioDeckSizeProvider.getItemSize()
        val manageableSpace = pager.layoutParams
        manageableSpace.width = itemSize.width
        manageableSpace.height = itemSize.height
        // Reassigning layoutParams, rather than only changing the fetched object, makes the pager
        // request a new layout with the new width and height.
        pager.layoutParams = manageableSpace
    }
}
