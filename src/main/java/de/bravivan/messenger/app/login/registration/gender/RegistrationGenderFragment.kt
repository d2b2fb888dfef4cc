/*
 * Shows the registration step where the user picks their own gender and the gender they are
 * searching for. Dependencies are injected on attach. The view model is built from the navigation
 * arguments and bound to the layout. The fragment reacts to three kinds of events from the view
 * model: navigation events go to the navigator, scroll requests move the scroll view, and
 * authentication errors open a dialog. Staggered animations are played when the view is created
 * and again on each resume, and the base class decides which set runs.
 */
package de.bravivan.messenger.app.login.registration.gender

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs

import animation.LoginAnimationFactory
import animation.LoginAnimationListener

import app.authentication.AuthenticationErrorDialogFactory

import databinding.FragmentRegistrationGenderBinding

import de.bravivan.contract.translation.domain.Translator

import design.R

import di.AppComponentProvider

import dialog.DlsAlertDialogBuilderProvider

import fragment.BaseLoginFragment

import javax.inject.Inject

import registration.RegistrationGenderFragmentArgs
import registration.RegistrationGenderViewModelAssistedFactory
import registration.RegistrationGenderViewModelFactory

class RegistrationGenderFragment : BaseLoginFragment() {
    /**
     * Holds the inflated binding only between onCreateView and onDestroyView. Every use goes
     * through ?., so animations or calls that run after the view is gone do nothing.
     */
    private var binding: FragmentRegistrationGenderBinding? = null
    /**
     * Recreated in every onCreateView around the NavController, and released and cleared in
     * onDestroy. Only the last initial animation carries it.
     */
    private var animationListener: LoginAnimationListener? = null

    private val navArgs: RegistrationGenderFragmentArgs by navArgs()

    @Inject
    lateinit var dlsAlertDialogBuilderProvider: DlsAlertDialogBuilderProvider

    @Inject
    lateinit var loginAnimationFactory: LoginAnimationFactory

    @Inject
    lateinit var registrationGenderNavigator: RegistrationGenderNavigator

    @Inject
    lateinit var viewModelAssistedFactory: RegistrationGenderViewModelAssistedFactory

    @Inject
    lateinit var authenticationErrorDialogFactory: AuthenticationErrorDialogFactory

    @Inject
    lateinit var translator: Translator

    /**
     * Built lazily, so the factory gets registrationData from the navigation arguments. The first
     * access in onCreateView comes after onAttach has filled viewModelAssistedFactory; an earlier
     * access would hit an uninitialized lateinit.
     */
    private val viewModel: RegistrationGenderViewModel by viewModels {
        RegistrationGenderViewModelFactory(viewModelAssistedFactory, navArgs.registrationData)
    }

    /**
     * Injection has to finish here, before onCreateView touches viewModel or any other lateinit
     * field. The component is built on top of the app-wide component taken from the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerRegistrationGenderComponent.builder()
            .appComponent(AppComponentProvider.from(requireContext()))
            .build()
            .inject(this)
    }

    /**
     * Plays login_intro on each view, passing the factory an index that rises from the logo (no
     * index) to the continue button (5). Only the button animation gets animationListener
     * attached.
     */
    override fun playInitialAnimations() {
        val animationRes = R.anim.login_intro
        loginAnimationFactory.create(requireContext(), animationRes).also {
            binding?.logo?.startAnimation(it)
        }
        loginAnimationFactory.create(requireContext(), animationRes, 1).also {
            binding?.headline?.startAnimation(it)
        }
        loginAnimationFactory.create(requireContext(), animationRes, 2).also {
            binding?.ownGenderSelection?.startAnimation(it)
        }
        loginAnimationFactory.create(requireContext(), animationRes, 3).also {
            binding?.searchedGenderSelection?.startAnimation(it)
        }
        loginAnimationFactory.create(requireContext(), animationRes, 4).also {
            binding?.searchedGenderSelection?.startAnimation(it)
        }
        loginAnimationFactory.create(requireContext(), animationRes, 5).also {
            it.setAnimationListener(animationListener)
            binding?.continueButton?.startAnimation(it)
        }
    }

    /**
     * Same ordering of views as the intro, but with login_enter. onResume uses this set when the
     * base class asks for entry animations.
     */
    private fun playEntryAnimations() {
        val animationRes = R.anim.login_enter
        binding?.logo?.startAnimation(
            loginAnimationFactory.create(
                requireContext(),
                animationRes
            )
        )

        binding?.headline?.startAnimation(
            loginAnimationFactory.create(requireContext(), animationRes, 1)
        )
        binding?.ownGenderSelection?.startAnimation(
            loginAnimationFactory.create(requireContext(), animationRes, 2)
        )
        binding?.searchedGenderSelection?.startAnimation(
            loginAnimationFactory.create(requireContext(), animationRes, 3)
        )
        binding?.searchedGenderSelection?.startAnimation(
            loginAnimationFactory.create(requireContext(), animationRes, 4)
        )
        binding?.continueButton?.startAnimation(
            loginAnimationFactory.create(requireContext(), R.anim.login_sign_in).apply {
                duration = 600
            }
        )
        binding?.continueButton?.startAnimation(
            loginAnimationFactory.create(requireContext(), animationRes, 5)
        )
    }

    /**
     * Uses login_exit on each view, including genderHint. It runs from onResume and also after the
     * error dialog is dismissed.
     */
    private fun playExitAnimations() {
        val animationRes = R.anim.login_exit
        binding?.logo?.startAnimation(
            loginAnimationFactory.create(requireContext(), animationRes)
        )
        binding?.headline?.startAnimation(
            loginAnimationFactory.create(requireContext(), animationRes, 1)
        )
        binding?.ownGenderSelection?.startAnimation(
            loginAnimationFactory.create(requireContext(), animationRes, 2)
        )
        binding?.searchedGenderSelection?.startAnimation(
            loginAnimationFactory.create(requireContext(), animationRes, 3)
        )
        binding?.genderHint?.startAnimation(
            loginAnimationFactory.create(requireContext(), animationRes, 4)
        )
        binding?.continueButton?.startAnimation(
            loginAnimationFactory.create(requireContext(), animationRes, 5)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRegistrationGenderBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        binding.setViewModel(viewModel)
        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again when the view is recreated.
        observeAuthenticationErrors()
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            registrationGenderNavigator.navigate(event, NavHostFragment.findNavController(this))
        }
        viewModel.uiEvent.observe(viewLifecycleOwner) {
            handleUiEvent(it)
        }

        // Called only after all observers are in place.
        viewModel.initialize()
        animationListener = LoginAnimationListener(NavHostFragment.findNavController(this))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Does nothing while the base class reports that the initial animations are still running.
        // Otherwise the base class flag picks the entry set or the exit set.
        if (!isPlayingInitialAnimations()) {
            if (shouldPlayEntryAnimations()) playEntryAnimations() else playExitAnimations()
        }
    }

    private fun handleUiEvent(event: RegistrationGenderUiEvent) {
        // Only ScrollToBottom is handled; any other event type is ignored.
        if (event is RegistrationGenderUiEvent.ScrollToBottom) {
            binding?.let { binding ->
                binding.scrollView.postDelayed({
                    scrollToBottom(binding)
                }, 100)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startInitialAnimations()
    }

    private fun scrollToBottom(uiBinding: FragmentRegistrationGenderBinding) {
        // FOCUS_DOWN makes the scroll view jump to the bottom of its content.
        uiBinding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    override fun onDestroy() {
        super.onDestroy()
        animationListener?.release()
        animationListener = null
    }

    override fun onDestroyView() {
        // The binding is dropped before the superclass tears the view down, which keeps no
        // reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    private fun observeAuthenticationErrors() {
        viewModel.authenticationErrorEvent.observe(viewLifecycleOwner) {
            // The message id is read from the view model at the moment the event fires. The
            // translator gets the app's own string for that same id as its fallback.
            val messageStringId = viewModel.errorMessageId
            val message = translator.getTranslationOrFallback(
                messageStringId,
                requireActivity().resources.getString(messageStringId)
            )
            authenticationErrorDialogFactory
                .create(
                    message,
                    dlsAlertDialogBuilderProvider.createBuilder(requireContext()),
                    { dialog, _ ->
                        dialog.dismiss()
                        // The exit animations run after the dialog closes.
                        playExitAnimations()
                    },
                    R.string.authentication_error_dialog_button
                )
                .show()
        }
    }
}
