package gov.lanrario.lunzi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import gov.lanrario.lunzi.R;

import java.util.ArrayList;
import java.util.List;

public class WaveView extends View {
    private Paint paintLine;
    /**
     * Newest samples sit at index 0 because upDataList inserts at the front; onDraw reads only the
     * first 21 entries.
     */
    private List<Integer> values = new ArrayList<>();
    private int lineColor = Color.BLUE;
    private int lineWith;
    /**
     * Last accepted sample, which upDataList uses to limit how far a new sample may fall.
     */
    private Integer oldValue = 0;


    public WaveView(Context context) {
        super(context);
        init(null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, the lookup yields no attribute
        // values, so the fallback color applies.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.WaveView);
        lineColor = ta.getColor(R.styleable.WaveView_wvLineColor, Color.parseColor("#8FB2EF"));
        ta.recycle();
        paintLine = new Paint();

        // The stroke width is 20 divided by the screen density, e.g. 10 on a density-2 screen.
        lineWith = px2dip(getContext(), 20);//default
        paintLine.setStrokeWidth(lineWith);
        paintLine.setAntiAlias(true);
        paintLine.setColor(lineColor);
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != values) {
            int realWidth = getWidth();
            int realHeight = getHeight();
            int lineCounat = 40;
            final int[] position = {0};
            // The width is split into 40 slots; x is (i+1) times the slot width, so slot 39 lands
            // on the right edge.
            final float eachLineWidth = realWidth / (float) lineCounat;
            for (int i = 0; i < lineCounat; i++) {
                float startX = (i + 1) * eachLineWidth;
                // Slots 10 through 30 inclusive (21 slots) draw bars. The rest, and every slot
                // when the list is empty, draw dots at mid-height.
                if (i >= 10 && i <= 30 && values.size() != 0) {
                    int value;
                    if (values.size() > position[0]) {
                        value = values.get(position[0]);
                        // Values are percentages of the height, floored at 2 so a zero still shows
                        // a short bar; slots past the list's end also draw at 2.
                        if (value < 100 * 0.02) {
                            value = (int) (100 * 0.02);
                        }
                    } else {
                        value = (int) (100 * 0.02);
                    }
                    float v = (float) ((double) value / 100);
                    float vHei = realHeight * v;

                    // Centers the bar vertically: value 50 on a height of 200 gives vHei 100 and a
                    // line from y 50 to 150.
                    float y = (realHeight - vHei) / 2;
                    canvas.drawLine(startX, y, startX, y + vHei, paintLine);
                    // Advances only on bar slots, so slot 10 shows values[0], the newest sample.
                    position[0]++;
                } else {
                    canvas.drawCircle(startX, realHeight / 2.0f, px2dip(getContext(), 15), paintLine);
                }
            }
        }
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds half up after dividing: 15 px at density 1.5 gives 10 + 0.5, which truncates to
        // 10.
        return (int) (pxValue / scale + 0.5f);
    }

    public synchronized void upDataList(Integer value){
        // A fall of more than 20 is cut to exactly 20 and oldValue is left as is. For example,
        // oldValue 80 and value 30 store 60. Rises and smaller falls are stored unchanged and
        // become the new oldValue.
        if (oldValue - value > 20){
            value = oldValue - 20;
        }else {
            oldValue=value;
        }
        values.add(0,value);
        invalidate();


    }

    public void resetView() {
        // Clears the list in place, so the next onDraw draws only dots.
        values.clear();
        invalidate();
    }
}
