package reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import circularreveal.RevealWidget;

/**
 * Keeps the reveal info, scrim colour and overlay drawable; drawing and opacity defer to the base
 * view.
 */
public class CircularRevealView extends widget.BaseView implements RevealWidget {
    private RevealInfo revealInfo;
    private int scrimColor;
    private Drawable overlayDrawable;

    public CircularRevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // circularreveal.RevealWidget
    public void buildRevealCache() {
        buildDrawingCache();
    }

    @Override // circularreveal.RevealWidget
    public void destroyRevealCache() {
        destroyDrawingCache();
    }

    /**
     * Delegates unchanged to the base view; kept to satisfy the override.
     */
    @Override // android.view.View
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        return overlayDrawable;
    }

    @Override // circularreveal.RevealWidget
    public int getCircularRevealScrimColor() {
        return scrimColor;
    }

    @Override // circularreveal.RevealWidget
    @Nullable
    public RevealInfo getRevealInfo() {
        return revealInfo;
    }

    @Override // android.view.View
    public boolean isOpaque() {
        return super.isOpaque();
    }

    @Override // circularreveal.RevealWidget
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        overlayDrawable = drawable;
        invalidate();
    }

    @Override // circularreveal.RevealWidget
    public void setCircularRevealScrimColor(@ColorInt int color) {
        scrimColor = color;
        invalidate();
    }

    @Override // circularreveal.RevealWidget
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        this.revealInfo = revealInfo;
        invalidate();
    }
}
