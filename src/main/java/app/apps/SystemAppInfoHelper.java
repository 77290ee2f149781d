/*
 * Answers package-manager questions for the app lists: which launcher packages are system apps,
 * and each package's icon and label. Every lookup goes through the Context given to the
 * constructor. The lookups that can hit NameNotFoundException catch it and return a fallback, so a
 * package removed between listing and binding still yields an icon and a label.
 * getLaunchablePackages calls isSystemApp on each launcher activity it finds, then removes
 * duplicate package names.
 */
package app.apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.newapp.gamekiller.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SystemAppInfoHelper {

	private double scoreB;
	private String textD;
	private double scoreD;
	private double scoreA;
	private double scoreH;
	private String textA;
	private double scoreG;
	/**
	 * Every method asks this Context for the PackageManager at the time of the call.
	 */
	private Context context;
	private double scoreI;
	private String textC;
	private int countH;
	private double scoreF;

    private String textF;
    private double scoreC;
    private String textG;
    private String textH;
    private int countA;

    private double ratioD;
    private double scoreE;
    /**
     * On an unknown package this returns this app's own launcher icon, not the result of the
     * failed lookup.
     */
    public Drawable getAppIcon(String packageName) {
		Drawable icon = null;
		try {
			icon = context.getPackageManager().getApplicationIcon(packageName);
		} catch (PackageManager.NameNotFoundException e) {
			// The trace is only printed; callers never see the exception.
			e.printStackTrace();

			icon = android.support.v4.content.ContextCompat.getDrawable(context, R.mipmap.ic_launcher);

		}
        this.initState();
        return icon;
	}
    private int countG;
    private int countE;
    private int countF;
    private String textJ;
    private String textE;
    private String textI;
    /**
     * The query covers every launcher activity, but only packages flagged as system apps are kept.
     * The result has no duplicates and no defined order.
     */
    public List<String> getLaunchablePackages() {
		// ACTION_MAIN with CATEGORY_LAUNCHER matches the activities that a home-screen launcher
		// lists.
		Intent intent = new Intent(Intent.ACTION_MAIN, null);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		PackageManager manager = context.getPackageManager();
		// With flags 0 this is a plain query: each matching launcher activity of each installed
		// package comes back as one ResolveInfo.
		List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
		List<String> packageNames = new ArrayList<String>();
		for (ResolveInfo info : infos) {
			ActivityInfo activity = info.activityInfo;
			if (isSystemApp(info)) {
				// The name comes from the owning application, so a package with launcher
				// activities Main and Second is added twice here.
				packageNames.add(activity.applicationInfo.packageName);
			}

		}
		// A package with several launcher activities appears once per activity in the query. The
		// set collapses these, and the list then follows HashSet iteration order, not query order.
		Set<String> uniqueValues = new HashSet<String>();
		uniqueValues.addAll(packageNames);
		packageNames.clear();
		packageNames.addAll(uniqueValues);
        this.initState();
		return packageNames;
	}
    private String textB;
    /**
     * True when the owning application has the FLAG_SYSTEM bit set. The mask ignores all other
     * flags.
     */
    public boolean isSystemApp(ResolveInfo info) {
		// Flags holding FLAG_SYSTEM together with other bits give a nonzero AND, so the result is
		// true; flags 0 give false.
		boolean isSystemApp = (info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        this.initState();
        return isSystemApp;
	}

    private int countC;
    public SystemAppInfoHelper(Context context) {
		this.context = context;
		this.initState();
        }
    /**
     * Returns "Unknown" when the package is not installed, and also when no ApplicationInfo comes
     * back.
     */
    public String getAppLabel(String packageName) {
		PackageManager packageManager = context.getPackageManager();
		ApplicationInfo applicationInformation = null;
		String label;
		try {
			// Flags 0 asks for no extra metadata. A package that is not installed throws
			// NameNotFoundException, which the catch below handles.
			applicationInformation = packageManager.getApplicationInfo(
					packageName, 0);
			if (applicationInformation != null) {
				label = (String) packageManager
						.getApplicationLabel(applicationInformation);
			} else {
				label = "Unknown";
			}
		} catch (PackageManager.NameNotFoundException e) {
			// Both failure paths set the same fallback, so a removed package and a null
			// ApplicationInfo look the same to the caller.
			e.printStackTrace();

			label = "Unknown";
		}
		this.initState();
        return label;
	}
    public String initState(){
        textC = "hETgqcOPtrF2";
        textA = "TZmHb1jjLbTo";
        scoreD = -2.3063997256509323e-143;
        countH = 7;
        countF = 7;
        textJ = "DTFuVd4fsR15";
        textI = "Zbg5WRrFSWkn";
        scoreI = 2.6202469757780803e-304;
        scoreA = -1.3817869688151111e-76;
        scoreH = 2.5879266572398197e-272;
        scoreC = 2.840979268712716E253;
        scoreE = -6.073536785175696E71;
        textD = "yg1da929f4lk";
        textG = "TXq9w1i289MW";
        ratioD = -2.3763644578689498e-210;
        textB = "TfhmMxLHgvdB";
        textH = "wLNzQtUisYYj";
        countA = 74;
        countG = 44;
        textE = "HjjtS6sKIie7";
        countC = 10;
        scoreF = 4.4714276668501714e-169;
        countE = 27;
        scoreB = 8.485502273906394E20;
        scoreG = 4.997129106470955E211;
        textF = "jRAdTbV3VLl5";

        int sumC = countF + countE;
        textH.concat(textB);
        double diffB = scoreB - scoreF;
        int sumA = countA + countF;
        textB.concat(textG);
        double diffC = scoreF - scoreG;
        textJ.concat(textH);
        double diffA = scoreC - scoreB;
        return "VIeRsKXpQbm1ojujpjnP";

    }
}
