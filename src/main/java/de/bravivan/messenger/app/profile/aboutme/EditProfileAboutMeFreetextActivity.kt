/*
 * Runs an edit screen for one free-text "about me" entry. It takes the approval status, the
 * AboutMe and a character limit from extras and builds the view model from them with an injected
 * factory. A Compose screen renders the view model's uiState and sends text changes and retries
 * back as actions. The view model's Close and ShowError events go to an ApprovalStatusHandler.
 * Dependencies must be injected before anything touches viewModel, because its factory lambda
 * reads the injected viewModelFactory.
 */
package de.bravivan.messenger.app.profile.aboutme

import base.BaseActivity
import metrics.MetricUtils
import kotlinx.coroutines.Dispatchers
import progress.IndeterminateProgressDrawable
import databinding.EsActivitySimpleEditProfileComposeBinding
import dialog.SaveAboutMeErrorDialogFactory
import viewmodel.EditProfileFreetextViewModel
import viewmodel.EditProfileFreetextViewModelKey
import contract.EditProfileFreetextAction
import contract.EditProfileFreetextEvent
import injection.componentFor
import design.R as DesignR
import app.R
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import translation.TranslationKeys
import buildconfig.BuildConfigWrapper
import app.toast.ToastFactory
import extensions.extra
import extensions.setupScreen
import extensions.getStringExtra
import screen.EditProfileFreetextScreen
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.messenger.model.AboutMe
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import javax.inject.Inject

class EditProfileAboutMeFreetextActivity : BaseActivity() {
    /**
     * These three values, taken through the extra delegate under these keys, are the factory's
     * inputs when the view model is created.
     */
    private val approvalStatus: ApprovalStatus by extra("approval_status")
    private val aboutMe: AboutMe by extra("ser_aboutMe")
    private val maxChars: Int by extra("int_maxChars")

    /**
     * The viewModels delegate is lazy, so this initializer runs on first access, which only
     * happens after injectDependencies has filled viewModelFactory.
     */
    private val viewModel: EditProfileFreetextViewModel by viewModels<EditProfileFreetextViewModelKey> {
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(EditProfileFreetextViewModelKey::class) {
                createSavedStateHandle()
                viewModelFactory.create(aboutMe, approvalStatus, maxChars)
            }
        }.build()
    }

    @Inject
    lateinit var buildConfigWrapper: BuildConfigWrapper

    @Inject
    lateinit var toastFactory: ToastFactory

    @Inject
    lateinit var metricUtils: MetricUtils

    @Inject
    lateinit var trackProfileElementEditedUseCase: TrackProfileElementEditedUseCase

    @Inject
    lateinit var viewModelFactory: EditProfileFreetextViewModel.ZenroVoViewModelFactory

    @Inject
    lateinit var saveAboutMeErrorDialogFactory: SaveAboutMeErrorDialogFactory

    private lateinit var binding: EsActivitySimpleEditProfileComposeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<EsActivitySimpleEditProfileComposeBinding>(
            this,
            R.layout.es_activity_simple_edit_profile_compose
        )
        // Must come before setupView and observeApprovalStatus: both read injected lateinit fields
        // (metricUtils, buildConfigWrapper and others), and reading one unset throws
        // UninitializedPropertyAccessException.
        injectDependencies()
        setupView()
        observeApprovalStatus()
    }

    private fun errorMessage(throwable: Throwable): String {
        // A non-blank message wins; a null, empty or whitespace-only message such as "  " falls
        // back to the translated generic error.
        val errorMessage = if (!throwable.message.isNullOrBlank()) {
            throwable.message ?: ""
        } else {
            translations.getTranslation(TranslationKeys.GENERIC_ERROR)
        }
        return errorMessage
    }

    /**
     * Shows the spinner again before the view model retries, so the user sees progress while the
     * request is redone.
     */
    private fun retry() {
        binding.progressContainer.progressBar.visibility = View.VISIBLE
        dispatchRetry()
    }

    private fun injectDependencies() {
        AboutMeComponent
            .builder()
            .component(componentFor())
            .build()
            .inject(this)
    }

    /**
     * The handler shares the binding's progress bar, so it can act on the same spinner that retry
     * makes visible.
     */
    private fun observeApprovalStatus() = ApprovalStatusHandler(buildConfigWrapper, this, toastFactory, binding.progressContainer.progressBar, trackProfileElementEditedUseCase, saveAboutMeErrorDialogFactory).let { approvalStatusHandler ->
            viewModel.events.observe(this) { event ->
                when (event) {
                    // ShowError is passed on with the error's status code, its resolved display
                    // message and its debug message.
                    EditProfileFreetextEvent.Close -> approvalStatusHandler.handleClose()
                    is EditProfileFreetextEvent.ShowError ->
                        approvalStatusHandler.handleError(
                            responseCode = event.error.statusCode,
                            errorTitle = errorMessage(event.error),
                            debugMessage = event.error.debugMessage
                        )
                }
            }
        }

    private fun setupView() {
        // The spinner takes the design's primary colour and a stroke of 3dp, converted to pixels
        // by metricUtils.
        val indeterminateDrawable = IndeterminateProgressDrawable(resources.getColor(DesignR.color.es_design_primary, null), metricUtils.dpToPx(3))
        binding.progressContainer.progressBar.indeterminateDrawable = indeterminateDrawable
        setupScreen()
        binding.composeView.setContent {
            // Dispatchers.Main.immediate delivers state changes at once when already on the main
            // thread, with no extra dispatch.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle(context = Dispatchers.Main.immediate)
            EditProfileFreetextScreen(
                uiState = uiState,
                topic = aboutMe.topic,
                titleLabel = getStringExtra("string_title"),
                onTextChange = { newText ->
                    viewModel.dispatch(EditProfileFreetextAction.TextChanged(newText))
                },
                onRetry = ::retry,
                onClose = { finish() }
            )
        }
    }

    /**
     * Sends only the Retry action; unlike retry, it does not show the spinner.
     */
    fun dispatchRetry() {
        viewModel.dispatch(EditProfileFreetextAction.Retry)
    }
}
