/*
 * Supplies the factory that builds WelroRa acknowledgment handlers for a NavController.
 */
package app.welrora

interface AcknowledgmentFactoryProvider {
    fun getAcknowledgmentFactory(): WelroRaAcknowledgmentHandler.AcknowledgmentFactory
}
