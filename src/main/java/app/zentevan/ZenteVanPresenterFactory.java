/*
 * Builds ZenteVanViewModelImpl objects by joining a login flag known only at call time with five
 * injected services. ZenteVanFactoryImpl reaches get(boolean) through its interface method. get
 * resolves every provider anew and passes them, flag first, to newInstance(), which simply invokes
 * the constructor. The static newInstance() can also build a view model from ready objects without
 * any providers.
 */
package app.zentevan;

import dagger.internal.Provider;

import app.tracking2.TrackingService;

import app.device2.BuildInfo;
import app.zenvelin.EventEngine;

import registrationusecase.RegistrationAllowedUseCase;

import androidx.core.app.NotificationManagerCompat;

/**
 * Assisted factory: the caller supplies userWantsToLogin, and the five providers supply the rest.
 * Field names do not match their types; tell them apart by type. listenerProvider gives
 * TrackingService, dataSourceProvider RegistrationAllowedUseCase, useCaseProvider NotificationManagerCompat,
 * configProvider EventEngine, settingsProvider BuildInfo.
 */
public final class ZenteVanPresenterFactory {
    private final Provider<TrackingService> listenerProvider;

    private final Provider<RegistrationAllowedUseCase> dataSourceProvider;

    private final Provider<NotificationManagerCompat> useCaseProvider;

    private final Provider<EventEngine> configProvider;

    private final Provider<BuildInfo> settingsProvider;

    public ZenteVanPresenterFactory(Provider<TrackingService> listenerProvider,
            Provider<RegistrationAllowedUseCase> dataSourceProvider,
            Provider<NotificationManagerCompat> useCaseProvider, Provider<EventEngine> configProvider,
            Provider<BuildInfo> settingsProvider) {
        this.listenerProvider = listenerProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.useCaseProvider = useCaseProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ZenteVanPresenterFactory create(
            Provider<TrackingService> listenerProvider,
            Provider<RegistrationAllowedUseCase> dataSourceProvider,
            Provider<NotificationManagerCompat> useCaseProvider,
            Provider<EventEngine> configProvider, Provider<BuildInfo> settingsProvider) {
        return new ZenteVanPresenterFactory(listenerProvider, dataSourceProvider, useCaseProvider, configProvider, settingsProvider);
    }

    /**
     * The parameter order fixes the constructor call: flag, tracking, registration check,
     * notification manager, event engine, build info. Direct callers must supply the objects in
     * this order.
     */
    public static ZenteVanViewModelImpl newInstance(boolean userWantsToLogin, TrackingService trackingService, RegistrationAllowedUseCase registrationAllowedUseCase, NotificationManagerCompat notificationManager, EventEngine eventEngine, BuildInfo systemInfoWrapper) {
        return new ZenteVanViewModelImpl(userWantsToLogin, trackingService, registrationAllowedUseCase, notificationManager, eventEngine, systemInfoWrapper);
    }

    /**
     * Each call yields a new view model. For example, createViewModel(true) arrives here as
     * get(true), and true reaches the constructor unchanged.
     */
    public ZenteVanViewModelImpl get(boolean userWantsToLogin) {
        return newInstance(userWantsToLogin, listenerProvider.get(), dataSourceProvider.get(), useCaseProvider.get(), configProvider.get(), settingsProvider.get());
    }
}
