package reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import circularreveal.RevealWidget;

/**
 * Drawing and opacity defer to the base view. No reveal clipping or scrim is applied in draw, so
 * the reveal effect depends on whatever the base view does.
 */
public class CircularRevealView extends widget.BaseView implements RevealWidget {
    public CircularRevealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // circularreveal.RevealWidget
    public void buildRevealCache() {
        throw null;
    }

    @Override // circularreveal.RevealWidget
    public void destroyRevealCache() {
        throw null;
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
        throw null;
    }

    @Override // circularreveal.RevealWidget
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override // circularreveal.RevealWidget
    @Nullable
    public RevealInfo getRevealInfo() {
        throw null;
    }

    @Override // android.view.View
    public boolean isOpaque() {
        return super.isOpaque();
    }

    @Override // circularreveal.RevealWidget
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        throw null;
    }

    @Override // circularreveal.RevealWidget
    public void setCircularRevealScrimColor(@ColorInt int color) {
        throw null;
    }

    @Override // circularreveal.RevealWidget
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        throw null;
    }
}
