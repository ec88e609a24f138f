/*
 * Holds the state that Material's circular reveal sets on a CircularRevealWidget: each setter
 * stores its value and calls invalidate so the view redraws. The getters return what was last set,
 * null or 0 before any call. Nothing in this class reads the stored values while drawing.
 */
package reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Keeps the reveal info, scrim colour and overlay drawable; drawing and opacity defer to the base
 * view.
 */
public class CircularRevealView extends widget.BaseView implements CircularRevealWidget {
    private RevealInfo revealInfo;
    private int scrimColor;
    private Drawable overlayDrawable;

    public CircularRevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both cache methods map straight onto View's own drawing cache.
     */
    @Override // com.google.android.material.circularreveal.CircularRevealWidget
    public void buildCircularRevealCache() {
        buildDrawingCache();
    }

    @Override // com.google.android.material.circularreveal.CircularRevealWidget
    public void destroyCircularRevealCache() {
        destroyDrawingCache();
    }

    /**
     * actualDraw and actualIsOpaque are the Delegate's paths to plain view behaviour; calling
     * super bypasses this class's draw and isOpaque overrides.
     */
    @Override // com.google.android.material.circularreveal.CircularRevealHelper.Delegate
    public void actualDraw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override // com.google.android.material.circularreveal.CircularRevealHelper.Delegate
    public boolean actualIsOpaque() {
        return super.isOpaque();
    }

    @Override // android.view.View
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Returns null until setCircularRevealOverlayDrawable has been called.
     */
    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        return overlayDrawable;
    }

    @Override // com.google.android.material.circularreveal.CircularRevealWidget
    public int getCircularRevealScrimColor() {
        return scrimColor;
    }

    @Override // com.google.android.material.circularreveal.CircularRevealWidget
    @Nullable
    public RevealInfo getRevealInfo() {
        return revealInfo;
    }

    @Override // android.view.View
    public boolean isOpaque() {
        return super.isOpaque();
    }

    @Override // com.google.android.material.circularreveal.CircularRevealWidget
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        // invalidate schedules a redraw so the new value takes effect on the next frame.
        overlayDrawable = drawable;
        invalidate();
    }

    @Override // com.google.android.material.circularreveal.CircularRevealWidget
    public void setCircularRevealScrimColor(@ColorInt int color) {
        scrimColor = color;
        invalidate();
    }

    @Override // com.google.android.material.circularreveal.CircularRevealWidget
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        this.revealInfo = revealInfo;
        invalidate();
    }
}
