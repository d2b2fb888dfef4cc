/*
 * Wires the chat feature from ChatDependencies. Long-lived pieces, such as the chat list and
 * message repositories, the send use case, the event engine and the icebreaker repository, are
 * built lazily once and shared. View models, injectors and handlers are built fresh around them on
 * each call. Factory objects let screens build view models and navigators from their own
 * SavedStateHandle, navigation controller or activity. Properties initialize top to bottom, so a
 * non-lazy initializer may read only members declared above it; lazies and code inside lambdas or
 * object methods run later.
 */
package i60

import android.app.Activity
import androidx.fragment.app.DialogFragment
import de.bravivan.messaging.reaction.view.ReactionDialogFragment
import de.bravivan.messaging.reaction.view.ReactionDialogFragmentInjector
import de.bravivan.messaging.reaction.view.ReactionViewModelFactoryProvider
import intent.IntentProvider
import messaging.view.FreetextBlockerConfigFactory
import app.messaging.base.ConversationStrategyModule
import net.oblafen.UriBuilderFactory
import net.oblafen.UriHelper
import primer.CommunicationPrimerContract
import communication.primer.CommunicationPrimerContractImpl
import communication.primer.CommunicationPrimerSheetFragment
import communication.primer.CommunicationPrimerViewModel
import de.bravivan.messaging.primer.data.CommunicationPrimerRepositoryImpl
import de.bravivan.messaging.primer.data.api.CommunicationPrimerApi
import de.bravivan.messaging.primer.domain.usecase.GetCommunicationPrimerContentUseCaseImpl
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import reaction.navigation.ReactionNavigationHandler
import androidx.fragment.app.Fragment
import chat.LoadingStyle
import de.bravivan.contract.messaging.sheet.model.MessagingSheetParams
import de.bravivan.messaging.sheet.view.MessagingBottomSheetFragment
import messaging.toolbar.MessagingToolbarViewModelImpl
import messaging.toolbar.MessagingSheetFactory
import navigation.QuestionnaireNavigator

import de.bravivan.communication.messaging.domain.usecase.SendRejectionMessageUseCase
import rejection.RejectionDialogFragment

import app.chatlist.ChatListItemDataFactory
import app.chatlist.DefaultChatListStateMapper
import app.chatlist.TranslatedChatStatusFactory
import app.chatlist.nav.ChatListNavigatorImpl
import app.chats.emptystate.EmptyChatListMapper
import app.zenvelin.EventEngine
import chats.data.ChatCacheDao
import chats.data.ChatListLocalDataSource
import chats.data.ChatListRefreshStoreImpl
import chats.data.ChatListRemoteDataSource
import chats.data.ChatListRepositoryImpl
import chats.data.ChatMapper
import component.ChatListLoadingStylePresenterProvider
import de.bravivan.chats.contract.domain.usecase.RequestChatListRefreshUseCase
import de.bravivan.chats.data.remote.ChatListApi
import de.bravivan.chats.domain.ChatListCacheDurationProvider
import de.bravivan.chats.domain.model.Chat
import de.bravivan.chats.domain.usecase.EvaluateChatListDialogStrategiesUseCaseImpl
import de.bravivan.chats.domain.usecase.GetRefreshRequestsUseCase
import de.bravivan.chats.domain.usecase.RefreshOutdatedChatsUseCaseImpl
import de.bravivan.chats.domain.usecase.RequestChatListRefreshUseCaseImpl
import de.bravivan.chats.view.ChatListFragment
import de.bravivan.chats.view.ChatListFragmentInjector
import de.bravivan.chats.view.ChatListPresenterFactoryProvider
import de.bravivan.chats.view.ChatListViewModelImpl
import de.bravivan.contract.paging.domain.strategy.NextPageKeyByOffsetStrategy
import de.bravivan.eventengine.domain.EventEngineImpl
import eventengine.data.EventRepositoryImpl
import eventengine.data.EventStateLocalDataSourceImpl
import eventengine.mapping.EntryToEventStateMapper
import eventengine.mapping.EventStateToEntryMapper
import paging.factory.PagerFactoryImpl
import teaser.OfferingTeaserViewModelFactory
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import app.chats.listeners.MessageSentListenerBindings
import app.conversation.ConversationFragmentInjector
import app.messaging.mappers.MessageToMessageListItemMapper
import app.messaging.mappers.MessagesResultToStateMapper
import app.messaging.mappers.ThrowableToMessageErrorMapper
import chats.data.ChatContactRepository
import dateformat.FormattedDateStringProvider
import de.bravivan.chats.domain.usecase.GetContactUseCaseImpl
import de.bravivan.communication.messaging.data.remote.api.GetMessagesApi
import de.bravivan.communication.messaging.remote.MessagesRemoteDataSource
import de.bravivan.communication.rights.domain.usecase.StoreJalmeZaUseCaseImpl
import de.bravivan.messaging.base.data.remote.api.PostMessageApi
import de.bravivan.messaging.base.domain.MessagesPager
import de.bravivan.messaging.base.domain.usecase.FlushMessageDraftUseCase
import de.bravivan.messaging.base.domain.usecase.GetHasExchangedTextMessageUseCase
import de.bravivan.communication.messaging.domain.usecase.CheckIsPasteForbiddenUseCase
import de.bravivan.communication.messaging.domain.usecase.CountWordsDiffUseCase
import de.bravivan.messaging.base.domain.usecase.RestoreMessageDraftUseCase
import de.bravivan.messaging.base.domain.usecase.SendTextMessageUseCaseImpl
import de.bravivan.messaging.base.domain.usecase.StoreMessageDraftUseCase
import de.bravivan.messaging.screen.view.ConversationFragment
import messaging.SendMessageRepositoryImpl
import messaging.base.view.MessagingViewModel
import messaging.base.view.MessagingViewModelImpl
import messaging.data2.DeleteMessageRepository
import messaging.view.ConfirmationDialogFactory
import compose.dialog.DialogBuilderFactory
import de.bravivan.messaging.base.data.remote.api.DeleteMessageApi
import de.bravivan.messaging.base.domain.usecase.DeleteMessageUseCase
import remote.DeleteMessageRemoteDataSource
import messaging.data.MessagesRepository
import messaging.local.MessagesLocalDataSource
import messaging.mapper.MessageDomainMapper
import messaging.mapper.MessageEntityMapper
import ls.PendingBindings
import belteria.QualityDialog
import belteria.QualityDialogViewModelFactory
import bundle.BundleProvider
import de.bravivan.messaging.quality.domain.TrackBelteRiaDialogUseCaseImpl
import messaging.quality.error.MessageErrorMapperImpl
import notification.display.NotificationPoster
import notification.reply.ReplyReceiverHandler
import notification.reply.ReplyReceiverHandlerImpl
import androidx.core.app.NotificationManagerCompat
import de.bravivan.chats.domain.dialogstrategies.MessageNotificationDialogStrategy_Factory
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.chats.domain.dialogstrategies.RatingChatListDialogStrategy
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.apprating.domain.BaseMemberStrategy
import de.bravivan.apprating.domain.EarlyPremiumMemberStrategy
import de.bravivan.apprating.domain.LatePremiumMemberStrategy
import de.bravivan.apprating.domain.conditions.*
import de.bravivan.apprating.domain.usecase.GetAppRatingUseCaseParamsUseCase
import de.bravivan.rating.domain.usecase.ShouldDisplayRatingDialogUseCaseImpl
import app.rating.wiring.DefaultDialogConditions
import app.rating.wiring.DisplayStrategies
import app.rating.wiring.LongInstallationDialogConditions
import app.rating.wiring.PremiumDialogConditions

/**
 * The chat graph, written in the style of a generated component: the chat list with its repository,
 * which the application builds once and shares (the main screen asks it for refreshes), and the
 * chat list screen's injection.
 */
class DaggerChatComponent(private val deps: ChatDependencies) : ChatComponent {

    /**
     * One DAO backs both the chat list's local data source and the conversation's contact
     * repository, so both work on the same cache.
     */
    private val chatCacheDao = ChatCacheDao()

    /**
     * Shared by conversation screens, which receive it on injection, and by the new-message
     * notification factory, which asks it whether a conversation is active.
     */
    private val activeConversationStore = repository.ActiveConversationStoreImpl()

    /**
     * Built on first use and then reused by the list's pager, the refresh and outdated-chat use
     * cases, the sent-message listeners, the contact lookup and cache clearing; lazy's default
     * synchronized mode gives one instance even when first accessed concurrently.
     */
    private val chatListRepository: ChatListRepositoryImpl by lazy {
        // Remote calls use an API created on the shared Retrofit; the local side pairs the shared
        // DAO with the application scope and a new refresh store.
        ChatListRepositoryImpl(
            ChatListRemoteDataSource(deps.retrofit().create(ChatListApi::class.java)),
            ChatListLocalDataSource(chatCacheDao, deps.applicationScope(), ChatListRefreshStoreImpl()),
            ChatMapper(),
        )
    }

    /**
     * One engine, shared by the chat list view model, its notification dialog strategy and both
     * icebreaker screens.
     */
    private val eventEngine: EventEngine by lazy {
        // The engine reads app resources and the time, and keeps its state as entries in the
        // preferences store, mapped in both directions.
        EventEngineImpl(
            deps.context().resources,
            deps.timeProvider(),
            EventRepositoryImpl(
                EventStateLocalDataSourceImpl(deps.preferencesStore()),
                EventStateToEntryMapper(),
                EntryToEventStateMapper(),
            ),
        )
    }

    /**
     * Its refreshes act on the same repository the list screen pages from, with a cache duration
     * provider that reads feature toggles.
     */
    val requestChatListRefreshUseCase: RequestChatListRefreshUseCase by lazy {
        RequestChatListRefreshUseCaseImpl(
            chatListRepository,
            deps.timeProvider(),
            ChatListCacheDurationProvider(deps.isFeatureEnabledUseCase()),
        )
    }

    /**
     * A function, not a property: every call builds a new view model over the shared repository,
     * event engine and rating decision, with a set of two dialog strategies, message notification
     * and rating.
     */
    private fun chatListViewModel(): ChatListViewModelImpl = ChatListViewModelImpl(
        deps.translator(),
        PagerFactoryImpl().create(0, chatListRepository, 0L, NextPageKeyByOffsetStrategy<Chat>(), 0L),
        DefaultChatListStateMapper(EmptyChatListMapper(), ChatListItemDataFactory(TranslatedChatStatusFactory(deps.translator()))),
        RefreshOutdatedChatsUseCaseImpl(chatListRepository),
        deps.triggerLoadUnreadMessageAndNewMatchRequestCountUseCase(),
        EvaluateChatListDialogStrategiesUseCaseImpl(
            setOf(
                MessageNotificationDialogStrategy_Factory.newInstance(
                    eventEngine,
                    NotificationManagerCompat.from(deps.context()),
                    deps.getUserNotificationOptionsUseCase(),
                ),
                RatingChatListDialogStrategy(shouldDisplayRatingDialogUseCase),
            ),
        ),
        eventEngine,
        deps.trackEventUseCase(),
    )

    /**
     * The rating decision: the app rating's member strategies over the stored rating
     * params, else the in-app rating layer.
     */
    private val shouldDisplayRatingDialogUseCase: ShouldDisplayRatingDialogUseCase by lazy {
        // Time and debug toggles are fetched once and passed to every installation-period and
        // maybe-later timing condition below, so all conditions share those instances.
        val time = deps.timeProvider()
        val toggles = deps.isDebugToggleEnabledUseCase()
        // One premium check decides both the base-member and the premium-member conditions.
        val isPremium = deps.isUserPremiumMemberUseCase()
        // Each of the three member strategies gets its own new condition objects. The base set
        // includes the contact list, paywall visits and short installation period. The two premium
        // sets have the same checks except for the medium or long installation period. The params
        // use case reads the shared messagesRepository, so this lazy may be what first creates it.
        ShouldDisplayRatingDialogUseCaseImpl(
            deps.ratingParamsRepository(),
            DisplayStrategies().provideDisplayStrategies(
                BaseMemberStrategy(
                    DefaultDialogConditions().provideDefaultConditions(
                        ContactListConditionStrategy(), RatingButtonClickedConditionStrategy(),
                        ShortInstallationPeriodConditionStrategy(time, toggles), UserIsBaseMemberConditionStrategy(isPremium),
                        PaywallVisitsConditionStrategy(), SendFeedbackButtonClickedConditionStrategy(),
                        MaybeLaterButtonClickedConditionStrategy(), TimePassedSinceMaybeLaterClickedConditionStrategy(time, toggles),
                    ),
                ),
                EarlyPremiumMemberStrategy(
                    PremiumDialogConditions().provideMediumInstallationConditions(
                        LeftConversationConditionStrategy(), UserIsPremiumConditionStrategy(isPremium),
                        MediumInstallationPeriodConditionStrategy(time, toggles), MaybeLaterButtonClickedConditionStrategy(),
                        RatingButtonClickedConditionStrategy(), MessageConditionStrategy(),
                        TimePassedSinceMaybeLaterClickedConditionStrategy(time, toggles), SendFeedbackButtonClickedConditionStrategy(),
                    ),
                ),
                LatePremiumMemberStrategy(
                    LongInstallationDialogConditions().provideLongInstallationConditions(
                        LeftConversationConditionStrategy(), UserIsPremiumConditionStrategy(isPremium),
                        LongInstallationPeriodConditionStrategy(time, toggles), MaybeLaterButtonClickedConditionStrategy(),
                        RatingButtonClickedConditionStrategy(), MessageConditionStrategy(),
                        TimePassedSinceMaybeLaterClickedConditionStrategy(time, toggles), SendFeedbackButtonClickedConditionStrategy(),
                    ),
                ),
            ),
            deps.shouldDisplayDordeRiaDialogUseCase(),
            GetAppRatingUseCaseParamsUseCase(messagesRepository),
        )
    }

    /**
     * Each injection builds new helpers around the shared repository; the presenter provider
     * receives ::chatListViewModel, so it can build a fresh view model each time it calls it.
     */
    override fun inject(fragment: ChatListFragment) {
        // The refresh requests are read from the same repository the view model pages from.
        ChatListFragmentInjector.injectRefreshRequestsUseCase(fragment, GetRefreshRequestsUseCase(chatListRepository))
        ChatListFragmentInjector.injectChatListTracker(fragment, ChatListNavigatorImpl())
        ChatListFragmentInjector.injectChatListImageLoader(fragment, OfferingTeaserViewModelFactory(deps.isUserPremiumMemberUseCase()))
        ChatListFragmentInjector.injectPresenterFactory(
            fragment,
            ChatListPresenterFactoryProvider.provide(ChatListLoadingStylePresenterProvider(::chatListViewModel)).get(),
        )
    }

    /**
     * Getters, not stored values: each read asks the dependencies again and gets whatever instance
     * they return at that moment.
     */
    private val jalmeZaMapper get() = deps.jalmeZaMapper()
    private val jalmeZaRepository get() = deps.jalmeZaRepository()

    /**
     * Shared by the messages pager, draft restore, store and flush, deletion, the exchanged-text
     * check, the rating params and the notification's message loading; it keeps the jalmeZa mapper
     * read when it was created.
     */
    private val messagesRepository by lazy {
        MessagesRepository(
            MessagesLocalDataSource(),
            MessagesRemoteDataSource(deps.retrofit().create(GetMessagesApi::class.java)),
            MessageEntityMapper(),
            jalmeZaMapper,
            MessageDomainMapper(),
        )
    }

    /** The chat list hears of a sent message (its older listener form takes the chiffre only). */
    private val chatListMessageSentListener = object : OnMessageSentListener {
        // Gets a new bindings listener over the shared repository for every sent message; the
        // status never reaches it.
        override fun onMessageSent(chiffre: String, status: ConversationStatus) =
            MessageSentListenerBindings.INSTANCE.provideOnMessageSentListener(chatListRepository).onMessageSent(chiffre)
    }

    /** The incoming match requests hear of a reply too (the lists component's listener, over the list's repository). */
    private val removeMatchRequestOnMessageSentListener by lazy { deps.removeMatchRequestOnMessageSentListener() }

    /**
     * Adapts the match-request listener to the same two-argument interface, so both adapters fit
     * one set in the text send use case; the status is dropped here too, and the dependency is
     * fetched on the first message only.
     */
    private val matchRequestMessageSentListener = object : OnMessageSentListener {
        override fun onMessageSent(chiffre: String, status: ConversationStatus) =
            removeMatchRequestOnMessageSentListener.onMessageSent(chiffre)
    }

    /**
     * Built once, on first use; pairs the shared messages repository with a store use case over
     * the jalmeZa repository.
     */
    private val messagesPager by lazy { MessagesPager(messagesRepository, StoreJalmeZaUseCaseImpl(jalmeZaRepository)) }

    /**
     * One instance behind every sender: text messages and rejections directly, and replies and
     * reactions through the text use case.
     */
    private val sendMessageRepository by lazy { SendMessageRepositoryImpl(deps.retrofit().create(PostMessageApi::class.java), jalmeZaMapper) }

    /**
     * Rejections go out through the shared send repository but notify the one-argument listeners
     * directly, not through the two-argument adapters; a new use case is built on every injection.
     */
    override fun inject(dialog: RejectionDialogFragment) {
        dialog.translator = deps.translator()
        dialog.sendRejectionMessageUseCase = SendRejectionMessageUseCase(
            sendMessageRepository,
            setOf(MessageSentListenerBindings.INSTANCE.provideOnMessageSentListener(chatListRepository), removeMatchRequestOnMessageSentListener),
            StoreJalmeZaUseCaseImpl(jalmeZaRepository),
        )
    }

    /**
     * The single text send path: the conversation view model, notification replies and the
     * reaction dialog all use this instance and share its two listeners.
     */
    private val sendTextMessageUseCase by lazy {
        SendTextMessageUseCaseImpl(
            sendMessageRepository,
            setOf(chatListMessageSentListener, matchRequestMessageSentListener),
            StoreJalmeZaUseCaseImpl(jalmeZaRepository),
        )
    }

    /**
     * A new handler on each call, always over the shared text send use case; the poster wraps the
     * platform notification manager.
     */
    override fun replyReceiverHandler(): ReplyReceiverHandler = ReplyReceiverHandlerImpl(
        sendTextMessageUseCase,
        deps.translator(),
        NotificationPoster(NotificationManagerCompat.from(deps.context())),
        deps.trackEventUseCase(),
    )

    /**
     * Builds one view model per SavedStateHandle; drafts, deletion and the exchanged-text check go
     * through the shared messagesRepository, and the contact lookup reads the shared DAO and chat
     * list repository.
     */
    private fun messagingViewModel(handle: SavedStateHandle): MessagingViewModel = MessagingViewModelImpl(
        handle,
        messagesPager,
        sendTextMessageUseCase,
        RestoreMessageDraftUseCase(messagesRepository),
        StoreMessageDraftUseCase(messagesRepository),
        FlushMessageDraftUseCase(messagesRepository),
        GetContactUseCaseImpl(ChatContactRepository(chatCacheDao, ChatMapper(), chatListRepository)),
        jalmeZaRepository,
        MessageToMessageListItemMapper(FormattedDateStringProvider(), deps.getLifestyleUseCase(), lifestyleHighlightItemMapper),
        MessagesResultToStateMapper(),
        ThrowableToMessageErrorMapper(QualityDialog(MessageErrorMapperImpl(), BundleProvider())),
        DeleteMessageUseCase(
            DeleteMessageRepository(DeleteMessageRemoteDataSource(deps.retrofit().create(DeleteMessageApi::class.java))),
            messagesRepository,
        ),
        CheckIsPasteForbiddenUseCase(CountWordsDiffUseCase(), deps.isFeatureEnabledUseCase(), deps.trackingService()),
        GetHasExchangedTextMessageUseCase(messagesRepository),
    )

    /**
     * One factory object, handed to both the loading-style fragment and the conversation fragment,
     * so both build their view models the same way.
     */
    private val messagingViewModelFactory = object : MessagingViewModel.MessagingViewModelFactory {
        override fun createViewModel(handle: SavedStateHandle) = messagingViewModel(handle)
    }

    /**
     * The sheet's view model is built straight from its params, with no repository behind it.
     */
    override fun inject(fragment: MessagingBottomSheetFragment) {
        fragment.viewModelFactory = object : MessagingSheetFactory {
            override fun createSheet(params: MessagingSheetParams) = MessagingToolbarViewModelImpl(params)
        }
        fragment.navigatorFactory = object : QuestionnaireNavigator {
            override fun createNavigator(fragmentManager: FragmentManager, fragment: Fragment) =
                QuestionnaireNavigator.Navigator { }
        }
    }

    override fun inject(fragment: LoadingStyle) {
        fragment.viewModelFactory = messagingViewModelFactory
    }

    /** The reaction dialog: its comment goes out as the conversation's text message. */
    override fun inject(fragment: ReactionDialogFragment) {
        // The factory is created once per injection; each handle it receives gets a new view model
        // over the shared text send use case, the jalmeZa repository and a freetext blocker config
        // from the conversation strategy.
        ReactionDialogFragmentInjector.injectViewModelFactory(
            fragment,
            ReactionViewModelFactoryProvider.create { handle ->
                de.bravivan.messaging.reaction.view.QuestionnaireNavigator(
                    handle,
                    sendTextMessageUseCase,
                    jalmeZaRepository,
                    FreetextBlockerConfigFactory(ConversationStrategyModule.provideStrategy()),
                    de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCaseImpl(),
                    deps.isFeatureEnabledUseCase(),
                    MessageErrorMapperImpl(),
                    deps.translator(),
                )
            }.get(),
        )
        // The navigation handler factory is one shared object; only the handlers it creates belong
        // to a single dialog.
        ReactionDialogFragmentInjector.injectDialogPresenter(fragment, reactionNavigationHandlerFactory)
    }

    /** A highlight like in the conversation: label, icon and colours of its lifestyle, as the own profile shows it. */
    private val lifestyleHighlightItemMapper = ui.lifestyle.LifestyleHighlightMapper(
        lifestyle.mapper.LifestyleCategoryColorMapper().asMapper(),
        lifestyle.mapper.LifestyleCategoryIconMapper().asMapper(),
        lifestyle.mapper.LifestyleTypeIconMapper().asMapper(),
        de.bravivan.elementvalues.domain.LifestyleHighlightTrackingIdFactory(),
    ).let { highlights ->
        object : mapping.Mapper<de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight, de.bravivan.elementvalues.ui.view.model.LifestyleHighlightItem> {
            // Forwards to the LifestyleHighlightMapper, so it can be passed where a mapping.Mapper
            // is expected.
            override fun map(from: de.bravivan.elementvalues.contract.domain.model.LifestyleHighlight) = highlights.map(from)
        }
    }

    /**
     * Bridges the two Mapper interfaces by wrapping a mapping.Mapper as a mapper.Mapper that
     * forwards map, so the lifestyle colour and icon mappers fit the highlight mapper's
     * parameters.
     */
    private fun <From, To> mapping.Mapper<From, To>.asMapper(): mapper.Mapper<From, To> = object : mapper.Mapper<From, To> {
        override fun map(from: From): To = this@asMapper.map(from)
    }

    /**
     * Shared by the reaction and messaging navigators; each show adds a new dialog fragment to the
     * given manager under that fragment class's TAG.
     */
    private val allUnlocksRedeemedDialogFragmentFactory = object : unlock.AllUnlocksRedeemedDialogFragmentFactory {
        override fun show(supportFragmentManager: androidx.fragment.app.FragmentManager, chiffre: String, trackingPath: String, source: String) =
            allunlocks.redeemed.dialog.AllUnlocksRedeemedDialogFragment().show(supportFragmentManager, allunlocks.redeemed.dialog.AllUnlocksRedeemedDialogFragment.TAG)
    }

    /**
     * Creates handlers for one dialog each over shared helpers; communicationPrimerContract is
     * declared further down but read only when create runs, after construction has finished.
     */
    private val reactionNavigationHandlerFactory = object : ReactionNavigationHandler.ReactionNavigationHandlerFactory {
        override fun create(fragment: DialogFragment, navController: NavController, activity: Activity) = ReactionNavigationHandler(
            fragment,
            navController,
            activity,
            QualityDialog(MessageErrorMapperImpl(), BundleProvider()),
            DialogBuilderFactory(),
            deps.translator(),
            communicationPrimerContract,
            app.ixteto.IxteToDialogLauncher(BundleProvider(), app.ixteto.IxteToDialogViewParamsFactory()),
            allUnlocksRedeemedDialogFragmentFactory,
            deps.notAllowedReasonHandler(),
            UriHelper(UriBuilderFactory()),
            IntentProvider(),
        )
    }

    /**
     * One contract object used by both the reaction and the messaging navigators.
     */
    private val communicationPrimerContract: CommunicationPrimerContract = CommunicationPrimerContractImpl()

    override fun inject(fragment: CommunicationPrimerSheetFragment) {
        // Injection only installs this lambda; each call, per partner chiffre, builds a new
        // repository over a newly built primer Retrofit and fetches the jalmeZa repository at that
        // moment.
        fragment.viewModelFactory = { partnerChiffre ->
            CommunicationPrimerViewModel(
                GetCommunicationPrimerContentUseCaseImpl(CommunicationPrimerRepositoryImpl(primerRetrofit().create(CommunicationPrimerApi::class.java))),
                deps.setUserConsentUseCase(),
                deps.jalmeZaRepository(),
                partnerChiffre,
            )
        }
    }

    /** The primer comes as HTML: the app's calls with a plain-text converter, as `RetrofitModule.provideRetrofit` builds it. */
    private fun primerRetrofit(): Retrofit = deps.retrofit().let {
        // Reusing the base URL and call factory keeps the primer on the same host and HTTP client
        // as the other calls, while the scalars converter delivers bodies as String; a new
        // Retrofit is built on every call.
        Retrofit.Builder().baseUrl(it.baseUrl()).addConverterFactory(ScalarsConverterFactory.create()).callFactory(it.callFactory()).build()
    }

    /**
     * The handler of a new-message push ("RECEIVED"): the partner's short profile and the message
     * decide between the plain and the messaging-style notification.
     */
    fun newMessageNotificationHandler(imageFromDataLoader: de.bravivan.imageloading.domain.ImageFromDataLoader): notification.handler.NewMessageNotificationHandler {
        // One icon factory serves both the person factory and the request factory, so both load
        // images through the same loader.
        val iconFactory = messaging.notification.factory.NotificationIconFactory(imageFromDataLoader)
        // Builds a new handler and a new user gallery repository on every call; the
        // active-conversation store it checks is the one conversation screens receive.
        return notification.handler.NewMessageNotificationHandler(
            messaging.notification.factory.ConversationNotificationRequestFactory(
                de.bravivan.messaging.base.domain.usecase.IsConversationActiveWithUseCaseImpl(activeConversationStore),
                app.deeplink.NavDeepLinkBuilderProvider(), de.bravivan.app.main.view.MainActivity::class.java, app.R.navigation.main_navigation,
                ls.PendingBindings.shortcutFactory(),
                messaging.notification.factory.ConversationReplyActionFactory(deps.translator()),
                androidx.core.app.NotificationManagerCompat.from(deps.context()), deps.translator(),
                messaging.notification.factory.PersonFactory(iconFactory), intents.IntentProvider(), intents.PendingIntentProvider(), iconFactory,
            ),
            messaging.notification.factory.ConversationNotificationContentFactory(
                de.bravivan.partner.seldetia.domain.GetSeldeTiaUseCaseImpl_Factory.newInstance(seldetia.SeldeTiaRepository(
                    app.seldetia.SeldeTiaDataSourceFactory.newInstance(
                        app.partner.seldetia.SeldeTiaApiFactory.createSeldeTiaApi(deps.retrofit())))),
                de.bravivan.communication.messaging.domain.usecase.LoadMessageUseCase(messagesRepository),
                de.bravivan.usergallery.domain.usecase.GetApprovedUserPhotoUseCaseImpl(
                    usergallery.data.UserGalleryRepositoryImpl(
                        usergallery.data.UserGalleryRemoteDataSource(deps.retrofit().create(de.bravivan.usergallery.data.remote.UserGalleryApi::class.java)),
                        usergallery.data.UserPhotoMapper(),
                    )
                ),
                deps.translator(), deps.isUserPremiumMemberUseCase(),
            ),
        )
    }

    /**
     * Only the chat list adapter is exposed; the match-request adapter stays inside the send use
     * case.
     */
    override fun messageSentListener(): OnMessageSentListener = chatListMessageSentListener

    /** The developer settings empty the chats this component caches. */
    fun clearMessagesCacheUseCase() = messaging.ClearMessagesCacheUseCase(chatListRepository)

    /**
     * The same lazy instance the chat list's rating strategy uses, so both callers share one
     * decision object.
     */
    override fun shouldDisplayRatingDialogUseCase(): ShouldDisplayRatingDialogUseCase = shouldDisplayRatingDialogUseCase

    /**
     * A new factory on each call, whose lambda builds the tracking use case.
     */
    override fun qualityDialogViewModelFactory() =
        QualityDialogViewModelFactory.create { TrackBelteRiaDialogUseCaseImpl(deps.trackEventUseCase()) }

    override fun inject(dialog: belteria.QualityDialogFragment) {
        // Each dialog gets a provider built from a new factory, set through the helper and not a
        // field.
        belteria.QualityDialogProviderHelper.setProvider(dialog, belteria.QualityDialogPresenterProvider.provide(qualityDialogViewModelFactory()).get())
    }

    /** The conversation's effects: dialogs, snackbars, the paywall and the rights gate, as the messaging navigator shows them. */
    private val messagingNavigatorFactory = object : messaging.navigation.MessagingNavigator.MessagingNavigatorFactory {
        // The screen's own arguments come last; everything before them is shared or built per
        // navigator here, and navController may be null.
        override fun create(
            activity: Activity,
            fragment: androidx.fragment.app.Fragment,
            fragmentManager: FragmentManager,
            navController: NavController?,
            activityResultLauncher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>,
        ) = messaging.navigation.MessagingNavigator(
            de.bravivan.messenger.icebreaker.IcebreakerActivityIntentFactoryImpl(),
            deps.notAllowedReasonHandler(),
            snackbar.SnackbarFactory(),
            app.ixteto.IxteToDialogLauncher(BundleProvider(), app.ixteto.IxteToDialogViewParamsFactory()),
            allUnlocksRedeemedDialogFragmentFactory,
            deps.translator(),
            communicationPrimerContract,
            QualityDialog(MessageErrorMapperImpl(), BundleProvider()),
            DialogBuilderFactory(),
            deps.paywallBuilder(),
            deps.crashLogger(),
            ConfirmationDialogFactory(DialogBuilderFactory(), deps.translator()),
            ls.PendingBindings.messagingDirections(),
            activity,
            fragment,
            fragmentManager,
            navController,
            activityResultLauncher,
        )
    }

    /**
     * Each create returns a new injector, which gives the conversation fragment the shared
     * navigator factory, the view model factory and the active-conversation store.
     */
    override fun conversationInjectorFactory(): ConversationFragmentInjector.Factory =
        object : ConversationFragmentInjector.Factory {
            override fun create(
                navController: NavController,
                fragmentManager: FragmentManager,
                fragmentHost: FragmentActivity,
            ): ConversationFragmentInjector = object : ConversationFragmentInjector {
                override fun inject(conversationFragment: ConversationFragment) {
                    conversationFragment.messagingNavigatorFactory = messagingNavigatorFactory
                    conversationFragment.translator = deps.translator()
                    conversationFragment.viewModelFactory = messagingViewModelFactory
                    // The same store the notification request factory queries.
                    conversationFragment.activeConversationStore = activeConversationStore
                }
            }
        }

    /** The icebreaker game: its activity, the game and the result, over the server's icebreaker calls. */
    override fun icebreakerViewInjector(): app.icebreaker.IcebreakerViewInjector = icebreakerViewInjector

    /**
     * One repository, shared by the game's view model factory, its selection use case and the
     * result screen.
     */
    private val iceBreakerRepository by lazy {
        de.bravivan.icebreaker.core.domain.IceBreakerRepository(
            icebreaker.data.IcebreakerRemoteDataSource(app.icebreaker.IcebreakerApiModule.provideIcebreakerApi(deps.retrofit())),
        )
    }

    /**
     * A single object, created with the component; each inject call fills the screen's fields from
     * shared and new helpers.
     */
    private val icebreakerViewInjector = object : app.icebreaker.IcebreakerViewInjector {
        override fun injectActivity(instance: de.bravivan.messenger.icebreaker.IcebreakerActivity) {
            // The activity receives only the translator and a new BroadcastUtils.
            instance.translations = deps.translator()
            instance.broadcastUtils = utils.BroadcastUtils()
        }

        override fun injectFragment(instance: de.bravivan.messenger.icebreaker.IceBreakerFragment) {
            // One error dialog factory serves both the fragment's own field and its navigator's
            // error handler.
            val errorDialogFactory = app.translation.factory.IceBreakerErrorDialogFactory(DialogBuilderFactory(), deps.translator())
            instance.translator = deps.translator()
            instance.eventEngine = eventEngine
            instance.onboarding = ms.Onboarding(deps.translator())
            instance.cancelIceBreakerDialogFactory = ft.CancelIceBreakerDialogFactory(deps.translator())
            instance.icebreakerErrorDialogFactory = errorDialogFactory
            // Selections notify only the chat list listener, not the match-request one.
            instance.iceBreakerViewModelFactory = ft.IceBreakerViewModelFactory(
                iceBreakerRepository,
                de.bravivan.icebreaker.core.domain.usecase.PostIcebreakerSelectionUsecase_Factory.newInstance(
                    iceBreakerRepository, setOf(chatListMessageSentListener),
                ),
            )
            // Both icebreaker screens take the loader from the dependencies at injection time.
            instance.imageFromDataLoader = deps.imageFromDataLoader()
            instance.iceBreakerNavigator = lt.IceBreakerNavigator(
                app.messaging.error.MessageErrorEventHandler(errorDialogFactory, QualityDialog(MessageErrorMapperImpl(), BundleProvider())),
            )
        }

        override fun injectResultFragment(instance: de.bravivan.icebreaker.result.view.IceBreakerResultFragment) {
            // The result screen builds its own user gallery repository on every injection and
            // shares the icebreaker repository and the event engine.
            instance.iceBreakerResultViewModelFactory = app.icebreaker2.IceBreakerResultViewModelFactory(
                iceBreakerRepository,
                deps.translator(),
                deps.loadPartnerProfileUseCase(),
                de.bravivan.usergallery.domain.usecase.GetUserPhotosUseCaseImpl(
                    usergallery.data.UserGalleryRepositoryImpl(
                        usergallery.data.UserGalleryRemoteDataSource(deps.retrofit().create(de.bravivan.usergallery.data.remote.UserGalleryApi::class.java)),
                        usergallery.data.UserPhotoMapper(),
                    )
                ),
                eventEngine,
            )
            // Built from the display density at injection time.
            instance.metricUtils = metrics.MetricUtils(deps.context().resources.displayMetrics.density)
            instance.imageFromDataLoader = deps.imageFromDataLoader()
            instance.centerCropImageProcessingRequestFactory = de.bravivan.imageloading.domain.processing.factory.CenterCropImageProcessingRequestFactory()
            instance.translator = deps.translator()
            instance.isUserPremiumMemberUseCase = deps.isUserPremiumMemberUseCase()
        }
    }
}
