/*
 * Builds the NavDirections for the action identified by AuthConstants.EDIT_PHOTO, carrying a
 * picked image and its context, and also provides one argument-free action. The private
 * EditPhotoAction stores four values and packs them into a new Bundle each time arguments is read.
 * It uses putParcelable or putSerializable according to each declared type, and putString for the
 * optional creationDate. Equality and hash code cover all four values, so directions built from
 * equal inputs are equal.
 */
package app.navigation2

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import java.io.Serializable

class PhotoUploadNavDirections {
    private class EditPhotoAction(
        private val uri: Uri,
        private val imageSource: ImageSource,
        private val source: PhotoUploadSource,
        private val creationDate: String?,
    ) : NavDirections {
        override val actionId: Int = AuthConstants.EDIT_PHOTO

        /**
         * Each read builds a new Bundle with four entries. The three typed values go through the
         * same declared-type dispatch as the other action classes, and the date is put last; an
         * unsupported type in any of the three makes the read throw.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // android.net.Uri implements Parcelable, so this branch is the one taken and
                    // the Serializable branch after it is never reached for the uri.
                    Parcelable::class.java.isAssignableFrom(Uri::class.java) -> {
                        result.putParcelable("uri", this.uri as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(Uri::class.java) -> {
                        result.putSerializable("uri", this.uri as Serializable)
                    }
                    else -> throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    Parcelable::class.java.isAssignableFrom(ImageSource::class.java) -> {
                        result.putParcelable("imageSource", this.imageSource as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(ImageSource::class.java) -> {
                        result.putSerializable("imageSource", this.imageSource as
                                Serializable)
                    }
                    else -> throw UnsupportedOperationException(ImageSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    Parcelable::class.java.isAssignableFrom(PhotoUploadSource::class.java) -> {
                        result.putParcelable("source", this.source as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(PhotoUploadSource::class.java) -> {
                        result.putSerializable("source", this.source as Serializable)
                    }
                    else -> throw UnsupportedOperationException(PhotoUploadSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // creationDate may be null. Bundle.putString accepts null and still records the
                // key, so the key is present in every Bundle this getter returns, with or without
                // a date.
                result.putString("creationDate", this.creationDate)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EditPhotoAction) return false

            if (uri != other.uri) return false
            if (imageSource != other.imageSource) return false
            if (source != other.source) return false
            // Nullable comparison: two null dates are equal, while a null date and a non-null one
            // are not.
            if (creationDate != other.creationDate) return false
            return true
        }

        override fun hashCode(): Int {
            var result = uri.hashCode()
            result = 31 * result + (imageSource.hashCode())
            result = 31 * result + (source.hashCode())
            // A null creationDate contributes 0. For example, hashes 1, 2 and 3 with a null date
            // give ((1*31+2)*31+3)*31+0 = 31806.
            result = 31 * result + (creationDate?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionOwnProfileFragmentToEditPhotoFragment(uri=$uri, imageSource=$imageSource, source=$source, creationDate=$creationDate)"
        }
    }

    companion object {
        fun actionEditPhoto(
            uri: Uri,
            imageSource: ImageSource,
            source: PhotoUploadSource,
            creationDate: String?,
        ): NavDirections = EditPhotoAction(uri, imageSource, source, creationDate)

        /**
         * Takes no arguments; the returned ActionOnlyNavDirections compares equal to any other
         * built for the same id.
         */
        fun actionEmpty(): NavDirections = ActionOnlyNavDirections(AuthConstants.EMPTY_ACTION)
    }
}
