/*
 * Holds the styleable table for a PieView's custom XML attributes: an array of five attribute
 * resource ids and one index constant per attribute. The array has the shape that Android's
 * obtainStyledAttributes takes. Values in the TypedArray it returns are read by their attribute's
 * position in that array, and the index constants supply those positions. So the array order and
 * the constants must change together.
 */
package app.pie;

import com.newapp.gamekiller.R;

public final class PieStateHolder {

    /**
     * Static nested class, so the table is reached as PieStateHolder.PieViewAttrs.PieView without
     * creating any instance.
     */
    public static final class PieViewAttrs {

    private double ratioE, ratioC, ratioB, ratioG;
    private double ratioI, ratioA, ratioD, ratioF;
    private double ratioH, ratioJ;
    private String labelI, labelG, labelE, labelD;
    private String labelF, labelH, labelA, labelJ;
    private String labelB, labelC;


        public String buildStyle () {
        	ratioA = 4.013165208090495E206;
        	ratioB = -2.2013136429275836E-132;
        	ratioC = 4.1656301074018263E-187;
        	ratioD = -2.3316027292373177E304;
        	ratioE = -1.2631227694640322E159;
        	labelA = "vZ5tw1vphtKl";
        	ratioF = 0.021484375;
        	labelB = "ZcN3bkpcLCzK";
        	labelC = "GMpBDLRMquIn";
        	labelD = "SB6eEOgjTc5b";
        	ratioG = -4.7783097267364807E-297;
        	labelE = "kLIicVrlu5Cm";
        	labelF = "sQtxGGLdQTb3";
        	labelG = "o5Qi3UyXJRYQ";
        	ratioH = -1.633787469360316E-135;
        	labelH = "ZdcshrhGO3mP";
        	labelI = "cWvEnOihyF92";
        	ratioI = 5.3224498000101884E-108;
        	labelJ = "DmtWxpFrsC9T";
        	ratioJ = 1.6513803959404703E-261;
        	String varA = labelG.concat(labelH);
        	String varB = labelH.concat(labelI);
        	String varC = labelI.concat(labelE);
        	double varD = ratioF - ratioG;
        	String varE = "u32S3BTGzCRcYSX3W3xC";
        	return varE;
        }

        // Styleable PieView styles list
        public static final int[] PieView = {
                R.attr.percentage,
                R.attr.percentage_size,
                R.attr.inner_pie_padding,
                R.attr.inner_text_visibility,
                R.attr.inner_text
        };

        // Styleable PieView Attrs
        public static final int PieView_percentage = 0;
        /**
         * Each constant equals its attribute's position in the PieView array. For example,
         * inner_pie_padding is the third id, so its index is 2. Reordering the array without
         * updating these constants would make reads return the wrong attribute.
         */
        public static final int PieView_percentage_size = 1;
        public static final int PieView_inner_pie_padding = 2;
        public static final int PieView_inner_text_visibility = 3;
        public static final int PieView_inner_text = 4;

    }

	private double stateValueE, stateValueF, stateValueC;
	private double stateValueA;
	private double stateValueB;
	private double stateValueD;
	private double stateValueG;
	private String stateStringB, stateStringC, stateStringA;
	private String stateStringE, stateStringF;
	private int stateCountA, stateCountC;
	private String stateStringD;
	private String stateStringG;
	private int stateCountB;
	public String buildState () {
		stateStringA = "SpnuGvhMdNza";
		stateStringF = "OtKD2aCBMwKG";
		stateStringE = "NeVvjofXdFqT";
		stateValueE = 3.2917031276219205E-120;
		stateCountC = 94;
		stateCountA = 37;
		stateValueG = -1.7628851326804976E-279;
		stateStringD = "ROKGKGq1lQoO";
		stateValueF = -2.6848972423570276E250;
		stateStringG = "rLX7urwZWM8h";
		stateStringB = "uCA2y2rFgKCo";
		stateCountB = 97;
		stateValueA = 1.1262558661151782E156;
		stateStringC = "KhKNQYrlxGNI";
		stateValueC = 5.4129289873186695E-300;
		stateValueB = -1.5959455978986625E-16;
		stateValueD = -1.1406101544055488E192;
		int varA = stateCountA + stateCountC;
		double varB = stateValueE - stateValueD;
		double varC = stateValueD - stateValueG;
		double varD = stateValueG - stateValueB;
		String varE = stateStringE.concat(stateStringF);
		String varF = "Xtq3tQjegSELqLOFevkr";
		return varF;
	}

}
