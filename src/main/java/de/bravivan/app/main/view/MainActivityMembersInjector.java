/*
 * Writes dependencies into fields of a MainActivity instance, one static method per field. Each
 * method takes the activity and one value and assigns that value directly to a non-private field
 * of the activity; nothing is checked, returned or kept here. The methods share no state and do
 * not call one another, so they may run in any order, and running one again replaces the value it
 * set before.
 */
package de.bravivan.app.main.view;

import mapper.Mapper;

import android.content.Intent;

import app.di.context.SessionResetHandler;
import marketing.MarketingPushNotificationManager;
import offering.OfferingTeaserViewModelFactory;
import update.ForceUpdateNavigator;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.rtm.notifications.domain.model.NotificationMessage;
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase;
import de.bravivan.tracking.core.domain.TrackingInstanceManager;

import paywall.PaywallBuilder;

public final class MainActivityMembersInjector {
    /**
     * The SessionResetHandler ends up in handlePremiumStateChangeUseCase, so that field holds the
     * session reset handler.
     */
    public static void injectHandlePremiumStateChangeUseCase(MainActivity instance, SessionResetHandler sessionResetHandler) {
        instance.handlePremiumStateChangeUseCase = sessionResetHandler;
    }

    /**
     * The mapper from Intent to NotificationMessage is kept in intentToNotificationMessageMapper.
     */
    public static void injectNotificationIntentHandler(MainActivity instance, Mapper<Intent, NotificationMessage> mapper) {
        instance.intentToNotificationMessageMapper = mapper;
    }

    /**
     * mainActivityNavigator receives the ForceUpdateNavigator passed in.
     */
    public static void injectMainActivityNavigator(MainActivity instance, ForceUpdateNavigator forceUpdateNavigator) {
        instance.mainActivityNavigator = forceUpdateNavigator;
    }

    /**
     * The marketing push manager is stored in the field named marketingPushNotificationManager.
     */
    public static void injectMarketingPushNotificationManager(MainActivity instance, MarketingPushNotificationManager activityLauncher) {
        instance.marketingPushNotificationManager = activityLauncher;
    }

    /**
     * The offering teaser factory goes into offeringTeaserViewModelFactory.
     */
    public static void injectOfferingTeaserViewModelFactory(MainActivity instance, OfferingTeaserViewModelFactory floatingActionButtons) {
        instance.offeringTeaserViewModelFactory = floatingActionButtons;
    }

    public static void injectPaywallBuilder(MainActivity instance, PaywallBuilder paywallBuilder) {
        instance.paywallBuilder = paywallBuilder;
    }

    public static void injectTrackPushNotificationUseCase(MainActivity instance, TrackPushNotificationUseCase trackPushNotificationUseCase) {
        instance.trackPushNotificationUseCase = trackPushNotificationUseCase;
    }

    public static void injectTrackingInstanceManager(MainActivity instance, TrackingInstanceManager trackingInstanceManager) {
        instance.trackingInstanceManager = trackingInstanceManager;
    }

    public static void injectTranslator(MainActivity instance, Translator translator) {
        instance.translator = translator;
    }

    /**
     * viewModelFactory receives the given MainActivityViewModel.Factory, for example a
     * MainComponentBuilderFactory.
     */
    public static void injectComponentBuilderProvider(MainActivity instance, MainActivityViewModel.Factory componentBuilderProvider) {
        instance.viewModelFactory = componentBuilderProvider;
    }
}
