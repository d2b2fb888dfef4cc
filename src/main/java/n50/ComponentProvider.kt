/*
 * One accessor; the implementer decides whether calls share a component.
 */
package n50

/**
 * Implemented by the Application, which builds the ReportProfile component over its graph.
 */
interface ComponentProvider {
    fun reportProfileComponent(): ReportProfileComponent
}
