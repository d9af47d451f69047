/*
 * Robolectric tests of the data-binding layer. Each layout must inflate to its own binding class
 * with its views in the expected fields, and included layouts must be bound and run along with
 * their parent. Row bindings must show their models, and DataBinder.mapBindings must find views by
 * root tag, binding tag, id and include. Every inflation goes through inflate, which flushes the
 * main looper and then checks that nothing is still pending and that the root carries its binding.
 * Glide loads images off the main thread, so awaitImage polls for them.
 */
package app.binding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import binding.BindingUtils;
import databinding.DataBinder;
import includes.IncludedLayouts;
import model.SoundItem;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Made once per test instance, so every layout here inflates from this activity's context and
     * theme.
     */
    private final Context context = activity();

    /** Layouts holding a FragmentContainerView inflate only in a fragment activity. */
    private static Context activity() {
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> controller =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class);
        // The theme is set before create, so the activity and every layout inflated from it use
        // the app's theme.
        controller.get().setTheme(R.style.Theme_App);
        return controller.create().get();
    }

    private DataBinder inflate(int layout) {
        // A null parent inflates the root detached, not added to any view group.
        DataBinder binding = BindingUtils.inflate(LayoutInflater.from(context), layout, null);
        // Running the main looper's queued work lets any binding posted for later run before
        // hasPendingBindings is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        // The binding must be reachable from its root view under the dataBinding tag id.
        assertSame(binding, binding.root.getTag(R.id.dataBinding));
        return binding;
    }

    /** Glide decodes off the main thread: wait for the image to arrive. */
    private static void awaitImage(ImageView view) throws InterruptedException {
        // Up to 200 tries, 10 ms apart (about 2 s).
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }

    @Test
    public void everyLayoutBindsToItsBindingClass() {
        // The two arrays pair up by position, 15 entries each: layouts[i] must inflate to
        // classes[i]. Class names need not follow layout names; loading_ad, for one, binds to
        // EmptyLayoutBinding.
        int[] layouts = {R.layout.activity_splash, R.layout.loading_ad, R.layout.fragment_home, R.layout.fragment_settings,
                R.layout.fragment_privacy, R.layout.dialog_privacy, R.layout.dialog_permission, R.layout.dialog_error,
                R.layout.dialog_success, R.layout.dialog_confirm, R.layout.fragment_splash, R.layout.fragment_splash_start,
                R.layout.layout_language, R.layout.item_language, R.layout.item_song};
        Class<?>[] classes = {SplashFragmentBinding.class, EmptyLayoutBinding.class, ProgressRecyclerBinding.class,
                RingtoneOptionsBinding.class, PolicyBinding.class, ConsentFormBinding.class, ProceedDialogBinding.class,
                MusicDialogBinding.class, DialogMusicBinding.class, ConfirmDialogBinding.class, HeaderEmojiBinding.class,
                EmojiLoadingBinding.class, LanguageListBinding.class, OptionItemBinding.class, SettingOptionBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            assertEquals(classes[i], inflate(layouts[i]).getClass());
        }
        // Field names also differ from view ids: alarmRingtoneText holds the view with id
        // btn_alarm_ringtone, so these checks pin each field to its id.
        RingtoneOptionsBinding options = (RingtoneOptionsBinding) inflate(R.layout.fragment_settings);
        assertEquals(R.id.btn_alarm_ringtone, options.alarmRingtoneText.getId());
        assertEquals(R.id.btn_rate_us, options.rateUsText.getId());
        PolicyBinding policy = (PolicyBinding) inflate(R.layout.fragment_privacy);
        assertEquals(R.id.btn_ads_policy, policy.adsPolicyText.getId());
        ProceedDialogBinding proceed = (ProceedDialogBinding) inflate(R.layout.dialog_permission);
        assertEquals(R.id.btnProceed, proceed.positiveButton.getId());
    }

    @Test
    public void includedLayoutsAreBoundAndRunWithTheirParent() throws InterruptedException {
        // activity_main has two includes: the drawer content, whose containingBinding points back
        // to the main binding, and an EmptyLayoutBinding held in mboundView3.
        MainActivityBinding main = (MainActivityBinding) inflate(R.layout.activity_main);
        assertTrue(main.navDrawerContent instanceof NavDrawerContentBinding);
        assertSame(main, main.navDrawerContent.containingBinding);
        assertTrue(main.mboundView3 instanceof EmptyLayoutBinding);
        // The included binding runs with its parent, so it too has nothing pending after the
        // parent's flush.
        assertFalse(main.navDrawerContent.hasPendingBindings());
        NavDrawerContentBinding drawer = (NavDrawerContentBinding) main.navDrawerContent;
        assertEquals(R.id.nav_rate_us, drawer.navRateUs.getId());
        awaitImage(drawer.headerIcon);

        // fragment_player's include is reached through miniPlayerBinding, and its inner views are
        // checked by id.
        MainSettingsBinding player = (MainSettingsBinding) inflate(R.layout.fragment_player);
        assertTrue(player.miniPlayerBinding instanceof RingtonePlayerBinding);
        assertEquals(R.id.buttonPlayPause, player.miniPlayerBinding.playPauseButton.getId());
        assertEquals(R.id.tv_title_ringtone, player.miniPlayerBinding.titleText.getId());

        LanguageBinding language = (LanguageBinding) inflate(R.layout.fragment_splash_language);
        assertTrue(language.mboundView2 instanceof EmptyLayoutBinding);
        assertEquals(R.id.btn_continue, language.continueButton.getId());

        // The splash header's clickableView is an ImageView whose image must load.
        awaitImage((ImageView) ((HeaderEmojiBinding) inflate(R.layout.fragment_splash)).clickableView);
    }

    @Test
    public void rowBindingsShowTheirModels() throws InterruptedException {
        // item_song's binding takes a SoundItem as its settingModel. Nothing shows until
        // invalidateAll marks every field dirty and executePendingBindings applies the changes on
        // this thread.
        SettingOptionBinding row = (SettingOptionBinding) inflate(R.layout.item_song);
        // Name, duration 1500, duration text, raw sound and background; the row must show the name
        // as its title and the duration text as its subtitle.
        row.settingModel = new SoundItem("Baby", 1500, "00:01", R.raw.baby, R.drawable.bg_gradient1);
        row.invalidateAll();
        row.executePendingBindings();
        assertEquals("Baby", row.titleText.getText().toString());
        assertEquals("00:01", row.subtitleText.getText().toString());
        // Both the play icon and the arrow image load through Glide.
        awaitImage(row.icon);
        awaitImage(row.arrow);

        OptionItemBinding option = (OptionItemBinding) inflate(R.layout.item_language);
        // Icon, title and a selected flag of true.
        option.optionModel = new app.binding.models.OptionModel(R.drawable.ic_emoji, "English", true);
        option.invalidateAll();
        option.executePendingBindings();
        assertEquals("English", option.titleText.getText().toString());
    }

    @Test
    public void mapBindingsFindsRootTagsIdsAndIncludes() {
        // Builds a view tree by hand: a root tagged as a layout, a view tagged binding_2, one
        // known only by its id, one with an unrelated tag, and a frame tagged binding_3 holding an
        // inflated loading_ad.
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/some_layout_0");
        TextView byTag = new TextView(context);
        byTag.setTag("binding_2");
        TextView byId = new TextView(context);
        byId.setId(R.id.tv_message);
        TextView other = new TextView(context);
        other.setTag("not a binding tag");
        FrameLayout frame = new FrameLayout(context);
        frame.setTag("binding_3");
        View included = LayoutInflater.from(context).inflate(R.layout.loading_ad, frame, false);
        frame.addView(included);
        root.addView(byTag);
        root.addView(byId);
        root.addView(other);
        root.addView(frame);
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.tv_message, 1);
        // There are 5 binding slots, and the include set makes the frame at index 3 hold an
        // included loading_ad binding at index 4.
        IncludedLayouts includes = new IncludedLayouts(5);
        includes.setIncludes(3, new int[]{4}, new int[]{R.layout.loading_ad}, new String[]{"loading_ad"});

        // Expected result: the root is at slot 0, a binding_N tag puts its view at slot N, the id
        // map puts tv_message at slot 1, and the include becomes a binding at slot 4. The view
        // with an unrelated tag takes no slot.
        Object[] bindings = DataBinder.mapBindings(root, 5, includes, ids);

        assertSame(root, bindings[0]);
        assertSame(byId, bindings[1]);
        assertSame(byTag, bindings[2]);
        assertSame(frame, bindings[3]);
        assertTrue(bindings[4] instanceof EmptyLayoutBinding);
        // The mapper gives 0 for a tag that is not a layout tag, and the layout id for a tag of
        // the form layout/<name>_0.
        assertEquals(0, BindingUtils.mapper.getLayoutId("not a layout tag"));
        assertEquals(R.layout.item_song, BindingUtils.mapper.getLayoutId("layout/item_song_0"));
        View wrongTag = new LinearLayout(context);
        // An untagged view passed with loading_ad's layout id is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> BindingUtils.mapper.getDataBinder(wrongTag, R.layout.loading_ad));
    }
}
