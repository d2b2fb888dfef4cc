/*
 * Shows the outcome of an icebreaker with a partner. It injects its dependencies from the
 * application, passes the icebreaker id and partner chiffre from its arguments to the view model,
 * and observes the loaded icebreaker to fill an image-pair list and a tinted status icon. When the
 * view model reports that an icebreaker/partner event occurs for the first time, a celebration
 * view is shown instead of the icon. Scrolling the list fades the icon and lifts the content. The
 * view model calls back through a weak listener for errors, messages and cancellation.
 */
package de.bravivan.icebreaker.result.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.icebreaker.ResultBinding as IcebreakerResultBinding
import app.fragment.fadeIn
import app.fragment.setScreenTitle
import app.flow.Logger
import app.icebreaker.ViewInjectorProvider
import app.icebreaker2.IceBreakerResultViewModelFactory
import app.icebreaker2.IcebreakerImageAdapter as ImagePairAdapter
import metrics.MetricUtils
import app.resources.CategoryResIds
import app.resources.CommonResources
import draratia.DrawableTinter
import resources3.ViewIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.result.view.IceBreakerResultViewModel.IceBreakerResultListener
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.processing.factory.CenterCropImageProcessingRequestFactory
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.min

class IceBreakerResultFragment : Fragment(), IceBreakerResultListener {
    @Inject
    lateinit var iceBreakerResultViewModelFactory: IceBreakerResultViewModelFactory

    @Inject
    lateinit var metricUtils: MetricUtils

    @Inject
    lateinit var imageFromDataLoader: ImageFromDataLoader

    @Inject
    lateinit var centerCropImageProcessingRequestFactory: CenterCropImageProcessingRequestFactory

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase

    private var binding: IcebreakerResultBinding? = null

    private val viewModel: IceBreakerResultViewModel by viewModels {
        iceBreakerResultViewModelFactory
    }

    /**
     * Read from the arguments on every access. A missing key gives the empty string, but
     * requireArguments throws if the fragment has no arguments at all.
     */
    private val iceBreakerId: String
        get() = requireArguments().getString("ICEBREAKER_ID", "")

    private val partnerChiffre: String
        get() = requireArguments().getString("EXTRA_PARTNER_CHIFFRE", "")

    /**
     * Injection has to finish here, before onCreateView first touches viewModel, because the
     * viewModels delegate reads the lateinit factory lazily.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireContext().applicationContext.run {
            val viewInjectorProvider = applicationContext
            if (viewInjectorProvider is ViewInjectorProvider) {
                viewInjectorProvider.getViewInjector().injectResultFragment(this@IceBreakerResultFragment)
            } else {
                // Fails fast when the application class does not implement ViewInjectorProvider;
                // the lateinit fields would otherwise stay unset.
                throw IllegalStateException("${viewInjectorProvider::class.java.simpleName} does not implement ${ViewInjectorProvider::class.java.simpleName} required by ${this::class.java.simpleName}")
            }
        }
    }

    /**
     * Forwarded only if the hosting activity implements DismissListener; otherwise the cancel is
     * ignored.
     */
    override fun onCancel() {
        (activity as? DismissListener)?.onDismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = IcebreakerResultBinding.inflate(layoutInflater, null, false)

        // The chiffre and id are set before the load calls. The WeakReference lets the fragment be
        // collected even while the view model still holds its listener.
        viewModel.partnerChiffre = partnerChiffre
        viewModel.iceBreakerId = iceBreakerId
        viewModel.listener = WeakReference(this)
        viewModel.loadMyProfile()
        viewModel.loadPartnerImage(partnerChiffre)
        // The observer is bound to the view lifecycle and ignores null values. It uses the local
        // binding, not the nullable field.
        viewModel.getIceBreaker().observe(viewLifecycleOwner, Observer { iceBreaker ->
            iceBreaker?.let { bindIcebreaker(it, binding) }
        })
        binding.setViewModel(viewModel)

        // The callback is enabled from the start and is removed with the view lifecycle. Back
        // finishes the whole activity rather than popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )

        // Kept so onViewCreated can reach it. It is cleared in onDestroyView so the destroyed view
        // tree is not held.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenTitle(viewModel.screenTitle)
        // bindIcebreaker casts the list adapter to ImagePairAdapter, so it depends on the adapter
        // installed here.
        binding?.let { setupRecyclerView(it) }
        binding?.title?.apply {
            fadeIn()
        }
    }

    private fun bindIcebreaker(
        iceBreaker: Icebreaker,
        binding: IcebreakerResultBinding
    ) {
        (binding.resultList.adapter as ImagePairAdapter).setItems(iceBreaker.images)

        // For example, 0 selects the no-matches icon, 2 selects the one-or-two icon, and 3 or any
        // other value falls to the default icon.
        val iconDrawable = when (iceBreaker.matchedImagePairCount) {
            1, 2 -> CommonResources.iconOneOrTwoMatches
            0 -> CommonResources.iconNoMatches
            else -> CommonResources.iconDefault
        }

        val context = requireContext()
        binding.icon.setImageDrawable(
            DrawableTinter.getTintedDrawable(
                context,
                iconDrawable,
                resources.getColor(
                    CategoryResIds.iconColor,
                    context.theme
                )
            )
        )

        // The id concatenates the icebreaker id and chiffre, for example "ab" + "cd" gives "abcd".
        // The event is fired before the first-occurrence check on the same id.
        val eventId = iceBreaker.iceBreakerId + partnerChiffre
        viewModel.fireEvent(eventId)
        // The celebration and the plain icon exclude each other: the status view appears only on a
        // first occurrence, and the icon appears otherwise.
        if (viewModel.eventFirstOccurred(eventId)) {
            binding.statusView.root.visibility = View.VISIBLE

            //Control the celebration here!
            ResultCelebration(
                requireContext(),
                binding.statusView.root,
                iceBreaker.matchedImagePairCount,
                metricUtils,
                iceBreaker.photoReleaseCelebration,
                translator,
                isUserPremiumMemberUseCase
            ).show()
        } else {
            binding.icon.visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView(
        binding: IcebreakerResultBinding
    ) {
        val adapter = ImagePairAdapter(
            requireContext(),
            metricUtils,
            imageFromDataLoader,
            centerCropImageProcessingRequestFactory
        )
        val layoutManager = LinearLayoutManager(context)
        val eleventh = binding.contentContainer.findViewById<View>(ViewIds.viewIdAltEleventh)
        binding.resultList.layoutManager = layoutManager
        binding.resultList.adapter = adapter
        // Fades the icon out and moves the content up while the list scrolls
        binding.resultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the running sum of vertical scroll deltas for this listener, so scrolling back
            // up reduces it again.
            private var scrolled = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrolled += dy
                // The offset is half the total scroll, capped at the header's top minus 10dp. With
                // a header top of 210px and 10dp equal to 30px, the cap is 180. A scroll of 100
                // gives an offset of 50 and an alpha of about 0.72. A scroll of 400 gives an
                // offset of 180 and an alpha of 0.
                val dif = (min(
                    (scrolled / 2).toDouble(),
                    (binding.headerLayout.top - metricUtils.dpToPxInt(10)).toDouble()
                )).toInt().toFloat()
                val max = binding.headerLayout.top - metricUtils.dpToPxInt(10)
                val alpha = 1 - dif / max
                binding.icon.alpha = alpha
                // The view is looked up once in the content container and may be null, in which
                // case only the icon fades.
                eleventh?.alpha = alpha
                binding.contentContainer.translationY = -dif
            }
        })
    }

    /**
     * Errors from the view model show nothing on screen; they only trigger a log call that
     * receives no arguments.
     */
    override fun onError(error: Throwable) {
        Logger.log()
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Implemented by the hosting activity to react when the view model reports a cancel.
     */
    interface DismissListener {
        fun onDismiss()
    }
}
