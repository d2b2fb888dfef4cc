/*
 * Compares a URL's host with the host of every legal document URL the injected mapper returns.
 */
package url

import android.net.Uri
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import mapper.Mapper

/**
 * A page may load inside the legal document web view when it is on the host of one of the legal
 * documents; any other link opens outside the app.
 */
class LegalUrlLoadingVerifier(private val legalDocumentUrls: Mapper<LegalDocumentType, String>) {

    fun verify(url: String): Boolean {
        // A URL without a host, such as a relative path, is refused.
        val host = Uri.parse(url).host ?: return false
        // Hosts must be equal strings, so a subdomain of a document host does not match; the
        // mapper is called for each type on every check.
        return LegalDocumentType.entries.any { Uri.parse(legalDocumentUrls.map(it)).host == host }
    }
}
