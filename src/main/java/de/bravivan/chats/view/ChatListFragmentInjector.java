/*
 * Static helpers that write dependencies into fields of an existing ChatListFragment, one method
 * per field. Each method assigns straight to a field, so those fields must be visible from this
 * package. The injector must also run before the fragment reads those fields.
 */
package de.bravivan.chats.view;

import de.bravivan.chats.domain.usecase.GetRefreshRequestsUseCase;

import teaser.OfferingTeaserViewModelFactory;

import app.chatlist.nav.ChatListNavigator;

public final class ChatListFragmentInjector {
  public static void injectRefreshRequestsUseCase(ChatListFragment instance,
      GetRefreshRequestsUseCase refreshRequestsUseCase) {
    // This is a plain assignment with no null check, so a null argument clears the field.
    instance.getRefreshRequestsUseCase = refreshRequestsUseCase;
  }

  public static void injectChatListTracker(ChatListFragment instance,
      ChatListNavigator chatListTracker) {
    // The navigator is stored in the field named navigator.
    instance.navigator = chatListTracker;
  }

  public static void injectChatListImageLoader(ChatListFragment instance,
      OfferingTeaserViewModelFactory chatListImageLoader) {
    // The offering teaser factory goes into offeringTeaserViewModelFactory.
    instance.offeringTeaserViewModelFactory = chatListImageLoader;
  }

  public static void injectPresenterFactory(ChatListFragment instance,
      ChatListViewModel.Factory presenterFactory) {
    // The presenter factory is stored as the fragment's view model factory and replaces any value
    // set earlier.
    instance.viewModelFactory = presenterFactory;
  }
}
