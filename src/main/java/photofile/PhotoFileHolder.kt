/*
 * A single mutable slot with no logic of its own; it starts as null and holds whatever address was
 * stored last.
 */
package photofile

import android.net.Uri

/**
 * Keeps the address of the file the camera writes to, from opening the camera until its result
 * arrives.
 */
class PhotoFileHolder {
    var uri: Uri? = null
}
