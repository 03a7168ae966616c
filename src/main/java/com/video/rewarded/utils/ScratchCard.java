/*
 * A custom View with a 20x20 grid of cleared flags and a count of cleared cells. Each touch event
 * clears the cells under the brush. A move also clears points along the path from the last
 * position, so fast drags leave no gaps. onDraw paints every cell that is not yet cleared. The
 * listener and a redraw fire only when the count changes.
 */
package com.video.rewarded.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.video.rewarded.R;

/**
 * A grey cover the user scratches away with a finger. The cover is a grid of cells; a touch clears
 * the cells under the brush, and the listener hears the cleared share of the card (0..1).
 */
public class ScratchCard extends View {

    public interface OnScratchListener {
        void onScratch(ScratchCard card, float visiblePercent);
    }

    /**
     * 20 by 20 gives 400 cells, so 100 cleared cells report 0.25.
     */
    private static final int GRID = 20;
    private final boolean[][] cleared = new boolean[GRID][GRID];
    private final Paint paint = new Paint();
    private OnScratchListener listener;
    /**
     * Always equals the number of true flags in cleared, which spares a rescan when the share is
     * computed.
     */
    private int clearedCount;
    /**
     * Marks the end of the previous point in the stroke. ACTION_DOWN skips the fill, so a new
     * stroke does not connect to the old one.
     */
    private float lastX, lastY;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.gray));
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a zero size, cell sizes would be zero. Returning false here also lets touches pass
        // through a hidden card.
        if (getVisibility() != VISIBLE || getWidth() == 0 || getHeight() == 0) return false;
        float x = event.getX(), y = event.getY();
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            // Steps are counted in cell widths. With a width of 400, a cell is 20px, so a 50px
            // move gives 50/20 = 2, plus 1, for 3 steps, and cells are cleared at 1/3 and 2/3 of
            // the way.
            int steps = (int) (Math.hypot(x - lastX, y - lastY) / (getWidth() / (float) GRID)) + 1;
            for (int i = 1; i < steps; i++) clear(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps);
        }
        // The count is saved so a redraw happens only when this event clears something.
        int before = clearedCount;
        clear(x, y);
        lastX = x;
        lastY = y;
        if (clearedCount != before) {
            invalidate();
            if (listener != null) listener.onScratch(this, clearedCount / (float) (GRID * GRID));
        }
        // Returning true keeps the later move and up events of the gesture coming to this view.
        return true;
    }

    /** Clears the cells whose centres lie within the brush (two cells wide) of the point. */
    private void clear(float x, float y) {
        float cw = getWidth() / (float) GRID, ch = getHeight() / (float) GRID;
        for (int r = 0; r < GRID; r++) {
            for (int c = 0; c < GRID; c++) {
                // Distance is measured in cell units on each axis, so the brush is a circle with a
                // radius of two cells. A touch at a cell's centre clears 13 cells: 5 in its
                // column, 3 in each neighbouring column and 1 two columns away on each side.
                if (!cleared[r][c] && Math.hypot(((c + 0.5f) * cw - x) / cw, ((r + 0.5f) * ch - y) / ch) <= 2) {
                    cleared[r][c] = true;
                    clearedCount++;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / (float) GRID, ch = getHeight() / (float) GRID;
        for (int r = 0; r < GRID; r++) {
            for (int c = 0; c < GRID; c++) {
                // One extra pixel on the right and bottom edges covers the gaps that fractional
                // cell edges would leave.
                if (!cleared[r][c]) canvas.drawRect(c * cw, r * ch, (c + 1) * cw + 1, (r + 1) * ch + 1, paint);
            }
        }
    }
}
