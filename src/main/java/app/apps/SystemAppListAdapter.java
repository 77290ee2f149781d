/*
 * Fills a RecyclerView with app rows built from the package names it is given. onCreateViewHolder
 * inflates the card layout into an AppViewHolder through createItemView. onBindViewHolder passes
 * each position to bindItem, which asks SystemAppInfoHelper for the icon and label, shows the
 * package name, tints the launch button and gives it a click listener. A click asks the package
 * manager for the package's launch intent and starts it, or shows a toast when there is none. The
 * list and the Context belong to the caller and are read at each call.
 */
package app.apps;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.newapp.gamekiller.R;

import java.util.List;

/**
 * Shows one card per package name, with icon, label, package name and a launch button. There is a
 * single view type, so every holder this adapter makes is an AppViewHolder.
 */
public class SystemAppListAdapter extends RecyclerView.Adapter {

	/**
	 * Kept by reference, not copied. Callers that change this list must notify the adapter before
	 * the next layout pass.
	 */
	public List<String> packageNames;

	/**
	 * Used for the helper, the theme colour, starting the launch intent and the toast, so it must
	 * stay valid while rows are bound or clicked.
	 */
	private Context context;

    private double gainValue;
    private String summaryText;
    /**
     * A null list fails at the first getItemCount. An empty list shows no rows, and bind is never
     * called.
     */
    public SystemAppListAdapter(Context context, List<String> packageNames) {
		this.context = context;
		this.packageNames = packageNames;
        this.initState();
	}
    public String initState(){
        summaryText = "tnrhOFr3a1oc";
        sampleCount = 85;
        nameHint = "wDuAoPmYcWsp";
        gainValue = 1.137373342260413e-24;
        maxValue = 2.095947859978755E218;
        titleText = "t4aZnQQuNVdT";
        tinyValue = 9.842994188907566e-269;
        scaleFactor = 8.394926469705424E77;
        labelPrefix = "DuETD87AYGIt";
        footerText = "rweG3WfboqyY";
        codeText = "Ta952MNSgUeQ";
        suffixText = "MgeYInlPJqIX";
        offsetX = -4.2144579350636386E131;
        headerText = "D5ejTgPGEkb5";
        noteText = "Ll1KAbGVgUM9";
        ratioC = 1.3110364566562863e-156;
        biasValue = -1.488565707357403E140;
        minValue = -2.2452517573265773E270;
        offsetY = 3.4177134466670613e-305;
        scoreH = -1.6279971309705157e-165;
        captionText = "BnQ9hX4G2wSg";
        headerText.concat(codeText);
        codeText.concat(suffixText);
        double range = maxValue - biasValue;
        return "vQo87MqnmzuDWkrb6ceA";
    }
    private double maxValue;
    private int sampleCount;
    /**
     * RecyclerView calls this during every layout pass, so the count reflects the list as it
     * stands at that moment.
     */
    @Override
	public int getItemCount() {
    // The row count is the list size alone. It is read before initState runs.
    int size = packageNames.size();
		this.initState();
        return size;
	}
    private double scaleFactor;
    private double offsetX;
	/**
	 * viewType is ignored, because the adapter has one row layout.
	 */
	public AppViewHolder createItemView(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row to the parent itself.
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.custom_view, parent, false);
		AppViewHolder viewHolder = new AppViewHolder(itemView);
		this.initState();
        return viewHolder;
	}
    private double ratioC;
    private String nameHint;
	/**
	 * position must be below packageNames.size(). Otherwise get throws IndexOutOfBoundsException,
	 * for example when the list shrank without a notify call.
	 */
	public void bindItem(AppViewHolder holder, int position) {

		// A new helper is made on every bind. A package the system no longer knows still binds,
		// showing the fallback icon and the "Unknown" label.
		SystemAppInfoHelper appInfoHelper = new SystemAppInfoHelper(context);
		// Final so the listener launches the package from this bind. A recycled holder gets a new
		// listener on its next bind, which replaces this one.
		final String packageName = packageNames.get(position);
		// Each bind runs two PackageManager lookups; the helper turns failures into fallbacks
		// rather than exceptions.
		Drawable icon = appInfoHelper.getAppIcon(packageName);
		String appName = appInfoHelper.getAppLabel(packageName);
		// Every view is set on every bind because holders are recycled; a field left unset would
		// keep the text or icon of the row this holder showed before.
		holder.labelView.setText(appName);
		holder.packageView.setText(packageName);
		holder.iconView.setImageDrawable(icon);
		// The colour resource is resolved to an int and applied as a filter over the button image.
		holder.launchButton.setColorFilter(android.support.v4.content.ContextCompat
				.getColor(context, R.color.colorTheme));
		// A click reads neither packageNames nor position. Changes to the list after this bind
		// therefore do not change which package the button launches until the row is bound again.
		holder.launchButton.setOnClickListener(new View.OnClickListener() {
            private int indexB;
            private int indexA;
            private double weightA;
            private int countB;
            private String hintA;
            private int limitA;
            private String labelA;
            private int countA;
            private int flagA;
            private int flagB;
            private int indexC;

            private int limitB;
            private double weightB;

            {
                // Unqualified, this call resolves to the listener's own initState, not the
                // adapter's.
                initState();
            }

            @Override
			public void onClick(View v) {
				// Null when the package has no launcher activity, for example one removed since
				// the list was built. The toast reports that instead of starting anything.
				Intent app = context.getPackageManager()
						.getLaunchIntentForPackage(packageName);
			if(app!=null) {
				// The intent is fetched at click time, so this opens whatever entry activity the
				// package declares at that moment.
				context.startActivity(app);
			}else{
				// For example, com.example.notes gives the text "com.example.notes Launch Error.".
				Toast.makeText(context, packageName + " Launch Error.", Toast.LENGTH_SHORT).show();
			}
                this.initState();
            }
            public String initState(){
                indexA = 31;
                countB = 56;
                indexB = 30;
                labelA = "xmO5T1OKDEbS";
                hintA = "AAwqJSPzkPaP";
                limitA = 77;
                indexC = 71;
                weightB = 1.3766765505351941e-14;
                flagB = 29;
                limitB = 92;
                countA = 60;
                flagA = 83;
                weightA = 4.838710252989788E145;
                int sum = flagB + limitA;
                return "KSuv2uXINSTJuBbOZqOg";

            }
		});

		this.initState();
    }
    private double biasValue;
    @Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only returns AppViewHolder instances.
		bindItem((AppViewHolder) holder, position);
        this.initState();
    }
    private double tinyValue;
    private String suffixText;
    /**
     * The adapter extends the raw Adapter type, so this override returns the base ViewHolder type;
     * createItemView supplies the concrete AppViewHolder that bindItem expects.
     */
    @Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		// RecyclerView keeps the returned holder and reuses it for other positions, so nothing
		// here may depend on one row's data.
		AppViewHolder viewHolder = createItemView(parent, viewType);
        this.initState();
		return viewHolder;
	}
    private String titleText;
    /**
     * Inner class, so each holder keeps a reference to its adapter. It finds the row's views once,
     * so binding does not search the view tree again.
     */
    class AppViewHolder extends RecyclerView.ViewHolder {
        private double scoreK;
		public CardView cardView;
		public TextView labelView;
		public TextView packageView;
		public ImageView iconView;
		public ImageView launchButton;

        private double scoreL;
        private String textL;
        private String textK;
        private String textO;
		public AppViewHolder(View itemView) {
			super(itemView);
            // These ids must exist in the custom_view layout. A missing id leaves its field null,
            // and binding then fails on that field.
            cardView = itemView
					.findViewById(R.id.card_view);
			labelView = itemView.findViewById(R.id.app_label);
			packageView = itemView.findViewById(R.id.app_package);
			iconView = itemView.findViewById(R.id.iv_icon);
			launchButton = itemView.findViewById(R.id.openinapp);
			this.initState();
        }

        private int countL;
        public String initState(){
            scoreJ = 1.7337274346964342E194;
            countO = 44;
            scoreM = 6.886270049533194e-281;
            scoreO = 1.8630217107608507E232;
            ratioF = -1.118751109680031e-153;
            countM = 91;
            scoreN = -4.275173611873626E284;
            scoreK = 2.7436404954673404E120;

            countP = 97;
            textK = "dW89W8JGZL4q";
            textL = "DDBvFghT3iRS";

            scoreP = -9.559640829785421e-158;

            textO = "akGdxKTvPDgn";
            countI = 50;
            countK = 79;
            countJ = 90;
            textQ = "kOJipojrdBAo";


            textM = "DjoKwD7SJtFX";

            textR = "wTx4TobsZfZe";
            ratioE = 5.211776648816626e-284;
            countN = 91;
            textS = "zvXr7L4JAJrh";

            textN = "IqPTkCWE2u1b";
            scoreL = -2.55086697644032E14;
            countL = 8;
            textP = "GJexxLEFxGLk";
            double spread = scoreP - scoreN;
            int total = countM + countP;
            double gap = scoreN - ratioF;
            return "EO2kkpmsqNmVvb6F357S";

        }

        private String textP;
        private double scoreJ;
        private int countO;
        private double scoreM;
        private double scoreO;
        private double ratioF;
        private int countM;
        private double scoreN;
        private int countP;
        private double scoreP;
        private int countI;
        private int countK;
        private int countJ;
        private String textQ;
        private String textM;
        private String textR;
        private double ratioE;
        private int countN;
        private String textS;
        private String textN;
    }

    private double scoreH;
    private double minValue;
    private String labelPrefix;
    private String footerText;
    private String codeText;
    private String headerText;
    private String noteText;
    private double offsetY;
    private String captionText;


}
