/*
 * Builds the remove-partner dialog view model from a SavedStateHandle plus four injected services.
 * The factory keeps one Provider per service. get resolves all four at call time and hands them,
 * with the handle, to the static newView, which is the only place in this class that calls the
 * view model constructor. create is a static alternative to the constructor and takes the same
 * arguments in the same order.
 */
package app.report;

import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.removepartner.domain.RemovePartnerUseCase;
import de.bravivan.removepartner.view.RemovePartnerDialogViewModelImpl;

import app.tracking2.TrackingService;

public final class RemovePartnerViewFactory {

	private final Provider<Translator> translator;
	private final Provider<TrackingService> trackingService;
	private final Provider<RemovePartnerUseCase> removePartner;
	private final Provider<TrackEventUseCase> trackEvent;

	public RemovePartnerViewFactory(
			Provider<Translator> translator,
			Provider<TrackingService> trackingService,
			Provider<RemovePartnerUseCase> removePartner,
			Provider<TrackEventUseCase> trackEvent) {
		this.translator = translator;
		this.trackingService = trackingService;
		this.removePartner = removePartner;
		this.trackEvent = trackEvent;
	}

	/**
	 * Each call asks the providers for values afresh, so whether two dialogs share a service
	 * depends on how those providers are bound. Every call constructs a separate view model.
	 */
	public RemovePartnerDialogViewModelImpl get(SavedStateHandle savedStateHandle) {
		return newView(savedStateHandle,
				translator.get(),
				trackingService.get(),
				removePartner.get(),
				trackEvent.get());
	}

	public static RemovePartnerViewFactory create(
			Provider<Translator> translator,
			Provider<TrackingService> trackingService,
			Provider<RemovePartnerUseCase> removePartner,
			Provider<TrackEventUseCase> trackEvent) {
		return new RemovePartnerViewFactory(translator,
				trackingService,
				removePartner,
				trackEvent);
	}

	public static RemovePartnerDialogViewModelImpl newView(
			SavedStateHandle savedStateHandle,
			Translator translator,
			TrackingService trackingService,
			RemovePartnerUseCase removePartner,
			TrackEventUseCase trackEvent) {
		return new RemovePartnerDialogViewModelImpl(savedStateHandle,
				translator,
				trackingService,
				removePartner,
				trackEvent);
	}
}
