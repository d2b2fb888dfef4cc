/*
 * Empty deprecated marker interface: it declares no methods, so implementing it adds no behavior.
 */
package app.auth.signin;

@Deprecated
public interface LegacyMarker {
}
