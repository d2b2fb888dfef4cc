/*
 * Shows how complete the user's profile is and lists its parts as rows that open the matching
 * editor when tapped. The screen first draws from the profile information, the profile and the
 * open about-me questions that start puts into the intent as serialized extras. Each onResume
 * launches two coroutines that reload the profile and the unanswered questions into the same
 * fields, and a ProfileRefreshCallback built with 2 calls updateCompleteness. That method sets the
 * warning text, the progress message, the progress image level and the adapter rows from the view
 * model.
 */
package de.bravivan.messenger.app.profile.editable.completeness

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import callback.ProfileRefreshCallback
import viewmodel.CompletenessViewModel
import viewmodel.CompletenessViewModelFactory
import base.BaseActivity
import com.parship.android.R
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.core.models.Result
import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.elementvalues.data.model.ProfileElementId
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.app.profile.aboutme.EditProfileAboutMeActivity
import de.bravivan.messenger.app.profile.aboutme.domain.repository.AboutMeQuestionsRepository
import de.bravivan.messenger.app.profile.editable.domain.usecase.GetDorsaNoUseCase
import de.bravivan.messenger.model.EditableAboutMe
import de.bravivan.messenger.model.DorsaNo
import de.bravivan.messenger.widget.layout.LinearAdapterLayout
import de.bravivan.user.data.remote.model.ProfileInformationResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import mapper.PhotoUserPhotoMapper
import gallery.EditGalleryBundleFactory
import gallery.EditGalleryIntentFactory
import injection.AndroidInjector
import util.ErrorReporter
import ui.StatusBarUtils
import tracking.EventTracker
import adapter.ListAdapter2
import navigation.DorsaNoElementIntentFactory

class CompletenessActivity : BaseActivity() {
    @Inject
    lateinit var androidInjector: AndroidInjector

    @Inject
    lateinit var isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var profileElementValuesRepository: ProfileElementValuesRepository

    @Inject
    lateinit var aboutMeQuestionsRepository: AboutMeQuestionsRepository

    @Inject
    lateinit var dorsaNoElementActivityIntentFactory: DorsaNoElementIntentFactory

    @Inject
    lateinit var editGalleryFragmentBundleFactory: EditGalleryBundleFactory

    @Inject
    lateinit var editGalleryIntentFactory: EditGalleryIntentFactory

    @Inject
    lateinit var getDorsaNo: GetDorsaNoUseCase

    @Inject
    lateinit var photosToUserUserPhotosMapper: PhotoUserPhotoMapper

    @Inject
    lateinit var viewModelFactory: CompletenessViewModelFactory

    /**
     * These three fields hold the latest data: onCreate fills them from the extras and refresh
     * overwrites them. updateCompleteness dereferences profileInfo with !!, so it must be set
     * before the first draw.
     */
    private var profileInfo: ProfileInformationResponse? = null
    private var dorsaNo: DorsaNo? = null
    private var openQuestions: List<EditableAboutMe> = emptyList()

    private var componentsList: LinearAdapterLayout? = null
    private var componentsAdapter: ComponentsAdapter? = null

    private var progressTextView: TextView? = null
    private var progressImageView: ImageView? = null
    private var noCommunicationTextView: TextView? = null

    /**
     * Created lazily through the injected factory, so it may only be touched after the inject call
     * in onCreate has run.
     */
    private val viewModel: CompletenessViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything reads a lateinit field, including the viewModel
        // delegate and the premium check used by updateCompleteness at the end of onCreate.
        CompletenessComponent.builder().applicationComponent((application as MessengerApp).applicationScopeComponent).build().inject(this)
        setContentView(R.layout.activity_edit_profile_completeness)
        StatusBarUtils.setStatusBarColor(this, R.color.support_light_100, true)
        val title = translations.getTranslation(R.string.tk_completeness_headline)
        StatusBarUtils.setupToolbar(this, R.id.toolbarSecondLevel, title, true, null)
        // The non-null casts require all three extras under exactly the keys written by start; a
        // missing extra makes the cast throw.
        profileInfo = intent.getSerializableExtra("ser_ProfileInformation") as ProfileInformationResponse
        dorsaNo = intent.getSerializableExtra("ser_DorsaNo") as DorsaNo
        // Unchecked cast of the ArrayList that start stores under this key.
        openQuestions = intent.getSerializableExtra("ser_list_openQuestions") as List<EditableAboutMe>
        noCommunicationTextView = findViewById(R.id.text_completeness_no_communication)
        noCommunicationTextView!!.text = translations.getTranslation(R.string.tk_completeness_no_communication)
        progressTextView = findViewById(R.id.text_completeness_progress)
        progressImageView = findViewById(R.id.image_progress_completeness)
        // The adapter starts with no data; updateCompleteness fills it through setItems.
        componentsAdapter = ComponentsAdapter(activityContext, null)
        componentsList = findViewById(R.id.list_components)
        componentsList!!.setAdapter(componentsAdapter)
        componentsList!!.setOnItemClickListener { adapterView, view, position, id -> handleItemClick(adapterView, view, position, id) }
        // The first draw uses only the intent extras; fresh data arrives later through refresh.
        updateCompleteness()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after the first onCreate, so data is reloaded at once. It
        // reloads again whenever the user returns from an editor opened by handleItemClick, so
        // edits appear on this screen.
        refresh()
    }

    /**
     * Chooses the editor by the runtime type of the tapped row. Any row type not handled here is
     * only passed to ErrorReporter.
     */
    private fun handleItemClick(adapterView: LinearAdapterLayout, view: View, position: Int, id: Long) {
        val componentsItem = componentsAdapter!!.getItem(position)
        when (componentsItem) {
            is PhotoItem -> {
                // The profile's photos are mapped to the gallery's photo type and bundled with the
                // selected background image URL for the gallery editor.
                val userPhotos = dorsaNo!!.photos
                val photos = photosToUserUserPhotosMapper.map(userPhotos)
                startActivity(editGalleryIntentFactory.createIntent(activityContext, editGalleryFragmentBundleFactory.createBundle(photos, dorsaNo!!.selectedBackgroundImageUrl)))
            }
            is AboutMeItem -> {
                // With no unanswered questions, tapping this row does nothing.
                if (!openQuestions.isEmpty()) {
                    EditProfileAboutMeActivity.start(activityContext, openQuestions)
                }
            }
            is QuoteItem -> {
                val profileElementValues = profileElementValuesRepository.getProfileElementValues()
                val editQuoteIntent = dorsaNoElementActivityIntentFactory.createIntent(activityContext, dorsaNo!!, ProfileElementId.ABOUT_ME_STATEMENT, profileElementValues, EditProfileElementOrigin.PersonalQuote)
                // The factory may return null, and then no screen is opened.
                if (editQuoteIntent != null) {
                    startActivity(editQuoteIntent)
                }
            }
            else -> {
                ErrorReporter.report()
            }
        }
    }

    private fun refresh() {
        // Redraws once both loads below have reported back
        val refreshCallback = object : ProfileRefreshCallback(2) {
            override fun onRefresh() {
                updateCompleteness()
            }
        }
        // The two loads run concurrently in lifecycleScope and are cancelled with the activity. A
        // failed load keeps the earlier field values and only reports onError to the shared
        // callback.
        lifecycleScope.launch {
            when (val result = getDorsaNo.invoke(true)) {
                is Result.Success -> {
                    val wrapper = result.data
                    dorsaNo = wrapper.profile
                    profileInfo = wrapper.info
                    refreshCallback.onSuccess()
                }
                else -> refreshCallback.onError()
            }
        }
        lifecycleScope.launch {
            when (val result = aboutMeQuestionsRepository.getUnansweredAboutMeAnswers()) {
                is Result.Success -> {
                    openQuestions = result.data.questions
                    refreshCallback.onSuccess()
                }
                else -> refreshCallback.onError()
            }
        }
    }

    private fun updateCompleteness() {
        // The warning is shown only to users who are not premium and whose completeness is below
        // 50. Everyone else gets GONE, so it takes no space.
        if (!isUserPremiumMemberUseCase.invoke() && profileInfo!!.completeness < 50) {
            noCommunicationTextView!!.visibility = View.VISIBLE
        } else {
            noCommunicationTextView!!.visibility = View.GONE
        }
        // The first matching threshold wins. For example, 65 fails "< 50" but passes "< 70" and
        // gets the below-70 text, while 90 or more falls through to the last branch.
        val progressText = when {
            profileInfo!!.completeness < 50 -> translations.getTranslation(R.string.tk_completeness_below_50)
            profileInfo!!.completeness < 70 -> translations.getTranslation(R.string.tk_completeness_below_70)
            profileInfo!!.completeness < 90 -> translations.getTranslation(R.string.tk_completeness_below_90)
            else -> translations.getTranslation(R.string.tk_completeness_equal_above_90)
        }
        progressTextView!!.text = progressText
        var progress: Int
        // The image level runs from 0 to 10000. Exactly 100 fills it, and any other value is
        // scaled by 105 with integer division. For example, 50 gives 500000 / 105 = 4761 and 99
        // gives 9428, so the bar only looks full at exactly 100. Multiplying before dividing keeps
        // the precision, and 10000 * 100 still fits in an Int.
        if (profileInfo!!.completeness == 100) {
            progress = 10000
        } else {
            progress = 10000 * profileInfo!!.completeness / 105
        }
        progressImageView!!.setImageLevel(progress)
        // The rows are rebuilt from profileInfo on every draw, so their checked state follows the
        // latest loaded profile.
        val items = viewModel.buildComponents(profileInfo!!)
        componentsAdapter!!.setItems(items)
    }

    /**
     * Each row inflates the component layout and is bound to its item's text and checked flag.
     */
    private class ComponentsAdapter(context: Context?, dataSet: List<ListItem>?) : ListAdapter2<ListItem>(context, dataSet) {

        override fun createView(layoutInflater: LayoutInflater, position: Int, parent: ViewGroup): View {
            return layoutInflater.inflate(R.layout.listitem_completeness_component, parent, false)
        }

        override fun bindView(view: View, position: Int) {
            val item: ListItem = getItem(position)!!
            val componentTextView = view.findViewById<TextView>(R.id.text_completeness_component)
            componentTextView.text = item.text
            // The checked flag picks the on or off checkbox image. It is drawn at the start of the
            // text, with no other compound drawables.
            val checkBoxResource: Int = if (item.isChecked) {
                R.drawable.img_checkbox_hover_on
            } else {
                R.drawable.img_checkbox_hover_off
            }
            componentTextView.setCompoundDrawablesWithIntrinsicBounds(checkBoxResource, 0, 0, 0)
        }
    }

    companion object {
        /**
         * This is the entry point that writes the three extras onCreate reads. The keys here and
         * there must stay identical.
         */
        fun start(context: Context, profileInfo: ProfileInformationResponse, dorsaNo: DorsaNo, openQuestions: List<EditableAboutMe>) {
            val intent = Intent(context, CompletenessActivity::class.java)
            intent.putExtra("ser_ProfileInformation", profileInfo)
            intent.putExtra("ser_DorsaNo", dorsaNo)
            // The list is copied into an ArrayList so it can go into the intent as a Serializable
            // extra, whatever List implementation the caller passed.
            val openQuestionsList = ArrayList<EditableAboutMe?>()
            openQuestionsList.addAll(openQuestions)
            intent.putExtra("ser_list_openQuestions", openQuestionsList)
            context.startActivity(intent)
        }
    }
}
