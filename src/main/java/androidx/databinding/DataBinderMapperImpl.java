/*
 * Maps a layout resource id to the binding object for an inflated view, and a root tag back to its
 * layout id. LAYOUTS and NAMES are parallel arrays: the index found for a layout id picks both the
 * expected tag and the binding built in the switch. getDataBinder checks the root tag first. It
 * then either builds the binding straight from the view, or collects the child views with
 * DataBinder.mapBindings, passes them in and marks the root itself. getLayoutId applies the same
 * tag rule in reverse.
 */
package androidx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

import app.binding.*;
import databinding.DataBinder;

/**
 * The app's layout-to-binding map: each bound layout's root carries the tag "layout/NAME_0".
 */
public final class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Position i here must name the same layout as NAMES[i] and as switch case i; reordering one
     * array without the others binds the wrong class.
     */
    private static final int[] LAYOUTS = {R.layout.activity_splash, R.layout.activity_main, R.layout.loading_ad,
            R.layout.nav_drawer_content, R.layout.fragment_home, R.layout.fragment_player, R.layout.mini_player,
            R.layout.fragment_settings, R.layout.fragment_privacy, R.layout.dialog_privacy, R.layout.dialog_permission,
            R.layout.dialog_error, R.layout.dialog_success, R.layout.dialog_confirm, R.layout.fragment_splash,
            R.layout.fragment_splash_start, R.layout.fragment_splash_language, R.layout.layout_language,
            R.layout.item_language, R.layout.item_song};
    /**
     * Each name becomes the expected root tag "layout/" + name + "_0", so it must match what the
     * layout's root carries.
     */
    private static final String[] NAMES = {"activity_splash", "activity_main", "loading_ad", "nav_drawer_content",
            "fragment_home", "fragment_player", "mini_player", "fragment_settings", "fragment_privacy",
            "dialog_privacy", "dialog_permission", "dialog_error", "dialog_success", "dialog_confirm",
            "fragment_splash", "fragment_splash_start", "fragment_splash_language", "layout_language",
            "item_language", "item_song"};

    @Override
    public DataBinder getDataBinder(View view, int layoutId) {
        int index = -1;
        // The scan does not stop at a match, so with a duplicate id the last index wins; an
        // unknown id leaves -1.
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                index = i;
            }
        }
        // A layout this table does not know gets null rather than an exception.
        if (index < 0) {
            return null;
        }
        Object tag = view.getTag();
        // A view from another layout, or one whose tag changed, fails here instead of being bound
        // with the wrong class; for example, mini_player needs the tag "layout/mini_player_0".
        if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
        }
        Object[] bindings;
        switch (index) {
            case 0: return new SplashFragmentBinding(view);
            case 1: return new MainActivityBinding(view);
            case 2: return new EmptyLayoutBinding(view);
            case 3: return new NavDrawerContentBinding(view);
            case 4: return new ProgressRecyclerBinding(view);
            case 5: return new MainSettingsBinding(view);
            case 6:
                // Slot 0 is the root and slots 1 to 5 are the children passed to the constructor,
                // so the count of 6 covers the highest index read.
                bindings = DataBinder.mapBindings(view, 6, null, RingtonePlayerBinding.sViewsWithIds);
                return tagged(view, new RingtonePlayerBinding(null, view, (ImageView) bindings[3],
                        (ImageView) bindings[4], (ImageView) bindings[5], (ConstraintLayout) bindings[0],
                        (SeekBar) bindings[2], (TextView) bindings[1]));
            case 7: return new RingtoneOptionsBinding(view);
            case 8: return new PolicyBinding(view);
            case 9:
                // Three slots are collected here, and all of them, indices 0 to 2, are passed to
                // the constructor.
                bindings = DataBinder.mapBindings(view, 3, null, ConsentFormBinding.sViewsWithIds);
                return tagged(view, new ConsentFormBinding(null, view, (Button) bindings[1], (Button) bindings[2],
                        (RelativeLayout) bindings[0]));
            case 10:
                // Five slots are collected, but only 0, 3 and 4 are passed on.
                bindings = DataBinder.mapBindings(view, 5, null, ProceedDialogBinding.sViewsWithIds);
                return tagged(view, new ProceedDialogBinding(null, view, (Button) bindings[3], (Button) bindings[4],
                        (ConstraintLayout) bindings[0]));
            case 11: return new MusicDialogBinding(view);
            case 12: return new DialogMusicBinding(view);
            case 13: return new ConfirmDialogBinding(view);
            case 14: return new HeaderEmojiBinding(view);
            case 15: return new EmojiLoadingBinding(view);
            case 16: return new LanguageBinding(view);
            case 17: return new LanguageListBinding(view);
            case 18: return new OptionItemBinding(view);
            default:
                // Only index 19, item_song, reaches this branch, since every lower index has its
                // own case.
                bindings = DataBinder.mapBindings(view, 5, null, null);
                return tagged(view, new SettingOptionBinding(null, view, (ImageView) bindings[1],
                        (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3],
                        (TextView) bindings[4]));
        }
    }

    /** What the generated constructors do for the bindings whose views are handed in. */
    private static DataBinder tagged(View root, DataBinder binding) {
        // Clears the plain layout tag once it has been checked, then stores the binding on the
        // root under R.id.dataBinding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, binding);
        return binding;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // 0 means the tag matches no layout in the table.
        return 0;
    }
}
