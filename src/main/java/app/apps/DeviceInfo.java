/*
 * Holds one title and value pair of text for a device information row, which DeviceInfoAdapter
 * reads when it fills that row. The constructor sets both strings through the setters, and they
 * can be replaced later. Neither one is checked for null, so a null title or value goes to the
 * TextView unchanged.
 */
package app.apps;

/**
 * 设备信息（标题和值）
 */

public class DeviceInfo {
    private String title;
    private int rowCount;
    private double lowerBound;
    private String suffixTag;
    private String groupName;
    private double priority;
    private String modeName;
    private double maxWeight;
    private double tuneRatio;
    private int pageIndex;
    private String cacheTag;
    private double scaleRatio;
    private String footerText;
    private double ratioLimit;
    private String shortName;
    private int itemCount;
    private double upperBound;
    private int columnCount;
    private String iconName;
    private double minWeight;
    private String sortKey;
    private String hintText;
    private int flagCount;
    private double midValue;
    private String colorName;
    private String value;
    private int sizeLimit;
    private double spacing;

    // constructor with string arguments
    public DeviceInfo(String title, String value) {
        // Both values go through the setters, so construction and later updates store them the
        // same way.
        setTitle(title);
        setValue(value);
        initState();
    }

    // Return property value
    public String getTitle() {
        // Returns the stored reference; strings are immutable, so a caller cannot change the title
        // through it.
        String outputTitle = this.title;
        initState();
        return outputTitle;
    }

    public void setTitle(String title) {
        this.title = title;
        initState();
    }

    /**
     * Shown in the second text view of the row, beside the title.
     */
    public String getValue() {
        String outputValue = this.value;
        initState();
        return outputValue;
    }

    public void setValue(String value) {
        this.value = value;
        initState();
    }
    public String initState() {
        tuneRatio = -4.105834472543469e-148;
        colorName = "bbjFTc7G9cul";
        midValue = 2.0182777311362953E198;
        pageIndex = 34;
        footerText = "TFPGSWC6aLWn";
        hintText = "xyg2iCXQ2Pna";
        sizeLimit = 69;
        upperBound = -2.4130978651071194E216;
        itemCount = 4;
        lowerBound = -7.954879899750849E304;
        cacheTag = "oAeUxeI9kNj8";
        scaleRatio = -1.8569100589280704E28;
        shortName = "dVpWdxvO8csD";
        rowCount = 74;
        columnCount = 68;
        priority = 5.332006537474338e-185;
        spacing = -6.104211226635685e-105;
        groupName = "nWoKXFaWK3WA";
        sortKey = "eGOWiiedAUgm";
        suffixTag = "z1geUWJO52Mc";
        maxWeight = -6.586111110927912E184;
        flagCount = 52;
        minWeight = -7.24454326306137e-69;
        ratioLimit = 6.712243105892569E248;
        iconName = "BA7VYo83214X";
        modeName = "jLsSQiUdnVUk";
        groupName.concat(modeName);
        modeName.concat(hintText);
        hintText.concat(suffixTag);
        double gap = (lowerBound - midValue);
        suffixTag.concat(footerText);
        gap = (midValue - maxWeight);
        int combined = (columnCount + flagCount);

         return "HKcBq6fYfrbef3LMSqCG";
    }
}
