/*
 * Wraps a Uuid's two halves in a SerializedUuid, which is written in the Uuid's place.
 */
package uuid

internal object UuidSerializer {
   fun toSerializedProxy(uuid: Uuid): Any = SerializedUuid(uuid.mostSignificantBits, uuid.leastSignificantBits)
}
