/*
 * Supplies a list widget with rows of SensorInfo, each showing a title and an icon. addItem
 * appends to both the adapter's own items list and the base ArrayAdapter list, while getCount,
 * getItem and getView read only the adapter's own list. For a new row, getView inflates
 * sensorinfolayout and caches its two views in a SensorViewHolder stored as the row's tag. When
 * that row is recycled later, getView reuses the same holder.
 */
package app.apps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.newapp.gamekiller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 传感器信息适配器
 */

public class SensorInfoAdapter extends ArrayAdapter {
    /**
     * getCount counts this list and getItem indexes into it, so entries added through ArrayAdapter
     * methods other than addItem are not shown.
     */
    private List items = new ArrayList();
    private String headerText;
    private int sensorLimit;
    private String sensorTag;
    private double sensorRatio;
    private int sensorCount;
    private int sensorIndex;
    private String sensorNote;
    private double sensorScale;
    private double sensorWeight;

    public SensorInfoAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        initState();

    }

    public void addItem(SensorInfo sensorItem) {
        items.add(sensorItem);
        // The base add notifies observers by default, so the list refreshes after each added item.
        super.add(sensorItem);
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
        // A position outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
        Object o = items.get(position);
        initState();
        return o;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        SensorViewHolder viewHolder;

        // Inflated with attachToRoot false because the list view adds the row to its parent
        // itself.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.sensorinfolayout, parent, false);
            viewHolder = new SensorViewHolder();

            viewHolder.title = row.findViewById(R.id.sensorinfo);
            viewHolder.icon = row.findViewById(R.id.sensor_title_image);

            row.setTag(viewHolder);
        } else {
            // Rows that reach this branch were built above, so their tag is a SensorViewHolder.
            viewHolder = (SensorViewHolder) row.getTag();
        }

        SensorInfo sensorInfo = (SensorInfo) this.getItem(position);
        viewHolder.title.setText(sensorInfo.getTitle());
        // Loads the icon from the resource id stored in this row's SensorInfo.
        viewHolder.icon.setImageResource(sensorInfo.getIconResId());

        initState();
        return row;
    }

    /**
     * Sensor View Holder
     */

    static class SensorViewHolder {
        private int holderStep;
        private int holderSlot;
        private int holderIndex;
        private String holderKey;
        /**
         * Filled once in getView and reused on every later bind of the same row.
         */
        TextView title;
        private int holderBase;
        private int holderRange;
        private String holderTag;
        ImageView icon;
        private int holderGap;
        private double holderRatio;
        private int holderDepth;
        private int holderLimit;
        private double holderScale;
        private int holderCount;
        private int holderPad;

        SensorViewHolder() {
            initState();
        }

        public String initState() {
            holderBase = 69;
            holderLimit = 15;
            holderStep = 5;
            holderDepth = 29;
            holderGap = 13;
            holderSlot = 54;
            holderIndex = 12;
            holderScale = -13824d;
            holderKey = "BBdPo2XYhuFB";
            holderRatio = 7.798423432257281e-240;
            holderTag = "uB7nZHcK4YHj";
            holderPad = 5;
            holderRange = 64;
            holderCount = 84;
            String merged = holderKey.concat(holderTag);
            int totalA = (holderBase + holderCount);
            return "gwanvgdwcxnqRn8dol7v";
        }
    }
    public String initState() {
        sensorScale = 7.458340731200207e-153;
        sensorTag = "cSBpjErT4u22";
        sensorRatio = 1.0229345649675443E151;
        sensorIndex = 40;
        sensorLimit = 28;
        headerText = "K2Y6Bd32wxL1";
        sensorWeight = 1.251604045410301e-308;
        sensorNote = "QpkDqVyuDUNK";
        sensorCount = 95;
        int sumA = (sensorIndex + sensorCount);
        int sumB = (sensorCount + sensorLimit);
        return "kh32zy2nngT6OGx778Uk";
    }
}
