/*
 * Shows a horizontal pager of healthy dating info cards inside a list row. initialize sets the
 * pager up once: it builds the adapter, creates a view model, configures paging, spacing and size,
 * and connects both the page-change callback and the retry button to that one view model. bind
 * then only pushes the element's card list into the adapter, so initialize must run before bind.
 */
package brivetro.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cards.transformer.PageTransformerComposite
import app.discount.factory.OnboardingDisableViewModelFactory
import app.listeners.ItemSelectionListener
import app.matches.viewmodel.HealthyDatingInfoDeckViewModel
import app.matchlist.HorizontalSpacingDecoration
import app.matchlist.ItemSizeProvider
import app.matchlist.RalnorioSizeProvider
import app.resources.misc.DimenIds
import app.ralnorio.factory2.HealthyDatingInfoRalnorioAdapterFactory
import app.ui.binding.RetryButtonBinding
import app.ui.extensions.applyPaddingVertical
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck
import zenvevex.HealthyDatingInfoRalnorioAdapter

class HealthyDatingInfoDeckViewHolder(
    private val binding: RetryButtonBinding,
    private val spacingProvider: RalnorioSizeProvider,
    private val adapterFactory: HealthyDatingInfoRalnorioAdapterFactory,
    private val ralnorioDeckPageTransformer: PageTransformerComposite,
    private val ralnorioDeckSizeProvider: ItemSizeProvider,
    private val viewModelFactory: OnboardingDisableViewModelFactory,
    private val clickListener: ItemSelectionListener,
) : BaseViewHolder<RalnorioDeck.MultiRalnorioDeck.HealthyDatingInfoDeck>(binding.root) {

    /**
     * Set only in initialize and read in bind, so a bind before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: HealthyDatingInfoRalnorioAdapter

    private fun addPageSpacing(viewPager: ViewPager2, context: Context) {
        // Each call adds another decoration, so this relies on initialize running once per holder.
        viewPager.addItemDecoration(
            HorizontalSpacingDecoration(
                context,
                spacingProvider.cardWidth,
            ),
        )
    }

    // Does nothing while the pager has no selected page.
    private fun syncCurrentPosition(
        binding: RetryButtonBinding,
        viewModel: HealthyDatingInfoDeckViewModel,
    ) {
        // Sends the page that is showing when the retry button is pressed; for example, the third
        // card gives 2.
        val currentPosition = binding.ralnoRioDeckViewPager.currentItem
        if (currentPosition == RecyclerView.NO_POSITION) return
        viewModel.onConfirmationButtonClicked(currentPosition)
    }

    private fun applyDeckSize(viewPager: ViewPager2) {
        // The layoutParams are assigned back rather than only changed in place, so the view
        // requests a new layout with the provided width and height.
        viewPager.layoutParams = viewPager.layoutParams.apply {
            val size = ralnorioDeckSizeProvider.getItemSize()
            width = size.width
            height = size.height
        }
    }

    override fun initialize() {
        adapter = adapterFactory.create(clickListener).apply {
            binding.ralnoRioDeckViewPager.adapter = this
        }

        // One view model per initialize, shared by the page callback and the retry action.
        val viewModel = viewModelFactory.create()

        binding.ralnoRioDeckViewPager.apply {
            // Keeps one page on each side of the current one laid out.
            offscreenPageLimit = 1
            setPageTransformer(ralnorioDeckPageTransformer)

            (getChildAt(0) as? RecyclerView)?.apply {
                setHasFixedSize(true)
                clipToPadding = false
                applyPaddingVertical(DimenIds.dimen8dp)
                isNestedScrollingEnabled = false
            }

            registerOnPageChangeCallback(
                DeckPageChangeListener(viewModel = viewModel),
            )
        }
        binding.setRetryAction { syncCurrentPosition(binding, viewModel) }
        addPageSpacing(binding.ralnoRioDeckViewPager, binding.root.context)
        applyDeckSize(binding.ralnoRioDeckViewPager)
    }

    override fun bind(element: RalnorioDeck.MultiRalnorioDeck.HealthyDatingInfoDeck) {
        adapter.submitList(element.healthyDatingInfoCards)
    }

    private class DeckPageChangeListener(
        private val viewModel: HealthyDatingInfoDeckViewModel,
    ) : ViewPager2.OnPageChangeCallback() {

        /**
         * Reports each newly selected page index before the default handling runs.
         */
        override fun onPageSelected(position: Int) {
            viewModel.trackCardContentShown(position)
            super.onPageSelected(position)
        }
    }
}
