/*
 * A Throwable whose message is rebuilt on every access from a fixed prefix plus optional extra
 * information.
 */
package profile.mapping

class MappingException(private val additionalInfo: String? = null) : Throwable() {

    override val message: String
        get() {
            val errorMessage = StringBuilder("MAPPING_ERROR: Failed to map the received input.")
            // When the info is null, the separator is skipped and an empty string is appended, so
            // the message is only the prefix.
            if (additionalInfo != null) {
                errorMessage.append(" ADDITIONAL_INFO: ")
            }
            errorMessage.append(additionalInfo ?: "")
            return errorMessage.toString()
        }
}
