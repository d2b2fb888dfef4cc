package vj

/**
 * Component over the application graph (built by DaggerLegalDocumentComponent); its screens add their entry points
 * when their part joins.
 */
interface LegalDocumentComponent
