/*
 * Runs a fixed list of one-shot collectors and a list of start/stop lifecycle sources, merging
 * their output into one shared DetailStore. start clears the store and starts each source, and
 * restart stops them first. collect then queries the providers and the sources, joins any thrown
 * errors into one string, and adds the elapsed time. The store is only cleared in start, so
 * details build up across repeated collect calls until the next start or restart.
 */
package app.device

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import app.device.background.GeocoderCollector
import app.device.background.LocationCollector
import app.device.background.LocationProvider
import app.device.background.TaskRunner
import app.device.background.ThreadedCollector
import app.device.process.ProcessCollector
import com.iovation.mobile.android.details.RP
import java.util.Locale

/**
 * One-stop shop for collecting details about the device at various points in the application life cycle.
 */
internal class DeviceInfoCollector
    (appContext: Context, mainHandler: Handler, backgroundTaskRunner: TaskRunner) {
    
    private val detailStore: DetailStore = DetailStore()
    private val providers: List<DetailSource.DetailCollector>
    // These sources share one LocationProvider built on the main handler.
    private val sources: List<DetailSource.LifecycleCollector>
    
    init {
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationProvider = LocationProvider(mainHandler, locationManager)
        providers = listOf(
            BuildInfoCollector(), 
            NetworkInfoCollector(), 
            EmptyDetailCollector(),
            TelephonyCollector(),
            WifiInfoCollector(),
            BluetoothCollector(),
            SensorCollector(), 
            DisplayCollector(),
            MemoryCollector(), 
            AndroidIdCollector(),
            LocaleCollector(), 
            RP(), 
            StorageCollector(), 
            TimezoneCollector(),
            ProcessCollector(), 
            AppInfoCollector(),
            SystemInfoCollector())
        
        val threadedCollector = ThreadedCollector(backgroundTaskRunner)
        val geocoder = Geocoder(appContext, Locale.US)
        sources = listOf(
            threadedCollector, 
            GeocoderCollector(backgroundTaskRunner, locationProvider, geocoder), 
            LocationCollector(locationProvider))
    }
    
    
    private fun collectErrors(context: Context, sources: List<DetailSource>): String {
        var errors = ""
        
        for (source in sources) {
            try {
                val details = source.collect(context)
                detailStore.putAll(details)
            } catch (e: Throwable) {
                errors += source.name + ':' + e.javaClass.simpleName + ':' + e.stackTrace[0]?.methodName + ':' + e.stackTrace[0]?.lineNumber + ','
            }
        }
        
        return errors
    }
    
    /**
     * Gather details.
     */
    fun collect(context: Context): Map<String, String> {
        val startTime = System.currentTimeMillis()
        val providerErrors = collectErrors(context, providers)
        // Errors from the lifecycle sources are reported before those of the providers.
        val errors = collectErrors(context, sources) + providerErrors

        // EXCPT is only written when something threw, so a value from an earlier collect stays
        // until start clears the store.
        if (!errors.isBlank()) detailStore.put("EXCPT", errors)
        // Elapsed seconds as a decimal: 1500 ms becomes "1.5".
        detailStore.put("BBRT", ((System.currentTimeMillis() - startTime) / 1000.0).toString())
        return detailStore.details
    }

    /**
     * Restart sources.
     */
    fun restart(context: Context) {
        for (source in sources) source.stop()
        start(context)
    }
    
    
    /**
     * Start sources.
     */
    fun start(context: Context) {
        // Clearing here drops the details of the previous round, including its EXCPT and BBRT.
        detailStore.clear()
        for (source in sources) source.start(context)
    }
}
