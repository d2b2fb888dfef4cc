/*
 * Shows a contact's profile inside a fragment container and drives a floating action menu for
 * messaging, smiles, icebreakers and video calls. On creation it injects its collaborators,
 * inflates the layout, attaches a ProfileViewModel and, except in ProfilePagerActivity, reads the
 * contact from the intent, adds the profile fragment and builds the presenter through setContact.
 * Communication rights arrive from profile reloads, sent messages and view-model events, and each
 * path goes through applyJalmeZa, which updates the presenter, the menu button and the side menu
 * together. A registered broadcast receiver reloads the profile when a new-message notification
 * for this contact arrives. Menu clicks are handed to the view model, the presenter or the payment
 * navigator.
 */
package de.bravivan.messenger.app.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.parship.android.R;

import de.bravivan.messenger.app.FragmentContainerActivity;
import de.bravivan.messenger.app.MessengerApp;
import de.bravivan.messenger.app.profile.data.model.Profile;
import de.bravivan.messenger.app.profile.data.model.ProfileWrapper;
import de.bravivan.messenger.app.profile.pager.ProfilePagerActivity;
import communication.rights.JalmeZaDomainMapper;
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight;
import de.bravivan.communication.contract.rights.domain.model.JalmeZa;
import de.bravivan.communication.messaging.domain.model.MessageWrapper;
import de.bravivan.messenger.model.Contact;
import de.bravivan.communication.messaging.domain.model.MessageType;
import de.bravivan.rtm.notifications.domain.model.NotificationMessage;
import de.bravivan.core.android.model.PaywallOrigin;
import de.bravivan.network.common.models.ApiError;
import de.bravivan.tracking.core.model.TrackingEvent;

import java.util.HashMap;

import broadcast.MessageBroadcaster;
import di.MessengerComponent;
import errors.ErrorHandler;
import features.FeatureFlags;
import menu.FabMenu;
import messaging.SendResult;
import notifications.NotificationBroadcasts;
import payment.PaymentNavigator;
import r80.ProfileNavigator;
import profile.ProfileViewModel;
import profile.ProfileViewModelFactory;
import profile.RemoveContactDialogBuilder;
import profileevents.ProfileEvent;
import profileloading.ProfileLoader;
import rejection.RejectionDialogFragment;
import requests.ActivityRequest;
import scrolling.ScrollPosition;
import serialization.JsonSerializer;
import snackbar.SnackbarFactory;
import tracking.Tracker;
import de.bravivan.contract.translation.domain.Translator;
import videocall.VideoCallLauncher;

public class ProfileActivity extends FragmentContainerActivity
    implements ProfileFragment.Listener, ProfilePresenter.ProfileView, RejectionDialogFragment.Listener {
    protected ProfilePresenterFactory presenterFactory;
    protected PaymentNavigator paymentNavigator;
    protected JsonSerializer serializer;
    protected VideoCallLauncher videoCallLauncher;
    protected Translator translator;
    protected RemoveContactDialogBuilder dialogBuilder;
    ErrorHandler errorHandler;
    protected Tracker tracker;
    ProfileLoader profileLoader;
    FeatureFlags featureFlags;
    SnackbarFactory snackbarFactory;
    ProfileNavigator navigator;
    JalmeZaDomainMapper rightsMapper;
    protected ProfileViewModelFactory viewModelFactory;
    /**
     * Taken from a ViewModelProvider in onCreate, so one instance survives configuration changes;
     * its message actions and events are observed there.
     */
    private ProfileViewModel viewModel;
    /**
     * Null until setContact runs, so any code that reaches the presenter assumes setContact has
     * already been called.
     */
    protected ProfilePresenter presenter;
    protected Contact contact;
    protected boolean isProfileLoaded;
    protected ViewDataBinding binding;
    /**
     * Callbacks registered through startRequest, keyed by request code; onActivityResult removes
     * each entry on delivery, so a callback runs at most once.
     */
    private final HashMap<Integer, ActivityRequest.ResultCallback> dialogCallbacks = new HashMap<>();
    /**
     * Starts as a default JalmeZa so the menu and smile checks have an object before the first
     * rights arrive; applyJalmeZa replaces it.
     */
    protected JalmeZa rights = new JalmeZa();
    protected FloatingActionButton menuFab;
    private FabMenu sideMenu;
    private BroadcastReceiver newMessageReceiver;
    protected TextView titleView;

    protected Contact getContact() {
        return contact;
    }

    protected String getContactChiffre() {
        // Returns null when no contact has been set yet, which is the case in the pager subclass
        // until it calls setContact itself.
        return (contact != null ? contact.getChiffre() : null);
    }

    private boolean isConversationOrigin() {
        // Missing extra counts as false, meaning the screen was not opened from a conversation.
        return getIntent().getBooleanExtra("conversationIsOrigin", false);
    }

    /**
     * Switches the menu button from the disabled grey set in setUpMenu to the active colour and
     * enables it.
     */
    private void applyFabStyle() {
        menuFab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.main_100)));
        menuFab.setRippleColor(getResources().getColor(R.color.main_100_dark));
        menuFab.setEnabled(true);
    }

    private void resetMenu() {
        sideMenu.close();
    }

    /**
     * Parses each new-message broadcast; any parsed notification triggers onNewMessageReceived,
     * but only one whose chiffre equals this contact's also reloads the profile and with it the
     * rights.
     */
    private void registerNewMessageReceiver() {
        newMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String message = intent.getStringExtra(NotificationBroadcasts.EXTRA_MESSAGE);

                if (message != null) {
                    final NotificationMessage notificationMessage = serializer.deserialize(message,
                        NotificationMessage.class);

                    // Notifications that fail to deserialize, or that arrive before a contact is
                    // set, are ignored.
                    if (notificationMessage != null
                        && contact != null) {
                        onNewMessageReceived();
                        if (contact.getChiffre().equals(notificationMessage.getChiffre()))
                            reloadProfile();
                    }
                }
            }
        };

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(newMessageReceiver, NotificationBroadcasts.NEW_MESSAGE_FILTER);
    }

    private void setUpMenu() {
        menuFab = (FloatingActionButton) findViewById(R.id.button_menu);
        menuFab.setEnabled(false);
        menuFab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccentDisabled)));
        menuFab.setOnClickListener(getMenuClickListener());
        // The same click listener serves the button and every menu item, and menuClickListener
        // tells them apart by view id.
        sideMenu = new FabMenu(this,
            (ViewGroup) findViewById(R.id.container_menu),
            findViewById(R.id.menu_background),
            menuFab,
            null,
            getMenuClickListener());
    }

    /**
     * Reads contact.getDisplayTitle, so contact must be non-null here; the real title lives in
     * textView_title and the action-bar title is cleared to avoid showing it twice.
     */
    private void setUpToolbar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        titleView = (TextView) findViewById(R.id.textView_title);
        titleView.setText(contact.getDisplayTitle());

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
    }

    private void handleActivityResult(ActivityResult result) {
        viewModel.handleActivityResult(result);
    }

    private void observeViewModel() {
        viewModel.getMessageActions().observe(this, action -> handleMessageAction(action));
        viewModel.getEvents().observe(this, this::handleEvent);
    }

    /**
     * Successful sends update rights and broadcast the message; on failure a null error code
     * becomes 0, and LIKE failures are dropped without showing any error.
     */
    private void handleMessageAction(SendResult a) {
        if (a instanceof SendResult.Success) {
            SendResult.Success s = (SendResult.Success) a;
            onMessageSent(s.getRequest().getRecipient(), s.getRequest().getMessageType(), s.getResponse());
        } else if (a instanceof SendResult.Failure) {
            SendResult.Failure f = (SendResult.Failure) a;
            int code = 0;
            if (f.getErrorCode() != null)
                code = f.getErrorCode();
            if (f.getRequest().getMessageType() != MessageType.LIKE)
                handleSendError(code, f.getError());
        }
    }

    private void handleSendError(int code, ApiError error) {
        showError(error);
        handleEmptyError(code, error);
    }

    private void onRemoveConfirmed(DialogInterface dialog, int which) {
        removeContact();
        tracker.track(TrackingEvent.PARTNER_PROFILE_REMOVE);
    }

    /**
     * Rights returned with the sent message are applied before broadcasting, so the menu reflects
     * the new allowance, e.g. a used-up smile.
     */
    private void onMessageSent(
        String chiffre, MessageType messageType, MessageWrapper message) {
        applyJalmeZa(chiffre, message.getRights());

        // Broadcasting the sent message as a notification also reaches this activity's own
        // receiver, which then reloads the profile when the chiffre matches.
        MessageBroadcaster.broadcast(getContext(),
            NotificationMessage.createFromMessage(chiffre, message.getMessage()));
        presenter.onMessageSent(messageType);
    }

    // No additional handling for send errors.
    private void handleEmptyError(int code, ApiError error) {
    }

    private void removeContact() {
        viewModel.removeContact(getContactChiffre());
    }

    /**
     * A non-null ApiError is shown as is; without one a generic loading error string is shown
     * instead.
     */
    private void showError(ApiError error) {
        if (error != null)
            errorHandler.showApiError(getContext(), error);
        else
            errorHandler.showFallbackError(getContext(), error, false,
                R.string.tk_generic_loading_error);
    }

    private void refreshFab() {
        menuFab.show();
    }

    protected View.OnClickListener getMenuClickListener() {
        return menuClickListener;
    }

    /**
     * Registered in a field initializer so that registration happens during construction, before
     * the activity is started, which AndroidX requires; every result is passed on to the view
     * model.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> handleActivityResult(result));

    /**
     * Items not listed fall through to the default branch and do nothing.
     */
    protected final View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.button_menu:
                sideMenu.toggle();
                break;
            case R.id.menu_item_message:
                viewModel.openMessage();
                break;
            case R.id.menu_item_icebreaker_send:
                handleIcebreakerSend();
                break;
            case R.id.menu_item_icebreaker_answer:
                handleIcebreakerAnswer();
                break;
            case R.id.menu_item_smile:
                handleSmileClick();
                break;
            case R.id.menu_item_video_call: {
                tracker.track(TrackingEvent.VIDEOCALL_BUTTON_PROFILE_VIEW_CLICK);
                // Uses the current rights object, so the launcher decides from whatever
                // applyJalmeZa last stored.
                videoCallLauncher.startVideoCall(rights, ProfileActivity.this, getSupportFragmentManager());
            }
            break;
            default:
                break;
            }
        }

        private void handleIcebreakerAnswer() {
            presenter.answerIcebreaker();
        }

        private void handleIcebreakerSend() {
            presenter.sendIcebreaker();
        }

        // Sends only when the current rights allow a smile; otherwise it opens the upsell for the
        // smile right instead of sending.
        private void handleSmileClick() {
            if (rights.isSmileAllowed()) {
                viewModel.sendSmile(getContactChiffre());
            } else {
                paymentNavigator.showRightUpsell(ProfileActivity.this, rights.getSmileRight(), getSupportFragmentManager());
            }
        }
    };

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProfileShown(Profile profile) {
        presenter.onProfileShown();
    }

    protected boolean isContactScreen() {
        // A missing extra defaults to true, so screens opened without it are treated as contact
        // screens.
        return getIntent().getBooleanExtra("is_contact", true);
    }

    @Override
    public void startRequest(int requestCode, Intent requestIntent, ActivityRequest.ResultCallback listener) {
        dialogCallbacks.put(requestCode, listener);
        resetMenu();
        startForResult(requestIntent, requestCode);
    }

    @Override
    public void onDismiss() {
        resetMenu();
        closeScreen();
    }

    /**
     * Keeps the stored rights, the presenter and the side menu in step; the chiffre argument is
     * not used here.
     */
    public void applyJalmeZa(String chiffre, JalmeZa rights) {
        this.rights = rights;

        presenter.updateRights(rights);
        applyFabStyle();
        refreshFab();
        sideMenu.updateRights(rights);
    }

    @Override
    public void onProfileChanged(Profile profile) {
        presenter.onProfileChanged();
    }

    /**
     * Fetches the profile again and applies the mapped rights; on failure the header is reset
     * instead, hiding the menu button.
     */
    protected void reloadProfile() {
        profileLoader.loadProfile(getContactChiffre(), new ProfileLoader.Callback() {
            @Override
            public void onSuccess(ProfileWrapper profileWrapper) {
                JalmeZa jalmeZa = rightsMapper.map(
                    profileWrapper.getRights());

                applyJalmeZa(getContactChiffre(), jalmeZa);
            }

            @Override
            public void onError(Throwable throwable) {
                resetHeader();
            }
        });
    }

    /**
     * Dispatches on the concrete event type; an event of any type not listed here is ignored.
     */
    protected void handleEvent(ProfileEvent action) {
        if (action instanceof ProfileEvent.ContactRemoved) {
            showRemoveSuccess(((ProfileEvent.ContactRemoved) action).getMessage());
        } else if (action instanceof ProfileEvent.RemoveFailed) {
            showRemoveError(((ProfileEvent.RemoveFailed) action).getError());
        } else if (action instanceof ProfileEvent.ShowRightDialog) {
            ProfileEvent.ShowRightDialog a = (ProfileEvent.ShowRightDialog) action;
            presenter.showRightDialog(a.getRight(), getSupportFragmentManager(), a.getOrigin());
        } else if (action instanceof ProfileEvent.ShowScreen) {
            presenter.showScreen(((ProfileEvent.ShowScreen) action).getScreen());
        } else if (action instanceof ProfileEvent.RightsUpdated) {
            ProfileEvent.RightsUpdated a = (ProfileEvent.RightsUpdated) action;
            applyJalmeZa(a.getChiffre(), a.getRights());
            // Closes the side menu after a rights change so its items are rebuilt before the next
            // opening.
            sideMenu.close();
        } else if (action instanceof ProfileEvent.ShowHint) {
            presenter.showHint(getSupportFragmentManager());
        } else if (action instanceof ProfileEvent.ShowSnackbar) {
            // Falls back to the activity's content view when the layout has no content_frame.
            View rootView = findViewById(R.id.content_frame);
            if (rootView == null)
                rootView = getContentView();
            snackbarFactory.create(((ProfileEvent.ShowSnackbar) action).getMessage(), rootView).show();
        } else if (action instanceof ProfileEvent.ShowUpgradeDialog) {
            ProfileEvent.ShowUpgradeDialog a = (ProfileEvent.ShowUpgradeDialog) action;
            presenter.showUpgradeDialog(a.getRight(), getSupportFragmentManager(), a.getOrigin());
        } else if (action instanceof ProfileEvent.ShowInfoDialog) {
            ProfileEvent.ShowInfoDialog a = (ProfileEvent.ShowInfoDialog) action;
            presenter.showInfoDialog(getSupportFragmentManager(), a.getInfo());
        }
    }

    private void showRemoveSuccess(String chiffre) {
        // The event's message is passed on here under the name chiffre and shown as a toast before
        // the presenter is told.
        showToast(chiffre);
        presenter.onContactRemoved();
    }

    /**
     * Used when loading fails: restores full title opacity, hides the menu button, clears toolbar
     * actions and closes the side menu.
     */
    private void resetHeader() {
        getTitleView().setAlpha(1.0f);

        menuFab.hide();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null)
            toolbar.getMenu().clear();
        resetMenu();
    }

    public View getTitleView() {
        return titleView;
    }

    private void showRemoveError(Throwable throwable) {
        errorHandler.showError(getContext(), throwable,
            translator.getTranslation(R.string.tk_profile_remove_error));
    }

    @Override
    public void launchIntent(Intent launchIntent) {
        resetMenu();
        activityResultLauncher.launch(launchIntent);
        // Plays the slide-in-from-right transition for the screen just launched.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes stored by startRequest are handled here; the entry is removed before
        // the call, and the superclass still sees every result.
        if (dialogCallbacks.containsKey(requestCode)) {
            final ActivityRequest.ResultCallback callback = dialogCallbacks.remove(requestCode);
            if (callback != null)
                callback.onResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open side menu first; only when it is closed does back leave the screen.
        if (sideMenu.isOpen()) {
            sideMenu.toggle();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MessengerComponent messengerComponent = ((MessengerApp) getApplication()).getMessengerComponent();
        DaggerProfileComponent.builder()
            .messengerComponent(messengerComponent)
            .build()
            .inject(this);

        // The binding is inflated without a parent and then set as content, using getLayoutId so
        // subclasses can supply a different layout.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        observeViewModel();

        // ProfilePagerActivity skips this block, so it must add its own fragment and call
        // setContact, which also creates the presenter.
        if (!(this instanceof ProfilePagerActivity)) {
            final Contact contact = (Contact) getIntent().getSerializableExtra("contact");
            setFragment(ProfileFragment.newInstance(contact, true,
                (ScrollPosition) getIntent().getSerializableExtra(
                    "scroll_position")));
            setContact(contact);
        }

        // Runs after setContact, so the toolbar is already set up by the time the menu button is
        // wired.
        setUpMenu();
        // The menu button starts disabled and grey from setUpMenu; it only gets the active colour
        // and becomes enabled once rights arrive through applyJalmeZa.
        refreshFab();

        registerNewMessageReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleared after unregistering so the receiver is never unregistered twice.
        if (newMessageReceiver != null) {
            unregisterReceiver(newMessageReceiver);
            newMessageReceiver = null;
        }

        if (sideMenu != null) {
            sideMenu.destroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        // Only results for request code 10000 are forwarded to the video-call launcher, together
        // with the current contact.
        if (requestCode == 10000) {
            videoCallLauncher.onPermissionResult(this, getContact());
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume refreshes the view model and reloads the profile, so rights changed
        // elsewhere, such as after a purchase, are picked up.
        viewModel.refresh();
        reloadProfile();
    }

    @Override
    public void showRemoveDialog() {
        // Confirming the dialog removes the contact through the view model and tracks the removal;
        // the outcome comes back as a ContactRemoved or RemoveFailed event.
        dialogBuilder.build(getContext(), (dialog, which) -> onRemoveConfirmed(dialog, which)).show();
    }

    @Override
    public void onRightRequested(CommunicationRight right, Contact contact) {
        paymentNavigator.showRightUpsell(this, right, getSupportFragmentManager());
    }

    @Override
    public void onInfoRequested() {
        presenter.openInfo();
    }

    @Override
    public void showRejectionDialog() {
        // Requires a contact, since the dialog is built from its chiffre.
        RejectionDialogFragment rejectionDialogFragment = RejectionDialogFragment.Companion.newInstance(getContact().getChiffre());

        rejectionDialogFragment.show(getSupportFragmentManager(), "RejectionDialogFragment");
        rejectionDialogFragment.setListener(this);
    }

    @Override
    public void showPaywall() {
        // Opens the paywall for the free-text right with the send-message profile origin.
        paymentNavigator
            .openPaywall(this,
                rights.getFreetextRight(),
                getSupportFragmentManager(),
                PaywallOrigin.PartnerProfileSendMessage.INSTANCE);
    }

    /**
     * Stores the contact, sets up the toolbar from it and only then creates the presenter with
     * this view and the shared result launcher.
     */
    protected void setContact(Contact contact) {
        this.contact = contact;

        setUpToolbar();
        presenter = presenterFactory.create(getContext(),
            isConversationOrigin(),
            contact,
            isContactScreen(),
            this,
            activityResultLauncher);
    }

    protected int getLayoutId() {
        return R.layout.activity_profile;
    }
}
