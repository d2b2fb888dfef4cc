/*
 * A service-locator contract: the application implements Provider, and the quiz screens fetch
 * their shared objects through appDependencies. Each accessor is a function, so the implementer
 * decides whether a call returns a shared or a new instance.
 */
package dependencies

import app.data.CrashLogger
import app.imageerror.ImageLoader2
import app.imagefile.ImageFileManager
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * What the quiz screens take from the application: the JSON Retrofit, tracking, crash logging and
 * image handling.
 */
interface AppDependencies {
    fun retrofit(): Retrofit

    fun trackEventUseCase(): TrackEventUseCase

    fun crashLogger(): CrashLogger

    fun imageLoader(): ImageLoader2

    fun okHttpClient(): OkHttpClient

    fun imageFileManager(): ImageFileManager

    /**
     * Implemented by the application.
     */
    interface Provider {
        val appDependencies: AppDependencies
    }
}
