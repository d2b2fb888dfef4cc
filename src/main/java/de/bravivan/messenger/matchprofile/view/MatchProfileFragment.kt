/*
 * Shows a match profile screen whose header collapses through a MotionLayout above a grid
 * RecyclerView, and ties Dagger-injected helpers to a saved-state view model. onCreateView builds
 * the binding, adapter, menus, click handlers, transitions and inset handling, then starts two
 * view-lifecycle observers: UI state goes to UiStateBinder and navigation events go to
 * MatchProfileNavigator. Motion progress is the shared state. Live progress switches the status
 * bar styling and the listeners on the two unlock buttons, onStop hands the progress to the view
 * model, and onStart restores it from getInitialTransitionProgress. Injection in onAttach has to
 * run before any lateinit field or the lazy viewModel is used.
 */
package de.bravivan.messenger.matchprofile.view

import adapter.MatchProfileAdapter
import adapter.MatchProfileElementDiffCallback
import adapter.MatchProfileItemDecoration
import adapter.MatchProfileSpanSizeLookup
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.forEach
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import clicks.onValidClick
import com.google.android.material.transition.MaterialContainerTransform
import com.parship.android.R
import databinding.FragmentMatchProfileBinding
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchprofile.view.model.MatchProfileUiState
import di.DaggerMatchProfileComponent
import injection.getAppComponentProvider
import itemtype.MatchProfileElementItemTypeFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import ktx.getConstraintSets
import ktx.setNavigationBarColor
import ktx.setStatusBarColor
import ktx.statusBarStyler
import navigation.MatchProfileNavArgs
import navigation.MatchProfileNavigator
import recycler.ScrollDecoration
import util.doNothing
import viewmodel.MatchProfileViewModel
import viewmodel.MatchProfileViewModelImpl
import viewmodel.UiStateBinder

class MatchProfileFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: MatchProfileViewModel.Factory

    @Inject
    lateinit var uiStateBinder: UiStateBinder

    @Inject
    lateinit var matchProfileElementDiffCallback: MatchProfileElementDiffCallback

    @Inject
    lateinit var matchProfileNavigator: MatchProfileNavigator

    @Inject
    lateinit var matchProfileElementItemTypeFactory: MatchProfileElementItemTypeFactory

    /**
     * Held so that onStart and onStop can read and write the motion progress outside onCreateView.
     * It is cleared in onDestroyView so the fragment does not keep a destroyed view.
     */
    private var motionLayout: MotionLayout? = null

    /**
     * Built on first access, so it depends on viewModelFactory already being injected in onAttach.
     * The saved-state factory uses this fragment as the registry owner and the fragment arguments
     * as defaults, so the handle starts out holding the nav arguments. Keying the provider by
     * MatchProfileViewModelImpl returns the same instance for as long as this fragment's
     * ViewModelStore lives.
     */
    private val viewModel: MatchProfileViewModel by lazy {
        val factory = object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return viewModelFactory.create(handle) as T
            }
        }

        ViewModelProvider(this, factory)[MatchProfileViewModelImpl::class.java]
    }

    private val matchProfileNavArgs by navArgs<MatchProfileNavArgs>()

    private val fragmentParams by lazy { matchProfileNavArgs.toFragmentParams() }

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. The launcher is passed to the navigator, and
     * its result is handed to onSystemUpdateDialogDone.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
            viewModel.onSystemUpdateDialogDone(it)
    }

    /**
     * Below this progress the unlock buttons keep their click listeners. At or above it the
     * listeners are removed.
     */
    private val collapseProgressThreshold = 0.3f
    /**
     * Progress at or above this counts as expanded for status bar styling. Between 0.3 and 0.475,
     * for example at 0.4, the unlock clicks are already off but the styling is not yet expanded.
     */
    private val menuVisibilityProgressThreshold = 0.475f

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach. The component receives childFragmentManager, which
        // is already available at attach time.
        DaggerMatchProfileComponent
            .builder()
            .componentProvider(requireActivity().application.getAppComponentProvider())
            .matchProfileFragment(childFragmentManager)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        val binding = FragmentMatchProfileBinding.inflate(inflater, container, false)

        motionLayout = binding.cmlFragmentMatchProfile

        // The overflow popup inflates the same menu resource as the toolbar, and both route item
        // ids to onMenuItemClicked.
        val popupMenu = createOverflowMenu(binding.btnFragmentMatchProfileOverflow)

        binding.appbar.toolbarSecondLevel.apply {
            inflateMenu(R.menu.activity_profile)
            setOnMenuItemClickListener { item ->
                viewModel.onMenuItemClicked(item.itemId)
            }
        }.setupWithNavController(findNavController())

        val matchProfileAdapter = MatchProfileAdapter(
            differCallback = matchProfileElementDiffCallback,
            elementTypeFactory = matchProfileElementItemTypeFactory,
            videoPreviewHandler = viewModel,
            sideEffectsFlow = viewModel.getSideEffectsFlow()
        ) { position -> viewModel.onPositionDisplayed(position) }
        // Passed to the binder so that each UI state can change the toolbar items.
        val menu = binding.appbar.toolbarSecondLevel.menu

        // Both observers start before viewModel.onViewCreated, so state and events produced by
        // that call already have consumers.
        observeUiState(binding, popupMenu, menu, matchProfileAdapter)
        observeNavigationEvents(binding)

        viewModel.onViewCreated(fragmentParams)

        binding.ivFragmentMatchProfileHeader.transitionName = viewModel.getTransitionName()

        // A container-transform enter is installed only when the nav args carry a transition name.
        // The return transition is then set to null, so popping back runs no shared-element
        // return.
        fragmentParams.transitionName?.let {
            sharedElementEnterTransition = MaterialContainerTransform().apply {
                this.drawingViewId =
                    R.id.clFragmentMatchProfileHeaderTransitionAnimationContainer
                // transitionDirection is set only on API levels above R.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    transitionDirection = 1
                }
            }
            sharedElementReturnTransition = null
        }

        with(binding.recyclerFragmentMatchProfile) {
            adapter = matchProfileAdapter

            val spanCount = resources.getInteger(R.integer.profile_similarity_grid_size)
            val layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
                // The span count comes from a resource, and the lookup uses it together with the
                // adapter to decide each item's span.
                spanSizeLookup =
                    MatchProfileSpanSizeLookup(spanCount, matchProfileAdapter)
            }
            this.layoutManager = layoutManager
            addItemDecoration(MatchProfileItemDecoration(resources))

            // Fires on every scroll change that leaves the list unable to scroll further down
            // (RecyclerView.VERTICAL is 1, a positive direction). The view model can therefore
            // receive onUserScrolledToEnd several times while the list sits at the bottom.
            setOnScrollChangeListener { _, _, _, _, _ ->
                if (!canScrollVertically(RecyclerView.VERTICAL)) {
                    viewModel.onUserScrolledToEnd()
                }
            }

            ScrollDecoration.attachTo(this)
        }

        bindClickListeners(binding, popupMenu)

        // Sets the starting state before any transition callback has reported progress.
        enableUnlockClicks(binding)

        binding.cmlFragmentMatchProfile.setTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, p1: Int, p2: Int) {
                doNothing()
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                isExpanded: Int,
                p2: Int,
                progress: Float
            ) {
                onTransitionProgress(progress, binding)
            }

            // The final progress is re-applied after completion, so the thresholds hold even if no
            // change callback reported the end value.
            override fun onTransitionCompleted(motionLayout: MotionLayout, p1: Int) {
                viewModel.onTransitionCompleted()
                onTransitionProgress(motionLayout.progress, binding)
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                isGoingUp: Boolean,
                progress: Float
            ) {
                // Only this trigger id forwards progress, and every other trigger is ignored.
                if (triggerId == 2147482646) {
                    onTransitionProgress(progress, binding)
                }
            }
        })

        bindWindowInsets(binding, viewModel)

        // A result bundle without the chiffre string is dropped, and no view model call is made.
        childFragmentManager.setFragmentResultListener(
            "messagingBottomSheetResult",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString("messagingBottomSheetResultChiffre")?.let { chiffre ->
                viewModel.onMessageSentFromBottomSheet(chiffre)
            }
        }

        // The callback is bound to the view lifecycle. While the FAB menu is expanded, back
        // collapses it with the same toggle the FAB button uses, and only otherwise does it pop
        // the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val uiState = viewModel.getMatchProfileUiStateFlow().value as MatchProfileUiState
            if (uiState.fabConfiguration.isMenuExpanded) {
                viewModel.onFabMenuButtonClicked()
            } else {
                findNavController().popBackStack()
            }
        }

        // Enter-transition postponement is set up last, after the recycler has its adapter and
        // layout manager.
        setupTransitions(binding)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        motionLayout = null
    }

    /**
     * Every pause reports viewing stopped with aborted = true, and every resume starts viewing
     * again, so each resume and pause pair brackets one viewing span.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onPaused()
        viewModel.onProfileStoppedViewing(aborted = true)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResumed()
        viewModel.onProfileStartedViewing()
    }

    /**
     * The saved progress is restored and the status bar styled from the same value. For example,
     * 0.5 gives expanded styling because it is at least 0.475.
     */
    override fun onStart() {
        super.onStart()
        motionLayout?.progress = viewModel.getInitialTransitionProgress()
        setStatusBarColor(
            R.color.transparent,
            isExpandedProgress(viewModel.getInitialTransitionProgress())
        )
        setNavigationBarColor(R.color.navigationBar, true, true)
    }

    override fun onStop() {
        super.onStop()
        // When no view exists, 0 is saved as the progress.
        val progress = motionLayout?.progress ?: 0f
        viewModel.onTransitionProgressChanged(progress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.setFragmentResultListener(
            "YOUR_CHOICE_LAYER_REQUEST_KEY",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if (requestKey == "YOUR_CHOICE_LAYER_REQUEST_KEY" && bundle.containsKey("PAYWALL_TARGET_KEY")) {
                val target = bundle.getSerializable("PAYWALL_TARGET_KEY") as? PaywallProductTarget
                val origin = bundle.getParcelable<Parcelable>("PAYWALL_ORIGIN_KEY") as? PaywallOrigin
                viewModel.showPaywall(target, origin)
            }
        }
        childFragmentManager.setFragmentResultListener(
            "resultRejectionConfirmed",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.onResultRejectionConfirmed()
        }
    }

    /**
     * Each navigation event is passed to the navigator together with the views, child fragment
     * manager and result launcher it may act on.
     */
    private fun observeNavigationEvents(binding: FragmentMatchProfileBinding) {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getEvents().observe(viewLifecycleOwner) { navigationEvent ->
                    matchProfileNavigator.handle(
                        action = navigationEvent,
                        context = requireContext(),
                        childFragmentManager = childFragmentManager,
                        findNavController = findNavController(),
                        recyclerView = binding.recyclerFragmentMatchProfile,
                        motionLayout = binding.cmlFragmentMatchProfile,
                        activityResultLauncher = activityResultLauncher,
                        rootView = requireView()
                    )
                }
            }
        }
    }

    /**
     * Each emitted state is bound in full by UiStateBinder for as long as the view lifecycle is at
     * least CREATED.
     */
    private fun observeUiState(
        binding: FragmentMatchProfileBinding,
        popupMenu: PopupMenu,
        menu: Menu,
        matchProfileAdapter: MatchProfileAdapter
    ) {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getMatchProfileUiStateFlow().collect { uiState ->
                    uiStateBinder.bind(
                        matchProfileUiState = uiState,
                        binding = binding,
                        popupMenu = popupMenu,
                        menu = menu,
                        matchProfileAdapter = matchProfileAdapter,
                        viewModel
                    )
                }
            }
        }
    }

    /**
     * The enter transition waits for the recycler's first pre-draw. Returning true lets that frame
     * draw once the postponed transition has started.
     */
    private fun setupTransitions(binding: FragmentMatchProfileBinding) {
        postponeEnterTransition()
        binding.recyclerFragmentMatchProfile.viewTreeObserver
            .addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        view?.viewTreeObserver?.removeOnPreDrawListener(this)
                        startPostponedEnterTransition()
                        return true
                    }
                },
            )
        // A parent fragment, if present, also has its enter transition postponed.
        parentFragment?.run {
            postponeEnterTransition()
        }

        val wipeExitTransition = TransitionInflater
            .from(requireContext())
            .inflateTransition(R.transition.matchprofile_exit_transition)

        // No regular enter transition is used, and leaving the screen uses the transition inflated
        // from the exit resource.
        enterTransition = null
        exitTransition = wipeExitTransition
    }

    /**
     * Called for every progress report. For example, 0.2 keeps the unlock clicks, while 0.4
     * removes them and still styles the status bar as collapsed.
     */
    private fun onTransitionProgress(progress: Float, binding: FragmentMatchProfileBinding) {
        statusBarStyler(isExpandedProgress(progress))

        if (progress < collapseProgressThreshold) {
            enableUnlockClicks(binding)
        } else {
            disableUnlockClicks(binding)
        }
    }

    private fun bindClickListeners(binding: FragmentMatchProfileBinding, popupMenu: PopupMenu) {
        // Clicking the motion layout itself counts as a like. It passes position 0 and the header
        // image to the view model.
        binding.cmlFragmentMatchProfile.setOnClickListener {
            // Move off zero progress before handling the click
            if (binding.cmlFragmentMatchProfile.progress == 0f) {
                binding.cmlFragmentMatchProfile.progress = 0.0001f
            }
            viewModel.onLikeFabClicked(0, binding.ivFragmentMatchProfileHeader)
        }
        binding.btnMiniLikeViewFloatingActionButtonLike.setOnClickListener {
            viewModel.onFabMenuButtonClicked()
        }
        binding.btnMiniLikeViewFloatingActionButtonSkip.setOnClickListener {
            viewModel.onDislikeFabClicked()
        }
        binding.btnMiniLikeViewFloatingActionButtonBlockingSkipView.setOnClickListener {
            viewModel.onFabMenuButtonClicked()
        }

        // Every direct child of the FAB menu root toggles the profile hint identified by its own
        // view id.
        binding.fragmentMatchProfileFabMenu.menuRoot.forEach { view ->
            view.onValidClick {
                viewModel.onProfileHintToggleFromMenu(view.id)
            }
        }

        // Routes through the dispatcher so the back callback's FAB-menu handling also applies to
        // this button.
        binding.btnMiniLikeViewBackSecondLevel.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnFragmentMatchProfileOverflow.setOnClickListener {
            popupMenu.show()
        }
        binding.ivFragmentMatchProfileBannerId.setOnClickListener {
            viewModel.onBannerClicked()
        }
        binding.btnMiniLikeViewViews.setOnClickListener {
            // The button stops being clickable before the view model is told, so repeated taps are
            // ignored while it stays non-clickable.
            binding.btnMiniLikeViewViews.isClickable = false
            viewModel.onViewsClicked()
        }
    }

    private fun createOverflowMenu(v: View): PopupMenu {
        return PopupMenu(requireContext(), v).apply {
            menuInflater.inflate(R.menu.activity_profile, menu)

            setOnMenuItemClickListener { item ->
                viewModel.onMenuItemClicked(item.itemId)
            }
        }
    }

    /**
     * Setting the listeners to null lets hasOnClickListeners report false, so a later
     * enableUnlockClicks can attach them again.
     */
    private fun disableUnlockClicks(binding: FragmentMatchProfileBinding) {
        binding.btnMiniLikeViewChatRu.setOnClickListener(null)
        binding.btnFragmentMatchProfileQuateVel.setOnClickListener(null)
    }

    /**
     * This runs on every progress report below the threshold. The hasOnClickListeners checks skip
     * reassignment when a listener is already present.
     */
    private fun enableUnlockClicks(binding: FragmentMatchProfileBinding) {
        if (!binding.btnMiniLikeViewChatRu.hasOnClickListeners()) {
            binding.btnMiniLikeViewChatRu.setOnClickListener { viewModel.onUnlockYourChoiceClicked() }
        }

        if (!binding.btnFragmentMatchProfileQuateVel.hasOnClickListeners()) {
            binding.btnFragmentMatchProfileQuateVel.onValidClick { viewModel.onUnlockPopupClicked() }
        }
    }

    private fun bindWindowInsets(
        binding: FragmentMatchProfileBinding,
        viewModel: MatchProfileViewModel
    ) {
        // Reapplies layout each time system bar insets arrive. For example, a top inset of 80 px
        // puts the top bar guideline at 80 plus spacing_xs in every constraint set, and a bottom
        // inset is added to the FAB margin for both the like and skip buttons.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            with(insets.getInsets(WindowInsetsCompat.Type.systemBars())) {
                // The view model receives the top inset and the header's current height.
                viewModel.setBorders(top, binding.ivFragmentMatchProfileHeader.height)
                val secondLayerTopSpace = top +
                        resources.getDimensionPixelSize(R.dimen.spacing_xs)
                // Every constraint set is edited, not just the active one, so both ends of the
                // motion transition stay aligned.
                binding.cmlFragmentMatchProfile.getConstraintSets().forEach {
                    it.setGuidelineBegin(binding.clFragmentMatchProfileTopBar.id, secondLayerTopSpace)
                }
                val fabsBottomSpace =
                    bottom + resources.getDimensionPixelSize(R.dimen.match_profile_fab_margin)
                binding.cmlFragmentMatchProfile.getConstraintSets().forEach {
                    it.setMargin(
                        binding.btnMiniLikeViewFloatingActionButtonLike.id,
                        ConstraintSet.BOTTOM,
                        fabsBottomSpace
                    )
                }
                binding.cmlFragmentMatchProfile.getConstraintSets().forEach {
                    it.setMargin(
                        binding.btnMiniLikeViewFloatingActionButtonSkip.id,
                        ConstraintSet.BOTTOM,
                        fabsBottomSpace
                    )
                }

                binding.appbar.appBarSecondLevel.updatePadding(top = top)

                // Rebuilding the scene makes the edited constraint sets take effect.
                binding.cmlFragmentMatchProfile.rebuildScene()
            }

            // Returning CONSUMED stops the insets from being dispatched to child views.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * A progress of 0.475 or more counts as expanded. For example, 0.5 returns true and 0.4
     * returns false.
     */
    private fun isExpandedProgress(progress: Float) = progress >= menuVisibilityProgressThreshold
}
