/*
 * Shows how full the device's internal data storage and a secondary external volume are, as text
 * sizes and animated pie charts. onCreateView reads the data directory through StatFs, turns byte
 * counts into readable strings with formatSize and fills the internal card. For the external card
 * it needs a mounted primary external storage, then parses the output of the "mount" command for
 * other writable volumes and reads StatFs for one of them. If that fails, the error card is shown
 * instead. Each card opens a help dialog when tapped.
 */
package com.game.killer.myandroid;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import animation.PieAngleAnimation;
import animation.PieView;

import com.newapp.gamekiller.R;

import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;

public class StorageOverviewFragment extends Fragment {

	/**
	 * View references; each is looked up in onCreateView and filled there.
	 */
	TextView internalUsedText, internalFreeText, internalTotalText;
	TextView externalUsedText, externalFreeText, externalTotalText;
	CardView externalCard, errorCard;
	/**
	 * Figures for the external volume in StatFs block units; they stay zero when no external
	 * volume is read.
	 */
	long blockSize = 0, blockCount = 0, availableBlocks = 0;
	long externalTotalBytes, externalFreeBytes;
	/**
	 * Returns true only for the exact MEDIA_MOUNTED state, so a read-only mount counts as not
	 * mounted.
	 */
	public static boolean isExternalStorageMounted()
	{
		if(! Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			return false;
		else
			return true;
	}
	/**
	 * Free bytes are available blocks times block size, done in long, e.g. 1,000,000 blocks × 4096
	 * = 4,096,000,000 bytes.
	 */
	public static long getDataAvailableBytes()
	{
		File data = Environment.getDataDirectory();
		StatFs stat = new StatFs(data.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return availableBlocks * blockSize;
	}

	/**
	 * Total bytes are block count times block size; the long blockSize makes the product long.
	 */
	public static long getDataTotalBytes()
	{
		File data = Environment.getDataDirectory();
		StatFs stat = new StatFs(data.getPath());
		long blockSize = stat.getBlockSize();
		return stat.getBlockCount() * blockSize;
	}
	// Parses the output of "mount" for writable volumes other than the primary external storage
	public static HashSet<String> getExternalMountPoints()
	{
		// A set in mount order, so a volume listed twice is added only once.
		HashSet<String> out = new LinkedHashSet<String>();
		// The whole line must match, case-insensitively: it must mention vold, a listed file
		// system, and then "rw".
		String reg = 
				"(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*";
		String source = "";
		try
		{
			// Error output is merged into the same stream, so error text is parsed along with the
			// mount table.
			Process p = new ProcessBuilder()
					.command("mount")
					.redirectErrorStream(true)
					.start();
			// Output is read only after the process has exited.
			p.waitFor();
			InputStream in = p.getInputStream();
			byte[] buf = new byte[1024];
			int count;
			while((count = in.read(buf)) != -1)
				source = source + new String(buf, 0, count);
			in.close();
		}
		catch(Exception e)
		{
			// On failure the set is built from whatever text was read, which may be none, giving
			// an empty set.
			e.printStackTrace();
		}
		for(String line: source.split("\n"))
		{
			// Lines mentioning "asec" in any case are skipped.
			if(!line.toLowerCase(Locale.US).contains("asec"))
			{
				if(line.matches(reg))
				{
					// Example: "/dev/block/vold/179:65 /mnt/media_rw/sdcard1 vfat rw" keeps only
					// the second path, since the first contains vold, and rewrites it to
					// "/mnt/sdcard1" and then "/storage/sdcard1". Every "mnt" in the path is
					// replaced.
					String[] parts = line.split(" ");
					for(String part : parts)
					{
						if(part.startsWith("/"))
							if(!part.toLowerCase(Locale.US).contains("vold"))
								out.add(part.replace("/media_rw", "").replace("mnt", "storage"));
					}
				}
			}
		}
		// Only an exact string match with the primary external path is removed.
		out.remove(Environment.getExternalStorageDirectory().getPath());
		return out;
	}
	/**
	 * Scales by 1024 at most three times, so sizes of a terabyte or more are still given in GB.
	 */
	public static String formatSize(long size)
	{
		String suffix = " B";
		double size2 = size;

		// Below 1024 the count stays in bytes, so 512 prints "512.0 B".
		if (size >= 1024) 
		{
			suffix = " KB";
			// Divides as doubles, so 1536 becomes 1.5 KB and 5368709120 gives 5242880 KB, then
			// 5120 MB, then "5.0 GB".
			size2 = size / 1024.0;
			if (size2 >= 1024)
			{
				suffix = " MB";
				size2 /= 1024;
				if (size2 >= 1024)
				{
					suffix = " GB";
					size2 /= 1024;
				}
			}
		}
		// Rounds to two decimals: 1.23456 becomes 123.456, rounds to 123, then 1.23.
		// Double.toString drops trailing zeros, so 1.5 prints as "1.5", not "1.50".
		double bytes = (double) Math.round(size2 * 100) / 100;
		StringBuilder resultBuffer = new StringBuilder(Double.toString(bytes));

		resultBuffer.append(suffix);
		return resultBuffer.toString();
	}
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState)
	{

		// The view is not attached to the container; Fragment attaches it after it is returned.
		final View rootView = inflater.inflate(R.layout.memorylayout, container, false);
		long totalStorage=getDataTotalBytes(); 
		long freeStorage=getDataAvailableBytes();
		// These two strings come from fresh StatFs reads, while the used size comes from
		// totalStorage and freeStorage.
		String totalTransform = formatSize(getDataTotalBytes());
		String freeTransform =formatSize(getDataAvailableBytes());
		String usedTransform=formatSize(totalStorage-freeStorage);
		externalCard = rootView.findViewById(R.id.card_view_cpu);
		errorCard = rootView.findViewById(R.id.card_view_error);
		if (isExternalStorageMounted()) // If sd-card present, get its stats
		{

			try
			{
				HashSet<String> paths = getExternalMountPoints();
				StatFs stat = null;

				// Only the StatFs of the last path in mount order survives.
				// With no paths, stat stays null and the next call throws into the catch below.
				for (String path : paths){
					stat = new StatFs(path);
				}
				// The long getters exist from API 18; older devices use the int getters, widened
				// to long on assignment.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
				{
					blockSize = stat.getBlockSizeLong();
					blockCount = stat.getBlockCountLong();
					availableBlocks = stat.getAvailableBlocksLong();
				}
				else
				{
					blockSize = stat.getBlockSize();
					blockCount = stat.getBlockCount();
					availableBlocks = stat.getAvailableBlocks();
				}
				externalTotalBytes = blockCount * blockSize;
				externalFreeBytes = availableBlocks * blockSize;
				String totalExternal=formatSize(externalTotalBytes);
				String freeExternal=formatSize(externalFreeBytes);
				String usedExternal=formatSize(externalTotalBytes-externalFreeBytes);
				externalUsedText = rootView.findViewById(R.id.memory_used_value1);
				externalUsedText.setText(usedExternal);
				externalFreeText = rootView.findViewById(R.id.memory_free_value1);
				externalFreeText.setText(freeExternal);
				externalTotalText = rootView.findViewById(R.id.memory_total_value1);
				externalTotalText.setText(totalExternal);
				final PieView pieView = rootView.findViewById(R.id.pieView1);
				// Percentage used, e.g. 32 GB total and 8 GB free give 75, and the angle below
				// becomes 270 degrees. The division is in float, so a zero total gives NaN and no
				// exception.
				float pieAngle = (float)(externalTotalBytes-externalFreeBytes)/externalTotalBytes*100;
				pieView.setPercentage(pieAngle);
				pieView.setPieAngle((pieAngle/ 100) * 360);
				// The animation runs for 1000 ms on the external pie.
				final PieAngleAnimation animation = new PieAngleAnimation(pieView);
				animation.setDuration(1000);
				pieView.startAnimation(animation); 
				pieView.setMainBackgroundColor( getResources().getColor(R.color.piebackground));
				pieView.setPercentageBackgroundColor( getResources().getColor(R.color.colorTheme));
				pieView.setTextColor(getResources().getColor(R.color.colorTheme));
			}
			catch (Exception e)
			{
				// The external storage card is swapped for the error card here.
				externalCard.setVisibility(View.GONE);
				errorCard.setVisibility(View.VISIBLE);
			}
		}
		else //display error card if no external storage is mounted
		{
			// With no mounted primary external storage, no mount parsing is done.
			externalCard.setVisibility(View.GONE);
			errorCard.setVisibility(View.VISIBLE);
		}
		// The internal card is filled whichever external branch ran.
		internalUsedText = rootView.findViewById(R.id.memory_used_value);
		internalUsedText.setText(usedTransform);
		internalFreeText = rootView.findViewById(R.id.memory_free_value);
		internalFreeText.setText(freeTransform);
		internalTotalText = rootView.findViewById(R.id.memory_total_value);
		internalTotalText.setText(totalTransform);
		final PieView pieView = rootView.findViewById(R.id.pieView);
		// Same used-percentage formula as the external pie, from the first pair of reads.
		float pieAngle = (float)(totalStorage-freeStorage)/totalStorage*100;
		pieView.setPercentage(pieAngle);
		pieView.setPieAngle((pieAngle/ 100) * 360);
		final PieAngleAnimation animation = new PieAngleAnimation(pieView);
		animation.setDuration(1000);
		pieView.startAnimation(animation); 
		pieView.setMainBackgroundColor( getResources().getColor(R.color.piebackground));
		pieView.setPercentageBackgroundColor( getResources().getColor(R.color.colorTheme));
		pieView.setTextColor(getResources().getColor(R.color.colorTheme));
		// Tapping the internal card shows the help dialog.
		CardView cardView = rootView.findViewById(R.id.card_view);
		cardView.setOnClickListener(new View.OnClickListener() {
			private double scratchDoubleF;
			private double scratchDoubleG;
			private int scratchIntI;
			private int scratchIntJ;
			private double scratchDoubleH;
			private int scratchIntK;
			private int scratchIntL;
			private String scratchStringF;
			private String scratchStringG;
			private String scratchStringH;
			private int scratchIntM;
			private int scratchIntN;

			{
				// The instance initializer runs once, when the listener is built.
				initCardDefaults();
			}

			// Sets the listener's fields to fixed values; callers here do not read the returned
			// string.
			public String initCardDefaults() {
				scratchIntK = 23;
				scratchStringG = "dk4PgtlrGMHo";
				scratchDoubleG = -5.5329046628180653e-222;
				scratchIntI = 62;
				scratchIntN = 92;
				scratchIntL = 59;
				scratchStringH = "XQrdy4U1VOgT";
				scratchDoubleH = -1.1899007438224475e+124;
				scratchIntM = 85;
				scratchStringF = "rZkhUSI5zCpg";
				scratchIntJ = 79;
				scratchDoubleF = -2.1651715949274678e-299;
				double diffG = scratchDoubleG - scratchDoubleF;
				scratchStringG.concat(scratchStringH);
				scratchStringH.concat(scratchStringF);
				return "iRYIcCshJbWNoXO2b36d";
			}

			@Override
			public void onClick(View v)
			{
				// The dialog uses the app's alert style; the "OK" button with a null listener just
				// closes the dialog.
				AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
				dialog.setTitle("Internal Memory Overview");
				dialog.setMessage(getString(R.string.memory_help));
				dialog.setPositiveButton("OK", null);
				dialog.show();
				// The fields are set again after each dialog is shown.
				initCardDefaults();
			}
		});
		// Same view as externalCard; when that card is GONE it cannot be tapped.
		CardView externalCardView = rootView.findViewById(R.id.card_view_cpu);
		externalCardView.setOnClickListener(new View.OnClickListener() {
			private int scratchIntO;
			private int scratchIntP;
			private int scratchIntQ;
			private int scratchIntR;
			private double scratchDoubleI;
			private int scratchIntS;
			private String scratchStringI;
			private int scratchIntT;
			private String scratchStringJ;
			private int scratchIntU;
			private double scratchDoubleJ;
			private double scratchDoubleK;
			private String scratchStringK;
			private int scratchIntV;
			private int scratchIntW;

			{
				initCpuDefaults();
			}

			public String initCpuDefaults() {
				scratchDoubleI = -3.903127820947816e-18;
				scratchIntR = 16;
				scratchIntP = 50;
				scratchIntV = 19;
				scratchDoubleK = 5.391989333430128e+67;
				scratchStringJ = "eySZoKOgV5zl";
				scratchIntT = 70;
				scratchStringI = "zIX2JSN32baw";
				scratchDoubleJ = 1.5881867761018131e-22;
				scratchIntS = 79;
				scratchStringK = "SrQCD2hynYEn";
				scratchIntW = 1;
				scratchIntQ = 28;
				scratchIntU = 4;
				scratchIntO = 94;
				int intPQ = scratchIntQ + scratchIntR;
				double diffIJ = scratchDoubleK - scratchDoubleJ;
				int intRU = scratchIntR + scratchIntU;
				scratchStringJ.concat(scratchStringK);
				scratchStringK.concat(scratchStringI);
				return "AgbxOhcWftOcQxTRrwWa";
			}

			@Override
			public void onClick(View v)
			{
				// Same help text as the internal dialog, under an external title.
				AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
				dialog.setTitle("External Memory Overview");
				dialog.setMessage(getString(R.string.memory_help));
				dialog.setPositiveButton("OK", null);
				dialog.show();
				initCpuDefaults();
			}
		});
		return rootView;
	}
	private String scratchStringA;
	private double scratchDoubleA;
	private String scratchStringB;
	private double scratchDoubleB;
	private String scratchStringC;
	private double scratchDoubleC;
	private double scratchDoubleD;
	private int scratchIntA;
	private String scratchStringD;
	private int scratchIntB;
	private int scratchIntC;
	private int scratchIntD;
	private double scratchDoubleE;
	private int scratchIntE;
	private int scratchIntF;
	private int scratchIntG;
	private String scratchStringE;
	private int scratchIntH;

	/**
	 * Fragments are created through a public no-argument constructor, and this one sets the fields
	 * before any lifecycle call.
	 */
	public StorageOverviewFragment() {
		initScratchFields();
	}

	/**
	 * Assigns fixed values to the fragment's fields; the constructor does not read the returned
	 * string.
	 */
	public String initScratchFields() {
		scratchStringD = "p838uMFRUG5s";
		scratchDoubleA = 5.558653716356346e-22;
		scratchDoubleB = -1.6096120261457966e+35;
		scratchStringC = "TKddrhFKvWdq";
		scratchDoubleE = 5.692389475677045e+300;
		scratchDoubleD = -2.528105231533787e-95;
		scratchIntA = 94;
		scratchIntE = 47;
		scratchIntD = 38;
		scratchIntG = 96;
		scratchStringE = "KqAkdJmt21SY";
		scratchDoubleC = -9.009373928323954e-146;
		scratchIntB = 92;
		scratchStringA = "dLtTwtdZShxv";
		scratchStringB = "T9gOiocTaR5x";
		scratchIntC = 22;
		scratchIntF = 23;
		scratchIntH = 57;
		double diffED = scratchDoubleE - scratchDoubleB;
		double diffBA = scratchDoubleB - scratchDoubleA;
		int intGB = scratchIntG + scratchIntB;
		return "m38RHtieUtiib7xPRqdf";
	}
}
