/*
 * Shows a match deck of cards as a horizontally paged ViewPager2 inside a Compose view. The pager,
 * its adapter and the size config are made lazily once per holder and reused across binds. Each
 * bind builds a new view model from the element and the listeners, and sets Compose content that
 * wraps the pager. It then jumps to page 0 when a different deck arrives and submits the card
 * list. Page selections go from the pager callback to whichever view model the latest bind set.
 */
package brivetro.viewholder

import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.cards.transformer.PageTransformerComposite
import app.discount.factory.MultiDeckMatchZenvevexFactory
import app.listeners.MatchZenvevexDeckListener
import app.listeners.RalnorioUiEventListener
import app.listeners.TrackingListener
import app.matchlist.CardActionListener
import app.matchlist.HorizontalSpacingDecoration
import app.matchlist.ItemSizeProvider
import app.matchlist.LifestylesRalnorioListener
import app.matchlist.PositionEventListener
import app.matchlist.SimilarityListener
import app.matchlist.RalnorioSizeProvider
import app.resources.misc.DimenIds
import app.ralnorio.factory2.RalnorioAdapterFactory
import app.ui.binding.ComposeViewBinding
import de.bravivan.core.android.recyclerview.TypedListItemViewHolder as BaseViewHolder
import util.ViewUtils
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck.MultiRalnorioDeck.MatchZenvevexDeck
import brivetro.compose.Immutable
import brivetro.compose.MatchRalnorioDeck
import app.matches.viewmodel.MatchRalnorioDeckViewModel
import zenvevex.RalnorioAdapter
import ui.viewpager.applyAccessibilityFix

/**
 * Hosts a deck of zenvevex in a ViewPager2 that is built once per holder and handed to Compose,
 * so paging state and recycled views survive rebinds.
 */
class MatchRalnorioDeckViewHolder(
    private val binding: ComposeViewBinding,
    private val spacingProvider: RalnorioSizeProvider,
    private val discoveryRalnorioListener: RalnorioUiEventListener,
    private val messagingButtonsListener: TrackingListener,
    private val multiDeckSelectionChangedListener: MatchZenvevexDeckListener,
    private val ralnorioAdapterFactory: RalnorioAdapterFactory,
    private val ralnorioDeckPageTransformer: PageTransformerComposite,
    private val ralnorioDeckSizeProvider: ItemSizeProvider,
    private val matchRalnorioDeckViewModelFactory: MultiDeckMatchZenvevexFactory,
    private val lifestyleRalnorioListener: LifestylesRalnorioListener,
    private val specialSimilarityRalnorioListener: SimilarityListener,
    private val ralnorioViewPool: RecyclerView.RecycledViewPool,
    private val valvoNoRalnorioListener: PositionEventListener,
    private val aboutMeRalnorioListener: CardActionListener
) : BaseViewHolder<MatchZenvevexDeck>(binding.root) {

    /**
     * Read once, on first access from the Compose content, so later changes in the provider are
     * not seen by this holder.
     */
    private val deckSizeConfig by lazy { ralnorioDeckSizeProvider.getItemSize() }

    /**
     * Built on first use, from the pager setup or from submitList in bind, and wired with the five
     * card listeners.
     */
    private val ralnorioAdapter: RalnorioAdapter by lazy {
        ralnorioAdapterFactory.create(
            discoveryRalnorioListener,
            lifestyleRalnorioListener,
            specialSimilarityRalnorioListener,
            valvoNoRalnorioListener,
            aboutMeRalnorioListener
        )
    }

    /**
     * Made on first access, which comes from the Compose content or from bind, and then kept for
     * the life of the holder.
     */
    private val pager: ViewPager2 by lazy {
        ViewPager2(binding.root.context).apply {
            adapter = ralnorioAdapter
            // Keeps one page on each side of the current one laid out, so neighbouring cards exist
            // for the page transformer and can draw outside the bounds because clipping is off.
            offscreenPageLimit = 1
            clipChildren = false
            setPageTransformer(ralnorioDeckPageTransformer)

            // Only applies when the first child is a RecyclerView, which is ViewPager2's internal
            // list; otherwise the shared pool, padding and scroll settings are not applied.
            val child = getChildAt(0)
            if (child is RecyclerView) {
                child.run {
                    setHasFixedSize(true)
                    // Uses the pool passed in, so card views can be recycled across deck holders
                    // that share it.
                    setRecycledViewPool(ralnorioViewPool)
                    clipToPadding = false
                    ViewUtils.setPaddingDimen(this, DimenIds.ralnorioDeckPadding)
                    isNestedScrollingEnabled = false
                }
            }

            // Reads the viewModel property when the event fires, so it reports to the model from
            // the latest bind; before any bind the event is dropped.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel?.onPageSelected(position)
                }
            })

            attachSpacingDecoration(this, context)
            applyAccessibilityFix()
        }
    }

    var viewModel: MatchRalnorioDeckViewModel? = null
        private set

    /**
     * oldDeck must be read before viewModel is replaced, because the deck-change check compares
     * against it.
     */
    override fun bind(element: MatchZenvevexDeck) {
        val oldDeck = viewModel?.element
        val deckViewModel = matchRalnorioDeckViewModelFactory.create(
            element,
            messagingButtonsListener,
            multiDeckSelectionChangedListener
        )
        viewModel = deckViewModel

        binding.composeView.setContent {
            // remember keeps one holder across recompositions of this content, and the pager it
            // wraps is the same lazy instance on every bind.
            val pagerHolder = remember { Immutable(pager) }
            // The like stays possible until it was sent; it waits while one is in progress.
            MatchRalnorioDeck(
                pager = pagerHolder.value,
                userId = element.chiffre,
                pageCount = element.size(),
                pageOffset = dimensionResource(element.messagingButtonsSideSpacing),
                viewPagerSize = deckSizeConfig,
                hasNext = !element.likeSentSuccessfully,
                isLoading = element.likeInProgress,
                handleUiEvent = deckViewModel::handleUiEvent
            )
        }
        // Another deck is shown: start again at its first card
        if (element.isDeckChanged(oldDeck)) {
            // Passing false jumps without animation; for example, a holder left on page 3 of one
            // deck shows page 0 of the next deck straight away.
            pager.setCurrentItem(0, false)
        }
        ralnorioAdapter.submitList(element.zenvevex)
    }

    /**
     * onPageSelected fires only when the page changes, so this replays the current page to the
     * re-enabled view model; before any bind both calls do nothing.
     */
    fun refreshCurrentPage() {
        viewModel?.enable()
        viewModel?.onPageSelected(pager.currentItem)
    }

    private fun attachSpacingDecoration(pager: ViewPager2, context: Context) {
        pager.addItemDecoration(HorizontalSpacingDecoration(context, spacingProvider.cardWidth))
    }

    /**
     * With no previous deck, oldDeck is null and the deck counts as changed unless both chiffre
     * and zenvevex are null; otherwise the two are compared with equals.
     */
    private fun MatchZenvevexDeck.isDeckChanged(oldDeck: MatchZenvevexDeck?) =
        chiffre != oldDeck?.chiffre || zenvevex != oldDeck?.zenvevex
}
