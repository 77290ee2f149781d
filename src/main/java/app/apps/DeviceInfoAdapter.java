/*
 * Supplies a list widget with rows of DeviceInfo, each showing a title and a value. Items are
 * added with addItem, and getCount, getItem and getView read from the adapter's own items list, so
 * the widget shows only what addItem added. getView reuses recycled rows by keeping a
 * DeviceViewHolder in each row's tag.
 */
package app.apps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.newapp.gamekiller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Device Info Adapter
 */

public class DeviceInfoAdapter extends ArrayAdapter {
   
    /**
     * Mirrors the base ArrayAdapter list. addItem writes to both, but ArrayAdapter methods such as
     * clear or remove change only the base list, and the count here stays the same.
     */
    private List items = new ArrayList();
    private double maxRate;
    private double baseRate;
    private String unitText;
    private double cutoffRatio;
    private int displayLimit;
    private double margin;
    private double minRate;
    private String keyName;
    private String valueSuffix;
    private String codeText;
    private String noteText;

    public DeviceInfoAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);

        initState();
    }
    public String initState() {
        minRate = 1.0774409103408238e-288;
        maxRate = -9.85287982728387e-47;
        noteText = "YKXKSClBmlj9";
        unitText = "H1z7Zb6ZMX3A";
        cutoffRatio = -1.2803090397034046e-159;
        displayLimit = 35;
        margin = 1.128603186071271e-136;
        codeText = "Yz6KaLeMQmEl";
        valueSuffix = "jKNDDdVtFS4z";
        keyName = "sEcd1qvaNTX8";
        baseRate = -1.3424603203747522e-175;
        double rate = (minRate - baseRate);
        String merged = keyName.concat(unitText);
        rate = (baseRate - maxRate);
        return "SnkINHC7stQdFCllrBpE";
    }

    public void addItem(DeviceInfo deviceInfo) {
        items.add(deviceInfo);
        // The base add calls notifyDataSetChanged by default, so the list redraws with the new
        // item.
        super.add(deviceInfo);

        initState();
    }

    @Override
    public int getCount() {
        int count = items.size();
        initState();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        Object obj = items.get(position);
        initState();
        return obj;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        DeviceViewHolder deviceViewHolder;

        // A null convertView means no row is free for reuse, so one is inflated and its two views
        // are looked up once.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.deviceinfolayout, parent,false);
            deviceViewHolder = new DeviceViewHolder();

            deviceViewHolder.label = row.findViewById(R.id.deviceinfo);
            deviceViewHolder.value = row.findViewById(R.id.deviceinfo_value);
            row.setTag(deviceViewHolder);

        } else {
            // Recycled rows were built by the branch above, so their tag holds a DeviceViewHolder.
            deviceViewHolder= (DeviceViewHolder) row.getTag();
        }

        // The cast holds because addItem accepts only DeviceInfo.
        DeviceInfo device = (DeviceInfo) this.getItem(position);
        deviceViewHolder.label.setText(device.getTitle());
        deviceViewHolder.value.setText(device.getValue());
        initState();
        return row;
    }

    static class DeviceViewHolder {
        private String holderTag;
        TextView label;
        private double holderWeight;
        TextView value;

        DeviceViewHolder() {
            initState();
        }

        public String initState() {
            holderTag = "SMhYX5i2hEba";
            holderWeight = 1.1555579666323415e-32;
            return "xaBSmzQUjoVQVRkofbv2";
        }
    }
}
