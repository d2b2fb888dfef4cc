package di.provider

/**
 * A stateless object that ObjectProvider creates anew on every request.
 */
class ProvidedObject
