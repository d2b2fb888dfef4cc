/*
 * Sets the fields of the two about-me activities from constructor values or from objects built on
 * the spot. Constructor arguments typed as functions are resolved late. The tracking use case is
 * resolved when the text editor is injected. The save use case and state mapper are resolved each
 * time its view-model factory creates a view model. The Builder does not construct the component
 * itself: build asks the given ComponentProvider for it.
 */
package de.bravivan.messenger.app.profile.aboutme

import aboutmelist.ViewModelFactory
import app.toast.ToastFactory
import buildconfig.BuildConfigWrapper
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import decoration.EnhancedDividerItemDecorationFactory
import di.ComponentProvider
import dialog.SaveAboutMeErrorDialogFactory
import editprofile.FreetextUiStateMapper
import metrics.MetricUtils
import navigation.EditAboutMeIntentFactory
import viewmodel.EditProfileFreetextViewModel

/**
 * The about-me screens' component in generated style (the list of open questions and the answer's
 * text editor), over what the own-profile graph hands on.
 */
class AboutMeComponent(
    private val translator: Translator,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val metricUtils: MetricUtils,
    private val saveAboutMeAnswerUseCase: () -> SaveAboutMeAnswerUseCase,
    private val freetextUiStateMapper: () -> FreetextUiStateMapper,
    private val trackProfileElementEditedUseCase: () -> TrackProfileElementEditedUseCase,
) {

    /**
     * The same translator fills both translations and translator, and each call builds new
     * view-model, decoration and intent factories.
     */
    fun inject(activity: EditProfileAboutMeActivity) {
        activity.translations = translator
        activity.translator = translator
        activity.viewModelFactory = ViewModelFactory()
        activity.itemDecorationFactory = EnhancedDividerItemDecorationFactory()
        activity.editAboutMeIntentFactory = EditAboutMeIntentFactory()
    }

    fun inject(activity: EditProfileAboutMeFreetextActivity) {
        activity.translations = translator
        activity.buildConfigWrapper = buildConfigWrapper
        activity.toastFactory = ToastFactory(translator)
        activity.metricUtils = metricUtils
        activity.trackProfileElementEditedUseCase = trackProfileElementEditedUseCase()
        // The anonymous factory calls the save use case and mapper functions inside create, so
        // each view model gets what they return at that moment rather than values captured at
        // inject time.
        activity.viewModelFactory = object : EditProfileFreetextViewModel.ZenroVoViewModelFactory {
            override fun create(aboutMe: de.bravivan.messenger.model.AboutMe, approvalStatus: de.bravivan.core.models.ApprovalStatus, maxChars: Int) =
                EditProfileFreetextViewModel(aboutMe, approvalStatus, maxChars, saveAboutMeAnswerUseCase(), freetextUiStateMapper())
        }
        activity.saveAboutMeErrorDialogFactory = SaveAboutMeErrorDialogFactory()
    }

    class Builder internal constructor() {
        private var component: ComponentProvider? = null

        /**
         * activityComponent and component write the same field, so whichever setter runs last
         * decides the provider.
         */
        fun activityComponent(component: ComponentProvider) = apply { this.component = component }

        fun component(component: ComponentProvider) = apply { this.component = component }

        /**
         * Throws IllegalStateException with "component must be set" when neither setter ran.
         */
        fun build(): AboutMeComponent = checkNotNull(component) { "component must be set" }.aboutMeComponent()
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
