package app.reset

/**
 * The same contract as [reset.Resettable], under the name some stores import.
 */
typealias Resettable = reset.Resettable
