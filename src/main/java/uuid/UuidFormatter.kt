package uuid

internal object UuidFormatter {
   // For each byte value, its two lower-case hex chars packed as (high char shl 8) or low char
   private val byteToHexDigits = IntArray(256) { ("0123456789abcdef"[it shr 4].code shl 8) or "0123456789abcdef"[it and 0xF].code }

   fun requireHyphenAt(uuidString: String, index: Int) {
         // Index must be inside the string; parse checks for length 36 before calling this.
         require(uuidString[index] == '-') { "Expected '-' (hyphen) at index $index, but was '${uuidString[index]}'" }
   }

   fun writeHexLong(value: Long, destination: ByteArray, startIndex: Int, byteCount: Int) {
         writeHexDigits(value, destination, startIndex, byteCount)
   }

   // Writes the lowest byteCount bytes as two hex chars each, filling from the end backwards
   private fun writeHexDigits(value: Long, destination: ByteArray, startIndex: Int, byteCount: Int) {
         var currentValue = value
         // Starts just past the last char, e.g. startIndex 9 with byteCount 2 writes indices
         // 9..12.
         var endIndex = startIndex + byteCount * 2
         repeat(byteCount) {
            val byteVal = (currentValue and 0xFF).toInt()
            // Each entry packs two chars: the high byte goes first and the low byte second.
            val charPair = byteToHexDigits[byteVal].toInt()
            destination[--endIndex] = charPair.toByte()
            destination[--endIndex] = (charPair shr 8).toByte()
            currentValue = currentValue shr 8
         }
   }
}
