/*
 * Keeps one lazily created module instance, and on each provide call turns gallery params into a
 * new OwnGalleryFragment2.
 */
package app.pictures;

import de.bravivan.gallery.view.ownprofile.OwnGalleryFragment2;
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams;

public final class OwnGalleryFragmentModule {
    /**
     * The JVM initializes this nested class, and with it INSTANCE, only on the first getInstance
     * call, and only once even across threads.
     */
    private static final class SingletonHolder {
        static final OwnGalleryFragmentModule INSTANCE = new OwnGalleryFragmentModule();
    }

    public static OwnGalleryFragmentModule getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public OwnGalleryFragment2 provideOwnGallery(OwnGalleryFragmentParams ownGalleryFragmentParams) {
        return newOwnGallery(ownGalleryFragmentParams);
    }

    public static OwnGalleryFragment2 newOwnGallery(OwnGalleryFragmentParams param) {
        return new OwnGalleryFragment2(param);
    }
}
