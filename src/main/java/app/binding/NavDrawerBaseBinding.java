/*
 * Holds the drawer content's views for the code that wires them, as MainActivity does for the back
 * button, the language, privacy, share, rate and feedback items, and the version text. The
 * constructor passes the root and the binding component to DataBinder and stores each view
 * reference it is given. The fields are final, so they are set once here and never replaced.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.DataBinder;

/**
 * Base for the drawer's content: header, back button and the drawer items.
 */
public abstract class NavDrawerBaseBinding extends DataBinder {
    public final ImageView btnBack;
    public final ImageView headerIcon;
    public final View lineDivider;
    public final TextView navFeedback;
    public final TextView navLanguage;
    public final TextView navPrivacyPolicy;
    public final TextView navRateUs;
    public final TextView navShareApp;
    public final TextView tvNavVersionName;

    public NavDrawerBaseBinding(Object _bindingComponent, View _root, ImageView btnBack, ImageView headerIcon,
                                View lineDivider, TextView navFeedback, TextView navLanguage, TextView navPrivacyPolicy,
                                TextView navRateUs, TextView navShareApp, TextView tvNavVersionName) {
        super(0, _root, _bindingComponent);
        this.btnBack = btnBack;
        this.headerIcon = headerIcon;
        this.lineDivider = lineDivider;
        this.navFeedback = navFeedback;
        this.navLanguage = navLanguage;
        this.navPrivacyPolicy = navPrivacyPolicy;
        this.navRateUs = navRateUs;
        this.navShareApp = navShareApp;
        this.tvNavVersionName = tvNavVersionName;
    }
}
