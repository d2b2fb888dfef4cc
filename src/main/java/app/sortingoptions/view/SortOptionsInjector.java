/*
 * Writes the factory and callback fields of an existing SortOptionsFragment directly, one static
 * method per field.
 */
package app.sortingoptions.view;

import sortoptions.SortOptionsCallback;

public final class SortOptionsInjector {

    public static void injectFactory(SortOptionsFragment component, SortOptionsComponent.Factory factory) {
        component.factory = factory;
    }

    public static void injectCallback(SortOptionsFragment component, SortOptionsCallback callback) {
        component.callback = callback;
    }
}
