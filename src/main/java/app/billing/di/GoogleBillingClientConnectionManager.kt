package app.billing.di

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import de.bravivan.payment.inapppurchase.purchase.domain.IapLogger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/**
 * GoogleBillingClientConnectionManager is a [ConnectionManager] implementation for
 * managing the connection between the app and Google's BillingClient.
 *
 * This manager tracks the state of the connection and provides thread-safe
 * reconnection logic before billing operations are executed on the [BillingClient].
 *
 * @property billingClient The BillingClient instance used for managing the connection state.
 */
class GoogleBillingClientConnectionManager(
    private val billingClient: BillingClient
) : ConnectionManager<BillingClient> {

    /**
     * Atomic because the listener callbacks may arrive on another thread than the connection loop.
     * The initial -1 only marks "not yet connected" and is not a billing response code.
     */
    private val state = AtomicReference<ConnectionState>(
        ConnectionState.DISCONNECTED(-1)
    )

    /**
     * Serializes concurrent callers, so only one connection loop runs at a time.
     */
    private val mutex = Mutex()

    private fun BillingResult.toConnectionState(): ConnectionState =
        if (responseCode == BillingClient.BillingResponseCode.OK)
            ConnectionState.CONNECTED
        else
            ConnectionState.DISCONNECTED(responseCode)

    /**
     * Tries to establish a connection to the BillingClient if it is disconnected.
     *
     * Retries while start connection fails with a recoverable error code.
     *
     * @param maxRetries Maximum number of retries to establish a connection
     */
    private suspend fun startConnection(maxRetries: Int) {
        mutex.withLock {
            // Shared with ConnectionListener, which can move it to end retrying early. With the
            // default maxRetries of 5, indices 0 to 5 give at most 6 attempts.
            val attemptIndex = Ref.IntRef()

            // The loop stops as soon as the client reports ready or a callback marks the state
            // CONNECTED.
            while (state.get() is ConnectionState.DISCONNECTED &&
                attemptIndex.element <= maxRetries &&
                !billingClient.isReady
            ) {
                try {
                    // The result arrives asynchronously in the listener, so state may still be
                    // DISCONNECTED on the next loop check.
                    billingClient.startConnection(ConnectionListener(attemptIndex, maxRetries))
                } catch (e: IllegalStateException) {
                    IapLogger.logDebug("Error while connecting to billing client ${e.message}")
                    // An IllegalStateException ends all attempts for this call instead of
                    // retrying.
                    break
                } finally {
                    // The counter advances even when startConnection throws, so each attempt
                    // counts toward the limit.
                    attemptIndex.element++
                }

                // Small delay between attempts
                delay(100L)
            }
        }
    }

    /**
     * Tries to connect the BillingClient before executing the given operation.
     *
     * @param block A suspending operation to execute with the client.
     * @return The result of the operation.
     */
    override suspend fun <T> ensureConnected(
        maxRetries: Int,
        block: suspend (BillingClient) -> T
    ): T {
        // A failed connection does not stop the block from running, so the operation must handle a
        // client that is not ready.
        startConnection(maxRetries)
        return block(billingClient)
    }

    /**
     * Listener for handling BillingClient connection state changes.
     *
     * This listener updates the connection state based on the result of the
     * [startConnection] callback, and handles retries or non-recoverable errors.
     *
     * @param attemptIndex Tracks the number of retries, shared with the connection loop.
     * @param maxRetries Maximum number of allowed retry attempts.
     */
    private inner class ConnectionListener(
        private val attemptIndex: Ref.IntRef,
        private val maxRetries: Int,
    ) : BillingClientStateListener {

        /**
         * Called when the connection to Billing client has been established or failed.
         *
         * This callback evaluates the [BillingResult] and updates the connection state:
         * - If the connection succeeds, the state is set to [ConnectionState.CONNECTED].
         * - If the connection fails and the error is deemed non-recoverable, no further retries are attempted.
         * - For other errors, the connection is marked as disconnected and will retry if attempts remain.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            IapLogger.logDebug("BillingClientConnectionService - onBillingSetupFinished: $billingResult")

            // Update connection state based on result
            state.set(billingResult.toConnectionState())

            // Recoverable failures match no branch. They leave the state DISCONNECTED, so the loop
            // tries again while attempts remain.
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> IapLogger.logDebug("BillingClientConnectionService - onBillingSetupFinished: Connection established.")
                in nonRecoverableCodes -> {
                    IapLogger.logDebug("BillingClientConnectionService - onBillingSetupFinished: Retrieved non-recoverable error.")
                    // Moves the shared counter to the loop's upper bound, so retrying a code that
                    // cannot succeed ends early.
                    attemptIndex.element = maxRetries
                }
            }
        }

        /**
         * Resets the connection state to disconnected.
         * Called when BillingClient faces issues (e.g., crashes or service unavailability).
         */
        override fun onBillingServiceDisconnected() {
            IapLogger.logDebug("BillingClientConnectionService - onBillingServiceDisconnected. Try to reconnect on next  call.")
            // Only records the loss. Reconnection happens on the next ensureConnected call.
            state.set(ConnectionState.DISCONNECTED(-1))
        }
    }

    /**
     * Represents the current connection state for the [BillingClient].
     */
    sealed class ConnectionState {
        /**
         * Signals that the BillingClient is connected and operational.
         */
        data object CONNECTED : ConnectionState()

        /**
         * Indicates the BillingClient is disconnected.
         * @param reasonCode Error code providing reason for the disconnection.
         */
        data class DISCONNECTED(val reasonCode: Int) : ConnectionState()
    }
}
