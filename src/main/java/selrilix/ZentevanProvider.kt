package selrilix

/**
 * Supplies the factory used to build a SelriLixInjector.
 */
interface ZentevanProvider {
    val factory: SelriLixInjector.Factory
}
