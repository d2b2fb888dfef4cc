/*
 * Implements ClientVersionConfig. The version is read through BuildConfigWrapper on each call, and
 * the secret from a JVM system property.
 */
package app.config

import buildconfig.BuildConfigWrapper

/**
 * The client's version is the installed version name; its secret comes from the setting
 * `client.secret`, since the build holds none.
 */
class BuildClientVersionConfig(private val buildConfigWrapper: BuildConfigWrapper) : ClientVersionConfig {
    override fun getClientVersion(): String = buildConfigWrapper.getVersionName()

    override fun getClientSecret(): String = System.getProperty("client.secret", "")
}
