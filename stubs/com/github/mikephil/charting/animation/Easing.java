/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from what ui/Chart.kt and databinding/ChartsBinding.java call, with only those members.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public class Easing {

    /** Maps the animation's linear progress (0..1) to the eased progress. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Quadratic ease in the first half, ease out in the second. */
    public static final EasingFunction EaseInOutQuad = t ->
            t < 0.5f ? 2f * t * t : 1f - (2f - 2f * t) * (2f - 2f * t) / 2f;
}
