/*
 * Gives access to the factory that creates legal document subcomponents.
 */
package app.legaldocument.di

interface LegalDocumentComponent {
    fun legalDocumentFactory(): LegalDocumentSubcomponent.Factory
}
