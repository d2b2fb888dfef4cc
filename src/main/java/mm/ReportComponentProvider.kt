/*
 * One accessor; whether each call returns a new component is the implementer's choice.
 */
package mm

/**
 * Implemented by the Application, which hands out the report subcomponent.
 */
interface ReportComponentProvider {
    fun reportComponent(): ReportComponent
}
