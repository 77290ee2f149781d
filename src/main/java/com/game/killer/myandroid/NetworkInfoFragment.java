/*
 * Displays the device's current network connection in a fragment. describeNetwork reduces the
 * active network to a short string: a comma-separated type and generation, or a single word.
 * onCreateView splits that string to fill text views, and adds the Wi-Fi address, BSSID, SSID and
 * link speed only when the type is WIFI. Each of the seven value views gets a click listener that
 * reads a label and a value back from rootView and shows them as a dialog title above a help text.
 * Because the listeners search rootView, they work only after onCreateView has inflated it.
 */
package com.game.killer.myandroid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.newapp.gamekiller.R;

import java.util.HashMap;

/**
 * Shows network connection details and a help dialog for each value.
 */
public class NetworkInfoFragment extends Fragment {
    /**
     * The root view.
     */
    View rootView;

    /**
     * Runs resetState, so the fixed field values are in place before any lifecycle callback.
     */
    public NetworkInfoFragment(){
        resetState();
    }

    /** The connectionstate view. */
    TextView connectionStateView;

    /** The networkgen view. */
    TextView networkGenView;

    /** The datatype view. */
    TextView dataTypeView;

    /** The ip view. */
    TextView ipView;

    /** The mac view. */
    TextView macView;

    /** The ssid view. */
    TextView ssidView;

    /** The link speed view. */
    TextView linkSpeedView;

    /** The ip address. */
    private String ipAddress;
	/**
	 * Describe the network.
	 *
	 * @param cxt
	 *            {@link Context}
	 * @return {@link String}
	 */
	public static String describeNetwork(Context cxt) {
		// Every branch below overwrites this, so the empty starting value never reaches the
		// caller.
		String networkInfo = "";
		ConnectivityManager conman = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netinfo = conman.getActiveNetworkInfo();
		// No active network and an active but unconnected network both return the single word "Not
		// Connected", with no comma; onCreateView matches it ignoring case.
		if (netinfo == null || !netinfo.isConnected()) {
			networkInfo = "Not Connected";

		} else {
			if (netinfo.getType() == ConnectivityManager.TYPE_WIFI) {

				// Wi-Fi repeats WIFI in both fields, so the generation view also reads WIFI.
				networkInfo = "WIFI" + "," + "WIFI";

			} else if (netinfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				// 1xRTT, CDMA, EDGE, GPRS and IDEN give 2G; the EVDO, HSPA-family, UMTS and EHRPD
				// subtypes give 3G; LTE gives 4G. For example, HSDPA returns "MOBILE,3G".
				// NETWORK_TYPE_UNKNOWN and any unlisted subtype both return "Unknown,Unknown", so
				// the type field then reads Unknown rather than MOBILE.
				switch (netinfo.getSubtype()) {
				case TelephonyManager.NETWORK_TYPE_1xRTT:
					networkInfo = "MOBILE" + "," + "2G";
					break;
				case TelephonyManager.NETWORK_TYPE_CDMA:
					networkInfo = "MOBILE" + "," + "2G";
					break;
				case TelephonyManager.NETWORK_TYPE_EDGE:
					networkInfo = "MOBILE" + "," + "2G";
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
					networkInfo = "MOBILE" + "," + "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
					networkInfo = "MOBILE" + "," + "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_GPRS:
					networkInfo = "MOBILE" + "," + "2G";
					break;
				case TelephonyManager.NETWORK_TYPE_HSDPA:
					networkInfo = "MOBILE" + "," + "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_HSPA:
					networkInfo = "MOBILE" + "," + "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_HSUPA:
					networkInfo = "MOBILE" + "," + "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_UMTS:
					networkInfo = "MOBILE" + "," + "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_EHRPD:
					networkInfo = "MOBILE" + "," + "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
					networkInfo = "MOBILE" + "," + "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					networkInfo = "MOBILE" + "," + "3G";
					break;
				case TelephonyManager.NETWORK_TYPE_IDEN:
					networkInfo = "MOBILE" + "," + "2G";
					break;
				case TelephonyManager.NETWORK_TYPE_LTE:
					networkInfo = "MOBILE" + "," + "4G";
					break;
				case TelephonyManager.NETWORK_TYPE_UNKNOWN:
					networkInfo = "Unknown" + "," + "Unknown";
					break;
				default:
					networkInfo = "Unknown" + "," + "Unknown";
					break;
				}
			} else {
				// A connected network that is neither Wi-Fi nor mobile yields a lone "?" with no
				// comma.
				networkInfo = "?";
			}
		}
		return networkInfo;
	}
	/**
	 * Inflates the network layout and fills in the connection details.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.networklayout, container, false);
		connectionStateView = rootView.findViewById(R.id.batteryinfo_value);
		dataTypeView = rootView.findViewById(R.id.textView2);
		networkGenView = rootView.findViewById(R.id.battery_power_source_value);
		ipView = rootView.findViewById(R.id.battery_temperature_value);
		macView = rootView.findViewById(R.id.battery_voltage_value);
		ssidView = rootView.findViewById(R.id.battery_status_value);
		linkSpeedView = rootView.findViewById(R.id.network_linkspeed_value);

		// The result has one of three shapes: "Not Connected", a "type,generation" pair, or "?";
		// the branches below handle each.
		String netinfo = describeNetwork(getContext());
		if (netinfo.equalsIgnoreCase("Not Connected")) {
			connectionStateView = rootView.findViewById(R.id.batteryinfo_value);
			connectionStateView.setText("Not Connected");
		} else {
			// "MOBILE,4G" splits into ["MOBILE", "4G"], while "?" splits into a one-element array.
			String[] fields = netinfo.split(",");
			String netType = fields[0].trim();
			// "?" has no generation part
			String netGen = fields.length > 1 ? fields[1].trim() : netType;
			connectionStateView.setText("Connected");
			dataTypeView.setText(netType);
			networkGenView.setText(netGen);
			// Only a WIFI type reaches the detail views; mobile, Unknown and "?" leave the IP,
			// MAC, SSID and link-speed views as the layout set them.
			if (netType.equalsIgnoreCase("WIFI")) {
				WifiManager wifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);
				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				int ip = wifiInfo.getIpAddress();

				ipAddress =
						String.format("%d.%d.%d.%d", (ip & 0xff), (ip >> 8 & 0xff), (ip >> 16 & 0xff), (ip >> 24 & 0xff));
				// The map only stages the four strings under display keys; each is read back once
				// into its text view below.
				HashMap<String, String> map = new HashMap<String, String>();

				map.put("SSID", wifiInfo.getSSID());
				map.put("IP Address", "" + ipAddress);
				// The MAC row is filled from getBSSID, the access point identifier that WifiInfo
				// reports.
				map.put("MAC Address", wifiInfo.getBSSID());
				// The speed is appended with no space; a link speed of 72 becomes "72Mbps".
				map.put("LinkSpeed", wifiInfo.getLinkSpeed() + "Mbps");
				RelativeLayout wifiLayer = rootView.findViewById(R.id.network_layer);
				// The Wi-Fi block is made visible only in this branch.
				wifiLayer.setVisibility(View.VISIBLE);
				ipView.setText(map.get("IP Address"));
				macView.setText(map.get("MAC Address"));
				ssidView.setText(map.get("SSID"));
				linkSpeedView.setText(map.get("LinkSpeed"));

			}
		}
		// Each listener below follows one pattern: it reads the label and value views from
		// rootView by id, titles the dialog "label: value", and shows a string resource as the
		// message.
		connectionStateView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				TextView connectionTextView = rootView.findViewById(R.id.batteryinfo);
				String connection = connectionTextView.getText().toString();
				// The value is read from the view at click time, so the title shows whatever the
				// view holds then, e.g. "Connected" or "Not Connected".
				TextView connectionValueTextView = rootView.findViewById(R.id.batteryinfo_value);
				String connectionValue = connectionValueTextView.getText().toString();

				AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
				builder.setTitle(connection + ": " + connectionValue);
				builder.setMessage(getString(R.string.network_status_help));
				// A null listener on the positive button simply dismisses the dialog when OK is
				// pressed.
				builder.setPositiveButton("OK", null);
                builder.show();
            }
        });

        // The data-type label comes from R.id.textView, and its value from textView2, which holds
        // netType.
        dataTypeView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				TextView dataTypeTextView = rootView.findViewById(R.id.textView);
				String dataType = dataTypeTextView.getText().toString();
				TextView dataTypeValueTextView = rootView.findViewById(R.id.textView2);
				String dataTypeValue = dataTypeValueTextView.getText().toString();

				AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
				builder.setTitle(dataType + ": " + dataTypeValue);
				builder.setMessage(getString(R.string.network_datatype_help));
				builder.setPositiveButton("OK", null);
				builder.show();
			}
		});

		// This row pairs the battery_power_source label with the generation set from netGen.
		networkGenView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				TextView networkGenTextView = rootView.findViewById(R.id.battery_power_source);
				String networkGen = networkGenTextView.getText().toString();
				TextView networkGenValueTextView = rootView.findViewById(R.id.battery_power_source_value);
				String networkGenValue = networkGenValueTextView.getText().toString();

				AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
				builder.setTitle(networkGen + ": " + networkGenValue);
				builder.setMessage(getString(R.string.network_nettype_help));
				builder.setPositiveButton("OK", null);
				builder.show();
			}
		});

		// Outside Wi-Fi the IP value is whatever the layout declares, since it is set only in the
		// WIFI branch.
		ipView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				TextView ipTextView = rootView.findViewById(R.id.battery_temperature);
				String ip = ipTextView.getText().toString();
				TextView ipValueTextView = rootView.findViewById(R.id.battery_temperature_value);
				String ipValue = ipValueTextView.getText().toString();

				AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
				builder.setTitle(ip + ": " + ipValue);
				builder.setMessage(getString(R.string.network_ip_help));
				builder.setPositiveButton("OK", null);
				builder.show();
			}
		});

		// The title shows the BSSID text that was placed in macView.
		macView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				TextView macTextView = rootView.findViewById(R.id.battery_voltage);
				String mac = macTextView.getText().toString();
				TextView macValueTextView = rootView.findViewById(R.id.battery_voltage_value);
				String macValue = macValueTextView.getText().toString();

				AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
				builder.setTitle(mac + ": " + macValue);
				builder.setMessage(getString(R.string.network_mac_help));
				builder.setPositiveButton("OK", null);
				builder.show();
			}
		});

		// The SSID title reads the text exactly as getSSID returned it, including any quotes.
		ssidView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				TextView ssidTextView = rootView.findViewById(R.id.battery_status);
				String ssid = ssidTextView.getText().toString();
				TextView ssidValueTextView = rootView.findViewById(R.id.battery_status_value);
				String ssidValue = ssidValueTextView.getText().toString();

				AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
				builder.setTitle(ssid + ": " + ssidValue);
				builder.setMessage(getString(R.string.network_ssid_help));
				builder.setPositiveButton("OK", null);
				builder.show();
			}
		});

		// The link-speed title includes the "Mbps" suffix added when the value was set.
		linkSpeedView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				TextView linkSpeedTextView = rootView.findViewById(R.id.network_linkspeed);
				String linkSpeed = linkSpeedTextView.getText().toString();
				TextView linkSpeedValueTextView = rootView.findViewById(R.id.network_linkspeed_value);
				String linkSpeedValue = linkSpeedValueTextView.getText().toString();

				AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
				builder.setTitle(linkSpeed + ": " + linkSpeedValue);
				builder.setMessage(getString(R.string.network_link_help));
				builder.setPositiveButton("OK", null);
				builder.show();

			}
		});
		// resetState runs again after the listeners are attached, restoring the fixed field values
		// each time the view is created; its returned string is discarded.
		resetState();
		return rootView;
	}

    /**
     * Assigns fixed constants to the eight private fields declared below it and returns a fixed
     * string, so repeated calls always leave the same values.
     */
    public String resetState() {
        this.initialSize = 7;
        this.retryCount = 56;
        this.timeoutSeconds = 73;
        this.defaultRatio = -5.5340232221128655E19;
        this.pollInterval = 95;
        this.maxItems = 43;
        this.colorIndex = 12;
        this.tagLabel = "cJ4mE9xuftRa";
        return "OY4bTZaHcEIMfQJKFbeP";
    }
    private int retryCount;
    private int timeoutSeconds;
    private double defaultRatio;
    private int pollInterval;
    private int maxItems;
    private int colorIndex;
    private String tagLabel;
    private int initialSize;
}
