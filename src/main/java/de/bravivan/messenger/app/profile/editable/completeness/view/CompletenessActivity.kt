/*
 * Shows how complete the user's profile is and lets the user jump to editing the personal
 * statement, the photo gallery or unanswered about-me questions. The start function packs profile
 * information, profile and open questions into serializable intent extras, and onCreate reads them
 * back and renders once. Every onResume then fetches the profile and the unanswered questions in
 * two coroutines. Both report success or failure to an ObserverAdapter built with the count 2,
 * whose onCompleted calls update to redraw the hint, the progress label, the indicator and the
 * Compose list. Taps in the list come back as events that are routed to the matching editor
 * screen.
 */
package de.bravivan.messenger.app.profile.editable.completeness.view

import progress.ProgressIndicator
import design.DesignColors
import designsystem.R as DesignR
import editprofile.R
import base.BaseActivity
import injection.ActivityComponentProvider
import di.ComponentBuilderFactory
import gallery.EditGalleryFragmentBundleFactory
import gallery.EditGalleryIntentFactory
import profileelement.EditableProfileElementIntentFactory
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import action.ApprovalStatusHandler
import action.CompletenessAction
import action.ObserverAdapter
import action.OpenQuestionsAction
import action.PersonalStatementAction
import util.fail
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.messenger.app.profile.aboutme.EditProfileAboutMeActivity
import de.bravivan.messenger.app.profile.editable.domain.usecase.GetDorsaNoUseCase
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.contract.user.domain.model.ProfileInformation
import viewmodel.CompletenessViewModel
import viewmodel.CompletenessViewModelFactory
import translations.TranslationKeys
import screen.ScreenSetup.setStatusBarColor
import screen.ScreenSetup.setupToolbar
import components.ComponentsList
import mapper.PhotosToGalleryPhotosMapper
import unnamed.BaseProfileFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class CompletenessActivity : BaseActivity() {

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase

    @Inject
    lateinit var profileElementValuesRepository: ProfileElementValuesRepository

    @Inject
    lateinit var aboutMeQuestionsRepository: AboutMeQuestionsRepository

    @Inject
    lateinit var dorsaNoElementActivityIntentFactory: EditableProfileElementIntentFactory

    @Inject
    lateinit var editGalleryFragmentBundleFactory: EditGalleryFragmentBundleFactory

    @Inject
    lateinit var editGalleryIntentFactory: EditGalleryIntentFactory

    @Inject
    lateinit var getDorsaNo: GetDorsaNoUseCase

    @Inject
    lateinit var photosToGalleryPhotosMapper: PhotosToGalleryPhotosMapper

    @Inject
    lateinit var viewModelFactory: CompletenessViewModelFactory

    /**
     * Created lazily with the injected factory, so it must not be touched before component.inject
     * runs in onCreate.
     */
    private val viewModel: CompletenessViewModel by viewModels { viewModelFactory }

    private lateinit var mComponentsList: ComposeView
    private lateinit var mInfo: ProfileInformation
    private lateinit var mProfile: DorsaNo
    private lateinit var mTextProgress: TextView
    private lateinit var progressContainer: ComposeView
    private lateinit var mTextNoCommunication: TextView
    /**
     * Starts empty until onCreate reads the extra. It is replaced by refresh when the repository
     * call succeeds.
     */
    private var openQuestions: List<EditableAboutMe> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before setupToolbar and update, because both read lateinit @Inject
        // fields such as translator.
        val component = ComponentBuilderFactory.create()
            .activityComponent(ActivityComponentProvider.get(this))
            .build()

        component.inject(this)

        setContentView(R.layout.a_edit_completeness)

        setStatusBarColor(this, DesignColors.white, true)
        setupToolbar(this, DesignR.drawable.ic_new_hx_back, translator.getTranslation(TranslationKeys.completeness_title), true, null)

        // These keys must match the ones written in start. Casting a missing extra to a non-null
        // type throws, so the screen has to be opened through start.
        mInfo = intent.getSerializableExtra("ser_ProfileInformation") as ProfileInformation
        mProfile = intent.getSerializableExtra("ser_DorsaNo") as DorsaNo
        // Arrives as the ArrayList that start wrote, so it can be read back as a List.
        openQuestions = intent.getSerializableExtra("ser_list_openQuestions") as List<EditableAboutMe>
        mTextNoCommunication = findViewById<TextView>(R.id.settings_a_edit_completeness_problems)!!.apply {
            text = translator.getTranslation(TranslationKeys.no_communication_hint)
        }
        mTextProgress = findViewById(R.id.settings_a_edit_completeness_percentage)!!
        progressContainer = findViewById(R.id.settings_a_edit_completeness_percentage_container)!!
        mComponentsList = findViewById(R.id.settings_a_edit_completeness_list)!!

        // The first render uses only the intent data. The fresher data from refresh in onResume
        // arrives later.
        update()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first after onCreate, so returning from an editor
        // shows updated completeness and questions.
        refresh()
    }

    private fun refresh() {
        // Both coroutines below report into this one adapter, and update is triggered only from
        // its onCompleted. Both launch in lifecycleScope, so mProfile, mInfo and openQuestions are
        // reassigned on the main thread.
        val observable = object : ObserverAdapter(2) {
            override fun onCompleted() {
                update()
            }
        }
        lifecycleScope.launch {
            when (val profileResponse = getDorsaNo(true)) {
                is de.bravivan.core.models.Result.Success -> {
                    mProfile = profileResponse.data.profile
                    mInfo = profileResponse.data.info
                    observable.success()
                }
                else -> observable.failure()
            }
        }
        lifecycleScope.launch {
            when (
                val aboutMeAnswersResponse =
                    aboutMeQuestionsRepository.getUnansweredAboutMeAnswers()
            ) {
                is de.bravivan.core.models.Result.Success -> {
                    openQuestions = aboutMeAnswersResponse.data.questions
                    observable.success()
                }
                else -> observable.failure()
            }
        }
    }

    private fun update() {
        // The hint appears only for non-premium users below 50. For example, completeness 49 shows
        // it and 50 hides it, and premium users never see it.
        if (!isUserPremiumMemberUseCase() && mInfo.completeness < 50) {
            mTextNoCommunication.visibility = View.VISIBLE
        } else {
            mTextNoCommunication.visibility = View.GONE
        }

        // The label is chosen by band: 0–49 low, 50–69 medium, 70–89 high, 90 and up complete. For
        // example, 75 fails the first two checks and gets progress_high.
        mTextProgress.text = translator.getTranslation(
            when {
                mInfo.completeness < 50 -> TranslationKeys.progress_low
                mInfo.completeness < 70 -> TranslationKeys.progress_medium
                mInfo.completeness < 90 -> TranslationKeys.progress_high
                else -> TranslationKeys.progress_complete
            }
        )

        // Each update call sets new content on the same ComposeView. This strategy disposes the
        // composition when the activity is destroyed rather than when the view detaches.
        progressContainer.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this)
        )
        progressContainer.setContent {
            // Converts the percentage to the fraction the indicator takes. For example, 75 becomes
            // 0.75f.
            ProgressIndicator(mInfo.completeness / 100f)
        }

        // The view model gets the current info before the list below starts collecting its
        // uiState.
        viewModel.updateInfo(mInfo)

        mComponentsList.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@CompletenessActivity)
        )
        mComponentsList.setContent {
            // The list recomposes whenever uiState emits, and collection pauses while the activity
            // is below the started state.
            val element = viewModel
                .uiState
                .collectAsStateWithLifecycle()

            ComponentsList(element.value) {
                onUiEvent(it)
            }
        }
    }

    /**
     * Only ActionRequested events are handled. Any other event goes to fail().
     */
    private fun onUiEvent(event: BaseProfileFragment) {
        return when (event) {
            is BaseProfileFragment.ActionRequested -> handleAction(event.action)
            else -> fail()
        }
    }

    private fun handleAction(action: CompletenessAction) {
        when (action) {
            is PersonalStatementAction -> {
                val profileElementValues = profileElementValuesRepository.getProfileElementValues()
                // The factory may return null, and in that case nothing is started.
                val intent = dorsaNoElementActivityIntentFactory.create(
                    this,
                    mProfile,
                    ProfileElementId.ABOUT_ME_STATEMENT,
                    profileElementValues,
                    EditProfileElementTrackingOrigin.PersonalStatement
                )
                if (intent != null) {
                    startActivity(intent)
                }
            }
            is ApprovalStatusHandler -> {
                // Uses the photos of the current mProfile, which refresh may have replaced since
                // onCreate.
                val gallery = photosToGalleryPhotosMapper.map(mProfile.photos)
                val args = editGalleryFragmentBundleFactory.create(gallery)
                val intent = editGalleryIntentFactory.create(this, args)

                startActivity(intent)
            }
            is OpenQuestionsAction -> {
                // Does nothing when there are no unanswered questions.
                if (openQuestions.isNotEmpty()) EditProfileAboutMeActivity.start(this, openQuestions)
            }
            else -> fail()
        }
    }

    companion object {
        fun start(
            context: Context,
            info: ProfileInformation,
            profile: DorsaNo,
            openQuestions: List<EditableAboutMe>
        ) {
            val i = Intent(context, CompletenessActivity::class.java)
            i.putExtra("ser_ProfileInformation", info)
            i.putExtra("ser_DorsaNo", profile)
            // The list is copied into an ArrayList so it can be passed through the putExtra
            // overload that takes a Serializable.
            val arrayList = ArrayList<EditableAboutMe>()
            arrayList.addAll(openQuestions)
            i.putExtra("ser_list_openQuestions", arrayList)
            context.startActivity(i)
        }
    }
}
