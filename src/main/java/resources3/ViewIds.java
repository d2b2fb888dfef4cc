/*
 * Maps view IDs to public static ints. The two numbered runs are fixed literals, while the
 * icebreaker fields take their values from app.R.id when this class initializes. None is final, so
 * a reassignment anywhere is seen by every later reader.
 */
package resources3;

/**
 * Final class containing view IDs.
 */
public final class ViewIds {
    /**
     * The Alt values rise from 2131362340 to 2131362845 but with gaps, so a field's value cannot
     * be derived from its neighbour's.
     */
    public static int viewIdAltFirst = 2131362340;
    public static int viewIdAltSecond = 2131362341;
    public static int viewIdAltThird = 2131362342;
    public static int viewIdAltFourth = 2131362381;
    public static int viewIdAltFifth = 2131362546;
    public static int viewIdAltSixth = 2131362588;
    public static int viewIdAltSeventh = 2131362682;
    public static int viewIdAltEighth = 2131362708;
    public static int viewIdAltNinth = 2131362813;
    public static int viewIdAltTenth = 2131362814;
    public static int viewIdAltEleventh = 2131362816;
    public static int viewIdAltTwelfth = 2131362822;
    public static int viewIdAltThirteenth = 2131362845;
    /**
     * These also rise, from 2131361891 to 2131362339; viewIdTwentySixth at 2131362339 sits just
     * below viewIdAltFirst at 2131362340, so the two runs do not overlap.
     */
    public static int viewIdFirst = 2131361891;
    public static int viewIdSecond = 2131362073;
    public static int viewIdThird = 2131362106;
    public static int viewIdFourth = 2131362110;
    public static int viewIdFifth = 2131362111;
    public static int viewIdSixth = 2131362112;
    public static int viewIdSeventh = 2131362113;
    public static int viewIdEighth = 2131362116;
    public static int viewIdNinth = 2131362122;
    public static int viewIdTenth = 2131362206;
    public static int viewIdEleventh = 2131362207;
    public static int viewIdTwelfth = 2131362231;
    public static int viewIdThirteenth = 2131362278;
    public static int viewIdFourteenth = 2131362281;
    public static int viewIdFifteenth = 2131362282;
    public static int viewIdSixteenth = 2131362304;
    public static int viewIdSeventeenth = 2131362312;
    public static int viewIdEighteenth = 2131362313;
    public static int viewIdNineteenth = 2131362314;
    public static int viewIdTwentieth = 2131362315;
    public static int viewIdTwentyFirst = 2131362316;
    public static int viewIdTwentySecond = 2131362317;
    public static int viewIdTwentyThird = 2131362318;
    public static int viewIdTwentyFourth = 2131362319;
    public static int viewIdTwentyFifth = 2131362321;
    public static int viewIdTwentySixth = 2131362339;

    /** The icebreaker game's transitions: a chosen image of the pair, and the ends of the slide to the next pair. */
    public static int firstImageChosen = app.R.id.firstImageChosen;
    public static int secondImageChosen = app.R.id.secondImageChosen;
    /**
     * Field and resource names differ here: nextImageTrigger reads slideInAnimation, and
     * nextImageAlternateTrigger reads slideOutAnimation.
     */
    public static int nextImageTrigger = app.R.id.slideInAnimation;
    public static int nextImageAlternateTrigger = app.R.id.slideOutAnimation;

    /** The icebreaker result's views (InterstitialIcebreakerResultBinding, and IcebreakerResultBinding for its included status view). */
    public static int recyclerView = app.R.id.resultList;
    /**
     * These field names follow a view type, not the resource name: recyclerView reads resultList,
     * linearLayout reads contentContainer and imageView reads icon.
     */
    public static int linearLayout = app.R.id.contentContainer;
    public static int imageView = app.R.id.icon;
    /**
     * The names cross here: relativeLayout reads R.id.headerLayout, while the field named
     * headerLayout reads R.id.resultHeaderLayout, so a field's name does not tell which resource
     * it holds.
     */
    public static int relativeLayout = app.R.id.headerLayout;
    /**
     * From toolbar on, each field name matches its resource name, except headerLayout.
     */
    public static int toolbar = app.R.id.toolbar;
    public static int iconContainer = app.R.id.iconContainer;
    public static int dimOverlay = app.R.id.dimOverlay;
    public static int secondaryImage = app.R.id.secondaryImage;
    public static int headerLayout = app.R.id.resultHeaderLayout;
    public static int backButton = app.R.id.backButton;
    public static int actionButton = app.R.id.actionButton;
    public static int subtitleText = app.R.id.subtitleText;
    public static int titleText = app.R.id.titleText;
    public static int footerText = app.R.id.footerText;
    public static int divider = app.R.id.divider;
    public static int shadowView = app.R.id.shadowView;
    public static int footerLayout = app.R.id.footerLayout;
    public static int primaryImage = app.R.id.primaryImage;
    public static int shareButton = app.R.id.shareButton;
    public static int closeButton = app.R.id.closeButton;
}
