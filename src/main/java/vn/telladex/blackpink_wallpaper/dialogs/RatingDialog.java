/*
 * Rating prompt shown as a DialogFragment on the fragment manager of MainApplication.activity().
 * show puts the image and listener straight into the new instance's fields. onCreateView inflates
 * DialogRatingBinding and gives it a RatingVM that holds the dialog. The vm's handlers dismiss
 * through that reference, and submit first calls the listener when rate is above zero.
 */
package vn.telladex.blackpink_wallpaper.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.DialogFragment;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.databinding.DialogRatingBinding;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

/**
 * Full-screen rating prompt for one live wallpaper. Tapping outside the content or the close icon
 * dismisses it; submit hands the chosen stars to the listener.
 */
public class RatingDialog extends DialogFragment {
    private MLiveWallpaper image;
    private OnRatingListener listener;

    public static void show(MLiveWallpaper image, OnRatingListener listener) {
        RatingDialog dialog = new RatingDialog();
        // Both fields are set before show, so they are already in place when onCreateView builds
        // the vm.
        dialog.image = image;
        dialog.listener = listener;
        dialog.show(MainApplication.activity().getSupportFragmentManager(), RatingDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame plus a translucent, title-less theme lets the layout cover the screen with its
        // own background.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogRatingBinding binding = DialogRatingBinding.inflate(inflater, container, false);
        // Each view creation makes a new RatingVM, so the rate starts at 0 whenever the view is
        // rebuilt.
        binding.setVm(new RatingVM(this));
        return binding.getRoot();
    }

    public interface OnRatingListener {
        void onRatingSubmitted(MLiveWallpaper image, float rate);
    }

    public static class RatingVM extends BaseObservable {
        private final RatingDialog dialog;
        /**
         * Starts at 0 and follows the bar through the listener below; changes by the user and
         * changes made in code are both taken, since fromUser is not checked.
         */
        private float rate;

        public final RatingBar.OnRatingBarChangeListener ratingBarChangeListener = new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                rate = rating;
            }
        };

        RatingVM(RatingDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Lets taps inside the content land on the content, not on the background that dismisses.
         */
        @BindingAdapter("vm")
        public static void setVM(LinearLayout layout, RatingVM vm) {
            layout.setClickable(true);
        }

        public void onBackgroundCLicked(View view) {
            dialog.dismiss();
        }

        public void onCloseClicked(View view) {
            dialog.dismiss();
        }

        /**
         * No stars picked means nothing is sent; the dialog closes either way.
         */
        public void onSubmitClicked(View view) {
            // For example, 3.5 stars sends (image, 3.5), while an untouched bar leaves rate at 0,
            // so only dismiss runs.
            if (rate > 0 && dialog.listener != null) {
                dialog.listener.onRatingSubmitted(dialog.image, rate);
            }
            dialog.dismiss();
        }
    }
}
