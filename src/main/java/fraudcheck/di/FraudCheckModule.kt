/*
 * Wires the fraud-check components: a FraudCheckerImpl is built from the context,
 * FraudForceManager, a new FraudListenerImpl and the dispatcher provider. The two bind methods
 * return whatever FraudCheckerImpl they receive, typed as FraudChecker or as AuthTokenStore.
 */
package fraudcheck.di

import android.content.Context
import dispatchers.DispatcherProvider
import auth.token.AuthTokenStore
import auth.token.FraudChecker
import com.iovation.mobile.android.FraudForceManager
import fraudcheck.data.FraudCheckerImpl
import fraudcheck.data.FraudListenerImpl

class FraudCheckModule {

    fun bindFraudChecker(impl: FraudCheckerImpl): FraudChecker = impl

    fun bindFraudListener(impl: FraudCheckerImpl): AuthTokenStore = impl

    fun provideFraudCheckerImpl(
        context: Context,
        dispatcherProvider: DispatcherProvider,
    ): FraudCheckerImpl {
        // FraudForceManager is passed by name as a value rather than constructed, while each call
        // creates a fresh FraudListenerImpl.
        return FraudCheckerImpl(
            context = context,
            fraudForceManager = FraudForceManager,
            fraudListener = FraudListenerImpl(),
            dispatcherProvider = dispatcherProvider
        )
    }
}
