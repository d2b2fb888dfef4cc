package de.bravivan.messenger.app

/**
 * The app's version facts as stored in JSON (keys DEFAULT_VERSION_CODE, DEFAULT_ANDROID_SDK_INT,
 * DEFAULT_KEY_VERSION_NAME).
 */
data class BaseApplicationInfoDao(
    val versionCode: String,
    val androidSdk: String,
    val versionName: String,
)
