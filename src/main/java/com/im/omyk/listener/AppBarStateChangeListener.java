package com.im.omyk.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Reports the collapse fraction of an AppBarLayout on every offset, and its state when it changes.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float alpha = range == 0 ? 0 : Math.min(1f, Math.abs(verticalOffset) / (float) range);
        // The collapse fraction as the alpha of a white colour, e.g. "#80ffffff" half way.
        onAlphaChanged(alpha, String.format("#%02xffffff", Math.round(alpha * 255)));
        State state = verticalOffset == 0 ? State.EXPANDED
                : Math.abs(verticalOffset) >= range ? State.COLLAPSED : State.IDLE;
        if (state != currentState) {
            currentState = state;
            onAlphaChanged(appBarLayout, state);
        }
    }

    public abstract void onAlphaChanged(AppBarLayout appBarLayout, State state);

    public abstract void onAlphaChanged(float alpha, String color);
}
