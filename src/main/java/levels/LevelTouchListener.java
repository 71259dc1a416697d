/*
 * Hit-tests a finished touch against the bounds of each level drawable that the LevelView holds.
 * The first drawable whose bounds contain the lift point decides which level id is reported.
 */
package levels;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.garrato.karaoke.ui.widget.LevelView;

import kotlin.Pair;

/**
 * A tap on one of the level pictures of a LevelView asks its callback for that level's hint.
 */
public final class LevelTouchListener implements View.OnTouchListener {
    public final LevelView view;

    public LevelTouchListener(LevelView view) {
        this.view = view;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View v, MotionEvent event) {
        // Only the lift is tested, so a drag reports the point where the finger left.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Each value pairs a level id with its drawable, checked in the map's iteration order.
            for (Object value : this.view.drawables.values()) {
                Pair pair = (Pair) value;
                if (((Drawable) pair.getSecond()).getBounds().contains((int) event.getX(), (int) event.getY())) {
                    if (this.view.getCallback() != null) {
                        this.view.getCallback().showHint((String) pair.getFirst());
                    }
                    // The search stops at the first hit, even when no callback is set.
                    break;
                }
            }
        }
        // Every event is consumed; a false return on ACTION_DOWN would stop the view from
        // receiving the later ACTION_UP.
        return true;
    }
}
