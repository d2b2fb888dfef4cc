/*
 * Acts as the serialization proxy for Uuid. writeExternal stores the most significant half and
 * then the least significant half as two longs, and readExternal reads them back in that order.
 */
package uuid

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

internal class SerializedUuid(
    private var mostSignificantBits: Long,
    private var leastSignificantBits: Long
) :Externalizable {
    companion object {}

    // Externalizable needs a public no-arg constructor; the fields are filled by readExternal
    constructor() :
            this(0, 0)

    /**
     * Rebuilds the Uuid through Uuid.of, so two zero halves yield the shared NIL instance.
     */
    private fun readResolve(): Any
            = Uuid.of(mostSignificantBits, leastSignificantBits)

    override fun readExternal(input: ObjectInput) {
        mostSignificantBits = input.readLong()
        leastSignificantBits = input.readLong()
    }


    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSignificantBits)
        output.writeLong(leastSignificantBits)
    }
}
