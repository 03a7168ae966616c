// Stand-in for the LuckyWheel library's view: draws a wheel of the items, turns it until the target
// slice stops under the pointer at the top and reports that index to the listener.
package rubikstudio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<LuckyItem> items = new ArrayList<>();
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Slice i spans [i*sweep, (i+1)*sweep) clockwise from the top; a few full turns, then it stops centred there. */
    public void startLuckyWheelWithTargetIndex(int index) {
        float sweep = 360f / items.size();
        float target = 360f * 5 - (index + 0.5f) * sweep;
        setRotation(getRotation() % 360);
        animate().rotation(target).setDuration(3000)
                .withEndAction(() -> {
                    if (listener != null) listener.LuckyRoundItemSelected(index);
                }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float size = Math.min(getWidth(), getHeight()), sweep = 360f / items.size();
        RectF oval = new RectF(0, 0, size, size);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 12);
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(items.get(i).color);
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
            double angle = Math.toRadians(-90 + (i + 0.5) * sweep);
            paint.setColor(Color.WHITE);
            canvas.drawText(items.get(i).topText, (float) (size / 2 + Math.cos(angle) * size / 3),
                    (float) (size / 2 + Math.sin(angle) * size / 3), paint);
        }
    }
}
