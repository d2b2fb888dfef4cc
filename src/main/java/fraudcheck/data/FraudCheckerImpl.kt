/*
 * Caches the fraud-detection blackbox in the shared FraudListenerImpl. loadToken hands out the
 * cached blackbox or collects a first one, loadRefreshToken refreshes the device data and always
 * collects anew, and clearToken empties the cache for the next load.
 */
package fraudcheck.data

import android.content.Context
import auth.token.AuthTokenStore
import auth.token.FraudChecker
import com.iovation.mobile.android.FraudForceManager
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Collects the device blackbox through the fraud-detection SDK; token calls send it as their
 * fraud-detection token.
 */
class FraudCheckerImpl(
    private val context: Context,
    private val fraudForceManager: FraudForceManager,
    private val fraudListener: FraudListenerImpl,
    private val dispatcherProvider: DispatcherProvider,
) : FraudChecker, AuthTokenStore, frauddetection.FraudDetectionManager {

    override fun initialize() {
        fraudForceManager.initialize(context)
    }

    /**
     * The blackbox collected earlier is reused until it is cleared.
     */
    override suspend fun loadToken(): String? = withContext(dispatcherProvider.io) {
        // Both loads run on the provider's io dispatcher, away from the calling thread.
        fraudListener.blackbox ?: collect()
    }

    /**
     * Lets the SDK collect the device data again before handing out a new blackbox.
     */
    override suspend fun loadRefreshToken(): String? = withContext(dispatcherProvider.io) {
        fraudForceManager.refresh(context)
        collect()
    }

    /**
     * A fraud-checked screen resumes: the SDK collects the device data again.
     */
    override fun start(context: Context) {
        // Uses the resuming screen's context, not the injected one, and leaves the cached blackbox
        // as it is.
        fraudForceManager.refresh(context)
    }

    override fun clearToken() {
        fraudListener.blackbox = null
    }

    /**
     * Every collected blackbox replaces the cached one.
     */
    private fun collect(): String =
        fraudForceManager.getBlackbox(context).also { fraudListener.blackbox = it }
}
