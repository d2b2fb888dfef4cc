package statuscodes

/**
 * Status 0 means the request got no answer from the server (no connection): there is no result to
 * report, so nothing is sent.
 */
fun handleZeroStatusCode() = Unit
