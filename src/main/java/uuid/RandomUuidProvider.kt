/*
 * A UuidProvider backed by java.util.UUID; each call returns a fresh value.
 */
package uuid

import java.util.UUID

/**
 * Random (version 4) ids in the standard 36-char text form.
 */
class RandomUuidProvider : UuidProvider {
    override fun createUuid(): String = UUID.randomUUID().toString()
}
