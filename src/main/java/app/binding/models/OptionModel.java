package app.binding.models;

/**
 * One row of an option list: icon, title and whether it is the selected one.
 */
public class OptionModel {
    public final int iconRes;
    public final String title;
    public final boolean selected;

    public OptionModel(int iconRes, String title, boolean selected) {
        this.iconRes = iconRes;
        this.title = title;
        this.selected = selected;
    }
}
