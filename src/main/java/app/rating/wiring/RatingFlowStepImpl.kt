/*
 * Builds every collaborator of the rating flow once per instance from the repository, clock,
 * tracker and scope it is given. The three inject methods then hand them to the dialogs. The
 * category provider, screen-view tracker and later-event store are shared, so the intro and
 * negative view model factories receive the same objects. Fields are set through assigner helpers
 * rather than directly on the dialogs.
 */
package app.rating.wiring

import android.content.Context
import app.binding.AppRatingIntroDialog
import app.binding.AppRatingIntroViewModelFactory
import app.binding.AppRatingNavigator
import app.binding.AppRatingNegativeDialog
import app.binding.AppRatingNegativeDialogViewModelFactory
import app.binding.AppRatingPositiveDialog
import app.binding.EventFieldAssigner
import app.binding.FeedbackEmailNavigator
import app.binding.InAppReviewSource
import app.binding.ProfileFieldAssigner
import app.binding.ViewFieldAssigner
import de.bravivan.apprating.domain.AppRatingTrackingEventCategoryProvider_Factory
import de.bravivan.apprating.domain.usecase.StoreAppRatingFlagUseCaseImpl_Factory
import de.bravivan.apprating.domain.usecase.StoreAppRatingLaterEventUseCaseImpl_Factory
import de.bravivan.apprating.domain.usecase.StoreAppRatingShownTimestampUseCaseImpl_Factory
import de.bravivan.apprating.domain.usecase.StoreFeedbackSentFlagUseCaseImpl_Factory
import de.bravivan.apprating.domain.usecase.TrackAppRatingDialogScreenViewUseCase_Factory
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.rating.domain.RatingParamsRepository
import feedback.QuestionnaireNavigator
import kotlinx.coroutines.CoroutineScope
import time.TimeProvider

/**
 * The rating flow in generated style: it injects the three dialogs of the flow with the view
 * model factories and navigators built over the application's rating repository.
 */
internal class RatingFlowStepImpl(
    context: Context,
    translator: Translator,
    trackEventUseCase: TrackEventUseCase,
    isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
    ratingParamsRepository: RatingParamsRepository,
    timeProvider: TimeProvider,
    applicationScope: CoroutineScope
) : RatingFlowStep() {

    /**
     * One category provider, built from the premium check, serves both view model factories.
     */
    private val categoryProvider = AppRatingTrackingEventCategoryProvider_Factory.newInstance(isUserPremiumMemberUseCase)

    private val trackScreenView =
        TrackAppRatingDialogScreenViewUseCase_Factory.newInstance(ratingParamsRepository, timeProvider, trackEventUseCase)

    /**
     * Takes the application scope, not a screen scope; the intro and negative factories both get
     * this same instance.
     */
    private val storeLaterEvent =
        StoreAppRatingLaterEventUseCaseImpl_Factory.newInstance(ratingParamsRepository, timeProvider, applicationScope)

    private val introViewModelFactory = AppRatingIntroViewModelFactory(
        translator,
        storeLaterEvent,
        StoreAppRatingShownTimestampUseCaseImpl_Factory.newInstance(ratingParamsRepository, timeProvider),
        trackScreenView,
        categoryProvider,
        trackEventUseCase
    )

    private val negativeViewModelFactory = AppRatingNegativeDialogViewModelFactory(
        translator,
        trackEventUseCase,
        trackScreenView,
        storeLaterEvent,
        StoreFeedbackSentFlagUseCaseImpl_Factory.newInstance(ratingParamsRepository),
        categoryProvider
    )

    /**
     * The rating manager comes from a new AppRatingModule built over the application context
     * rather than the given Context. It is paired with the use case that stores the rated flag.
     */
    private val reviewSource = InAppReviewSource(
        AppRatingModule().provideRatingManager(context.applicationContext),
        StoreAppRatingFlagUseCaseImpl_Factory.newInstance(ratingParamsRepository)
    )

    /**
     * Also built over the application context.
     */
    private val feedbackEmailNavigator = FeedbackEmailNavigator(QuestionnaireNavigator(context.applicationContext))

    /**
     * Gives the intro dialog its view model factory and a new AppRatingNavigator on every call.
     */
    override fun injectIntroDialog(dialog: AppRatingIntroDialog) {
        EventFieldAssigner.assignFirst(dialog, introViewModelFactory)
        EventFieldAssigner.assignSecond(dialog, AppRatingNavigator())
    }

    /**
     * The positive dialog only needs the review source.
     */
    override fun injectPositiveDialog(dialog: AppRatingPositiveDialog) {
        ProfileFieldAssigner.assignTarget(dialog, reviewSource)
    }

    /**
     * The negative dialog receives the feedback email navigator and the negative view model
     * factory. That factory is built with the feedback-sent and later-event store use cases.
     */
    override fun injectNegativeDialog(dialog: AppRatingNegativeDialog) {
        ViewFieldAssigner.assignFirst(dialog, feedbackEmailNavigator)
        ViewFieldAssigner.assignSecond(dialog, negativeViewModelFactory)
    }
}
