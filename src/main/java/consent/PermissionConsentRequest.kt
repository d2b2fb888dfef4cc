/*
 * Holds consent request data. Every part of it is Serializable, so the request can travel in
 * fragment arguments.
 */
package consent

import java.io.Serializable

/** The consent type of a request to show the first name beside the primary photo. */
const val PRIMARY_PHOTO_FIRST_NAME = "PRIMARY_PHOTO_FIRST_NAME"

/** A request for one consent about a picture; [tag] names its dialog. */
data class PermissionConsentRequest(
    val type: String,
    val consent: Consent,
    val picture: PersonalPictureData,
    val origin: String,
) : Serializable {
    /**
     * For type PRIMARY_PHOTO_FIRST_NAME, this is
     * "PermissionConsentRequest_PRIMARY_PHOTO_FIRST_NAME".
     */
    val tag: String get() = "PermissionConsentRequest_$type"
}
