/*
 * Creates VisitorListViewModel instances from ten injected services. The builder holds one
 * Provider per service. buildPresenter asks each provider for a value at call time and passes the
 * ten values to the static newPresenter, the only place in this class that calls the view model
 * constructor. create and the public constructor take the same arguments in the same order.
 * VisitorListPresenterFactoryProvider calls buildPresenter from its own create, so every view
 * model that factory hands out is built here.
 */
package visitorlist2;

import dagger.internal.Provider;

import matchprofile.mapper.MatchProfileParamsFactory;

import de.bravivan.contract.paging.domain.Pager;
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase;
import de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase;
import de.bravivan.aldarex.visitor.domain.model.Visitor;
import de.bravivan.aldarex.visitor.domain.usecase.IsVisitorListEnabledUseCase;
import de.bravivan.aldarex.visitor.domain.usecase.LoadVisitorListPermissionUseCase;
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase;

/**
 * Holds no state beyond the ten final provider fields, so one builder can serve many
 * buildPresenter calls without them affecting each other.
 */
public final class VisitorListPresenterBuilder {

	/**
	 * Argument order must match the constructor exactly; several parameters share the provider
	 * type Provider, so a swap of two same-shaped ones would still compile only if their element types
	 * match, and the types here all differ.
	 */
	public static VisitorListPresenterBuilder create(Provider<Pager<Visitor>> visitorPagerProvider,
	                                                 Provider<IsVisitorListEnabledUseCase> isVisitorListEnabledProvider,
	                                                 Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCaseProvider,
	                                                 Provider<LoadVisitorListPermissionUseCase> loadVisitorListPermissionUseCaseProvider,
	                                                 Provider<TrackEventUseCase> trackEventUseCaseProvider,
	                                                 Provider<Translator> translatorProvider,
	                                                 Provider<MatchProfileParamsFactory> matchProfileParamsFactoryProvider,
	                                                 Provider<VisitorListStateMapper> visitorListStateProvider,
	                                                 Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider,
	                                                 Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider) {
		// Returns a new builder on each call, with nothing cached. The providers are stored
		// without being resolved, so a provider that would fail only fails later, in
		// buildPresenter.
		return new VisitorListPresenterBuilder(visitorPagerProvider,
		                                       isVisitorListEnabledProvider,
		                                       shouldDisplayDordeRiaDialogUseCaseProvider,
		                                       loadVisitorListPermissionUseCaseProvider,
		                                       trackEventUseCaseProvider,
		                                       translatorProvider,
		                                       matchProfileParamsFactoryProvider,
		                                       visitorListStateProvider,
		                                       removeFavoriteUseCaseProvider,
		                                       addFavoriteUseCaseProvider);
	}

	/**
	 * Supplies the Pager<Visitor> that the view model receives first; it is the only generic
	 * service type among the ten.
	 */
	private final Provider<Pager<Visitor>> visitorPagerProvider;
	private final Provider<IsVisitorListEnabledUseCase> isVisitorListEnabledProvider;
	private final Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCaseProvider;
	private final Provider<LoadVisitorListPermissionUseCase> loadVisitorListPermissionUseCaseProvider;
	private final Provider<TrackEventUseCase> trackEventUseCaseProvider;
	private final Provider<Translator> translatorProvider;
	private final Provider<MatchProfileParamsFactory> matchProfileParamsFactoryProvider;
	/**
	 * If VisitorListStateProvider is the provider wired here, each built view model gets its own
	 * mapper, because that provider's get builds a new mapper on every call.
	 */
	private final Provider<VisitorListStateMapper> visitorListStateProvider;
	private final Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;
	private final Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

	/**
	 * Keeps the ten providers as given, with no null checks; a null provider only surfaces as a
	 * NullPointerException when buildPresenter calls get on it.
	 */
	public VisitorListPresenterBuilder(Provider<Pager<Visitor>> visitorPagerProvider,
	                                   Provider<IsVisitorListEnabledUseCase> isVisitorListEnabledProvider,
	                                   Provider<ShouldDisplayDordeRiaDialogUseCase> shouldDisplayDordeRiaDialogUseCaseProvider,
	                                   Provider<LoadVisitorListPermissionUseCase> loadVisitorListPermissionUseCaseProvider,
	                                   Provider<TrackEventUseCase> trackEventUseCaseProvider,
	                                   Provider<Translator> translatorProvider,
	                                   Provider<MatchProfileParamsFactory> matchProfileParamsFactoryProvider,
	                                   Provider<VisitorListStateMapper> visitorListStateProvider,
	                                   Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider,
	                                   Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider) {
		this.visitorPagerProvider = visitorPagerProvider;
		this.isVisitorListEnabledProvider = isVisitorListEnabledProvider;
		this.shouldDisplayDordeRiaDialogUseCaseProvider = shouldDisplayDordeRiaDialogUseCaseProvider;
		this.loadVisitorListPermissionUseCaseProvider = loadVisitorListPermissionUseCaseProvider;
		this.trackEventUseCaseProvider = trackEventUseCaseProvider;
		this.translatorProvider = translatorProvider;
		this.matchProfileParamsFactoryProvider = matchProfileParamsFactoryProvider;
		this.visitorListStateProvider = visitorListStateProvider;
		this.removeFavoriteUseCaseProvider = removeFavoriteUseCaseProvider;
		this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
	}

	/**
	 * Resolves the providers in field order, from the pager to the add-favorite use case, and
	 * builds one new view model per call. For example, calling buildPresenter twice calls
	 * visitorPagerProvider.get twice and constructs two separate VisitorListViewModel objects.
	 * Whether those two share a service depends on each provider's binding.
	 */
	public VisitorListViewModel buildPresenter() {
		return newPresenter(visitorPagerProvider.get(),
		                    isVisitorListEnabledProvider.get(),
		                    shouldDisplayDordeRiaDialogUseCaseProvider.get(),
		                    loadVisitorListPermissionUseCaseProvider.get(),
		                    trackEventUseCaseProvider.get(),
		                    translatorProvider.get(),
		                    matchProfileParamsFactoryProvider.get(),
		                    visitorListStateProvider.get(),
		                    removeFavoriteUseCaseProvider.get(),
		                    addFavoriteUseCaseProvider.get());
	}

	/**
	 * Static, so the view model can be built from already-resolved services without a builder. It
	 * adds nothing between its parameters and the constructor: same order, no defaults, no null
	 * checks, so a null argument reaches the view model unchanged.
	 */
	public static VisitorListViewModel newPresenter(Pager<Visitor> visitorPager,
	                                                IsVisitorListEnabledUseCase isVisitorListEnabledUseCase,
	                                                ShouldDisplayDordeRiaDialogUseCase shouldDisplayDordeRiaDialogUseCase,
	                                                LoadVisitorListPermissionUseCase loadVisitorListPermissionUseCase,
	                                                TrackEventUseCase trackEventUseCase,
	                                                Translator translator,
	                                                MatchProfileParamsFactory matchProfileParamsFactory,
	                                                VisitorListStateMapper visitorListStateMapper,
	                                                RemoveFavoriteUseCase removeFavoriteUseCase,
	                                                AddFavoriteUseCase addFavoriteUseCase) {
		// Returns a fresh VisitorListViewModel; nothing here keeps a reference to it, so ownership
		// passes entirely to the caller.
		return new VisitorListViewModel(visitorPager,
		                                isVisitorListEnabledUseCase,
		                                shouldDisplayDordeRiaDialogUseCase,
		                                loadVisitorListPermissionUseCase,
		                                trackEventUseCase,
		                                translator,
		                                matchProfileParamsFactory,
		                                visitorListStateMapper,
		                                removeFavoriteUseCase,
		                                addFavoriteUseCase);
	}
}
