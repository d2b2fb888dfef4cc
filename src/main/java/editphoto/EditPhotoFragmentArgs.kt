/*
 * Rebuilds the edit-photo screen's four arguments from a Bundle and checks them one key at a time.
 * The uri, imageSource and source values must be present and non-null. The creationDate key must
 * also be present, but its value may be null. The checks run in field order, so the first missing
 * or bad argument decides which exception the caller sees, and no partial object is ever returned.
 */
package editphoto

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import java.io.Serializable
import app.core.resources.FragmentArgs

data class EditPhotoFragmentArgs(
    val uri: Uri,
    val imageSource: ImageSource,
    val source: PhotoUploadSource,
    val creationDate: String?
) : FragmentArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPhotoFragmentArgs {
            // The bundle's class loader is set first so that Parcelable values, such as the Uri,
            // can be unparceled with this class's loader when bundle.get reads them.
            bundle.classLoader = EditPhotoFragmentArgs::class.java.classLoader
            val __uri: Uri?
            if (bundle.containsKey("uri")) {
                // This test looks only at the declared class and never at the stored value, so for
                // a given type it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // A value of some other type stored under "uri" fails this cast with a
                    // ClassCastException rather than the IllegalArgumentException used below.
                    __uri = bundle.get("uri") as Uri?
                } else {
                    throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The key can exist with an explicit null value, and that null is rejected here
                // because the field is non-null.
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }

            val __imageSource: ImageSource?
            if (bundle.containsKey("imageSource")) {
                if (Parcelable::class.java.isAssignableFrom(ImageSource::class.java) || Serializable::class.java.isAssignableFrom(ImageSource::class.java)) {
                    // This follows the same pattern as uri: a stored value of the wrong type fails
                    // at this cast, and a stored null fails at the check below.
                    __imageSource = bundle.get("imageSource") as ImageSource?
                } else {
                    throw UnsupportedOperationException("${ImageSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__imageSource == null) {
                    throw IllegalArgumentException("Argument \"imageSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageSource\" is missing and does not have an android:defaultValue")
            }

            val __source: PhotoUploadSource?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(PhotoUploadSource::class.java) || Serializable::class.java.isAssignableFrom(PhotoUploadSource::class.java)) {
                    // This is the third required value and is handled the same way as uri and
                    // imageSource.
                    __source = bundle.get("source") as PhotoUploadSource?
                } else {
                    throw UnsupportedOperationException("${PhotoUploadSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }

            val __creationDate: kotlin.String?
            if (bundle.containsKey("creationDate")) {
                // A stored null is accepted here and passes through to the nullable field.
                __creationDate = bundle.getString("creationDate")
            } else {
                // The field is nullable but has no default, so the key itself is still required.
                // An absent key throws, even though a present null does not.
                throw IllegalArgumentException("Required argument \"creationDate\" is missing and does not have an android:defaultValue")
            }

            // After the checks above, each local is proven non-null, so the locals can be passed
            // directly to the non-null fields.
            return EditPhotoFragmentArgs(
                uri = __uri,
                imageSource = __imageSource,
                source = __source,
                creationDate = __creationDate
            )
        }
    }
}
