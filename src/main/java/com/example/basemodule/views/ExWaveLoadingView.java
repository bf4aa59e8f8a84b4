/*
 * Draws a loading indicator: a translucent dark circle, a lighter wave clipped to that circle, and
 * a title centred on top. Every onDraw pass moves the wave a step sideways and, while the view is
 * VISIBLE, schedules the next frame, so drawing itself drives the animation. setCenterTitle stores
 * the text and asks for a redraw. The binding adapter only switches visibility, and that also
 * decides whether the frame loop goes on.
 */
package com.example.basemodule.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Loading indicator: a circle with moving water inside and a title in its centre, e.g. the
 * download percentage ("Loading 45%"). The wave moves while the view is shown.
 */
public class ExWaveLoadingView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both paths are fields that are reset at the start of each frame, so onDraw builds no new
     * Path objects.
     */
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private String centerTitle = "";
    /**
     * Horizontal shift of the sine wave in radians. It grows by 0.1 for each frame drawn while
     * visible.
     */
    private float phase;

    public ExWaveLoadingView(Context context) {
        this(context, null);
    }

    public ExWaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ARGB colours: the circle is black at alpha 0x66 and the wave white at alpha 0x99, so
        // both are see-through.
        circlePaint.setColor(0x66000000);
        wavePaint.setColor(0x99FFFFFF);
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        // 14 sp converted to pixels through the display metrics, so the title follows the user's
        // font scale.
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setCenterTitle(String centerTitle) {
        // A null title becomes empty, so drawText always gets a string.
        this.centerTitle = centerTitle == null ? "" : centerTitle;
        invalidate();
    }

    @BindingAdapter("showWaveLoading")
    public static void showHideWaveLoading(ExWaveLoadingView view, boolean show) {
        // Making the view VISIBLE again causes a redraw, and onDraw then restarts its frame loop.
        view.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half of the shorter side, so the circle fits. For example, a 200 x 100 view gives cx
        // 100, cy 50 and radius 50.
        float radius = Math.min(cx, cy);
        // Before layout the size can be zero. Then nothing is drawn and no next frame is
        // scheduled.
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, circlePaint);

        // The water fills the lower half of the circle; its surface is one sine period wide.
        float amplitude = radius / 10f;
        float width = getWidth();
        wavePath.reset();
        // The path starts at the bottom-left corner and follows the surface in 4 px steps. It then
        // drops to the bottom-right corner and closes, so the filled area is everything below the
        // wave.
        wavePath.moveTo(0, getHeight());
        for (int x = 0; x <= width; x += 4) {
            // x / width spans one full 2π period across the view. With width 200 and x 50, the
            // angle is π/2 + phase.
            double angle = 2 * Math.PI * x / width + phase;
            wavePath.lineTo(x, cy + (float) (amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(width, getHeight());
        wavePath.close();
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();

        // Ascent is negative and descent positive, so their average shifts the baseline to centre
        // the glyphs. Ascent -14 and descent 4 give textY = cy + 5.
        float textY = cy - (titlePaint.descent() + titlePaint.ascent()) / 2f;
        canvas.drawText(centerTitle, cx, textY, titlePaint);

        // The loop ends once the view is not VISIBLE, and phase then stays where it was.
        if (getVisibility() == VISIBLE) {
            phase += 0.1f;
            postInvalidateOnAnimation();
        }
    }
}
