/*
 * Keeps one mutable map of default request headers, built once at construction, including a
 * User-Agent assembled from build, OS and display details. The ad tracking and app instance ids
 * may still be blank when the map is built. getHeaders asks their providers again on each call
 * until a non-blank value is stored, then keeps it. Callers receive the live map itself, so any
 * change they make persists for later callers.
 */
package app.auth.session

import android.graphics.Point
import buildconfig.BuildConfigWrapper
import app.config.ClientVersionConfig
import app.device2.AndroidIdProvider
import app.device2.BuildInfo
import app.device2.DisplaySizeProvider
import app.network.LabelProvider
import app.network.TokenProvider

class RequestHeaders(
    acceptedLanguageHeaderProvider: AcceptedLanguageHeaderProvider,
    buildConfigWrapper: BuildConfigWrapper,
    systemInfoWrapper: BuildInfo,
    clientVersionConfig: ClientVersionConfig,
    deviceConfigurationUtil: DisplaySizeProvider,
    deviceIdProvider: AndroidIdProvider,
    private val appInstanceIdProvider: LabelProvider,
    private val adIdProvider: TokenProvider
) {
    companion object {

        private fun buildUserAgent(
            buildConfigWrapper: BuildConfigWrapper,
            systemInfo: BuildInfo,
            deviceConfigurationUtil: DisplaySizeProvider,
        ): String {
            // Example: version 5.2, release 13, codename REL, model X1, build id AB12, tablet at
            // 1600x2560 gives messenger/5.2 (Linux; U; Android 13; X1 Build/AB12) DeviceType:
            // Tablet Screensize: 1600x2560.
            return buildString {
                append("messenger/").append(buildConfigWrapper.getVersionName())
                append(" (Linux; U; Android ")
                systemInfo.getReleaseVersion().let { version ->
                    if (version.isNotEmpty()) {
                        append(version)
                    } else {
                        // An empty release version falls back to 1.0, so the OS segment is never
                        // left blank.
                        append("1.0")
                    }
                }
                // Only codename REL adds the model; the build id below is added whatever the
                // codename is.
                if ("REL" == systemInfo.getCodename()) {
                    (systemInfo.getModel()).let {
                        if (it.isNotEmpty()) {
                            append("; ")
                            append(it)
                        }
                    }
                }
                (systemInfo.getBuildId()).let {
                    if (it.isNotEmpty()) {
                        append(" Build/")
                        append(it)
                    }
                }
                append(")")
                append(" DeviceType: ")
                append(if (deviceConfigurationUtil.isTablet()) "Tablet" else "Smartphone")
                (deviceConfigurationUtil.getScreenSize()).let { screenSize: Point ->
                    append(" Screensize: ")
                    append(screenSize.x)
                    append("x")
                    append(screenSize.y)
                }
            }
        }
    }

    /**
     * Evaluated once per instance; only the two id entries are ever refreshed, and all other
     * values stay as first computed.
     */
    private val headers = mutableMapOf(
        "Accept" to "application/json",
        "Accept-Language" to acceptedLanguageHeaderProvider.getLanguageTag(),
        "User-Agent" to buildUserAgent(buildConfigWrapper, systemInfoWrapper, deviceConfigurationUtil),
        "client_version" to clientVersionConfig.getClientVersion(),
        "client_id" to deviceIdProvider.getAndroidId(),
        "app_version" to "android_${buildConfigWrapper.getVersionName().replace('.', '_')}",
        "AD-TRACKING-ID" to adIdProvider.getToken(),
        "APP-INSTANCE-ID" to appInstanceIdProvider.getLabel()
    )

    fun getHeaders(): MutableMap<String, String> {
        // Fill in ids that were still blank when the headers were built
        if (headers["AD-TRACKING-ID"].isNullOrBlank()) {
            headers["AD-TRACKING-ID"] = adIdProvider.getToken()
        }

        if (headers["APP-INSTANCE-ID"].isNullOrBlank()) {
            headers["APP-INSTANCE-ID"] = appInstanceIdProvider.getLabel()
        }

        return headers
    }
}
