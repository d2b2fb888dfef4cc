/*
 * Assembles the DWH event Tracker by hand. The caller supplies the repository, parameter
 * injectors, mapper, dispatcher provider and crash logger. A new DwhTimer and
 * DwhTrackingEventFactory are created here, along with an InjectDwhTrackingParametersUseCase that
 * wraps the injector set.
 */
package tracking.dwh

import timing.DwhTimer
import app.data.CrashLogger
import app.dispatch.PaletteProvider
import de.bravivan.tracking.dwh.domain.DwhTrackingEventFactory
import de.bravivan.tracking.dwh.domain.InjectDwhTrackingParametersUseCase
import tracking.ParameterInjector
import tracking.DwhEventTracker
import tracking.Tracker
import tracking.dwh.data.DwhTrackingEventMapper
import tracking.dwh.data.DwhTrackingRepository

object DwhTrackingModule {
    /**
     * Each call yields a separate DwhEventTracker with its own timer and event factory; nothing is
     * cached here.
     */
    fun createTracker(
        dwhTrackingRepository: DwhTrackingRepository,
        parameterInjectors: Set<ParameterInjector>,
        dwhTrackingEventMapper: DwhTrackingEventMapper,
        dispatcherProvider: PaletteProvider,
        crashManager: CrashLogger,
    ): Tracker {
        return DwhEventTracker(
            coroutineTimer = DwhTimer(),
            dispatcherProvider = dispatcherProvider,
            dwhTrackingEventFactory = DwhTrackingEventFactory(),
            dwhTrackingRepository = dwhTrackingRepository,
            injectDwhTrackingParametersUseCase = InjectDwhTrackingParametersUseCase(parameterInjectors),
            mapper = dwhTrackingEventMapper,
            crashManager = crashManager,
        )
    }
}
