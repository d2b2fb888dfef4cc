/*
 * A marker type; its nested Loader returns one for a name and a key.
 */
package app.core.resources;

/**
 * What a {@link Loader} hands back for a class name; see ClassLoaderUtils.loadClassCompat.
 */
public interface ButtonEnabledState {

    interface Loader {
        ButtonEnabledState loadClass(String name, String key);
    }
}
