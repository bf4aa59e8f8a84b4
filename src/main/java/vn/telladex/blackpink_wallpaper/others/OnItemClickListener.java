/*
 * Callback for a click on a list item, giving the clicked view, the item's data of type T and its
 * position.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.view.View;

public interface OnItemClickListener<T> {
	void onItemClicked(View view, T data, int position);
}
