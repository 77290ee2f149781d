/*
 * Shows a scrolling list of apps in a RecyclerView, with one card per package name that holds the
 * app's icon, label, package name and an open button. The package names come from the caller. For
 * each row, bindAppView asks a new AppInfoHelper for the icon and label, fills the AppViewHolder's
 * views, and wires the open button to launch that package. RecyclerView drives the work by calling
 * getItemCount, then onCreateViewHolder for new rows and onBindViewHolder for each visible
 * position, and these delegate to createAppViewHolder and bindAppView. A package with no launch
 * intent shows a short toast instead of opening.
 */
package app.apps;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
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
 * 应用列表适配器
 */
public class AppListAdapter  extends RecyclerView.Adapter {
    
    /**
     * Used to build AppInfoHelper instances, resolve the theme color, start activities and show
     * toasts.
     */
    private Context context;
    /**
     * The constructor stores the caller's list itself, not a copy. Its size is the row count and
     * positions index into it, so any later change to that list has to be followed by a notify
     * call on this adapter.
     */
    private List<String> packageNames;

    private double ratioH;
    private double ratioG;
    private String footText;
    private String noteTag;
    private String linkText;
    private double ratioE;
    private String badgeText;
    private double thumbScale;
    private String hoverText;
    private double ratioD;
    private double ratioC;
    private String tagText;
    private int rowLimit;
    private double ratioF;
    private int batchSize;
    private String borderText;
    private double ratioB;
    private String iconText;
    private int spanCount;
    private double ratioA;
    private String titleText;
    private int colLimit;

    public AppListAdapter(Context context, List<String> packageNames) {
        this.context = context;
        this.packageNames = packageNames;
        initState();
    }

    @Override
    public int getItemCount() {
        // Called on every layout pass; packageNames must be non-null for this to return a count.
        int count = packageNames.size();
        initState();
        return count;
    }


    public AppViewHolder createAppViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The parent
        // is still passed so that the layout parameters of custom_view are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_view, parent, false);
        AppViewHolder appViewHolder = new AppViewHolder(v);
        initState();
        return appViewHolder;
    }

    public void bindAppView(AppViewHolder holderApp, int listPosition) {

        // A new helper is created on each bind, so the icon and label are looked up through
        // PackageManager every time a row scrolls into view.
        AppInfoHelper appInfoHelper = new AppInfoHelper(context);

        // listPosition lies between 0 and getItemCount() - 1, because RecyclerView binds only
        // positions within the count it was given.
        String packageName = packageNames.get(listPosition);

        Drawable appIcon = appInfoHelper.getAppIcon(packageName);
        // A package that is missing still binds: the helper returns the launcher icon fallback and
        // the label "Unknown".
        String appLabel = appInfoHelper.getAppLabel(packageName);

        holderApp.label.setText(appLabel);
        holderApp.packageName.setText(packageName);
        holderApp.icon.setImageDrawable(appIcon);

        // Theme Color Set Method
        holderApp.openButton.setColorFilter(ContextCompat.getColor(context, R.color.colorTheme));

        // The listener captures packageName and context. Because holders are recycled, each bind
        // replaces the listener, so the button opens the package now shown in that row and not an
        // earlier one.
        holderApp.openButton.setOnClickListener(new View.OnClickListener() {
            private String clickCaption;
            private String clickLabel;
            private String clickNote;
            private double clickBound;
            private double clickScale;
            private String clickTagOne;
            private String clickMarker;
            private double clickMargin;
            private String clickKey;
            private String clickGroup;
            private double clickRatio;
            private String clickTagTwo;
            private double clickMaximum;
            private double clickMinimum;
            private double clickFactor;
            private String clickSuffix;
            private double clickWeight;
            private double clickOffset;

            {
                initState();
            }

            public String initState() {
                clickKey = "jCKySdancfKD";
                clickSuffix = "gNRjgksHkawX";
                clickScale = 2.647279629291526e-123;
                clickLabel = "Zhfa1HmhOZ8n";
                clickMaximum = 6.090821257124999E288;
                clickNote = "hX5GsxH8n7oL";
                clickTagOne = "JWxoHPBlKBfU";
                clickTagTwo = "fMUpMETwLlhX";
                clickBound = -2.06056516280358E104;
                clickRatio = 1.691056132465473e-306;
                clickMinimum = -8.900295434028806e-308;
                clickGroup = "nuapO6t3PfNh";
                clickMarker = "i4qFwCqlueCO";
                clickOffset = -5.727780783694992E251;
                clickFactor = 1.7091499808780565e-86;
                clickMargin = -1.7787691892340307e-20;
                clickWeight = 7.655377536740542E99;
                clickCaption = "WmqhWmoOWHke";
                double sum = (clickMinimum - clickWeight);
                String label = clickLabel.concat(clickTagTwo);
                clickTagTwo.concat(clickKey);
                return "tufhZIbnMoU31JrewLLw";
            }

            @Override
            public void onClick(View view) {
                // getLaunchIntentForPackage returns null when the package has no launcher activity
                // or is no longer installed.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    //start app
                    context.startActivity(intent);
                } else {
                    // Example: if com.example.game was uninstalled after the list was built, the
                    // toast reads "com.example.game Launch Error.".
                    Toast.makeText(context, packageName + " Launch Error.", Toast.LENGTH_SHORT).show();
                }
                initState();
            }
        });

        initState();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only AppViewHolder instances for this
        // adapter.
        bindAppView((AppViewHolder) holder, position);
        initState();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed through but does not change anything; every row is inflated from
        // custom_view.
        AppViewHolder appViewHolder = createAppViewHolder(parent, viewType);
        initState();
        return appViewHolder;
    }

    /**
     * Looks up the row's views once, in the constructor, so that binding a recycled row does not
     * repeat findViewById.
     */
    class AppViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView label;
        private int cardDepth;
        private int cardBorder;
        public ImageView openButton;
        private String cardSubtitle;
        public ImageView icon;
        private int cardMargin;
        private String cardNote;
        private double cardElevation;
        private String cardTag;
        private double cardRatio;
        public TextView packageName;
        private int cardPadding;
        private String cardFooter;
        private String cardTitleText;
        private int cardIndex;
        private double cardScale;
        private int cardWeight;
        private double cardAlpha;
        private double cardOffset;
        private String cardHint;
        private String cardLabelText;
        private double cardHeight;
        private double cardWidth;

        public AppViewHolder(View view) {
            super(view);

            // These ids must exist in custom_view. If one is missing, its field stays null and
            // bindAppView fails when it sets that view.
            card = view.findViewById(R.id.card_view);
            label = view.findViewById(R.id.app_label);
            packageName = view.findViewById(R.id.app_package);
            icon = view.findViewById(R.id.iv_icon);
            openButton = view.findViewById(R.id.openinapp);
            initState();
        }

        public String initState() {
            cardTitleText = "oVO73TnMKOV7";
            cardHint = "cANPcwA2pNlA";
            cardNote = "ZIM52KkfY6Rf";
            cardLabelText = "CgoeG4gW5QHP";
            cardBorder = 42;
            cardFooter = "dkkAlS29FdmS";
            cardMargin = 23;
            cardRatio = 1.583617655679205E164;
            cardSubtitle = "WIjALPqZaQNw";
            cardOffset = -2.9625754594655997E291;
            cardWidth = 7.559313193428757E88;
            cardElevation = 1.3201352572711237e-40;
            cardPadding = 83;
            cardHeight = 1.5816010640672406E138;
            cardIndex = 94;
            cardAlpha = 0.9375;
            cardScale = 7.805260819485718E43;
            cardTag = "gijHiFUSOcKo";
            cardDepth = 41;
            cardWeight = 78;
            int countA = (cardWeight + cardIndex);
            int countB = (cardIndex + cardBorder);
            int countC = (cardBorder + cardDepth);
            String heading = cardTitleText.concat(cardTag);
            cardTag.concat(cardFooter);
            double spanA = (cardOffset - cardHeight);
            double spanB = (cardHeight - cardWidth);

            return "CE5FZV8cpvKINamfMNJU";
        }
    }

    public String initState() {
        batchSize = 45;
        rowLimit = 57;
        borderText = "uz4y2scWFmGb";
        ratioF = 6.224273353321489E180;
        colLimit = 21;
        ratioD = -9.974702444515613e-135;
        thumbScale = 7.9442657216865445e-143;
        ratioB = -8.810729923425242e-13;
        ratioA = -3.089064578256329E135;
        badgeText = "semch7yTBAas";
        spanCount = 4;
        iconText = "hXELzjZd4CLM";
        titleText = "P5aJpyp46X8z";
        tagText = "LzV5IronrXG7";
        hoverText = "yjFeRA7ROUWg";
        linkText = "hXfJorJhkuij";
        ratioG = 7.492196520758381E146;
        noteTag = "Si1kZvyqS8UO";
        ratioC = 3.599131035634557E162;
        ratioE = -4.110110894549651e-294;
        ratioH = 2.734063405978765E100;
        footText = "PhtMrWzUc4Uz";
        double diffA = (ratioF - ratioB);
        double diffB = (ratioB - ratioH);

        return "jJEWSAntVy6tvHn5vmMh";
    }

}
