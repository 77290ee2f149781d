/*
 * Robolectric tests that render PieView into a 200 by 200 bitmap and read pixel colours at chosen
 * points. They also check the attributes the constructor reads, and step PieAngleAnimation by
 * hand. coloured gives each layer a distinct colour, so a pixel's colour shows which layer drew
 * it.
 */
package animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.newapp.gamekiller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PieViewTest {

    private static Bitmap draw(PieView pie) {
        pie.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // Measuring and then laying out at 200 by 200 means onDraw sees radius 100, centred at
        // (100, 100).
        pie.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        pie.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Whether any pixel near the centre is drawn in the text colour. */
    private static boolean hasText(Bitmap bitmap) {
        // The box reaches 40 pixels to either side of centre and 20 above and below it, where the
        // centred text lands.
        for (int x = 60; x < 140; x++) {
            for (int y = 80; y < 120; y++) {
                if (bitmap.getPixel(x, y) == Color.BLACK) {
                    return true;
                }
            }
        }
        return false;
    }

    private static PieView coloured(PieView pie) {
        pie.setMainBackgroundColor(Color.GRAY);
        pie.setPercentageBackgroundColor(Color.BLUE);
        pie.setTextColor(Color.BLACK);
        return pie;
    }

    @Test
    public void drawsTheSectorInThePercentageColourAndTheRestInTheBackground() {
        PieView pie = coloured(new PieView(RuntimeEnvironment.getApplication()));
        pie.setPercentage(62.5F);
        // Both are set because setPercentage changes only the text; 225 is 62.5 times 3.6 degrees.
        pie.setPieAngle(225F);

        Bitmap bitmap = draw(pie);

        // These three points lie 90 pixels from the centre, in the outer ring between the inner
        // disc and the rim.
        assertEquals(Color.BLUE, bitmap.getPixel(190, 100));  // 90 degrees from twelve o'clock
        assertEquals(Color.BLUE, bitmap.getPixel(100, 190));  // 180 degrees
        assertEquals(Color.GRAY, bitmap.getPixel(10, 100));   // 270 degrees, past the sector
        assertEquals(Color.GRAY, bitmap.getPixel(135, 100));  // the inner disc
        assertTrue(hasText(bitmap));
    }

    @Test
    public void readsItsAttributesThroughTheHolderTable() {
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.percentage, "50")
                .addAttribute(R.attr.inner_pie_padding, "60px")
                .addAttribute(R.attr.inner_text_visibility, "false")
                .build();
        PieView pie = coloured(new PieView(RuntimeEnvironment.getApplication(), attributes));

        // 50 percent gives 360 * 50 / 100 = 180 degrees, derived in the constructor.
        assertEquals(180F, pie.getPieAngle(), 0F);
        Bitmap bitmap = draw(pie);
        // With 60px padding the inner disc has radius 40, so a point 45 pixels right of centre, at
        // 90 degrees, falls in the blue ring.
        assertEquals(Color.BLUE, bitmap.getPixel(145, 100));  // inside the wider ring
        // With inner_text_visibility false, onDraw skips the text entirely.
        assertFalse(hasText(bitmap));
    }

    @Test
    public void animationSweepsToTheAngleItCaptured() {
        PieView pie = new PieView(RuntimeEnvironment.getApplication());
        pie.setPieAngle(225F);
        PieAngleAnimation animation = new PieAngleAnimation(pie);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000L);
        animation.setStartTime(0L);
        // Set after construction, to show that the animation keeps the angle it read when it was
        // built.
        pie.setPieAngle(10F);

        animation.getTransformation(500L, new Transformation());
        // Linear interpolation at half the duration gives 0.5 * 225 = 112.5, so the sweep starts
        // at zero rather than at the 10 set just before.
        assertEquals(112.5F, pie.getPieAngle(), 0.01F);
        animation.getTransformation(1000L, new Transformation());
        assertEquals(225F, pie.getPieAngle(), 0.01F);
    }
}
