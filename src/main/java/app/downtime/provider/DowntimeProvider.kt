/*
 * Exposes concrete downtime implementations under broader interface types, returning each argument
 * unchanged.
 */
package app.downtime.provider

import app.network.callconversion.CallbackInvocationStrategy
import app.messenger.downtime.DowntimeInterceptingCall
import de.bravivan.core.mapper.Mapper
import de.bravivan.messenger.downtime.model.DowntimeType
import messenger.downtime.alert.DowntimeTypeMapper

class DowntimeProvider {
    fun provideDowntimeStore(impl: DowntimeTypeMapper): Mapper<@JvmSuppressWildcards String, @JvmSuppressWildcards DowntimeType> = impl

    fun provideCallbackInvocationStrategy(callbackInvocationStrategy: DowntimeInterceptingCall): CallbackInvocationStrategy = callbackInvocationStrategy
}
