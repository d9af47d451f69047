package app.binding.models;

/**
 * What a sound row shows: icon, title and subtitle.
 */
public class SettingModel {
    public int iconRes;
    public String title;
    public String subtitle;

    public SettingModel(int iconRes, String title, String subtitle) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }
}
