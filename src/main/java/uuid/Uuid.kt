/*
 * Holds a 128-bit UUID as two signed longs and converts it to and from the 36-char hyphenated hex
 * form. parse reads the five hex groups and packs them into the two halves. toString writes the
 * same groups back from those halves through UuidFormatter. Java serialization goes through
 * writeReplace, which hands out a SerializedUuid proxy, and the proxy's readResolve rebuilds the
 * Uuid via of().
 */
package uuid

import java.io.Serializable
import java.util.Comparator

class Uuid(mostSignificantBits: Long, leastSignificantBits: Long) : Serializable {

   val mostSignificantBits = mostSignificantBits

   val leastSignificantBits = leastSignificantBits

   companion object {
      val NIL = Uuid(0L, 0L)

      /**
       * Compares the most significant halves first and falls back to the least significant ones
       * when they are equal, both compared unsigned.
       */
      private val COMPARATOR: Comparator<Uuid> = Comparator { a: Uuid, b: Uuid ->
            if (a.mostSignificantBits != b.mostSignificantBits) {
               java.lang.Long.compareUnsigned(a.mostSignificantBits, b.mostSignificantBits)
            } else {
               java.lang.Long.compareUnsigned(a.leastSignificantBits, b.leastSignificantBits)
            }
         }

      /**
       * Returns the shared NIL whenever both halves are zero, so a zero UUID from of() or parse()
       * is always that one instance.
       */
      fun of(mostSignificantBits: Long, leastSignificantBits: Long): Uuid =
         if (mostSignificantBits == 0L && leastSignificantBits == 0L) {
            Uuid.NIL
         } else Uuid(mostSignificantBits, leastSignificantBits)

      fun parse(uuidString: String): Uuid {
         // Hyphens must sit at indexes 8, 13, 18 and 23, and the groups between them hold 8, 4, 4,
         // 4 and 12 hex digits.
         require(uuidString.length == 36) { "Expected a 36-char string in the standard uuid format." }
         val mostHigh = uuidString.substring(0, 8).toLong(16)
         UuidFormatter.requireHyphenAt(uuidString, 8)
         val mostMiddle = uuidString.substring(9, 13).toLong(16)
         UuidFormatter.requireHyphenAt(uuidString, 13)
         val mostLow = uuidString.substring(14, 18).toLong(16)
         UuidFormatter.requireHyphenAt(uuidString, 18)
         val leastHigh = uuidString.substring(19, 23).toLong(16)
         UuidFormatter.requireHyphenAt(uuidString, 23)
         // For "00000001-0002-0003-0004-000000000005", most becomes 0x0000000100020003 and least
         // becomes 0x0004000000000005, with the fourth group landing in the top 16 bits of least.
         val mostSignificant = mostHigh shl 32 or (mostMiddle shl 16) or mostLow
         val leastSignificant = uuidString.substring(24, 36).toLong(16) or (leastHigh shl 48)

         return of(mostSignificant, leastSignificant)
      }
   }

   private fun writeReplace(): Any = UuidSerializer.toSerializedProxy(this)

   override fun equals(other: Any?): Boolean {
         if (this === other) return true
         if (other !is Uuid) return false
         return mostSignificantBits == other.mostSignificantBits && leastSignificantBits == other.leastSignificantBits
      }

   override fun hashCode(): Int {
         // XOR folds the two halves into one long, and that long's hashCode folds it to an Int, so
         // equal Uuids get equal hashes.
         val h = mostSignificantBits xor leastSignificantBits
         return h.hashCode()
      }

   override fun toString(): String {
         val bytes = ByteArray(36)
         UuidFormatter.writeHexLong(leastSignificantBits, bytes, startIndex = 24, byteCount = 6)
         bytes[23] = '-'.code.toByte()
         UuidFormatter.writeHexLong(leastSignificantBits ushr 48, bytes, startIndex = 19, byteCount = 2)
         bytes[18] = '-'.code.toByte()
         UuidFormatter.writeHexLong(mostSignificantBits, bytes, startIndex = 14, byteCount = 2)
         bytes[13] = '-'.code.toByte()
         UuidFormatter.writeHexLong(mostSignificantBits ushr 16, bytes, startIndex = 9, byteCount = 2)
         bytes[8] = '-'.code.toByte()
         UuidFormatter.writeHexLong(mostSignificantBits ushr 32, bytes, startIndex = 0, byteCount = 4)
         return bytes.decodeToString()
      }
}
