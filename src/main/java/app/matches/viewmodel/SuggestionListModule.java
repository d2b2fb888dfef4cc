/*
 * A final class that declares no fields, constructors or methods.
 */
package app.matches.viewmodel;

public final class SuggestionListModule {
}
