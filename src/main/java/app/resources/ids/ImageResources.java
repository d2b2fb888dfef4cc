/*
 * Five public static ints, assigned in a static block when the class initializes and left
 * reassignable since none is final.
 */
package app.resources.ids;

public final class ImageResources {
    public static int avatarRes;

    public static int bannerRes;

    public static int badgeRes;

    public static int thumbnailRes;

    public static int placeholderRes;

    static {
        avatarRes = 2131230980;
        bannerRes = 2131231048;
        badgeRes = 2131231064;
        thumbnailRes = 2131231071;
        placeholderRes = 2131231445;
    }
}
