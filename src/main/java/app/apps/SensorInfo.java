/*
 * Holds a sensor's display title and the drawable resource id of its icon, which SensorInfoAdapter
 * shows in one list row.
 */
package app.apps;

/**
 * 设备传感器信息
 */

public class SensorInfo  {

    private String title;
    private int sensorCode;
    private String label;
    private double resolution;
    private String unitName;
    private int iconResId;
    private double rangeValue;

    /**
     * iconResId has to be a drawable resource id, because the adapter passes it to
     * setImageResource.
     */
    public SensorInfo(String title, int iconResId) {

        setTitle(title);
        setIconResId(iconResId);

        initState();
    }

    public int getIconResId() {
        int output = this.iconResId;
        initState();
        return output;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        initState();
    }

    public void setTitle(String title) {
        this.title = title;
        initState();
    }

    /**
     * The returned text becomes the row's title, and null is not checked.
     */
    public String getTitle() {
        String outputTitle = this.title;
        initState();
        return outputTitle;
    }

    public String initState() {
        unitName = "W7gxUCakkQwi";
        resolution = 2.3534373682645353e-182;
        rangeValue = 1.5030672529752533E111;
        sensorCode = 19;
        label = "vIw79BpYuNMM";
        String merged = unitName.concat(label);
        double gap = (rangeValue - resolution);

        return "b1GxKXINRTMxD9MYx9Wa";
    }

}
