/*
 * Fills the completeness activity's fields. Use cases and repositories come from the constructor's
 * functions, resolved once per inject, while the intent, bundle, mapper and view-model factories
 * are new objects. The core profile loader is adapted to the activity's own GetDorsaNoUseCase
 * interface.
 */
package de.bravivan.messenger.app.profile.editable.completeness.view

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository
import de.bravivan.elementvalues.domain.ProfileElementValuesRepository
import de.bravivan.messenger.app.profile.editable.domain.usecase.GetDorsaNoUseCase
import gallery.EditGalleryFragmentBundleFactory
import gallery.EditGalleryIntentFactory
import mapper.PhotosToGalleryPhotosMapper
import profileelement.EditableProfileElementIntentFactory
import viewmodel.CompletenessViewModelFactory

/**
 * The older completeness screen's component in generated style, over what the own-profile graph
 * hands on. The profile is loaded anew on every call, so forceRefresh changes nothing.
 */
class CompletenessActivityComponent(
    private val translator: Translator,
    private val isUserPremiumMemberUseCase: () -> IsUserPremiumMemberUseCase,
    private val profileElementValuesRepository: () -> ProfileElementValuesRepository,
    private val aboutMeQuestionsRepository: () -> AboutMeQuestionsRepository,
    private val getDorsaNo: () -> de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase,
    private val hintCollectionFactory: () -> ProfileCompletionHintCollectionFactory,
) {

    /**
     * Each call invokes the supplier functions again, so every injected activity gets what those
     * functions hand out on that call.
     */
    fun inject(activity: CompletenessActivity) {
        activity.translations = translator
        activity.translator = translator
        activity.isUserPremiumMemberUseCase = isUserPremiumMemberUseCase()
        activity.profileElementValuesRepository = profileElementValuesRepository()
        activity.aboutMeQuestionsRepository = aboutMeQuestionsRepository()
        activity.dorsaNoElementActivityIntentFactory = EditableProfileElementIntentFactory()
        activity.editGalleryFragmentBundleFactory = EditGalleryFragmentBundleFactory()
        activity.editGalleryIntentFactory = EditGalleryIntentFactory()
        // Resolved once here, outside the adapter, so every invocation the activity makes goes to
        // this same core use case for the life of this injection.
        val loadDorsaNo = getDorsaNo()
        // Bridges two interfaces of the same name in different packages; the activity's field has
        // the type from this app's editable domain package.
        activity.getDorsaNo = object : GetDorsaNoUseCase {
            override suspend fun invoke(forceRefresh: Boolean) = loadDorsaNo()
        }
        activity.photosToGalleryPhotosMapper = PhotosToGalleryPhotosMapper()
        // The hint collection factory is resolved at inject time, once for this view-model
        // factory.
        activity.viewModelFactory = CompletenessViewModelFactory(hintCollectionFactory())
    }
}
