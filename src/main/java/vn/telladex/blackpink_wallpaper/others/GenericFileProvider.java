/*
 * Subclass of the AndroidX FileProvider that adds no behaviour of its own.
 */
package vn.telladex.blackpink_wallpaper.others;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
