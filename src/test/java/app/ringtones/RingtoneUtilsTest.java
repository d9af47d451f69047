/*
 * Tests RingtoneUtils with MediaMetadataRetriever replaced by a counting shadow. Each raw sound's
 * duration is computed from its WAV header on disk and registered as shadow metadata under the
 * resource URI. That lets buildSoundList be checked sound by sound for duration and formatted
 * subtitle. The counters compare retrievers given a source with retrievers released, and being
 * static, they add up across tests.
 */
package app.ringtones;

import static org.junit.Assert.*;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import model.SoundItem;

@RunWith(RobolectricTestRunner.class)
public class RingtoneUtilsTest {

    /** Counts the retrievers given a source and the retrievers released. */
    @Implements(MediaMetadataRetriever.class)
    public static class CountingRetriever extends ShadowMediaMetadataRetriever {
        static int opened;
        static int released;

        @Implementation
        @Override
        protected void setDataSource(android.content.Context context, Uri uri) {
            opened++;
            super.setDataSource(context, uri);
        }

        @Implementation
        protected void release() {
            released++;
        }
    }

    /** Length of a raw WAV placeholder in ms, read from its header. */
    static int wavMillis(String name) throws IOException {
        // The path is relative to the working directory the tests run in.
        try (RandomAccessFile f = new RandomAccessFile("src/main/res/raw/" + name + ".wav", "r")) {
            // Reads the fixed 44-byte header; the byte rate is the little-endian int at offsets 28
            // to 31.
            byte[] h = new byte[44];
            f.readFully(h);
            int byteRate = (h[28] & 0xff) | (h[29] & 0xff) << 8 | (h[30] & 0xff) << 16 | (h[31] & 0xff) << 24;
            // Data bytes are everything after the header, so 88200 data bytes at a byte rate of
            // 44100 give 2000 ms; multiplying before dividing keeps whole milliseconds.
            return (int) ((f.length() - 44) * 1000 / byteRate);
        }
    }

    @Test
    @Config(shadows = CountingRetriever.class)
    public void buildSoundListGivesEveryCatalogueSoundWithItsOwnDuration() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        List<String> names = new ArrayList<>();
        // Keeps only the R.raw entries backed by a .wav file in the source tree.
        for (java.lang.reflect.Field field : com.telbetra.funnyprank.funnysounds.walrustech.R.raw.class.getFields()) {
            if (new java.io.File("src/main/res/raw/" + field.getName() + ".wav").exists()) {
                names.add(field.getName());
            }
        }
        for (String name : names) {
            int id = app.getResources().getIdentifier(name, "raw", app.getPackageName());
            Uri uri = RingtoneUtils.getResourceUri(app, id);
            // The shadow looks metadata up by data source, so it is registered under the URI
            // RingtoneUtils builds for the resource.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(wavMillis(name)));
        }

        ArrayList<SoundItem> sounds = RingtoneUtils.buildSoundList(app);

        // The list holds 104 sounds in catalogue order, checked at the first, eighth and last
        // place.
        assertEquals(104, sounds.size());
        assertEquals("Air Horn Loud", sounds.get(0).getName());
        assertEquals("Baby", sounds.get(7).getName());
        assertEquals("Welcome Ringtone", sounds.get(103).getName());
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (SoundItem sound : sounds) {
            String rawName = app.getResources().getResourceEntryName(sound.resId);
            // Set.add returns false on a repeat, so no resource may appear twice.
            assertTrue(ids.add(sound.resId));
            assertEquals(wavMillis(rawName), sound.duration);
            // The raw name is the failure message; the subtitle must equal the formatted duration.
            assertEquals(rawName, RingtoneUtils.formatDuration(wavMillis(rawName)), sound.subtitle);
        }
        assertEquals("every retriever is released", CountingRetriever.opened, CountingRetriever.released);
    }

    @Test
    @Config(shadows = CountingRetriever.class)
    public void unreadableDurationFallsBackToTheDefault() {
        Application app = RuntimeEnvironment.getApplication();
        // Takes a snapshot, since the counters keep counts from other tests.
        int released = CountingRetriever.released;
        // No metadata exists for this URI, so the default of 29074 ms comes back, and the
        // retriever is still released.
        assertEquals(29074, RingtoneUtils.getDuration(app, Uri.parse("android.resource://nowhere/raw/none")));
        assertEquals(released + 1, CountingRetriever.released);
    }

    @Test
    public void formatDurationBranches() {
        // Shows whole seconds only, as mm:ss: 42500 gives 00:42, 60000 rolls over to 01:00, and
        // 150999 gives 150 s, that is 02:30.
        assertEquals("00:09", RingtoneUtils.formatDuration(9000));
        assertEquals("00:42", RingtoneUtils.formatDuration(42500));
        assertEquals("00:59", RingtoneUtils.formatDuration(59000));
        assertEquals("01:00", RingtoneUtils.formatDuration(60000));
        assertEquals("02:05", RingtoneUtils.formatDuration(125000));
        assertEquals("02:30", RingtoneUtils.formatDuration(150999));
    }
}
