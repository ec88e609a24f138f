package circularreveal;

import android.graphics.drawable.Drawable;

/**
 * A view that a circular reveal can run on: where the reveal stands, the scrim over it and an
 * overlay drawable, and a cache to draw the reveal from.
 */
public interface RevealWidget {
    void buildRevealCache();

    void destroyRevealCache();

    int getCircularRevealScrimColor();

    RevealInfo getRevealInfo();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    void setRevealInfo(RevealInfo revealInfo);

    /**
     * The reveal circle: its centre and radius.
     */
    class RevealInfo {
        public float centerX;
        public float centerY;
        public float radius;

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }
    }
}
