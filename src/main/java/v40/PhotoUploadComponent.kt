package v40

/**
 * Component over the application graph (built by DaggerPhotoUploadComponent); its screens add their entry points
 * when their part joins.
 */
interface PhotoUploadComponent
