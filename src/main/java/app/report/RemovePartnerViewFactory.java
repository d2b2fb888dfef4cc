package app.report;

import E9.i_2;

import androidx.lifecycle.S_2;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.removepartner.domain.RemovePartnerUseCase;
import de.bravivan.removepartner.view.RemovePartnerDialogViewModelImpl;

import tracking.TrackingService;

/**
 * Builds the remove-partner dialog view model; the saved state handle comes from each caller, and
 * the other dependencies come from providers.
 */
public final class RemovePartnerViewFactory {

	/**
	 * Providers are stored so each get call can resolve fresh dependencies.
	 */
	private final i_2<Translator> translator;
	private final i_2<TrackingService> trackingService;
	private final i_2<RemovePartnerUseCase> removePartner;
	private final i_2<TrackEventUseCase> trackEvent;

	public RemovePartnerViewFactory(
			i_2<Translator> translator,
			i_2<TrackingService> trackingService,
			i_2<RemovePartnerUseCase> removePartner,
			i_2<TrackEventUseCase> trackEvent) {
		this.translator = translator;
		this.trackingService = trackingService;
		this.removePartner = removePartner;
		this.trackEvent = trackEvent;
	}

	/**
	 * The saved state handle belongs to the caller's dialog, so it is passed per call instead of
	 * being provided here.
	 */
	public RemovePartnerDialogViewModelImpl get(S_2 savedStateHandle) {
		return newView(savedStateHandle,
				translator.get(),
				trackingService.get(),
				removePartner.get(),
				trackEvent.get());
	}

	/**
	 * Static entry point taking the same providers in the same order as the constructor.
	 */
	public static RemovePartnerViewFactory create(
			i_2<Translator> translator,
			i_2<TrackingService> trackingService,
			i_2<RemovePartnerUseCase> removePartner,
			i_2<TrackEventUseCase> trackEvent) {
		return new RemovePartnerViewFactory(translator,
				trackingService,
				removePartner,
				trackEvent);
	}

	/**
	 * The handle goes first, matching the view model constructor's parameter order; all arguments
	 * pass through unchanged.
	 */
	public static RemovePartnerDialogViewModelImpl newView(
			S_2 savedStateHandle,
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
