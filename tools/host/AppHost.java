/*
 * Drives the app through Robolectric by keeping its own back stack of activity controllers, whose
 * head is the current screen, and turning each step word into a click, back press, clock advance,
 * permission, consent or network change. After each step, settle runs the main looper, pushes
 * activities the app starts in its own package, records other intents in started, and pops
 * finished activities, resuming the one below. The screen step prints the view tree, dialogs and
 * recorded intents, then writes a PNG of the activity with its dialogs painted over it. Set-up
 * steps are applied before launch because they change what the app reads when it starts.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtones.RingtoneUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import com.telbetra.funnyprank.funnysounds.walrustech.R;
import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.SplashActivity;

/**
 * The start command, not a test: runs the app in Robolectric as a phone's launcher does and applies
 * the steps in -Dsteps (see README, "Run the app"). Built and run only by the Maven profile "start".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppHost {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers in back-stack order, head on top; activity() peeks it, so every step but launch
     * needs it non-empty, which run checks before each step.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Intents naming no component of this package, kept until the next screen prints and clears
     * them.
     */
    private final List<Intent> started = new ArrayList<>();
    /**
     * Counts screen dumps; it numbers the printed headings and the PNG names, so files sort in
     * step order.
     */
    private int screens;
    /**
     * Reused drawing target for drawFrame, reallocated only when a window's size differs from the
     * last one drawn.
     */
    private Bitmap frame;

    @Test
    public void run() throws Exception {
        // Durations are registered before any activity starts, since a sound may be measured or
        // opened during start-up.
        registerSounds();
        // one shared storage, as on a phone: Robolectric keeps the public folders apart from it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getParentFile().toPath());
        network(true);
        // Splitting a blank property yields one empty string, which removeIf drops, so no steps
        // means only launch and a final screen.
        List<String> steps = new ArrayList<>(Arrays.asList(System.getProperty("steps", "").trim().split("\\s+")));
        steps.removeIf(String::isEmpty);
        // Only a leading run of set-up steps is applied early; a set-up step later in the list
        // runs after launch like any other.
        while (!steps.isEmpty() && isSetUp(steps.get(0))) {    // phone set-up given first: before the app starts
            System.out.println("> " + steps.get(0));
            apply(steps.remove(0));
        }
        launch();
        String last = "";
        for (String step : steps) {
            System.out.println("> " + step);
            // Once the app finishes its last activity the stack is empty and activity() would fail
            // on peek, so only launch may follow.
            if (stack.isEmpty() && !step.equals("launch")) throw new IllegalStateException(step + ": the app closed its last activity; only launch can follow");
            apply(step);
            settle();
            last = step;
        }
        // A final dump is taken unless the last step already was one or no activity is left.
        // Example: "tap:x back" ends with one dump, and so does "tap:x screen".
        if (!last.equals("screen") && !stack.isEmpty()) screen();
    }

    private static boolean isSetUp(String step) {
        return step.equals("offline") || step.startsWith("grant:") || step.startsWith("deny:") || step.equals("consent:required");
    }

    /** Finishes the app's activities and starts SplashActivity as the launcher does; stored data stays. */
    private void launch() {
        // Only the top controller was resumed, so only it is paused and stopped before destroy;
        // those below were already stopped when settle pushed over them.
        for (boolean top = true; !stack.isEmpty(); top = false) {
            ActivityController<? extends Activity> c = stack.pop();
            c.get().finish();
            if (top) c.pause().stop();
            c.destroy();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        // setup creates, starts, resumes and shows the splash; the work it posts waits on the
        // looper until settle runs it.
        stack.push(Robolectric.buildActivity(SplashActivity.class, launcher).setup());
        settle();
    }

    /** Online: the active network offers internet; offline: it offers nothing. */
    private void network(boolean online) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The capabilities are attached to the current active network; an empty set is what
        // offline means here.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Each raw WAV's length from its header, for MediaMetadataRetriever and MediaPlayer.create. */
    private void registerSounds() throws Exception {
        // Walks every raw resource id in R; resources with no matching .wav in the source tree get
        // no registered length.
        for (Field f : R.raw.class.getFields()) {
            File wav = new File("src/main/res/raw/" + f.getName() + ".wav");
            if (!wav.exists()) continue;
            int id = f.getInt(null), ms;
            try (RandomAccessFile in = new RandomAccessFile(wav, "r")) {
                // Reads the standard 44-byte WAV header, whose bytes 28 to 31 hold the
                // little-endian byte rate.
                byte[] h = new byte[44];
                in.readFully(h);
                int byteRate = (h[28] & 0xff) | (h[29] & 0xff) << 8 | (h[30] & 0xff) << 16 | (h[31] & 0xff) << 24;
                // Every byte after the header counts as audio. Example: 88244 bytes at a byte rate
                // of 88200 give (88244 - 44) * 1000 / 88200 = 1000 ms.
                ms = (int) ((in.length() - 44) * 1000 / byteRate);
            }
            // Registered under two data sources because the shadows match by source: the URI
            // RingtoneUtils builds, and the android.resource string for the player.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, RingtoneUtils.getResourceUri(app, id)),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
            // MediaInfo takes the duration and a preparation delay of 0 ms, so preparing completes
            // at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id),
                    new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
    }

    private Activity activity() {
        return stack.peek().get();
    }

    private void apply(String step) throws Exception {
        // Parts after the first ':' are arguments: "row:3:play" gives {row, 3, play}.
        String[] p = step.split(":");
        switch (p[0]) {
            case "tap": click(find(rootViews(), p[1]), step); break;
            case "up": click(navigationButton(activity().getWindow().getDecorView()), step); break;
            case "launch": launch(); break;
            case "offline": network(false); break;
            case "consent":                        // the host's consent server: this phone must give consent
                if (!p[1].equals("required")) throw new IllegalArgumentException("unknown step " + step);
                // commit writes synchronously, so the values are stored before launch starts the
                // app.
                app.getSharedPreferences("consent", Context.MODE_PRIVATE).edit().putBoolean("consent_form_available", true)
                        .putInt("consent_status", 2).putInt("privacy_options_requirement_status", 2).commit();
                break;
            case "row": row(Integer.parseInt(p[1]), p.length > 2 ? p[2] : null, step); break;
            case "back":
                // A shown dialog takes the back press first; otherwise the activity's dispatcher
                // handles it, which may finish the activity for settle to pop.
                Dialog d = topDialog();
                if (d != null) d.onBackPressed();
                else ((ComponentActivity) activity()).getOnBackPressedDispatcher().onBackPressed();
                break;
            // Example: wait:120 advances the clock in slices of 50, 50 and 20 ms.
            case "wait": idle(Long.parseLong(p[1])); break;
            // The name is everything after the first ':', so grant:CAMERA passes CAMERA on to
            // permission.
            case "grant": case "deny": permission(p[0].equals("grant"), step.substring(p[0].length() + 1)); break;
            case "screen": screen(); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private void permission(boolean grant, String name) {
        // Writing settings is an app op, not a runtime permission, so it is set through
        // AppOpsManager for this app's uid; denial uses MODE_ERRORED.
        if (name.equals("write-settings")) {
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                    Process.myUid(), app.getPackageName(), grant ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
            return;
        }
        // A short name gets the android.permission prefix; a name containing a dot is taken as a
        // full permission string.
        String perm = name.contains(".") ? name : "android.permission." + name;
        if (grant) shadowOf(app).grantPermissions(perm);
        else shadowOf(app).denyPermissions(perm);
    }

    private void row(int n, String part, String step) throws Exception {
        RecyclerView list = null;
        // Keeps the first shown RecyclerView found, searching dialog windows before the activity.
        for (View root : rootViews()) list = list != null ? list : findList(root);
        if (list == null) throw new IllegalStateException(step + ": no list on screen");
        // Scrolling then idling 100 ms gives the list time to lay out row n, since
        // findViewHolderForAdapterPosition only returns attached holders.
        list.scrollToPosition(n);
        idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
        if (holder == null) throw new IllegalStateException(step + ": no row " + n);
        View target = holder.itemView;
        if (part != null) {
            target = find(List.of(holder.itemView), part);
            if (target == null) {               // a binding field of the holder (rows have no ids)
                // Needs a public field named binding on the holder and a public field named after
                // the part on its type; a missing one throws NoSuchFieldException.
                Field bf = holder.getClass().getField("binding");
                target = (View) bf.getType().getField(part).get(bf.get(holder));
            }
        }
        click(target, step);
    }

    /** The toolbar's navigation button: the toolbar's child that shows its navigation icon. */
    private View navigationButton(View v) {
        // Matches the ImageButton whose drawable is the navigation icon object itself; only shown
        // toolbars count, and the first match in tree order wins.
        if (v instanceof Toolbar && v.isShown()) {
            Toolbar bar = (Toolbar) v;
            for (int i = 0; i < bar.getChildCount(); i++) {
                View c = bar.getChildAt(i);
                if (c instanceof ImageButton && ((ImageButton) c).getDrawable() == bar.getNavigationIcon()) return c;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View b = navigationButton(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    private RecyclerView findList(View v) {
        // A hidden RecyclerView is not returned, but its children are still searched.
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** A view by its id name, else by its tag (binding_N). */
    private View find(List<View> roots, String name) {
        // getIdentifier returns 0 when no id of that name exists, and then only the tag search
        // runs.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View root : roots) {
            // Roots are tried in order, id before tag, so a match in the newest dialog wins.
            View v = id != 0 ? root.findViewById(id) : null;
            if (v == null) v = root.findViewWithTag(name);
            if (v != null) return v;
        }
        return null;
    }

    private void click(View v, String step) {
        if (v == null) throw new IllegalStateException(step + ": no such view on screen");
        // Calls the view's click handling directly, without touch events.
        v.performClick();
    }

    /** Runs the main looper, follows activities the app starts and drops finished ones. */
    private void settle() {
        if (stack.isEmpty()) return;
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes intents one at a time, and idling may start more, so the
        // loop runs until none is left.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName())) {
                try {
                    Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
                    // The current top is paused and stopped unless it is finishing, in which case
                    // the pass below destroys it.
                    if (!activity().isFinishing()) stack.peek().pause().stop();
                    stack.push(Robolectric.buildActivity(c, i).setup());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                started.add(i);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<ActivityController<? extends Activity>> done = new ArrayList<>();
        // Collected first, because removing from the deque while iterating it would throw
        // ConcurrentModificationException.
        for (ActivityController<? extends Activity> c : stack) if (c.get().isFinishing()) done.add(c);
        for (ActivityController<? extends Activity> c : done) {
            boolean top = c == stack.peek();
            stack.remove(c);
            c.pause().stop().destroy();
            // The activity beneath returns through restart, start and resume only when the removed
            // one was on top.
            if (top && !stack.isEmpty()) stack.peek().restart().start().resume();
        }
        if (stack.isEmpty()) System.out.println("the app closed its last activity: waiting for launch");
        else shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the clock in 50 ms slices, letting background threads run between them, and draws each frame. */
    private void idle(long ms) throws InterruptedException {
        // Stops early once the app closes its last activity.
        for (long t = 0; t < ms && !stack.isEmpty(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - t)));
            Thread.sleep(2);
            settle();
            if (!stack.isEmpty()) drawFrame();
        }
    }

    /** Draws the activity's window and each shown dialog's, as a phone does each frame (draw-driven animations move). */
    private void drawFrame() {
        for (View root : rootViews()) {
            // Windows not yet laid out have zero size and cannot back a bitmap, so they are
            // skipped.
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(frame));
        }
    }

    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        // The shadow keeps every dialog ever shown, so dismissed ones are dropped; the list stays
        // in show order, oldest first.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(d);
        return shown;
    }

    private Dialog topDialog() {
        List<Dialog> d = dialogs();
        return d.isEmpty() ? null : d.get(d.size() - 1);
    }

    /** Dialogs on top first, then the activity. */
    private List<View> rootViews() {
        List<View> roots = new ArrayList<>();
        // Inserting at index 0 reverses show order, so the newest dialog's window comes first.
        for (Dialog d : dialogs()) roots.add(0, d.getWindow().getDecorView());
        roots.add(activity().getWindow().getDecorView());
        return roots;
    }

    private void screen() throws Exception {
        Activity a = activity();
        String fragment = "-";
        // If several NavHostFragments have a primary fragment, the last one in the list names the
        // screen; with none the name stays "-".
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f instanceof NavHostFragment && f.getChildFragmentManager().getPrimaryNavigationFragment() != null) {
                    fragment = f.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName();
                }
            }
        }
        screens++;
        System.out.println("=== screen " + screens + ": " + a.getClass().getSimpleName() + " / " + fragment);
        print(a.getWindow().getDecorView(), "  ");
        for (Dialog d : dialogs()) {
            System.out.println("  dialog " + d.getClass().getName());
            print(d.getWindow().getDecorView(), "    ");
        }
        if (a instanceof FragmentActivity) printDialogFragments(((FragmentActivity) a).getSupportFragmentManager());
        for (Intent i : started) {
            Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("  started " + i + (i.getExtras() != null ? " extras " + i.getExtras() : "")
                    + (inner != null ? " -> " + inner + " extras " + inner.getExtras() : ""));
        }
        // Cleared after printing, so each dump lists only intents started since the previous one.
        started.clear();
        // Example: a third dump of SplashActivity with no nav fragment is
        // target/screens/03-SplashActivity--.png.
        File png = new File("target/screens/" + String.format("%02d", screens) + "-" + a.getClass().getSimpleName() + "-" + fragment + ".png");
        png.getParentFile().mkdirs();
        View decor = a.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so a dump needs a laid-out window.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog d : dialogs()) {                 // each dialog window over a dim, centred
            View dv = d.getWindow().getDecorView();
            // The dim is drawn once per dialog, so stacked dialogs darken everything beneath each
            // one further.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            // Offsets are half the size difference: a 300x200 dialog over a 360x640 window is
            // drawn at (30, 220).
            canvas.translate((decor.getWidth() - dv.getWidth()) / 2f, (decor.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  png " + png);
    }

    private void printDialogFragments(FragmentManager fm) {
        // Recurses into every fragment's child manager, so dialog fragments nested at any depth
        // are listed.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                System.out.println("  dialog fragment " + f.getClass().getSimpleName());
            }
            printDialogFragments(f.getChildFragmentManager());
        }
    }

    /** Shown views that carry an id, a text, a description or a checked state. */
    private void print(View v, String indent) {
        // A hidden view ends the walk for its whole subtree, since no child of it can be shown
        // either.
        if (!v.isShown()) return;
        StringBuilder line = new StringBuilder();
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for ids that are not resources, such as generated
                // ones, and then the number is printed.
                line.append(" #").append(app.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(v.getId());
            }
        }
        // Text wins over content description; a description is printed only for views without
        // text.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        else if (v.getContentDescription() != null) line.append(" (").append(v.getContentDescription()).append(')');
        if (v.getTag() instanceof String && ((String) v.getTag()).startsWith("binding_")) line.append(" tag=").append(v.getTag());
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            // A result that is not positive means the drawable has no known resource, and no image
            // name is printed.
            int res = shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
            if (res > 0) line.append(" img=").append(app.getResources().getResourceEntryName(res));
        }
        if (v instanceof ProgressBar) line.append(" progress=").append(((ProgressBar) v).getProgress()).append('/').append(((ProgressBar) v).getMax());
        if (v instanceof Checkable && ((Checkable) v).isChecked()) line.append(" [checked]");
        // Views with none of these details are not printed, but their children still are, at the
        // same indent.
        if (line.length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + line + (v.isEnabled() ? "" : " [disabled]"));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}
