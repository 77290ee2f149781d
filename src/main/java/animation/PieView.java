/*
 * Draws a pie chart from layers painted with one shared Paint: the full disc, then the sector,
 * then an inner disc in the background colour that covers the sector's middle so only a ring of it
 * shows, then the text on top. The constructor reads the text size, padding and text settings from
 * XML attributes through the PieViewAttrs table, and derives the first sweep from percentage. Each
 * setter stores one value and calls invalidate, so the change appears at the next onDraw. The
 * sector follows pieAngle only, while percentage feeds just the default text.
 */
package animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.pie.PieStateHolder.PieViewAttrs;

/**
 * A disc in the main background colour with a sector of pieAngle degrees, from twelve o'clock
 * clockwise, in the percentage colour. An inner disc, inset by inner_pie_padding, carries the
 * text: inner_text when given, else the percentage, such as "62%".
 */
public class PieView extends View {

    /**
     * One Paint serves every shape, so onDraw sets its colour right before each draw; moving a
     * draw away from its setColor call would paint that layer in the wrong colour.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percentage;
    private float pieAngle;
    private float innerPadding;
    private boolean innerTextVisible;
    private String innerText;
    private int mainBackgroundColor = Color.LTGRAY;
    private int percentageBackgroundColor = Color.BLUE;
    private int textColor = Color.BLACK;

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, PieViewAttrs.PieView);
        percentage = a.getFloat(PieViewAttrs.PieView_percentage, 0F);
        // The starting sweep is derived once, here: 62.5 gives 360 * 62.5 / 100 = 225 degrees.
        // Later setPercentage calls do not recompute it.
        pieAngle = 360F * percentage / 100F;
        paint.setTextSize(a.getDimension(PieViewAttrs.PieView_percentage_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20F, getResources().getDisplayMetrics())));
        innerPadding = a.getDimension(PieViewAttrs.PieView_inner_pie_padding,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18F, getResources().getDisplayMetrics()));
        innerTextVisible = a.getBoolean(PieViewAttrs.PieView_inner_text_visibility, true);
        innerText = a.getString(PieViewAttrs.PieView_inner_text);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The smaller side sets the radius so the disc fits: a 300 by 200 view gives radius 100,
        // centred at (150, 100).
        float radius = Math.min(getWidth(), getHeight()) / 2F;
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setColor(mainBackgroundColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(percentageBackgroundColor);
        // Android measures angles clockwise from three o'clock, so -90 starts the sector at twelve
        // o'clock; useCenter true closes it as a wedge through the centre.
        canvas.drawArc(oval, -90F, pieAngle, true, paint);
        paint.setColor(mainBackgroundColor);
        // Clamped so a padding wider than the radius gives radius zero instead of a negative
        // radius.
        canvas.drawCircle(cx, cy, Math.max(0F, radius - innerPadding), paint);

        if (innerTextVisible) {
            // The cast truncates, so 62.5 shows as 62%.
            String text = innerText != null ? innerText : (int) percentage + "%";
            paint.setColor(textColor);
            // Ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down and centres the glyphs on cy: ascent -18 and descent 5 put the
            // baseline at cy + 6.5.
            canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2F, paint);
        }
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    public float getPieAngle() {
        return pieAngle;
    }

    public void setPieAngle(float pieAngle) {
        this.pieAngle = pieAngle;
        invalidate();
    }

    public void setMainBackgroundColor(int color) {
        mainBackgroundColor = color;
        invalidate();
    }

    public void setPercentageBackgroundColor(int color) {
        percentageBackgroundColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }
}
