/*
 * Contract for reaching the photo upload component without knowing its builder.
 */
package v40

/**
 * Implemented by the Application, which builds the PhotoUpload component over its graph.
 */
interface PhotoUploadComponentProvider {
    fun photoUploadComponent(): PhotoUploadComponent
}
