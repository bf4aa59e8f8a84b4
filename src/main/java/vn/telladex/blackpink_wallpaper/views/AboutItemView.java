/*
 * Compound view that shows an icon and two lines of text. Every constructor inflates
 * view_about_item into this frame and looks up the icon and both text views. When the view comes
 * from XML, it also copies the itemIcon, itemTitle and itemDesc attributes into them. The second
 * line can be set later as well, through the text2 binding attribute or setText2.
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

public class AboutItemView extends FrameLayout {


    ImageView ivIcon;
    TextView  tv1;
    TextView  tv2;

    public AboutItemView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public AboutItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AboutItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation must come before the findViewById calls, which search the layout just
        // attached.
        ViewUtils.bindView(R.layout.view_about_item, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AboutItemView);
            Drawable drawable = typedArray.getDrawable(R.styleable.AboutItemView_itemIcon);
            String title = typedArray.getString(R.styleable.AboutItemView_itemTitle);
            String desc = typedArray.getString(R.styleable.AboutItemView_itemDesc);
            // All values are read out before recycling, since the TypedArray may not be used
            // afterwards.
            typedArray.recycle();
            if (drawable != null) {
                ivIcon.setImageDrawable(drawable);
            }
            // A missing or empty attribute leaves the text from the inflated layout in place.
            if (!TextUtils.isEmpty(title)) {
                tv1.setText(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                tv2.setText(desc);
            }
        }
    }

    @BindingAdapter("text2")
    public static void setText2(AboutItemView aboutItemView, String text) {
        aboutItemView.setText2(text);
    }

    public void setText2(String text2) {
        tv2.setText(text2);
    }
}
