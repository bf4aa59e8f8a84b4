/*
 * Compound view for a menu entry with an icon, a label and a count badge. Construction inflates
 * view_left_menu_item, finds the three child views and applies itemText and itemIcon from XML. The
 * activated and numberToShow binding attributes then drive the highlight and the badge through
 * setActivated and setNumber.
 */
package vn.telladex.blackpink_wallpaper.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.example.basemodule.utils.ViewUtils;

import vn.telladex.blackpink_wallpaper.R;

/**
 * A view to display text and icon for left menu items
 */
public class LeftMenuItemView extends FrameLayout {

    ImageView ivIcon;
    TextView  tvText;
    TextView  tvNumber;

    public LeftMenuItemView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public LeftMenuItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LeftMenuItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        ViewUtils.bindView(R.layout.view_left_menu_item, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        tvText = findViewById(R.id.tv_name);
        tvNumber = findViewById(R.id.tv_number);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LeftMenuItemView);
            String text = typedArray.getString(R.styleable.LeftMenuItemView_itemText);
            Drawable drawable = typedArray.getDrawable(R.styleable.LeftMenuItemView_itemIcon);
            if (!TextUtils.isEmpty(text)) {
                tvText.setText(text);
            }
            if (drawable != null) {
                ivIcon.setImageDrawable(drawable);
            }
            typedArray.recycle();
        }
    }

    /**
     * Does not call super, so this frame's own activated flag stays as it is. The state goes
     * instead to both text views, the first child, and the icon tint, which is orange when active
     * and gray otherwise. The generic activated adapter in BindingAdapters also ends up here,
     * because its call dispatches to this override.
     */
    @Override
    public void setActivated(boolean activated) {
        tvText.setActivated(activated);
        tvNumber.setActivated(activated);
        ivIcon.setColorFilter(ViewUtils.getColor(activated ? R.color.orange : R.color.gray));
        getChildAt(0).setActivated(activated);
    }

    public void setNumber(int number) {
        // Zero or negative counts hide the badge, though its text is still updated. Counts above
        // 99 are capped: 150 shows "99+", while 42 shows "42".
        tvNumber.setVisibility(number > 0 ? VISIBLE : GONE);
        String numberText = number > 99 ? (99+"+") : String.valueOf(number);

        tvNumber.setText(numberText);
    }

    /**
     * Set activated when selected
     * @param view View
     * @param activated is current selected
     */
    @BindingAdapter("activated")
    public static void setActivated(LeftMenuItemView view, boolean activated) {
        view.setActivated(activated);
    }

    @BindingAdapter("numberToShow")
    public static void setNumber(LeftMenuItemView view, int number) {
        view.setNumber(number);
    }
}
