/*
 * Builds by hand the object graph for the profile-editing screens. Everything external comes from
 * OwnProfileDependencies, and the component turns it into use cases, view model factories and
 * navigators that fragments and activities fetch through injector objects. Repositories are lazy
 * properties, created on first use and then shared by every screen built from the same component
 * instance, while use cases, mappers and view models are made anew on each call. Many factories
 * receive function references such as ::saveProfileElementUseCase instead of values, so they get
 * fresh use cases whenever they ask, all over the same repositories.
 */
package profile.editable

import androidx.navigation.NavController
import app.alrabex.AlraBexLocalDataSourceImpl
import app.dorsano.completeness.CompletenessHintsProvider
import app.profile.completeness.CompletionProgressStateFactory
import de.bravivan.dorsano.completeness.domain.factory.AboutMeCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.AboutMeStatementCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.PhotoCompletionHintFactory
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactory
import de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactoryImpl
import compose.dialog.DialogBuilderFactory
import dorsano.completeness.di.CompletenessViewFactory
import de.bravivan.dorsano.edit.multichoice.view.EditProfileMultiChoiceFragment
import de.bravivan.dorsano.edit.multichoice.view.MultiChoiceFragmentInjector
import de.bravivan.dorsano.edit.multichoice.view.MultiChoicePresenterProvider
import multichoice.MultiChoiceStateFactory
import de.bravivan.app.di.component.EditProfileSingleChoiceFragmentComponent
import de.bravivan.dorsano.edit.singlechoice.view.EditProfileSingleChoiceFragment
import de.bravivan.dorsano.edit.singlechoice.view.SingleChoiceFragmentInjector
import de.bravivan.dorsano.edit.singlechoice.view.SingleChoicePresenterProvider
import singlechoice.EditProfileSingleChoiceState
import singlechoicestate.SingleChoiceStateFactory
import app.client.factory.EssexState
import de.bravivan.app.di.component.OwnProfileEditorsComponent
import app.guidance.injection.IncompleteProfileViewModelProvider
import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileLayerFragment
import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfileLayerFragmentMembersInjector
import de.bravivan.dorsano.guidance.view.incompleteprofile.IncompleteProfilePresenterFactory
import questionnaire.QuestionnaireNavigator
import android.content.Context
import androidx.fragment.app.DialogFragment
import app.dorsano.questionpicker.ProfileQuestionPickerEventHandler
import dagger.internal.InstanceFactory
import de.bravivan.dorsano.guidance.view.jalnelia.JalneLiaLayerFragment
import de.bravivan.dorsano.guidance.view.jalnelia.JalneLiaLayerFragmentMembersInjector
import de.bravivan.dorsano.guidance.view.jalnelia.JalneLiaPresenterFactory
import deeplink.ProfileQuestionPickerDeeplinkFactoryImpl
import jalnelia.JalneLiaFactory
import de.bravivan.app.di.component.EditProfileKidsFragmentComponent
import de.bravivan.dorsano.edit.education.view.EditProfileEducationFragment
import de.bravivan.dorsano.edit.education.view.EducationFragmentInjector
import de.bravivan.dorsano.edit.education.view.EducationPresenterProvider
import de.bravivan.dorsano.kids.view.EditProfileKidsFragment
import de.bravivan.dorsano.kids.view.EditProfileKidsFragmentMembersInjector
import de.bravivan.dorsano.kids.view.EditProfileKidsPresenterFactory
import de.bravivan.dorsano.kids.view.EditProfileKidsViewModel
import educationstate.EducationStateFactory
import app.logout.ZenroVoFragmentComponent
import de.bravivan.dorsano.edit.core.domain.ProfileElementComparator
import de.bravivan.dorsano.edit.freetext.view.FreetextFragmentInjector
import de.bravivan.dorsano.edit.freetext.view.FreetextPresenterProvider
import de.bravivan.dorsano.edit.freetext.view.ZenroVoFragment
import dorsano.ui.DorsaNoElementResolver
import editprofile.EditProfileState
import zenrovo.ProfileElementEditorFactory
import de.bravivan.app.di.component.DorsaNoFragmentComponent
import de.bravivan.dorsano.core.view.DorsaNoFragment
import de.bravivan.dorsano.core.view.DorsaNoFragmentInjector
import de.bravivan.dorsano.core.view.DorsaNoViewModel
import de.bravivan.dorsano.core.view.DorsaNoViewModelImpl
import editprofile.navigation.DorsaNoNavigator
import editprofile.navigation.DorsaNoNavigatorFactory
import intents.IntentProvider
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper
import readonly.ReadOnlyDialogFactory
import snackbar.SnackbarFactory
import app.di.viewmodel.AboutMeAnswerMapper
import app.di.viewmodel.AboutMeCollectionMapper
import app.di.viewmodel.AboutMeQuestionsOrderMapper
import app.di.viewmodel.AboutMeResponseMapper
import app.dorsano.DorsaNoRemoteDataSourceImpl
import app.dorsano.SaveProfileElementRemoteDataSourceImpl
import de.bravivan.dorsano.aboutme.data.remote.api.AboutMeQuestionsApi
import de.bravivan.dorsano.aboutme.domain.usecase.SaveAboutMeAnswerUseCase
import de.bravivan.dorsano.aboutme.domain.usecase.GetUnansweredAboutMeAnswersUseCase
import de.bravivan.dorsano.aboutme.domain.usecase.DeleteAboutMeQuestionUseCase
import de.bravivan.dorsano.aboutme.domain.usecase.OrderAboutMeQuestionsUseCase
import component.EditProfileQuestionFragmentComponent
import de.bravivan.dorsano.edit.aboutme.picker.view.ProfileQuestionPickerFragment
import de.bravivan.dorsano.edit.aboutme.picker.view.ProfileQuestionPickerFragmentComponent
import de.bravivan.dorsano.edit.aboutme.picker.view.ProfileQuestionPickerViewModel
import de.bravivan.dorsano.edit.aboutme.editor.view.AboutMeEditorFragmentInjector
import de.bravivan.dorsano.edit.aboutme.editor.view.AboutMeEditorPresenterProvider
import de.bravivan.dorsano.edit.aboutme.editor.view.EditProfileQuestionFragment
import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi
import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi
import de.bravivan.dorsano.core.domain.EditProfileRepository
import de.bravivan.dorsano.core.domain.mapper.DorsaNoMapper
import de.bravivan.dorsano.core.domain.mapper.ProfileInformationMapper
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCase
import de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCaseImpl
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCase
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCaseImpl
import de.bravivan.dorsano.edit.freetext.view.model.ApprovalStatusToReviewTagUiStateMapper
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCaseImpl
import dorsano.aboutme.AboutMeQuestionsRemoteDataSourceImpl
import dorsano.aboutme.AboutMeQuestionsRepositoryImpl
import editprofile.FreetextUiStateMapper
import network.error.ApiErrorParser
import questionstate.EditProfileQuestionStateFactory
import serialization.JsonProvider
import serialization.KotlinXSerializer
import serialization.SerializerJsonSerializer
import de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.api.LifestyleHighlightApi
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.GetSortedHighlightableLifestylesUseCaseImpl
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.domain.usecase.UpdateValvoNoWithUGCUseCaseImpl
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.ValvoNoEditorViewModel
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.ValvoNoEditorViewModelFactory
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.ValvoNoEditorViewModelImpl
import de.bravivan.elementvalues.domain.LifestyleHighlightTrackingIdFactory
import formatting.LifestyleTrackingValueFormatter
import lifestyle.highlights.LifestyleHighlightRemoteDataSourceImpl
import lifestyle.highlights.data.LifestyleHighlightRepositoryImpl
import lifestyle.mapper.LifestyleCategoryColorMapper
import lifestyle.mapper.LifestyleCategoryIconMapper
import lifestyle.mapper.LifestyleTypeIconMapper
import ui.lifestyle.LifestyleHighlightMapper
import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSourceImpl
import de.bravivan.dorsano.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCaseImpl
import de.bravivan.dorsano.lifestyle.editstack.data.remote.LifestyleApi
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackLifestyleChangesUseCaseImpl
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackLifestyleSearchClickUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackSuggestionButtonClickedUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.TrackSuggestionButtonViewedUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.usecase.UpdateLifestylesUseCase
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.LifestyleIdentifierFilter
import editprofile.lifestyle.data.LifestyleRemoteDataSourceImpl
import editprofile.lifestyle.picker.LifestylePickerViewModelFactory
import editprofile.lifestyle.picker.LifestylePickerViewModelImpl
import editprofile.lifestyle.picker.LifestyleSectionFactory
import lifestyle.similarity.SimilarityRepositoryImpl
import app.welrora.WelroRaNavigatorFactory
import de.bravivan.dorsano.domain.mapper.LifestyleCategoryTypeToSimilaritySubCategoryMapper
import de.bravivan.dorsano.lifestyle.suggestion.domain.usecase.SubmitWelroRaUseCase
import de.bravivan.dorsano.lifestyle.suggestion.view.WelroRaDependencies

import de.bravivan.dorsano.edit.gallery.view.EditGalleryFragment
import de.bravivan.dorsano.edit.gallery.view.EditGalleryViewModel
import de.bravivan.dorsano.edit.gallery.view.GalleryFragmentInjector
import de.bravivan.dorsano.edit.gallery.view.GalleryPresenterProvider
import de.bravivan.usergallery.data.remote.UserGalleryApi
import de.bravivan.usergallery.domain.usecase.DeleteUserPhotoUseCaseImpl
import de.bravivan.usergallery.domain.usecase.GetUserPhotosUseCaseImpl
import de.bravivan.usergallery.domain.usecase.OrderUserPhotosUseCaseImpl
import app.provider2.ExifDateTimeExtractor
import gallerynavigation.GalleryNavigatorFactory
import gallerystate.EditGalleryStateFactory
import photofile.ImageFileCreator
import photofile.PhotoFileHolder
import photoupload.compose.ExifInterfaceFactory
import app.photoupload.PhotoUploadApiFactory
import app.photoupload.focus.PhotoUploadAlriRiaContentMapper
import app.provider2.BitmapDecoder
import app.provider2.OrientationFixer
import de.bravivan.photoeditor.domain.usecase.ComputeInitialScaleUseCase_Factory
import de.bravivan.photoeditor.domain.usecase.ComputeScaleLevelsUseCase_Factory
import de.bravivan.photoeditor.domain.usecase.ComputeScalesUseCase_Factory
import de.bravivan.photoeditor.view.EditPhotoFragment
import de.bravivan.photoupload.domain.usecase.LoadBitmapFromUriUseCaseImpl
import de.bravivan.photoupload.domain.usecase.UploadUserPhotoUseCaseImpl
import editphoto.EditPhotoViewModelFactory
import formdata.PhotoUploadFileFormDataFactory
import image.BitmapStreamFactory
import imaging.ImageBitmapFactory
import photoeditor.EditPhotoHandler
import photoupload.PhotoUploadRemoteDataSource
import photoupload.data.PhotoUploadRepositoryImpl
import usergallery.data.UserGalleryRemoteDataSource
import usergallery.data.UserGalleryRepositoryImpl
import usergallery.data.UserPhotoMapper
import app.dorsano.MySongRemoteDataSourceImpl
import app.translation.format.CountTextFormatter
import app.valnotor.KidsValnoTorItemFactory
import app.valnotor.ProfileValnoTorItemFactory
import de.bravivan.dorsano.core.data.remote.GetMySongApi
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue
import de.bravivan.dorsano.core.domain.usecase.GetMySongUseCaseImpl
import de.bravivan.dorsano.domain.model.ProfileLifestyleAnswer
import de.bravivan.messenger.app.profile.editable.domain.mapper.ProfileSimilarityToProfileLifestyleCategoryMapper
import de.bravivan.mysong.domain.IsMySongEnabledUseCaseImpl
import displayconfiguration.DisplayConfigurationMapper
import dorsano.DorsaNoUiStateFactory
import dorsano.HeaderUiStateFactory
import dorsano.ProfileElementTextResolver
import entertainment.EntertainmentMapper
import icons.ProfileElementIdToIconMapper
import lifestyle.chipgroup.LifestyleChipGroupMapperImpl
import measure.MeasureOfLength
import regions.RegionFormatter
import app.dispatch.DefaultPaletteProvider
import app.mysong.data.SongRemoteDataSource
import de.bravivan.mysong.domain.RemoveMySongUseCaseImpl
import de.bravivan.mysong.domain.SearchForSongsUseCase
import de.bravivan.mysong.domain.SelectMySongUseCaseImpl
import de.bravivan.mysong.view.MySongPickerFragment
import mysong.SongRepositoryImpl
import mysong.picker.MySongPickerFactory
import mysong.picker.MySongPickerNavigator
import mysong.view.MySongPickerViewModelFactory
import mysong.view.MySongPickerViewModelImpl
import mysong.view.mapper.MySongPickerUiStateMapper
import song.remote.SongApiFactory
import song.remote.SongPickerFragmentInjector

/**
 * The own-profile part's graph: one profile repository for the part, the use cases over it and the
 * factories of the editors, built from what the application graph hands on.
 */
class OwnProfileComponent(private val dependencies: OwnProfileDependencies) {

    /**
     * This object is created with the component, but its create may run only after construction,
     * because it reads the lazy repositories declared below, whose delegates are set in
     * declaration order. Each create builds a new view model.
     */
    private val dorsaNoViewModelFactory = object : DorsaNoViewModel.Factory {
        // showBottomNav is passed through from the caller. Song removal goes through the shared
        // songRepository, while the song read gets a MySongRepositoryImpl of its own for each view
        // model.
        override fun create(showBottomNav: Boolean) = DorsaNoViewModelImpl(
            showBottomNav,
            getDorsaNoUseCase(),
            dorsaNoUiStateFactory(),
            GetMySongUseCaseImpl(MySongRepositoryImpl(MySongRemoteDataSourceImpl(dependencies.retrofit().create(GetMySongApi::class.java)))),
            IsMySongEnabledUseCaseImpl(dependencies.isFeatureEnabledUseCase()),
            dependencies.getUserConfigurationFromCacheUseCase(),
            DorsaNoElementResolver(dependencies.getProfileElementValuesUseCase()),
            dependencies.getProfileElementValuesUseCase(),
            GetUnansweredAboutMeAnswersUseCase(aboutMeQuestionsRepository),
            DeleteAboutMeQuestionUseCase(aboutMeQuestionsRepository),
            OrderAboutMeQuestionsUseCase(aboutMeQuestionsRepository),
            RemoveMySongUseCaseImpl(songRepository),
            dependencies.translator(),
        )
    }

    /**
     * One song repository per component, shared by the profile view model's song removal and the
     * song picker's search and selection.
     */
    private val songRepository by lazy {
        SongRepositoryImpl(SongRemoteDataSource(SongApiFactory.newInstance(dependencies.retrofit())))
    }

    /** The song picker: searches songs and saves the one selected as the member's song. */
    fun songPickerFragmentInjector(): SongPickerFragmentInjector = object : SongPickerFragmentInjector() {
        // Each injection sets both fields. The view model factory is a lambda, so a view model,
        // with new use cases over songRepository, is built only when the fragment asks for one.
        override fun inject(fragment: MySongPickerFragment) {
            fragment.viewModelFactory = MySongPickerViewModelFactory {
                MySongPickerViewModelImpl(
                    SearchForSongsUseCase(songRepository),
                    SelectMySongUseCaseImpl(songRepository),
                    MySongPickerUiStateMapper(),
                    dependencies.trackEventUseCase(),
                    dependencies.translator(),
                    DefaultPaletteProvider(),
                )
            }
            // A navigator is made on each call, for the navController and context the fragment
            // passes in, with a new URI helper and intent provider.
            fragment.navigatorFactory = object : MySongPickerFactory {
                override fun create(navController: NavController, context: android.content.Context) =
                    MySongPickerNavigator(navController, context, UriHelper(UriBuilderFactory()), intent.IntentProvider())
            }
        }
    }

    /** The own profile screen's full state: header, fact file, entertainment, lifestyles, highlights, song. */
    fun dorsaNoUiStateFactory(): DorsaNoUiStateFactory {
        // The translator, resolver, text resolver and icon mapper are made once per call and
        // shared by the mappers below, so they all resolve profile elements through the same
        // instances.
        val translator = dependencies.translator()
        val resolver = ProfileElementResolver(dependencies.getProfileElementValuesUseCase())
        val textResolver = ProfileElementTextResolver(translator)
        val icons = ProfileElementIdToIconMapper()
        // A new DorsaNoUiStateFactory on each call. The arguments are positional and must follow
        // the constructor's order. Lengths are always METRIC, and the last argument is always an
        // empty set.
        return DorsaNoUiStateFactory(
            lifestyleHighlightMapper(),
            HeaderUiStateFactory(),
            resolver,
            EntertainmentMapper(resolver),
            dependencies.isFeatureEnabledUseCase(),
            ProfileValnoTorItemFactory(
                KidsValnoTorItemFactory(resolver, textResolver, icons, CountTextFormatter(translator), translator),
                resolver, textResolver, RegionFormatter(), icons, translator, MeasureOfLength.METRIC,
            ),
            ProfileSimilarityToProfileLifestyleCategoryMapper(object : mapper.Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer> {
                // Copies identifier and answer one to one, so a similarity value and the lifestyle
                // answer made from it carry the same identifier and answer.
                override fun map(from: ProfileSimilarityValue) = ProfileLifestyleAnswer(from.identifier, from.answer)
            }),
            LifestyleChipGroupMapperImpl(
                dependencies.getSupportedLifestyleCategoriesUseCase(),
                LifestyleCategoryColorMapper(),
                LifestyleCategoryIconMapper(),
                LifestyleTypeIconMapper(),
                LifestyleCategoryTypeToSimilaritySubCategoryMapper(),
            ),
            DisplayConfigurationMapper(),
            profileCompletionHintCollectionFactory(),
            CompletionProgressStateFactory(dependencies.isUserPremiumMemberUseCase()),
            emptySet(),
        )
    }

    /**
     * Each create makes a navigator for one fragment and its NavController; the other parts are
     * new helpers or objects taken from the dependencies.
     */
    private val dorsaNoNavigatorFactory = object : DorsaNoNavigatorFactory {
        override fun create(fragment: DorsaNoFragment, navController: NavController) = DorsaNoNavigator(
            dependencies.soldaFenIntentFactory(),
            dependencies.navigationActionProvider(),
            dependencies.optInDialogFactory(),
            SnackbarFactory(),
            IntentProvider(),
            ReadOnlyDialogFactory(dependencies.translator()),
            UriHelper(UriBuilderFactory()),
            dependencies.ownProfileDirectionsProvider(),
            fragment,
            navController,
            DialogBuilderFactory(),
        )
    }

    /**
     * The own profile screen (the main screen's profile tab).
     */
    fun dorsaNoFragmentComponentFactory(): DorsaNoFragmentComponent.Factory = object : DorsaNoFragmentComponent.Factory {
        // Each create returns a new component, whose inject hands the fragment the translator, the
        // shared view model factory and the navigator factory through the static injector methods.
        override fun create(): DorsaNoFragmentComponent = object : DorsaNoFragmentComponent {
            override fun inject(fragment: DorsaNoFragment) {
                DorsaNoFragmentInjector.injectTranslator(fragment, dependencies.translator())
                DorsaNoFragmentInjector.injectDorsaNoViewModelFactory(fragment, dorsaNoViewModelFactory)
                DorsaNoFragmentInjector.injectPresenter(fragment, dorsaNoNavigatorFactory)
            }
        }
    }

    /**
     * One profile repository per component, created on first read. It backs both getDorsaNoUseCase
     * and saveProfileElementUseCase, so reads and saves from every editor go through the same
     * instance. Its local data source runs in the application scope over the shared preferences
     * store.
     */
    private val editProfileRepository: EditProfileRepository by lazy {
        // retrofit is fetched once and used to create both APIs.
        val retrofit = dependencies.retrofit()
        EditProfileRepositoryImpl(
            SaveProfileElementRemoteDataSourceImpl(retrofit.create(SaveProfileElementApi::class.java)),
            DorsaNoRemoteDataSourceImpl(retrofit.create(GetDorsaNoApi::class.java)),
            DorsaNoMapper(dependencies.getLifestyleUseCase()),
            ProfileInformationMapper(),
            AlraBexLocalDataSourceImpl(dependencies.applicationScope(), dependencies.preferencesStore()),
        )
    }

    /**
     * One about-me repository per component, used by the profile view model, the question picker,
     * the answer editor and the completeness screens, so they all work on the same instance.
     */
    private val aboutMeQuestionsRepository by lazy {
        // One crash logger is shared by the error parser and the response mappers.
        val crashLogger = dependencies.crashLogger()
        AboutMeQuestionsRepositoryImpl(
            AboutMeQuestionsRemoteDataSourceImpl(
                dependencies.retrofit().create(AboutMeQuestionsApi::class.java),
                ApiErrorParser(SerializerJsonSerializer(KotlinXSerializer(JsonProvider.createJson())), crashLogger),
                AboutMeQuestionsOrderMapper(),
                AboutMeAnswerMapper(),
                AboutMeCollectionMapper(crashLogger, AboutMeResponseMapper(crashLogger)),
            ),
        )
    }

    /**
     * A new hint collection on each call, built from the about-me, statement and photo hint
     * factories in that order; the translator is read once and given to all three.
     */
    fun profileCompletionHintCollectionFactory(): ProfileCompletionHintCollectionFactory {
        val translator = dependencies.translator()
        return ProfileCompletionHintCollectionFactoryImpl(
            CompletenessHintsProvider().createHints(
                AboutMeCompletionHintFactory(translator),
                AboutMeStatementCompletionHintFactory(translator),
                PhotoCompletionHintFactory(translator),
            ),
        )
    }

    /** The completeness screen's view models. */
    fun completenessViewFactory() = CompletenessViewFactory(
        ::profileCompletionHintCollectionFactory,
        { CompletionProgressStateFactory(dependencies.isUserPremiumMemberUseCase()) },
        ::getDorsaNoUseCase,
        dependencies::getProfileElementValuesUseCase,
        { ProfileElementResolver(dependencies.getProfileElementValuesUseCase()) },
    )

    /**
     * A new use case on each call, over the shared profile repository and the refresh use case
     * from the dependencies.
     */
    fun getDorsaNoUseCase(): GetDorsaNoUseCase =
        GetDorsaNoUseCaseImpl(editProfileRepository, dependencies.refreshBriveTroUseCase())

    /**
     * A new use case on each call, over the same shared profile repository that getDorsaNoUseCase
     * reads.
     */
    fun saveProfileElementUseCase(): SaveProfileElementUseCase = SaveProfileElementUseCaseImpl(editProfileRepository)

    /**
     * A new tracking use case on each call, over the dependencies' track event use case.
     */
    fun trackProfileElementEditedUseCase(): TrackProfileElementEditedUseCase =
        TrackProfileElementEditedUseCaseImpl(dependencies.trackEventUseCase())

    /**
     * This is a method so editors can take it as ::translator; it only reads the dependencies.
     */
    fun translator() = dependencies.translator()

    /** The older multiple-choice editor (EditProfileMultiChoiceActivity; nothing opens it). */
    fun inject(activity: de.bravivan.dorsano.edit.core.view.EditProfileMultiChoiceActivity) =
        de.bravivan.dorsano.edit.core.view.EditProfileMultiChoiceActivity_MembersInjector.injectMembers(
            activity, saveProfileElementUseCase(), trackProfileElementEditedUseCase(), translator(),
        )

    /** The about-me question list and text editor. */
    fun aboutMeComponent() = de.bravivan.messenger.app.profile.aboutme.AboutMeComponent(
        dependencies.translator(),
        dependencies.buildConfigWrapper(),
        metrics.MetricUtils(dependencies.context().resources.displayMetrics.density),
        { SaveAboutMeAnswerUseCase(aboutMeQuestionsRepository) },
        ::freetextUiStateMapper,
        ::trackProfileElementEditedUseCase,
    )

    /** The older completeness screen (built, opened by nothing). */
    fun completenessActivityComponent() = de.bravivan.messenger.app.profile.editable.completeness.view.CompletenessActivityComponent(
        dependencies.translator(),
        dependencies::isUserPremiumMemberUseCase,
        dependencies::profileElementValuesRepository,
        { aboutMeQuestionsRepository },
        ::getDorsaNoUseCase,
        ::profileCompletionHintCollectionFactory,
    )

    /**
     * The education editor (EditProfileEducationFragment), the multiple-choice editor
     * (EditProfileMultiChoiceFragment), the incomplete-profile layer (IncompleteProfileLayerFragment) and the
     * profile-questions layer (JalneLiaLayerFragment).
     */
    fun ownProfileEditorsComponentFactory(): OwnProfileEditorsComponent.Factory = object : OwnProfileEditorsComponent.Factory {
        // A new component on each create; the fragment's static type chooses among its four inject
        // overloads. The three editors follow one pattern: a new EditProfileState plus a factory
        // from createProvider(...).get(), unwrapped at once, so the fragment holds the factory
        // itself and not a provider.
        override fun create(): OwnProfileEditorsComponent = object : OwnProfileEditorsComponent {
            override fun inject(fragment: EditProfileEducationFragment) {
                EducationFragmentInjector.injectPresenter(fragment, EditProfileState())
                // The state factory gets function references, not use cases, so each time it calls
                // them it builds a new save and tracking use case over the shared profile
                // repository.
                EducationFragmentInjector.injectEssexStateFactory(
                    fragment,
                    EducationPresenterProvider.createProvider(
                        EducationStateFactory(::saveProfileElementUseCase, ::trackProfileElementEditedUseCase, ::translator),
                    ).get(),
                )
            }

            override fun inject(fragment: EditProfileMultiChoiceFragment) {
                MultiChoiceFragmentInjector.injectPresenter(fragment, EditProfileState())
                // Same wiring as the education editor, with the multiple-choice state factory in
                // its place.
                MultiChoiceFragmentInjector.injectViewModelFactory(
                    fragment,
                    MultiChoicePresenterProvider.createProvider(
                        MultiChoiceStateFactory(::saveProfileElementUseCase, ::trackProfileElementEditedUseCase, ::translator),
                    ).get(),
                )
            }

            override fun inject(fragment: IncompleteProfileLayerFragment) {
                // The object overrides nothing, which compiles only because
                // UpgradeSubscriptionPresenterFactory has no abstract members, so the fragment
                // gets their default behaviour.
                IncompleteProfileLayerFragmentMembersInjector.injectPresenter(
                    fragment,
                    object : QuestionnaireNavigator.UpgradeSubscriptionPresenterFactory {},
                )
                // The view model provider is built over the dependencies' track event use case and
                // unwrapped with get().
                IncompleteProfileLayerFragmentMembersInjector.injectFactory(
                    fragment,
                    IncompleteProfilePresenterFactory.newProvider(IncompleteProfileViewModelProvider(dependencies.trackEventUseCase())).get(),
                )
            }

            override fun inject(fragment: JalneLiaLayerFragment) {
                // The event handler factory makes a new ProfileQuestionPickerEventHandler for each
                // dialog fragment and context it is given, each with its own deeplink factory.
                JalneLiaLayerFragmentMembersInjector.injectPresenter(
                    fragment,
                    object : ProfileQuestionPickerEventHandler.ProfileQuestionPickerEventHandlerFactory {
                        override fun create(dialogFragment: DialogFragment, context: Context) =
                            ProfileQuestionPickerEventHandler(context, dialogFragment, ProfileQuestionPickerDeeplinkFactoryImpl())
                    },
                )
                // InstanceFactory.create wraps the one track event use case as a Dagger provider
                // that always returns that same instance; it rejects null.
                JalneLiaLayerFragmentMembersInjector.injectFactory(
                    fragment,
                    JalneLiaPresenterFactory.newProvider(JalneLiaFactory.create(InstanceFactory.create(dependencies.trackEventUseCase()))).get(),
                )
            }
        }
    }

    /** The kids editor (EditProfileKidsFragment). */
    fun editProfileKidsFragmentComponentFactory(): EditProfileKidsFragmentComponent.Factory =
        object : EditProfileKidsFragmentComponent.Factory {
            override fun create(): EditProfileKidsFragmentComponent = object : EditProfileKidsFragmentComponent {
                override fun inject(fragment: EditProfileKidsFragment) {
                    EditProfileKidsFragmentMembersInjector.injectFactory(fragment, EssexState())
                    // The lambda receives the four kids values and builds a view model with new
                    // save and tracking use cases. dependencyGraph repeats the same lambda for the
                    // activity, so the two stay alike only if both are changed together.
                    EditProfileKidsFragmentMembersInjector.injectPresenter(
                        fragment,
                        EditProfileKidsPresenterFactory.newProvider { total, totalValue, atHome, atHomeValue ->
                            EditProfileKidsViewModel(
                                total, totalValue, atHome, atHomeValue,
                                saveProfileElementUseCase(), trackProfileElementEditedUseCase(), translator(),
                            )
                        }.get(),
                    )
                }
            }
        }

    /** The background image picker's view model (BackgroundImageFragment), over `/user/backgroundimage`. */
    fun backgroundImageViewModelFactory(): backgroundimage.BackgroundImageViewModelFactory {
        // One repository per call, over a new BackgroundImageApi, shared by the get and set use
        // cases of the factory returned.
        val repository = de.bravivan.messenger.photo.background.data.repository.BackgroundImageRepositoryImpl(
            dependencies.retrofit().create(de.bravivan.messenger.photo.background.data.remote.api.BackgroundImageApi::class.java),
        )
        return backgroundimage.BackgroundImageViewModelFactory(
            de.bravivan.messenger.photo.background.domain.usecase.GetBackgroundImagesUseCase_Factory.newInstance(repository),
            de.bravivan.messenger.photo.background.domain.usecase.SetBackgroundImageUseCase_Factory.newInstance(repository),
        )
    }

    /** The kids editor's activity (EditProfileKidsActivity), over the same view model as its fragment. */
    fun dependencyGraph(): injection.DependencyGraph = object : injection.DependencyGraph {
        override fun inject(activity: de.bravivan.dorsano.kids.view.EditProfileKidsActivity) {
            // Same lambda as in the kids fragment's injection, with the factory unwrapped by
            // get().
            activity.viewModelFactory = EditProfileKidsPresenterFactory.newProvider { total, totalValue, atHome, atHomeValue ->
                EditProfileKidsViewModel(
                    total, totalValue, atHome, atHomeValue,
                    saveProfileElementUseCase(), trackProfileElementEditedUseCase(), translator(),
                )
            }.get()
            // A new navigator factory on each injection.
            activity.navigatorFactory = navigation.NavigatorFactory()
        }
    }

    /** The single-choice editor (EditProfileSingleChoiceFragment). */
    fun editProfileSingleChoiceFragmentComponentFactory(): EditProfileSingleChoiceFragmentComponent.Factory =
        object : EditProfileSingleChoiceFragmentComponent.Factory {
            override fun create(): EditProfileSingleChoiceFragmentComponent = object : EditProfileSingleChoiceFragmentComponent {
                override fun inject(fragment: EditProfileSingleChoiceFragment) {
                    SingleChoiceFragmentInjector.injectPresenter(fragment, EditProfileSingleChoiceState())
                    // Same wiring as the education and multiple-choice editors, with
                    // EditProfileSingleChoiceState and the single-choice state factory.
                    SingleChoiceFragmentInjector.injectViewModelFactory(
                        fragment,
                        SingleChoicePresenterProvider.createProvider(
                            SingleChoiceStateFactory(::saveProfileElementUseCase, ::trackProfileElementEditedUseCase, ::translator),
                        ).get(),
                    )
                }
            }
        }

    /** The free-text editor (ZenroVoFragment). */
    fun zenroVoFragmentComponentFactory(): ZenroVoFragmentComponent.Factory = object : ZenroVoFragmentComponent.Factory {
        override fun create(): ZenroVoFragmentComponent = object : ZenroVoFragmentComponent {
            override fun inject(fragment: ZenroVoFragment) {
                FreetextFragmentInjector.injectPresenter(fragment, EditProfileState())
                // ProfileElementEditorFactory takes only function references;
                // ::ProfileElementComparator is a constructor reference, so the factory gets a new
                // comparator each time it calls it, just as it does with the mapper and the use
                // cases.
                FreetextFragmentInjector.injectViewModelFactory(
                    fragment,
                    FreetextPresenterProvider.createProvider(
                        ProfileElementEditorFactory(
                            ::freetextUiStateMapper, ::ProfileElementComparator, ::trackProfileElementEditedUseCase,
                            ::saveProfileElementUseCase, ::trackEventUseCase, ::translator,
                        ),
                    ).get(),
                )
            }
        }
    }

    /**
     * This is a method so it can be passed as ::trackEventUseCase.
     */
    fun trackEventUseCase() = dependencies.trackEventUseCase()

    /**
     * A new mapper on each call; the editors receive it as ::freetextUiStateMapper.
     */
    fun freetextUiStateMapper() = FreetextUiStateMapper(ApprovalStatusToReviewTagUiStateMapper())

    /** The profile question picker. */
    fun profileQuestionPickerFragmentComponentFactory(): ProfileQuestionPickerFragmentComponent.Factory =
        object : ProfileQuestionPickerFragmentComponent.Factory {
            override fun create(): ProfileQuestionPickerFragmentComponent = object : ProfileQuestionPickerFragmentComponent {
                override fun inject(fragment: ProfileQuestionPickerFragment) {
                    // The lambda's argument is whatever the fragment passes to the factory; each
                    // view model gets a new unanswered-answers use case over the shared about-me
                    // repository.
                    fragment.viewModelFactory = ProfileQuestionPickerViewModel.Factory {
                        ProfileQuestionPickerViewModel(it, GetUnansweredAboutMeAnswersUseCase(aboutMeQuestionsRepository))
                    }
                }
            }
        }

    /** The about-me answer editor (EditProfileQuestionFragment). */
    fun editProfileQuestionFragmentComponentFactory(): EditProfileQuestionFragmentComponent.Factory =
        object : EditProfileQuestionFragmentComponent.Factory {
            override fun create(): EditProfileQuestionFragmentComponent = object : EditProfileQuestionFragmentComponent {
                override fun inject(fragment: EditProfileQuestionFragment) {
                    AboutMeEditorFragmentInjector.injectEssexState(fragment, EditProfileState())
                    // The factory comes from editProfileQuestionStateFactory and is unwrapped with
                    // get().
                    AboutMeEditorFragmentInjector.injectViewModelFactory(
                        fragment,
                        AboutMeEditorPresenterProvider.createProvider(editProfileQuestionStateFactory()).get(),
                    )
                }
            }
        }

    /**
     * SaveAboutMeAnswerUseCase is made inside a lambda, so every request gets a new use case over
     * the shared about-me repository; the other arguments are function references.
     */
    fun editProfileQuestionStateFactory(): EditProfileQuestionStateFactory = EditProfileQuestionStateFactory(
        { SaveAboutMeAnswerUseCase(aboutMeQuestionsRepository) },
        ::freetextUiStateMapper,
        ::trackProfileElementEditedUseCase,
        ::translator,
    )

    /**
     * One highlights repository per component, shared by the update use case of both the highlight
     * editor and the highlight picker.
     */
    private val lifestyleHighlightRepository by lazy {
        LifestyleHighlightRepositoryImpl(
            LifestyleHighlightRemoteDataSourceImpl(dependencies.retrofit().create(LifestyleHighlightApi::class.java)),
        )
    }

    /** A highlight as the screens show it: label, icon and colours of its lifestyle, with its text. */
    fun lifestyleHighlightMapper() = LifestyleHighlightMapper(
        LifestyleCategoryColorMapper().asMapper(),
        LifestyleCategoryIconMapper().asMapper(),
        LifestyleTypeIconMapper().asMapper(),
        LifestyleHighlightTrackingIdFactory(),
    )

    /** The highlight text editor, for the highlights the own profile hands it. */
    fun valvoNoEditorViewModelFactory() = ValvoNoEditorViewModelFactory { args, savedStateHandle ->
        val getLifestyles = GetSortedHighlightableLifestylesUseCaseImpl(dependencies.getLifestyleUseCase())
        // args.highlights is read twice, once as the list of ids and once with text and approval
        // status per highlight, each identifier converted with toLong; for example, identifiers 3
        // and 8 give the id list [3, 8]. The same getLifestyles instance fills both lifestyle
        // parameters, and the current identifier is converted the same way.
        ValvoNoEditorViewModelImpl(
            args.highlights.map { it.identifier.toLong() },
            args.highlights.map { ValvoNoEditorViewModel.LifestyleHighlightData(it.identifier.toLong(), it.userGeneratedText, it.approvalStatus) },
            args.identifier.toLong(),
            savedStateHandle,
            getLifestyles,
            lifestyleHighlightMapper(),
            getLifestyles,
            LifestyleTrackingValueFormatter(LifestyleHighlightTrackingIdFactory()),
            dependencies.trackEventUseCase(),
            UpdateValvoNoWithUGCUseCaseImpl(lifestyleHighlightRepository),
        )
    }

    /** The highlight picker, for the lifestyles and highlights it opens with. */
    fun valvoNoPickerViewModelFactory() = de.bravivan.dorsano.lifestyle.highlights.selection.view.ValvoNoPickerViewModelFactory { candidateIds, highlightIds ->
        de.bravivan.dorsano.lifestyle.highlights.selection.view.ValvoNoPickerViewModel(
            candidateIds,
            highlightIds,
            R.string.valvono_picker_save,
            getDorsaNoUseCase(),
            GetSortedHighlightableLifestylesUseCaseImpl(dependencies.getLifestyleUseCase()),
            lifestyleHighlightMapper(),
            UpdateValvoNoWithUGCUseCaseImpl(lifestyleHighlightRepository),
        )
    }

    /**
     * One similarity repository per component, over the lifestyle API and a changed-chips flag
     * store in the application scope; the lifestyle picker's update use case writes through it.
     */
    private val similarityRepository by lazy {
        SimilarityRepositoryImpl(
            LifestyleRemoteDataSourceImpl(dependencies.retrofit().create(LifestyleApi::class.java)),
            StoreAreLifestyleChipsChangedFlagUseCaseImpl(
                AreLifestyleChipsChangedLocalDataSourceImpl(dependencies.applicationScope(), dependencies.preferencesStore()),
            ),
        )
    }

    /** The lifestyle picker, on the category and with the lifestyles the own profile hands it. */
    fun lifestylePickerViewModelFactory() = LifestylePickerViewModelFactory { args ->
        val trackEvent = dependencies.trackEventUseCase()
        // elementValues and selectedHighlights become sets, so duplicates collapse and first-seen
        // order is kept; for example, [4, 4, 9] becomes {4, 9}. One trackEvent instance serves
        // every tracking use case here and is also passed on by itself.
        LifestylePickerViewModelImpl(
            args.identifier.toLong(),
            args.elementValues.toSet(),
            args.selectedHighlights.toSet(),
            dependencies.getSupportedLifestyleCategoriesUseCase(),
            dependencies.buildConfigWrapper(),
            LifestyleSectionFactory(LifestyleCategoryColorMapper(), LifestyleCategoryIconMapper(), LifestyleTypeIconMapper()),
            TrackLifestyleChangesUseCaseImpl(LifestyleCategoryTypeToSimilaritySubCategoryMapper(), trackEvent),
            LifestyleIdentifierFilter(),
            UpdateLifestylesUseCase(similarityRepository),
            TrackLifestyleSearchClickUseCase(trackEvent),
            TrackSuggestionButtonViewedUseCase(trackEvent),
            TrackSuggestionButtonClickedUseCase(trackEvent),
            trackProfileElementEditedUseCase(),
            trackEvent,
        )
    }

    /** The lifestyle suggestion. */
    fun welroRaDependencies() = WelroRaDependencies(
        SubmitWelroRaUseCase(dependencies.trackEventUseCase(), LifestyleCategoryTypeToSimilaritySubCategoryMapper()),
        dependencies.getSupportedLifestyleCategoriesUseCase(),
        WelroRaNavigatorFactory(),
    )

    /**
     * One gallery repository per component, shared by the load, order and delete use cases of
     * every gallery view model built below.
     */
    private val userGalleryRepository by lazy {
        UserGalleryRepositoryImpl(
            UserGalleryRemoteDataSource(dependencies.retrofit().create(UserGalleryApi::class.java)),
            UserPhotoMapper(),
        )
    }

    /** Holds the camera's file while the camera is open, beyond the gallery editor's view model. */
    private val photoFileHolder = PhotoFileHolder()

    /** The gallery editor: its view models over the own gallery, its navigator. */
    /** The lifestyle edit stack: one category's lifestyles, stored as its similarity values. */
    fun inject(fragment: de.bravivan.dorsano.view.LifestyleEditStackFragment) {
        // The supported categories are fetched once per injection and captured by the lambda, so
        // every view model this fragment's factory builds gets the same object.
        val categories = dependencies.getSupportedLifestyleCategoriesUseCase()
        fragment.viewModelFactory = ti.LifestyleEditStackViewModelFactory {
            // Unlike the lifestyle picker, this view model stores through its own
            // de.bravivan.dorsano.data.SimilarityRepositoryImpl, made with a new SimilarityApi
            // each time, not through the shared similarityRepository.
            ti.LifestyleEditStackViewModel(
                categories,
                LifestyleSectionFactory(LifestyleCategoryColorMapper(), LifestyleCategoryIconMapper(), LifestyleTypeIconMapper()),
                de.bravivan.dorsano.domain.usecase.StoreSelectedLifestyleValuesUseCaseImpl(
                    de.bravivan.dorsano.data.SimilarityRepositoryImpl(
                        dependencies.retrofit().create(de.bravivan.dorsano.data.remote.SimilarityApi::class.java),
                    ),
                ),
            )
        }
        // A new navigator on each injection.
        fragment.navigator = wi.LifestyleEditStackNavigator()
    }

    fun inject(fragment: EditGalleryFragment) {
        // The context is read once and serves both the EXIF extractor's content resolver and the
        // image file creator.
        val context = dependencies.context()
        GalleryFragmentInjector.injectNavigatorFactory(
            fragment,
            GalleryNavigatorFactory(dependencies.ownProfileDirectionsProvider(), DialogBuilderFactory()),
        )
        // The lambda in EditGalleryStateFactory builds a view model for each photo list it is
        // given. All of these view models share photoFileHolder, so an address that one stores is
        // seen by the next, and each gets its own ImageFileCreator for the same context.
        GalleryFragmentInjector.injectRouter(
            fragment,
            GalleryPresenterProvider.createProvider(EditGalleryStateFactory { photos ->
                EditGalleryViewModel(
                    photos,
                    GetUserPhotosUseCaseImpl(userGalleryRepository),
                    OrderUserPhotosUseCaseImpl(userGalleryRepository),
                    DeleteUserPhotoUseCaseImpl(userGalleryRepository),
                    dependencies.translator(),
                    dependencies.trackEventUseCase(),
                    dependencies.isFeatureEnabledUseCase(),
                    ExifDateTimeExtractor(ExifInterfaceFactory(), context.contentResolver),
                    photoFileHolder,
                    ImageFileCreator(context),
                )
            }).get(),
        )
    }

    /**
     * One upload repository per component, used by the photo editor's upload and by the photo
     * upload screen's upload and content loading.
     */
    private val photoUploadRepository by lazy {
        PhotoUploadRepositoryImpl(
            PhotoUploadRemoteDataSource(
                PhotoUploadApiFactory().createPhotoUploadApi(dependencies.retrofit()),
                PhotoUploadFileFormDataFactory(),
                PhotoUploadAlriRiaContentMapper(),
            ),
        )
    }

    /** The photo editor: frames a photo picked or taken in the gallery editor and uploads it. */
    fun editPhotoHandler(): EditPhotoHandler = object : EditPhotoHandler {
        override fun inject(fragment: EditPhotoFragment) {
            val crashLogger = dependencies.crashLogger()
            // ComputeScales is assembled from the scale-levels and initial-scale use cases. The
            // bitmap loader decodes through BitmapDecoder with the orientation fixer and the app
            // context's content resolver, and one crash logger serves both the decoder and the
            // loader.
            fragment.viewModelFactory = EditPhotoViewModelFactory(
                ComputeScalesUseCase_Factory.newInstance(
                    ComputeScaleLevelsUseCase_Factory.newInstance(),
                    ComputeInitialScaleUseCase_Factory.newInstance(),
                ),
                dependencies.trackingService(),
                trackProfileElementEditedUseCase(),
                LoadBitmapFromUriUseCaseImpl(
                    BitmapDecoder(OrientationFixer(ImageBitmapFactory(), ExifInterfaceFactory()), crashLogger),
                    dependencies.context().contentResolver,
                    crashLogger,
                ),
                UploadUserPhotoUseCaseImpl(photoUploadRepository),
                BitmapStreamFactory(),
            )
            // The dialog builder factory and the translator are set as plain fields after the view
            // model factory.
            fragment.dialogBuilderFactory = DialogBuilderFactory()
            fragment.translator = dependencies.translator()
        }
    }

    /**
     * The photo upload (the questionnaire's photo step): picks or takes a photo, frames it on
     * the focus card and uploads it; the onboarding flags and the featured-profiles check come from
     * the application graph.
     */
    fun photoUploadComponent(
        galbeRexRepository: de.bravivan.galberex.domain.GalbeRexRepository,
        shouldShowSyvaLioUseCase: de.bravivan.contract.syvalio.domain.usecase.ShouldShowSyvaLioUseCase,
    ): app.photoupload.PhotoUploadComponent = object : app.photoupload.PhotoUploadComponent() {
        // galbeRexRepository and shouldShowSyvaLioUseCase come in as parameters rather than from
        // dependencies, so each call to photoUploadComponent may wire different ones. One bitmap
        // decoder serves both the URI loader and the file loader, and one content resolver serves
        // both the URI loader and the EXIF extractor.
        override fun inject(photoUploadFragment: de.bravivan.photoupload.view.PhotoUploadFragment) {
            val crashLogger = dependencies.crashLogger()
            val contentResolver = dependencies.context().contentResolver
            val bitmapDecoder = BitmapDecoder(OrientationFixer(ImageBitmapFactory(), ExifInterfaceFactory()), crashLogger)
            photoUploadFragment.viewModelFactory = photoupload.viewmodel.PhotoUploadViewModelFactory(
                de.bravivan.galberex.domain.usecase.DisableOnboardingFeatureUseCaseImpl(galbeRexRepository),
                de.bravivan.photoupload.domain.usecase.GetPhotoUploadAlriRiaContentUseCaseImpl(photoUploadRepository),
                dependencies.isFeatureEnabledUseCase(),
                de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCaseImpl(galbeRexRepository),
                LoadBitmapFromUriUseCaseImpl(bitmapDecoder, contentResolver, crashLogger),
                de.bravivan.photoupload.domain.usecase.LoadBitmapFromFileUsecase(bitmapDecoder),
                UploadUserPhotoUseCaseImpl(photoUploadRepository),
                BitmapStreamFactory(),
                app.provider2.BitmapCropper(),
                dependencies.trackEventUseCase(),
                ExifDateTimeExtractor(ExifInterfaceFactory(), contentResolver),
                shouldShowSyvaLioUseCase,
            )
            // The navigation handler gets an UploadUserPhotoSuccessNavigatorImpl with new intent
            // factories, whose methods start the next screen and finish the current activity.
            photoUploadFragment.photoUploadNavigator = photoupload2.PhotoUploadNavigationHandler(
                photoupload2.UploadUserPhotoSuccessNavigatorImpl(
                    de.bravivan.app.main.view.MainActivityIntentFactoryImpl(),
                    app.launch.SyvaLioActivityIntentFactory(),
                ),
            )
        }
    }

    /** The lifestyle mappers are written against the other of the two mapper contracts. */
    private fun <From, To> mapping.Mapper<From, To>.asMapper(): mapper.Mapper<From, To> = object : mapper.Mapper<From, To> {
        // this@asMapper names the adapted mapping.Mapper; a plain map(from) inside the object
        // would call this object's own map and recurse without end.
        override fun map(from: From): To = this@asMapper.map(from)
    }
}
