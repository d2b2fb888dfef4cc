/*
 * Single-method callback interface receiving legal-document events; lambdas can implement it.
 */
package legaldocument

fun interface LegalDocumentEventHandler {

    fun handle(event: LegalDocumentEvent)
}
