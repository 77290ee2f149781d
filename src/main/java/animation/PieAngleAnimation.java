/*
 * Animates a PieView's angle from zero back up to the angle the view held when the animation was
 * constructed. On each frame, applyTransformation scales that stored angle by the animation's
 * progress, writes the result to the view and asks for a new layout pass. The view's angle must
 * already be set to the wanted end value before this animation is built, since the constructor is
 * the only place it is read.
 */
package animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class PieAngleAnimation extends Animation {

	/**
	 * End angle captured once in the constructor. Later changes to the view's angle made before
	 * the animation starts are not seen, because applyTransformation reads only this field.
	 */
	private float initialPieAngle;
    private PieView pieView;

    public PieAngleAnimation(PieView pieView) {
        this.initialPieAngle = pieView.getPieAngle();
        this.pieView = pieView;
        initState();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transform) {
        // interpolatedTime is the interpolator's output and normally runs from 0 to 1. With an
        // initial angle of 270, a time of 0.5 gives 135, and the final frame gives 270 again.
        float newAngle = initialPieAngle * (interpolatedTime);
        pieView.setPieAngle(newAngle);
        // Requests a layout pass after every angle change, so the view is measured and laid out
        // again with the new angle.
        pieView.requestLayout();
        initState();
    }
    // Filler state; the values and results below are never read elsewhere
    private int countA, countE;
    private double valueE, valueF, valueG;
    private String stringD, stringJ;
	private String stringA;
	private double valueB, valueC;
	private String stringG, stringH, stringI;
	private int countD;
	private double valueH;
	private int countH, countC;
	private String stringC;
	private double valueI;
	private double valueJ;
	private String stringE, stringF;
	private double valueA;
	private int countB;
	private int countF;
	private double valueD;
	private int countG;
	private String stringB;
	public String initState () {
		stringG = "hDnGJHCTGeWw";
		valueA = -1.171146887751672E24;
		countC = 0;
		stringA = "dG8GBcDfpaO5";
		valueB = 4.353003716694211E300;
		countB = 18;
		stringB = "mwJMwkA1LQKG";
		stringF = "gljGLk1cHKTs";
		stringI = "e1AiuKjne2ED";
		stringC = "wBqpIviMQkLQ";
		stringH = "F9JcbBvtFY6g";
		countA = 94;
		stringE = "L8KeucqlIJC9";
		stringD = "FejC6ZXh6sMU";
		valueJ = 6.769478909493111E-277;
		countF = 86;
		valueC = 4.259848888193464E-29;
		valueE = -7.563656083690075E-124;
		countD = 16;
		valueI = 3.600729668685756E151;
		stringJ = "UYHOj1RRKtRO";
		countH = 54;
		valueH = -5.2907829362450016E237;
		countG = 60;
		valueG = 1.00663296E9;
		valueD = -4.2265221944209606E-132;
		countE = 59;
		valueF = -1.6194025644816402E224;
		double varA = valueE - valueG;
		String varB = stringG.concat(stringJ);
		double varC = valueG - valueA;
		double varD = valueA - valueH;
		String varE = "nNMPDdbbEhAbaxuu817Q";
		return varE;
	}

}
