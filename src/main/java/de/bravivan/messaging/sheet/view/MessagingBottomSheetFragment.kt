/*
 * Shows a partner conversation as a modal bottom sheet that hosts a chat fragment and a Compose
 * toolbar. Dependencies are injected from the application in onAttach, so the lazily built view
 * model and navigator are ready when onCreateView first uses them. The view model is built from
 * the MessagingSheetParams argument, and its sheet events go to a navigator bound to the child
 * fragment manager. A coroutine can keep the sheet hidden for the view model's delay before
 * expanding it. On dismissal the partner id is sent back to the parent fragment manager as a
 * fragment result.
 */
package de.bravivan.messaging.sheet.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import chat.LoadingStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import composables.MessagingSheetContent
import databinding.MessagingBottomSheetBinding
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import app.logout.MessagingSheetComponentProvider
import fragmentargs.argument
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.QuestionnaireNavigator
import resources.R
import messaging.toolbar.MessagingSheetFactory
import viewmodel.MessagingSheetViewModel
import messaging.toolbar.MessagingToolbarViewModel
import designsystem.R as DesignSystemR

class MessagingBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Must be set under PARTNER_PARAMS before the fragment is shown, since the view model, the
     * chat fragment arguments and the dismiss result all read it.
     */
    private val params by argument<MessagingSheetParams>(PARTNER_PARAMS)
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val applicationContext = requireContext().applicationContext
        val componentProvider = applicationContext.applicationContext
        // If the application does not implement the provider, this throws IllegalStateException,
        // and the injected fields stay uninitialized.
        check(componentProvider is MessagingSheetComponentProvider) {
            "${componentProvider.javaClass.simpleName} does not implement " +
                "${MessagingSheetComponentProvider::class.java.simpleName} required by " +
                applicationContext.javaClass.simpleName
        }
        componentProvider.messagingSheetComponent().inject(this)
    }

    @Inject
    lateinit var viewModelFactory: MessagingSheetFactory

    @Inject
    lateinit var navigatorFactory: QuestionnaireNavigator

    /**
     * Built lazily on first access in onCreateView, after onAttach has set viewModelFactory;
     * reading it earlier would hit an uninitialized lateinit property.
     */
    private val viewModel: MessagingSheetViewModel by viewModels<MessagingToolbarViewModel> {
        viewModelFactory {
            initializer {
                // Registers the saved state handle; the view model itself is built by the factory
                createSavedStateHandle()
                viewModelFactory.createSheet(params)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run in onCreate, before the dialog is built, or the style is not applied.
        setStyle(STYLE_NORMAL, DesignSystemR.style.BottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MessagingBottomSheetBinding.inflate(inflater, container, false)
        val navigator = navigatorFactory.createNavigator(childFragmentManager, this)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Events are forwarded only while the view lifecycle is active, so events arriving after
        // the view is destroyed are not delivered.
        viewModel.sheetEvents.observe(viewLifecycleOwner) { navigator.navigate(it!!) }
        binding.composeView.setContent { MessagingSheetContent(messagingToolbarViewModel = viewModel) }

        addChatFragment(params)

        // Runs in the fragment's lifecycle scope, so a pending delay is cancelled if the fragment
        // is destroyed. DialogFragment builds the dialog before inflating the view, so dialog is
        // already set here.
        lifecycleScope.launch {
            val sheet = dialog as BottomSheetDialog
            setupBottomSheet(sheet, viewModel.delay)
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        val bundle = Bundle()
        // Sent on every dismissal, so listeners registered for this result key get the partner id
        // each time the sheet closes.
        bundle.putString("messagingBottomSheetResultChiffre", params.partnerId)
        parentFragmentManager.setFragmentResult("messagingBottomSheetResult", bundle)
        super.onDismiss(dialog)
    }

    /**
     * The delay is in milliseconds; zero or a negative value skips the hidden phase and expands
     * the sheet at once.
     */
    private suspend fun setupBottomSheet(sheet: BottomSheetDialog, delay: Long) {
        // With a delay of 500, the sheet stays hidden with no dim for 500 ms and then expands with
        // a 0.32 dim. With a delay of 0, it expands straight away.
        if (delay > 0) {
            // Keep the sheet hidden and undimmed until the delay has passed
            sheet.behavior.apply {
                // BottomSheetBehavior accepts STATE_HIDDEN only while the sheet is hideable.
                isHideable = true
                peekHeight = 0
                state = BottomSheetBehavior.STATE_HIDDEN
            }
            dialog?.window?.apply {
                setDimAmount(0f)
            }
            delay(delay)
        }
        sheet.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Skipping the collapsed state means a downward drag from expanded goes straight to
            // hidden.
            skipCollapsed = true
        }
        dialog?.window?.apply {
            setDimAmount(0.32f)
        }
        // Makes dismiss() slide the sheet down instead of removing it at once.
        sheet.dismissWithAnimation = true
    }

    private fun addChatFragment(params: MessagingSheetParams) {
        // After recreation the child fragment manager restores the existing chat fragment, so this
        // check stops a second copy from being added.
        if (childFragmentManager.findFragmentById(R.id.messagingBottomSheetFragmentContainer) == null) {
            val args = bundleOf(
                "partnerChiffre" to params.partnerId,
                "partnerName" to params.partnerName,
                "partnerUnlocked" to params.partnerUnlocked,
                "allowEditMode" to false,
                "messaging_origin" to params.trackingOrigin
            )
            childFragmentManager.commit {
                add(R.id.messagingBottomSheetFragmentContainer, LoadingStyle::class.java, args)
            }
        }
    }

    companion object {
        const val PARTNER_PARAMS = "partnerParams"
    }
}
