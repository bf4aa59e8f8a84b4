/*
 * Plain holder for the three values a rating post carries: device id, image id and rate.
 */
package vn.telladex.blackpink_wallpaper.apis.models;

public class ReqPostRating {
    public String deviceId;
    public int imageId;
    public float rate;

    public ReqPostRating(String deviceId, int imageId, float rate) {
        this.deviceId = deviceId;
        this.imageId = imageId;
        this.rate = rate;
    }
}
