/*
 * Shows a login entry screen bound to ZentevanViewModel, hands the view model's navigation events
 * to ZentevanNavigator, and replays view animations each time the fragment resumes. onAttach
 * injects every dependency through a Dagger component built from the activity component, context,
 * nav controller and permission launcher, so the lazily created view model is only usable after
 * that. onCreateView inflates the binding, starts the view model and observes navigation. Each
 * handled event stores its destination in zentevanState, and onResume reads that value to pick the
 * animation set. The binding is held only between onCreateView and onDestroyView.
 */
package de.bravivan.messenger.app.login

import E8.ZentevanAnimationIds
import ids.GalleryLayoutIds
import ids.GalleryViewIds
import x90.BaseFragment
import animation.LoginAnimationFactory
import Pd.ZentevanAnimationDirectionStore
import Pd.ZentevanViewModel
import Pd.ZentevanViewModelFactory
import login.AccountRequestProvider as RegistrationCountryActionProvider
import Pf.FragmentZentevanBinding
import component.ActivityComponentProvider
import app.zentevan.ZenteVanDestinations as ZentevanDirection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import he.DaggerZentevanComponent
import ie.ZentevanNavigationEvent
import ie.ZentevanNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

class ZentevanFragment : BaseFragment() {

    @Inject
    lateinit var loginAnimationFactory: LoginAnimationFactory

    @Inject
    lateinit var zentevanAnimationDirectionStore: ZentevanAnimationDirectionStore

    @Inject
    lateinit var zentevanNavigator: ZentevanNavigator

    @Inject
    lateinit var zentevanViewModelFactory: ZentevanViewModelFactory

    @Inject
    lateinit var zentevanDirection: ZentevanDirection

    @Inject
    lateinit var zentevanToRegistrationCountryActionProvider: RegistrationCountryActionProvider

    // Destination of the last navigation event, used to pick the animations on resume
    private var zentevanState: Int = 0

    private var binding: FragmentZentevanBinding? = null

    /**
     * Registered as a property initializer because AndroidX requires registration before the
     * fragment is created. The launcher is handed to the Dagger component so injected objects can
     * request the permission.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        handleActivityResult(result)
    }

    /**
     * The factory is read only on first access, so viewModel must not be touched before onAttach
     * has injected zentevanViewModelFactory.
     */
    private val viewModelDelegate: ZentevanViewModel by viewModels { zentevanViewModelFactory }

    private val viewModel: ZentevanViewModel get() = viewModelDelegate

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs only when attached to an activity. Otherwise every lateinit field stays
        // unset and a later read throws UninitializedPropertyAccessException.
        if (activity != null) {
            DaggerZentevanComponent.builder()
                .activityComponent(ActivityComponentProvider.from(context))
                .context(context)
                .navController(findNavController())
                .activityResultLauncher(activityResultLauncher)
                .build()
                .inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentZentevanBinding =
            DataBindingUtil.inflate(inflater, GalleryLayoutIds.fragmentZentevan, container, false)
        this.binding = binding

        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding.setViewModel(viewModel)
        // Runs on every view creation, so returning from the back stack with a new view calls
        // start again.
        viewModel.start()

        // The observer is tied to the view lifecycle. Each event navigates first and then records
        // where it went. Events other than Dismiss and NavigateToRegistration leave zentevanState
        // unchanged, so the next resume follows whichever of those two came last.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    zentevanNavigator.navigate(event)
                    when (event) {
                        ZentevanNavigationEvent.Dismiss ->
                            zentevanState = GalleryViewIds.dismissDestination
                        ZentevanNavigationEvent.NavigateToRegistration ->
                            zentevanState = zentevanToRegistrationCountryActionProvider.provideRequest().actionId
                        else -> Unit
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; onResume skips animations
        // while it is null.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The local copy lets the null check smart-cast the binding for use inside the coroutine.
        val binding = binding
        if (!shouldSkipAnimations() && binding != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // After Dismiss, the buttons fade and the headline slides in. After
                    // registration, the buttons fade and headline and subheadline run the root
                    // animation. Any other state, including the initial 0 unless a compared id is
                    // also 0, defers to the direction store.
                    if (zentevanState == GalleryViewIds.dismissDestination) {
                        startFadeAnimations(binding)
                        startEntryAnimations(binding)
                    } else if (zentevanState == zentevanToRegistrationCountryActionProvider.provideRequest().actionId) {
                        startFadeAnimations(binding)
                        startRootAnimations(binding)
                    } else {
                        if (zentevanAnimationDirectionStore.isForward()) {
                            startSlideAnimations(binding)
                            // Returning here keeps the fade from also running after a forward
                            // slide, so forward shows slides only and backward shows fades only.
                            return@repeatOnLifecycle
                        }
                        startFadeAnimations(binding)
                    }
                }
            }
        }
    }

    private fun startEntryAnimations(binding: FragmentZentevanBinding) {
        val animation = loginAnimationFactory.create(requireContext(), ZentevanAnimationIds.slideIn)
        binding.headline.startAnimation(animation)
    }

    private fun handleActivityResult(result: Boolean) {
        // no-op
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackNavigation()
    }

    /**
     * Back closes the whole hosting activity instead of popping this fragment off the navigation
     * stack.
     */
    override fun onBackNavigation() {
        requireActivity().finish()
    }

    private fun startRootAnimations(binding: FragmentZentevanBinding) {
        // Headline and subheadline each get their own Animation instance built from the same root
        // id.
        val slideOutLeft = loginAnimationFactory.create(requireContext(), ZentevanAnimationIds.root)
        binding.headline.startAnimation(slideOutLeft)

        val slideFromCenterToLeftBubble2 = loginAnimationFactory.create(
            requireContext(),
            ZentevanAnimationIds.root,
        )
        binding.subheadline.startAnimation(slideFromCenterToLeftBubble2)
    }

    private fun startFadeAnimations(binding: FragmentZentevanBinding) {
        val animation = loginAnimationFactory.create(requireContext(), ZentevanAnimationIds.fade)
        binding.buttonContainer.primaryButton.startAnimation(animation)

        // Both buttons use the fade id; only the secondary one passes the extra argument 1 to the
        // factory.
        val secondAnimation = loginAnimationFactory.create(
            requireContext(),
            ZentevanAnimationIds.fade,
            1,
        )
        binding.buttonContainer.secondaryButton.startAnimation(secondAnimation)
    }

    private fun startSlideAnimations(binding: FragmentZentevanBinding) {
        // The duration is forced to 1000 ms only on the forward path; the headline slide-in in
        // startEntryAnimations keeps the factory's duration.
        val slideInTransition = loginAnimationFactory.create(requireContext(), ZentevanAnimationIds.slideIn).apply {
            duration = 1000
        }
        binding.headline.startAnimation(slideInTransition)

        val firstAnimation = loginAnimationFactory.create(requireContext(), ZentevanAnimationIds.slideOut)
        binding.buttonContainer.primaryButton.startAnimation(firstAnimation)

        val secondAnimation = loginAnimationFactory.create(
            requireContext(),
            ZentevanAnimationIds.slideOut,
            1,
        )
        binding.buttonContainer.secondaryButton.startAnimation(secondAnimation)
    }
}
