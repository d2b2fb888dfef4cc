package i60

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

/**
 * The chat graph, written in the style of a generated component: the chat list with its repository,
 * which the application builds once and shares (the main screen asks it for refreshes), and the
 * chat list screen's injection.
 */
class DaggerChatComponent(private val deps: ChatDependencies) : ChatComponent {

    private val chatListRepository: ChatListRepositoryImpl by lazy {
        ChatListRepositoryImpl(
            ChatListRemoteDataSource(deps.retrofit().create(ChatListApi::class.java)),
            ChatListLocalDataSource(ChatCacheDao(), deps.applicationScope(), ChatListRefreshStoreImpl()),
            ChatMapper(),
        )
    }

    private val eventEngine: EventEngine by lazy {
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

    val requestChatListRefreshUseCase: RequestChatListRefreshUseCase by lazy {
        RequestChatListRefreshUseCaseImpl(
            chatListRepository,
            deps.timeProvider(),
            ChatListCacheDurationProvider(deps.isFeatureEnabledUseCase()),
        )
    }

    private fun chatListViewModel(): ChatListViewModelImpl = ChatListViewModelImpl(
        deps.translator(),
        PagerFactoryImpl().create(0, chatListRepository, 0L, NextPageKeyByOffsetStrategy<Chat>(), 0L),
        DefaultChatListStateMapper(EmptyChatListMapper(), ChatListItemDataFactory(TranslatedChatStatusFactory(deps.translator()))),
        RefreshOutdatedChatsUseCaseImpl(chatListRepository),
        deps.triggerLoadUnreadMessageAndNewMatchRequestCountUseCase(),
        EvaluateChatListDialogStrategiesUseCaseImpl(emptySet()),
        eventEngine,
        deps.trackEventUseCase(),
    )

    override fun inject(fragment: ChatListFragment) {
        ChatListFragmentInjector.injectRefreshRequestsUseCase(fragment, GetRefreshRequestsUseCase(chatListRepository))
        ChatListFragmentInjector.injectChatListTracker(fragment, ChatListNavigatorImpl())
        ChatListFragmentInjector.injectChatListImageLoader(fragment, OfferingTeaserViewModelFactory(deps.isUserPremiumMemberUseCase()))
        ChatListFragmentInjector.injectPresenterFactory(
            fragment,
            ChatListPresenterFactoryProvider.provide(ChatListLoadingStylePresenterProvider(::chatListViewModel)).get(),
        )
    }
}
