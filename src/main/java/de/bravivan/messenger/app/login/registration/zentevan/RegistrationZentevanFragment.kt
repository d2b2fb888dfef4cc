/*
 * Drives the registration preselector screen. Dependencies are injected on attach, and the view
 * model is then bound to the inflated layout. The view model's navigation events go to the
 * injected navigator together with an intent-sender launcher, whose results flow back into the
 * view model. On resume and on the entry animation, the header and a list of views are animated,
 * with that list filtered by the view model's screen state. A successful navigation result, a
 * login response and a registration error are each handled by their own method.
 */
package de.bravivan.messenger.app.login.registration.zentevan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import authentication.NavigationResultListener
import base.ApprovalStatusHandler
import base.NavigationHelper
import core.ActivityComponentProvider
import databinding.RegistrationPreselectorBinding
import de.bravivan.auth.model.LoginResponse
import de.bravivan.messenger.app.login.models.AuthenticationType
import de.bravivan.messenger.registration.RegistrationResult
import di.DaggerRegistrationZentevanComponent
import dialogs.ObserverAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import links.LinkMovementHandler
import preselection.RegistrationPreselectorNavigator
import preselection.RegistrationPreselectorViewModel
import preselection.RegistrationPreselectorViewModelFactory
import review.FeedbackHelper
import text.LinkTouchMovementMethod

class RegistrationZentevanFragment : ApprovalStatusHandler(), NavigationResultListener {
    /**
     * Built lazily by viewModelFactory, so it must not be read before injection in onAttach has
     * filled that field.
     */
    private val viewModel: RegistrationPreselectorViewModel by viewModels { viewModelFactory }
    /**
     * Holds a value only from onCreateView until onDestroyView, so the forced unwraps below are
     * valid only within that window.
     */
    private var binding: RegistrationPreselectorBinding? = null

    private var navigationHelper: NavigationHelper? = null

    /**
     * Registered while the fragment is constructed, because the result API requires registration
     * before the fragment starts; each returned Intent, which may be null, goes to
     * viewModel.onActivityResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            viewModel.onActivityResult(result.data)
        }

    @Inject lateinit var viewModelFactory: RegistrationPreselectorViewModelFactory

    @Inject lateinit var registrationZentevanNavigator: RegistrationPreselectorNavigator

    @Inject lateinit var authenticationErrorDialogFactory: ObserverAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the component from the activity's core component and this fragment's child
        // fragment manager and nav controller, then fills the @Inject fields; this must happen
        // before any of those fields or viewModel is touched.
        DaggerRegistrationZentevanComponent
            .builder()
            .coreComponent(ActivityComponentProvider.get(context))
            .context(context)
            .fragmentManager(childFragmentManager)
            .navController(NavHostFragment.findNavController(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, ui.R.layout.registration_zentevan, container, false)
        // The entry point is set before observing and before onViewInitialized, so the view model
        // already has it when it first emits.
        viewModel.setEntryPoint(RegistrationZentevanFragmentArgs.fromBundle(requireArguments()).entryPoint)
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Every event is handed over with the current registration data and the launcher,
                // so any flow started through an intent sender reports back via
                // activityResultLauncher.
                registrationZentevanNavigator.navigate(this, it, viewModel.registrationData, activityResultLauncher)
            },
        )
        binding!!.setViewModel(viewModel)
        binding!!.legalText.movementMethod = LinkTouchMovementMethod(LinkMovementHandler(requireContext(), tracker))
        viewModel.onViewInitialized()
        // A new helper is created with each view and released in onDestroy.
        navigationHelper = NavigationHelper(NavHostFragment.findNavController(this))
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        navigationHelper?.let {
            it.release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // No animation runs while loading or when the view model asks to skip it; the skip flag is
        // reset below, so a skip request covers only one resume.
        if (!isLoading() && !viewModel.shouldSkipAnimation()) {
            if (isRtl) {
                animateHeader()
                animateViewsOut()
            } else {
                animateHeader()
                animateViewsIn()
            }
        }

        viewModel.setSkipAnimation(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        onAnimateIn()
    }

    private fun animateViewsIn() {
        val views = viewProvider.getViews(binding)
        animateViews(filterViews(views), design.R.anim.delete_contact_dialog_out)
    }

    private fun animateViewsOut() {
        val views = viewProvider.getViews(binding)
        animateViews(filterViews(views), design.R.anim.delete_contact_dialog_in)
    }

    private fun animateViews(
        views: List<View>,
        id: Int,
        listener: Animation.AnimationListener? = null,
    ) {
        // Each view gets its own animation built from its index, and only the last one carries the
        // listener; with three views, only index 2 gets it.
        views.forEachIndexed { index, view ->
            val animation =
                animationFactory.create(
                    requireContext(),
                    id,
                    index,
                )
            if (listener != null && index == views.size - 1) {
                animation.setAnimationListener(listener)
            }
            view.startAnimation(animation)
        }
    }

    private fun animateHeader() {
        val animation =
            animationFactory.create(
                requireContext(),
                design.R.anim.fade_in,
            )
        binding!!.header.startAnimation(animation)
    }

    // The views are either all kept or all dropped, depending on the current screen state.
    private fun filterViews(views: List<View>): List<View> {
        val viewsVisible = viewModel.screenState.areViewsVisible()
        return views.filter { viewsVisible }
    }

    override fun onResult(result: NavigationResultListener.Result) {
        // Only Success dismisses dialogs and requests an in-app review, passing 500L; every other
        // result is ignored.
        if (result == NavigationResultListener.Result.Success) {
            dismissDialogs()
            FeedbackHelper.showInAppReview(activity, 500L)
        }
    }

    override fun animateIn() {
        val headerAnimation =
            animationFactory.create(
                requireContext(),
                design.R.anim.slide_from_bottom,
            )
        binding!!.header.startAnimation(headerAnimation)

        val views = viewProvider.getViews(binding)
        // navigationHelper serves as the animation listener, so it is attached only to the last
        // filtered view's animation; if the filter drops every view, it is attached to none.
        animateViews(
            filterViews(views),
            design.R.anim.splash_actions_in,
            navigationHelper,
        )
    }

    fun handleLoginResponse(loginResponse: LoginResponse) {
        loginTracker.trackLogin(AuthenticationType.GOOGLE)
        // The login is tracked at once, while the response is handled in a coroutine bound to the
        // fragment's lifecycle, which is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            loginHandler.handleLoginResponse(
                loginResponse,
                requireContext(),
                this@RegistrationZentevanFragment,
                childFragmentManager,
            )
        }
    }

    fun showAuthenticationError(result: RegistrationResult.Error) {
        // The title and message come unchanged from the error result, and the dialog is shown
        // right away in the current context.
        authenticationErrorDialogFactory.create(
            requireContext(),
            result.title,
            result.message,
        ).show()
    }
}
