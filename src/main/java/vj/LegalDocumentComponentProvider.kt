package vj

/**
 * Implemented by the Application, which builds the LegalDocument component over its graph.
 */
interface LegalDocumentComponentProvider {
    /**
     * Single accessor for the component; whether each call builds a new one is up to the
     * implementer.
     */
    fun legalDocumentComponent(): LegalDocumentComponent
}
