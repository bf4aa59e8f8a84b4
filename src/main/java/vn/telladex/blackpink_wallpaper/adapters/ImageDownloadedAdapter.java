/*
 * Reuses LiveGridAdapter's grid behavior unchanged for a list of downloaded wallpapers.
 */
package vn.telladex.blackpink_wallpaper.adapters;

import java.util.List;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class ImageDownloadedAdapter extends LiveGridAdapter {
    public ImageDownloadedAdapter(List<MLiveWallpaper> items) {
        super(items);
    }
}
