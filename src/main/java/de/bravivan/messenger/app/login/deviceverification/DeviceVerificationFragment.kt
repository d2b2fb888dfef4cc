/*
 * Runs the device-verification step of login: it shows a code input sized to the expected code
 * length and forwards the entered data to DeviceVerificationViewModel. The view model reports
 * focus changes and one-off events back through LiveData observed on the view lifecycle.
 * Successful or failed verification responses are passed to LoginResponseHandler, which calls back
 * into handleResult because the fragment registers itself as the LoginResultListener. That
 * callback finishes the activity, navigates onward, opens the tracking opt-in screen or lets the
 * view model show an error. Injection in onAttach must finish before anything touches viewModel.
 */
package de.bravivan.messenger.app.login.deviceverification

import analytics.AnalyticsHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bindings.FragmentDeviceVerificationBinding
import common.CancellationHandler
import de.bravivan.auth.domain.model.LoginResult as LoginResponse
import di.ActivityComponentProvider
import extensions.exhaustive
import javax.inject.Inject
import keyboard.KeyboardUtils
import kotlinx.coroutines.launch
import draratia.ActivityFinisher
import ids.GalleryLayoutIds
import login.Cancelled
import login.LoginFailed
import login.LoginResponseHandler
import login.LoginResultListener
import login.LoginSucceeded
import login.NextStepRequired
import navigation.safeNavigate
import tracking.TrackingOptInBlockerActivityIntentFactory
import auth.verification.navigation.DeviceVerificationFragmentArgs
import verification.MetricUtils

class DeviceVerificationFragment :
    Fragment(),
    LoginResultListener {

    @Inject
    lateinit var viewModelFactory: MetricUtils

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var loginResponseHandler: LoginResponseHandler

    @Inject
    lateinit var trackingOptInBlockerActivityIntentFactory: TrackingOptInBlockerActivityIntentFactory

    private val args: DeviceVerificationFragmentArgs by navArgs()


    /**
     * Created lazily on first access, which happens in onCreateView, so viewModelFactory is
     * already injected by onAttach at that point.
     */
    private val viewModel: DeviceVerificationViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the Dagger component from the hosting activity's component so that every lateinit
        // field above is set before the view is created.
        val component = DaggerDeviceVerificationComponent
            .builder()
            .activityComponent(
                ActivityComponentProvider.provide(context),
            ).build()

        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<FragmentDeviceVerificationBinding>(
            inflater,
            GalleryLayoutIds.deviceVerification,
            container,
            false,
        )
        // Email, password and code length arrive as navigation arguments; the code length also
        // sets how many boxes the input shows.
        val params = args.deviceVerificationParams
        binding.viewModel = viewModel
        // Binding to the view lifecycle lets data-bound LiveData expressions update and stop with
        // the view instead of the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.verificationCodeInput.setItemCount(params.verificationCodeLength)

        viewModel.initialize(
            params.userEmail,
            params.password,
            params.verificationCodeLength,
        )

        // A false value hides the soft keyboard; a true value moves focus back to the code input.
        viewModel.inputFocus().observe(viewLifecycleOwner) { isFinished ->
            isFinished.let {
                if (!isFinished) {
                    keyboardUtils.hideKeyboard(requireActivity())
                } else {
                    binding.verificationCodeInput.requestFocus()
                }
            }
        }
        // The exhaustive call turns the when into an expression, so adding a new
        // DeviceVerificationEvent subtype fails compilation until it is handled here.
        viewModel.events().observe(viewLifecycleOwner) { event ->
            when (event) {
                is DeviceVerificationEvent.VerificationSuccess -> handleOnVerificationSuccess(event)
                is DeviceVerificationEvent.ApiError -> handleOnApiError(event)
                is DeviceVerificationEvent.NavigateToEmailStep -> findNavController().safeNavigate(
                    DeviceVerificationFragmentDirections.Companion.actionToEmailStep(
                        args.deviceVerificationParams.userEmail,
                    ),
                )
            }.exhaustive
        }
        return binding.root
    }

    private fun handleOnVerificationSuccess(event: DeviceVerificationEvent.VerificationSuccess) {
        // Read before launching, so a detached fragment throws here rather than inside the
        // coroutine; the coroutine is cancelled with the fragment's lifecycle.
        val context = requireContext()
        lifecycleScope.launch {
            loginResponseHandler.handleResponse(
                event.response,
                context,
                this@DeviceVerificationFragment,
                childFragmentManager,
            )
        }
    }

    private fun handleOnApiError(event: DeviceVerificationEvent.ApiError) {
        val context = requireContext()
        // Denied sensitive-data consent gets its own screen carrying the response message; every
        // other error response goes through the shared handler like a success.
        if (event.response is LoginResponse.SensitiveDataConsentDenied) {
            findNavController().safeNavigate(
                DeviceVerificationFragmentDirections.Companion.actionToSensitiveDataConsentDenied(
                    (
                            event
                                .response as LoginResponse.SensitiveDataConsentDenied
                            ).message,
                ),
            )
        } else {
            lifecycleScope.launch {
                loginResponseHandler.handleResponse(
                    event.response,
                    context,
                    this@DeviceVerificationFragment,
                    childFragmentManager,
                )
            }
        }
    }

    /**
     * Called by LoginResponseHandler with the outcome it derived from the response.
     */
    override fun handleResult(result: LoginResultListener.Result) {
        when (result) {
            is LoginSucceeded -> {
                // Finishes the activity after 500 ms instead of immediately.
                ActivityFinisher.finishDelayed(
                    requireActivity(),
                    500L,
                )
            }
            is LoginFailed -> {
                // The failure message goes to the view model, which owns the error state shown in
                // the layout.
                viewModel.onLoginFailed(result.message)
            }
            is LoginResultListener.Result.TrackingOptInRequired -> {
                // The opt-in activity is started first, then this activity finishes 500 ms later.
                openTrackingOptInBlocker()
                ActivityFinisher.finishDelayed(
                    requireActivity(),
                    500L,
                )
            }
            is NextStepRequired -> {
                findNavController().safeNavigate(
                    DeviceVerificationFragmentDirections.Companion.actionToNextStep(result.data),
                )
            }
            // Cancelled is matched by identity, not with is, so it is a single object.
            Cancelled -> {
                CancellationHandler.handle()
            }
        }
    }

    private fun openTrackingOptInBlocker() {
        val intent = trackingOptInBlockerActivityIntentFactory.createIntent(requireActivity())
        startActivity(intent)
    }
}
