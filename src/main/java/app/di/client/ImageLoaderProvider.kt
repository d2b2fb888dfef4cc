/*
 * Builds an HttpClient whose engine carries a DefaultNetworkInterceptor, adds a DebugLogger only
 * when BuildConfigWrapper reports a debug build, and registers the built client with
 * HttpClientInstaller before returning it. The second method returns an unconfigured
 * ClientSettings.Builder for the same context.
 */
package app.di.client

import android.content.Context
import clientsettings.ClientSettings
import logging.DebugLogger
import buildconfig.BuildConfigWrapper
import httpclient.EngineConfig
import httpclient.HttpClient
import httpclient.HttpClientInstaller
import interceptor.DefaultNetworkInterceptor

class ImageLoaderProvider {

    fun createImageLoader(
        applicationContext: Context,
        buildConfigWrapper: BuildConfigWrapper
    ): HttpClient {
        val builder = HttpClient.Builder(context = applicationContext)
            .let {
                val config = EngineConfig.Builder()
                    .addInterceptor(DefaultNetworkInterceptor())
                it.engine(config.build())
            }

        if (buildConfigWrapper.isDebugBuild()) {
            builder.logger(DebugLogger())
        }

        // Installation runs on the built instance, so the client the caller gets is the same one
        // that was registered.
        return builder.build().also {
            HttpClientInstaller.install(it)
        }
    }

    fun createImageLoaderBuilder(applicationContext: Context): ClientSettings.Builder {
       return ClientSettings.Builder(applicationContext)
    }

}
