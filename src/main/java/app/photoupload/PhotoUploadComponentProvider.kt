/*
 * Gives access to a PhotoUploadComponent for code that needs one.
 */
package app.photoupload

interface PhotoUploadComponentProvider {
    fun getComponent(): PhotoUploadComponent
}
