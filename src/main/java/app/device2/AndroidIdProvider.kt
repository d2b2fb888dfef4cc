/*
 * Reads the device's Settings.Secure ANDROID_ID and returns an empty string when the setting
 * yields null.
 */
package app.device2

import android.content.ContentResolver
import android.provider.Settings

class AndroidIdProvider(
    private val contentResolver: ContentResolver
) {

    fun getAndroidId(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
