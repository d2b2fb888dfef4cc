package x80

/**
 * Component over the application graph (built by DaggerComposeHostComponent); its screens add their entry points
 * when their part joins.
 */
interface ComposeHostComponent
