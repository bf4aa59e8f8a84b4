/*
 * Holds the backend base address and the endpoint paths used by the Apis annotations. Two POST
 * paths reuse the image script with a fixed type query appended.
 */
package vn.telladex.blackpink_wallpaper.apis.base;

public class URL {
    public static final String SERVER = "http://backend.example/wallpaper_app/live_2_1/backend/apis/";

    public static final String GET_IMAGES = "APIImage.php";
    public static final String GET_CATEGORIES = "APICategory.php";
    public static final String GET_IMAGES_BY_ID_ARR = GET_IMAGES + "?type=9";
    public static final String POST_VIEW_COUNT = GET_IMAGES + "?type=7";
    public static final String POST_RATING = "APIRating.php?type=1";
}
