/*
 * Builds the older profile screen's dependencies by hand from a MessengerComponent and assigns
 * them to ProfileActivity fields. The builder only stores the component; inject then pulls
 * ChatDependencies from it and creates fresh objects on every call, so nothing is cached between
 * injections. One PaymentNavigator instance is shared by the presenter factory and the activity,
 * and one ContactsApi instance by both contact repositories. Each other API gets its own Retrofit
 * service instance.
 */
package de.bravivan.messenger.app.profile;

import java.util.Collections;

import de.bravivan.communication.rights.data.remote.JalmeZaApi;
import de.bravivan.communication.rights.domain.usecase.StoreJalmeZaUseCaseImpl;
import de.bravivan.contacts.data.ContactListRepositoryImpl;
import de.bravivan.contacts.data.ContactsRepositoryImpl;
import de.bravivan.contacts.data.remote.api.ContactsApi;
import de.bravivan.contacts.domain.usecase.DeleteContactUseCase;
import de.bravivan.messaging.base.data.remote.api.PostMessageApi;
import de.bravivan.messaging.base.domain.usecase.SendSmileMessageUseCaseImpl;
import di.MessengerComponent;
import errors.ErrorHandler;
import features.FeatureFlags;
import i60.ChatDependencies;
import messaging.SendMessageRepositoryImpl;
import payment.PaymentNavigator;
import profile.ProfileViewModelFactory;
import profile.RemoveContactDialogBuilder;
import profileloading.ProfileLoader;
import serialization.GsonJsonSerializer;
import snackbar.SnackbarFactory;
import videocall.VideoCallLauncher;

/**
 * The older partner profile's graph, in the style of a generated component: it takes the
 * application's MessengerComponent and creates what ProfileActivity injects.
 */
public final class DaggerProfileComponent {
  private final MessengerComponent messengerComponent;

  private DaggerProfileComponent(MessengerComponent messengerComponent) {
    this.messengerComponent = messengerComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Must run before the activity reads any of these fields. The cast of jalmeZaMapper throws if
   * the chat dependencies return a different mapper type.
   */
  public void inject(ProfileActivity activity) {
    ChatDependencies deps = messengerComponent.chatDependencies();
    PaymentNavigator paymentNavigator = new PaymentNavigator(deps.paywallBuilder());
    ContactsApi contactsApi = deps.retrofit().create(ContactsApi.class);
    activity.presenterFactory = new ProfilePresenterFactory(paymentNavigator);
    activity.paymentNavigator = paymentNavigator;
    activity.serializer = new GsonJsonSerializer();
    activity.videoCallLauncher = new VideoCallLauncher();
    activity.translator = deps.translator();
    activity.dialogBuilder = new RemoveContactDialogBuilder();
    activity.errorHandler = new ErrorHandler();
    activity.tracker = messengerComponent.tracker();
    activity.profileLoader = new ProfileLoader(deps.retrofit().create(JalmeZaApi.class));
    activity.featureFlags = new FeatureFlags(deps.isFeatureEnabledUseCase());
    activity.snackbarFactory = new SnackbarFactory();
    activity.navigator = new r80.ProfileNavigator();
    activity.rightsMapper = (communication.rights.JalmeZaDomainMapper) deps.jalmeZaMapper();
    // The smile-message use case receives a one-element set holding the messenger's message-sent
    // listener, a repository over the post-message API, and a store over the JalmeZa repository.
    // The delete use case works through the shared ContactsApi.
    activity.viewModelFactory = new ProfileViewModelFactory(
        new SendSmileMessageUseCaseImpl(
            new SendMessageRepositoryImpl(deps.retrofit().create(PostMessageApi.class), deps.jalmeZaMapper()),
            Collections.singleton(messengerComponent.messageSentListener()),
            new StoreJalmeZaUseCaseImpl(deps.jalmeZaRepository()),
            deps.trackingService()),
        new DeleteContactUseCase(new ContactsRepositoryImpl(contactsApi, new ContactListRepositoryImpl(contactsApi))));
  }

  public static final class Builder {
    private MessengerComponent messengerComponent;

    private Builder() {
    }

    public Builder messengerComponent(MessengerComponent messengerComponent) {
      this.messengerComponent = messengerComponent;
      return this;
    }

    /**
     * Passes on whatever was set, possibly null; inject needs it to be non-null.
     */
    public DaggerProfileComponent build() {
      return new DaggerProfileComponent(messengerComponent);
    }
  }
}
