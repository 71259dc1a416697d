/*
 * Draws a row of fire icons, one slot per point of a maximum score read from remote config, and
 * shows each slot as full, half or empty according to the current score. The constructor creates
 * the config singleton if needed and reads the maximum once. onMeasure sizes the view to that many
 * square slots of the given height, and onDraw picks each slot's icon by comparing the score with
 * the slot index. setScore scales an input value by the maximum and keeps it in half steps.
 */
package com.garrato.karaoke.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.media.RemoteConfigManager;
import app.misc.CommonUtils;
import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;

public final class FireScoreView extends View {
    public float score;
    public final Drawable emptyIcon;
    public final Drawable halfIcon;
    public final Drawable fullIcon;
    public final int maxScore;

    public FireScoreView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setWillNotDraw(false);
        this.emptyIcon = ViewUtils.getDrawable(this, R.drawable.ic_fire_empty);
        halfIcon = ViewUtils.getDrawable(this, R.drawable.ic_fire_half);
        fullIcon = ViewUtils.getDrawable(this, R.drawable.ic_fire_full);
        // Creates the shared config instance under the class lock if no earlier caller has done
        // so.
        if (RemoteConfigManager.instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (RemoteConfigManager.instance == null) {
                    RemoteConfigManager.instance = new RemoteConfigManager();
                }
            }
        }
        RemoteConfigManager config = RemoteConfigManager.instance;
        // Read once per view, so a later config change does not affect views already created.
        this.maxScore = (int) config.getLong("max_user_score");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int max = this.maxScore;
        int index = 0;
        while (index < max) {
            float value = this.score;
            float position = index;
            Drawable icon;
            // With score 2.5 and five slots, slots 0 and 1 are full (differences 2.5 and 1.5),
            // slot 2 is half (0.5) and slots 3 and 4 are empty.
            if (value - position >= 1.0F) {
                icon = this.fullIcon;
            } else if (value - position >= 0.5F) {
                icon = halfIcon;
            } else {
                icon = emptyIcon;
            }
            // Icons are square, laid out side by side with the view's height as size
            int left = getHeight() * index;
            index++;
            icon.setBounds(left, 0, getHeight() * index, getHeight());
            icon.draw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        // The width spec is ignored, so a height of 48 px with five slots measures 240 by 48.
        setMeasuredDimension(maxScore * size, size);
    }

    /**
     * Only stores the score: 0.47 with five slots gives 4.7, which rounds to 5 and then halves to
     * 2.5. It does not request a redraw.
     */
    public final void setScore(float value) {
        // Rounds to the nearest half icon
        score = CommonUtils.roundToInt(value * maxScore * 2.0F) / 2.0F;
    }
}
