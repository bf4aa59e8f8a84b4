/*
 * Shows live-wallpaper categories in a grid and reports taps to an optional listener. Each holder
 * binds its category through data binding, then loads the category image with a progress indicator
 * via BindingAdapters.loadCategoryURL. The listener is set with a chainable setter and read only
 * at click time, so it can be assigned after the adapter is built.
 */
package vn.telladex.blackpink_wallpaper.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.base.adapters.BaseAdapter;
import com.example.basemodule.base.adapters.BaseHolder;
import com.example.basemodule.utils.ViewUtils;

import java.util.List;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.others.OnItemClickListener;
import vn.telladex.blackpink_wallpaper.utils.BindingAdapters;

public class CategoryGridAdapter extends BaseAdapter<MLiveCategory, CategoryGridAdapter.CategoryGridHolder> {
    private OnItemClickListener<MLiveCategory> onItemClickListener;

    public CategoryGridAdapter(List<MLiveCategory> items) {
        super(items);
    }

    public CategoryGridAdapter setOnItemClickListener(OnItemClickListener<MLiveCategory> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public CategoryGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryGridHolder(ViewUtils.inflate(R.layout.item_grid_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryGridHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The click reads getAdapterPosition when tapped rather than capturing position, so an
        // item that moved since binding reports its current index. A NO_POSITION result, as for a
        // holder being removed, makes the tap a no-op, and so does a null listener.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClicked(view, getItem(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
    }

    public static class CategoryGridHolder extends BaseHolder<MLiveCategory> {
        ImageView ivPhoto;
        ProgressBar progressBar;

        public CategoryGridHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(com.telladex.vn.wallpaper.live.blackpink.R.id.iv_photo);
            progressBar = itemView.findViewById(R.id.progress_circular);
        }

        @Override
        protected void bindData(MLiveCategory category, int position) {
            dataBinding.setVariable(BR.data, category);
            // executePendingBindings applies the new data now instead of on the next frame, so the
            // row shows this category's values before the image load starts.
            dataBinding.executePendingBindings();

            BindingAdapters.loadCategoryURL(ivPhoto, progressBar, category.getImage());
        }
    }
}
