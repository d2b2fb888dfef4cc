/*
 * Builds the personality screens' object graph as a Dagger component. The application passes one
 * Dependencies bundle to create. The constructor then builds a single repository over the Retrofit
 * personality API, the user chiffre use case and a nested mapper tree. Each inject method fills
 * the fields of the activity or of a fragment; both fragments go through
 * injectSoldaFenFragmentBase, so their overview view model factories reach that same repository.
 * Apart from the repository, every injection makes new mappers, factories and use cases.
 * getInjectorFactory gives the compatibility check its own component, built from the same
 * Retrofit, tracking and translator.
 */
package de.bravivan.soldafen.injection;

import app.mapping.NonEmptyPersonalityFilter;
import app.mapping.PartnerProfileMapper;
import app.mapping.PersonalityCategoryIdentifierMapper;
import app.mapping.PersonalityCategoryKeyMapper;
import app.mapping.PersonalityCategoryTitleResMapper;
import app.personality.mapping.MotivationDescriptionResponseMapper;
import app.personality.mapping.MotivationResponseMapper;
import app.personality.mapping.PersonalityCategoryMapper;
import app.personality.mapping.PersonalityMapper;
import app.personality.mapping.PersonalityMotivationMapper;
import app.personality.mapping.PersonalityTraitGroupDescriptionMapper;
import app.personality.mapping.PersonalityTraitGroupMapper;
import app.personality.mapping.PersonalityTraitMapper;
import app.personality.mapping.PrincipleMapper;
import app.resources.FallbackImageResourceProvider;
import app.soldafen.module.ErrorDialogFactory;
import app.soldafen.module.PartnerAnalysisFragmentFactory;
import app.soldafen.module.PictureAnalysisFragmentFactory;
import app.toast.ToastFactory;
import app.tracking2.TrackingService;
import auth.token.AuthTokenStore;
import bundle.BundleProvider;
import compose.dialog.DialogBuilderFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.contract.user.domain.GetUserChiffreUseCase;
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase;
import paywall.PaywallBuilder;
import de.bravivan.soldafen.data.remote.api.PersonalityTraitApi;
import de.bravivan.soldafen.domain.TrackingEventBuilder;
import de.bravivan.soldafen.domain.repository.PersonalityTraitRepository;
import de.bravivan.soldafen.domain.usecase.GetMatchingWithPartnerUseCaseImpl_Factory;
import de.bravivan.soldafen.domain.usecase.GetMyPersonalityTraitsUseCaseImpl_Factory;
import de.bravivan.soldafen.view.SoldaFenActivity;
import dorderia.launch.DordeRiaLauncher;
import retrofit2.Retrofit;
import soldafen.SoldaFenNavigator;
import soldafen.data.PersonalityTraitRepositoryImpl;
import soldafen.data.source.PersonalityTraitRemoteDataSource;
import soldafen.view.MySoldaFenFragment;
import soldafen.view.PersonalityOverviewViewModelFactory;
import soldafen.view.PersonalityTraitGroupViewModelFactory;
import soldafen.view.SoldaFenFragmentBase;
import soldafen.view.SoldaFenPartnerMatchingFragment;
import soldafen.view.SoldaFenViewModelImpl;
import soldafen.view.ViewModelFactory;

/**
 * Component of the personality screens in generated style. One repository (and so one cache of
 * the own traits and partner matchings) lives as long as the component; the rest comes from the
 * application.
 */
public final class DaggerPersonalityComponent implements PersonalityComponent, compatibility.CompatibilityCheckComponentProvider {
  /**
   * Kept for the component's whole life. Every inject call and getInjectorFactory take their
   * collaborators from it.
   */
  private final Dependencies dependencies;

  /**
   * Wraps the one repository built in the constructor. InstanceFactory hands out that same object
   * on every get, so all use cases and screens share its cache.
   */
  private final Provider<PersonalityTraitRepository> personalityTraitRepositoryProvider;

  private DaggerPersonalityComponent(Dependencies dependencies) {
    this.dependencies = dependencies;
    // The repository is built eagerly, once per component, and retrofit.create makes the
    // PersonalityTraitApi service only here. The mapper nesting mirrors the domain model.
    // PersonalityMapper combines two mappers: a category mapper, which maps trait groups with
    // their description, trait and principle mappers, and a motivation mapper, which maps
    // motivation descriptions and the motivations inside them.
    this.personalityTraitRepositoryProvider = InstanceFactory.<PersonalityTraitRepository>create(
        new PersonalityTraitRepositoryImpl(
            new PersonalityTraitRemoteDataSource(dependencies.retrofit.create(PersonalityTraitApi.class)),
            dependencies.getUserChiffreUseCase,
            new PersonalityMapper(
                new PersonalityCategoryMapper(new PersonalityTraitGroupMapper(
                    new PersonalityTraitGroupDescriptionMapper(), new PersonalityTraitMapper(), new PrincipleMapper())),
                new PersonalityMotivationMapper(new MotivationDescriptionResponseMapper(new MotivationResponseMapper())))));
  }

  /**
   * The only way to obtain a component. Every call builds a new repository with its own cache, so
   * two components never share personality data.
   */
  public static PersonalityComponent create(Dependencies dependencies) {
    return new DaggerPersonalityComponent(dependencies);
  }

  /**
   * Makes a new factory on every call. Each _Factory.create(...).get() builds a fresh use case
   * around the shared repository provider, so the two fragments get separate use case objects over
   * the same data.
   */
  private PersonalityOverviewViewModelFactory personalityOverviewViewModelFactory() {
    return new PersonalityOverviewViewModelFactory(
        GetMatchingWithPartnerUseCaseImpl_Factory.create(personalityTraitRepositoryProvider).get(),
        GetMyPersonalityTraitsUseCaseImpl_Factory.create(personalityTraitRepositoryProvider).get(),
        dependencies.fallbackImageResourceProvider,
        dependencies.trackingService,
        dependencies.trackEventUseCase,
        new TrackingEventBuilder(),
        new PersonalityCategoryKeyMapper(),
        new NonEmptyPersonalityFilter());
  }

  /**
   * Both fragment inject methods share this, because both fragments are SoldaFenFragmentBase
   * subtypes with the same fields. Every call builds new objects, except paywallBuilder and the
   * translator, which come from the application.
   */
  private void injectSoldaFenFragmentBase(SoldaFenFragmentBase fragment) {
    fragment.personalityTraitGroupViewModelFactory = new PersonalityTraitGroupViewModelFactory();
    fragment.viewModelFactory = personalityOverviewViewModelFactory();
    fragment.paywallBuilder = dependencies.paywallBuilder;
    fragment.personalityInfoDialogFactory = new ErrorDialogFactory(new DialogBuilderFactory(), dependencies.translator);
    fragment.iconMapper = new PersonalityCategoryTitleResMapper();
    fragment.colorMapper = new PersonalityCategoryIdentifierMapper();
  }

  @Override
  public void inject(SoldaFenActivity activity) {
    // A lambda serves as the activity's factory. Each call builds a new SoldaFenViewModelImpl from
    // the entry point, tracking path and tracking flag that SoldaFenActivity reads from its
    // intent, plus the partner profile, dialog and token collaborators from the application.
    activity.viewModelFactory = (ViewModelFactory) (entryPoint, trackingPath, trackingEnabled) -> new SoldaFenViewModelImpl(
        entryPoint,
        trackingPath,
        trackingEnabled,
        dependencies.loadPartnerProfileUseCase,
        new PartnerProfileMapper(),
        dependencies.shouldDisplayDordeRiaDialogUseCase,
        dependencies.authTokenStore);
    // Both fragment factories receive the same bundleProvider; the navigator uses them when it
    // handles the view model's navigation events.
    activity.navigator = new SoldaFenNavigator(
        new PartnerAnalysisFragmentFactory(dependencies.bundleProvider),
        new PictureAnalysisFragmentFactory(dependencies.bundleProvider),
        dependencies.toastFactory,
        dependencies.dordeRiaLauncher);
  }

  @Override
  public void inject(MySoldaFenFragment fragment) {
    injectSoldaFenFragmentBase(fragment);
  }

  @Override
  public void inject(SoldaFenPartnerMatchingFragment fragment) {
    injectSoldaFenFragmentBase(fragment);
  }

  /** The compatibility check with a partner, opened from the partner profile. */
  @Override
  public compatibility.CompatibilityCheckInjector.Factory getInjectorFactory() {
    // Each call builds a new injector factory. It reuses this component's Retrofit, event tracking
    // and translator, creates a fresh palette provider and a JSON serializer over a newly created
    // Json, and passes the update suggestion dialog's direction as a function reference.
    return compatibility.DaggerCompatibilityCheckInjector.factory(dependencies.retrofit, dependencies.trackEventUseCase,
        dependencies.translator, new app.dispatch.DefaultPaletteProvider(),
        new serialization.SerializerJsonSerializer(new serialization.KotlinXSerializer(serialization.JsonProvider.Companion.createJson())),
        app.navigation2.GlobalNavDirections.Companion::actionUpdateSuggestionDialog);
  }

  /**
   * What the application hands to the component.
   */
  public static final class Dependencies {
    /**
     * Source of the personality API service; the compatibility check's injector also receives it.
     */
    final Retrofit retrofit;
    final GetUserChiffreUseCase getUserChiffreUseCase;
    final FallbackImageResourceProvider fallbackImageResourceProvider;
    /**
     * trackingService goes only to the overview view model factory, while trackEventUseCase also
     * goes to the compatibility check.
     */
    final TrackingService trackingService;
    final TrackEventUseCase trackEventUseCase;
    /**
     * Used by the fragments' info dialog factory and by the compatibility check.
     */
    final Translator translator;
    final PaywallBuilder paywallBuilder;
    /**
     * This field and the next two reach only SoldaFenViewModelImpl, through the activity's view
     * model factory.
     */
    final LoadPartnerProfileUseCase loadPartnerProfileUseCase;
    final ShouldDisplayDordeRiaDialogUseCase shouldDisplayDordeRiaDialogUseCase;
    final AuthTokenStore authTokenStore;
    final BundleProvider bundleProvider;
    /**
     * This field and the launcher below reach only SoldaFenNavigator.
     */
    final ToastFactory toastFactory;
    final DordeRiaLauncher dordeRiaLauncher;

    public Dependencies(Retrofit retrofit, GetUserChiffreUseCase getUserChiffreUseCase,
        FallbackImageResourceProvider fallbackImageResourceProvider, TrackingService trackingService,
        TrackEventUseCase trackEventUseCase, Translator translator, PaywallBuilder paywallBuilder,
        LoadPartnerProfileUseCase loadPartnerProfileUseCase,
        ShouldDisplayDordeRiaDialogUseCase shouldDisplayDordeRiaDialogUseCase,
        AuthTokenStore authTokenStore, BundleProvider bundleProvider, ToastFactory toastFactory,
        DordeRiaLauncher dordeRiaLauncher) {
      this.retrofit = retrofit;
      this.getUserChiffreUseCase = getUserChiffreUseCase;
      this.fallbackImageResourceProvider = fallbackImageResourceProvider;
      this.trackingService = trackingService;
      this.trackEventUseCase = trackEventUseCase;
      this.translator = translator;
      this.paywallBuilder = paywallBuilder;
      this.loadPartnerProfileUseCase = loadPartnerProfileUseCase;
      this.shouldDisplayDordeRiaDialogUseCase = shouldDisplayDordeRiaDialogUseCase;
      this.authTokenStore = authTokenStore;
      this.bundleProvider = bundleProvider;
      this.toastFactory = toastFactory;
      this.dordeRiaLauncher = dordeRiaLauncher;
    }
  }
}
