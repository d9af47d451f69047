/*
 * Static helpers for a sound-catalogue app: they build the list of bundled sounds with their
 * durations, sniff image headers, detect instant-app mode, load images into views through Glide,
 * and do small byte and stream chores. `buildSoundList` drives the main data path. Each raw
 * resource id becomes an `android.resource` URI in `getResourceUri`, `getDuration` reads its
 * length in milliseconds, and `formatDuration` turns that into a "MM:SS"-style label. The two
 * image-type lookups and `getOrientation` share one pattern: they try each parser from a list in
 * order and restore the buffer or stream position after every attempt. `isInstantApp` is the only
 * method with shared state, the two static cache fields, and it guards them by being synchronized
 * on the class.
 */
package app.ringtones;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.telbetra.funnyprank.funnysounds.walrustech.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.gms.common.util.PlatformVersion;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import model.SoundItem;

import kotlin.jvm.internal.Intrinsics;

import sounds.SoundListHelper;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and is
 * used through the class name.
 */
public abstract class RingtoneUtils {
    /**
     * The cache key for isInstantApp. It holds the application context last checked.
     */
    public static Context appContext = null;
    /**
     * Null means no cached answer; `isInstantApp` returns it only when it is non-null and
     * `appContext` is the very same application-context object being asked about.
     */
    public static Boolean instantAppCache = null;
    public static final int NONE = 0;

    /**
     * Formats each byte as exactly two lowercase hex digits, so the result is always twice the
     * array length and the builder never has to grow. With a `Byte` argument, `%02x` prints
     * negative bytes as their unsigned 8-bit value, so {0x0A, -1} yields "0aff". An empty array
     * gives an empty string, and a null array fails at `bytes.length` before the loop runs.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return sb.toString();
    }

    /**
     * A null argument is ignored, and an `IOException` from `close` is dropped on purpose so that
     * cleanup in `finally` blocks cannot mask the real outcome. Runtime exceptions thrown by
     * `close` are not caught and still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Widens an `int[]` into a new `long[]`, so {1, -2} becomes {1L, -2L}. A `long[]` argument is
     * returned as the same array object, not a copy, so changes made through the result show in
     * the caller's array. Null or any other type yields null, so callers must null-check.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        } else if (serializable instanceof long[]) {
            return (long[]) serializable;
        } else {
            return null;
        }
    }

    /**
     * Pumps bytes from input to output in reads of up to 1024 bytes and returns the total written.
     * Per-read sizes can vary, but for a 2500-byte source the result is 2500. A read of zero bytes
     * just loops again; only -1 ends the copy.
     */
    public static long copyStream(InputStream inputStream, OutputStream outputStream, boolean close) throws IOException {
        long total = 0;
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                int read = inputStream.read(buffer, 0, 1024);
                // -1 is the end-of-stream signal, so the running total is returned only after the
                // source is exhausted; any `IOException` from `read` or `write` leaves the loop
                // through the exception instead.
                if (read != -1) {
                    total += read;
                    outputStream.write(buffer, 0, read);
                } else {
                    return total;
                }
            }
        } finally {
            // Closing sits in `finally` so that with `close` true both streams are closed whether
            // the copy finished or threw. `closeQuietly` swallows close failures, so the copy's
            // own exception is the one the caller sees. With `close` false the caller keeps
            // ownership and must close both streams itself.
            if (close) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }

    /**
     * Builds the fixed catalogue in a set order, one entry per raw sound resource, with a display
     * title, the duration in milliseconds, a formatted duration string, the raw id and a
     * background drawable id. Each `getDuration` call opens and reads a media file, so building
     * the list does real I/O for every entry. A caller on a thread where blocking matters should
     * run it elsewhere.
     */
    public static ArrayList<SoundItem> buildSoundList(Application application) {
        // Raw `ArrayList` is returned where `ArrayList<SoundItem>` is declared, so the compiler
        // does not check what goes into it; only the calls below fill it.
        ArrayList arrayList = new ArrayList();
        // Only the first entry's formatted string is computed here directly. Its raw duration is
        // read twice, here and again inside the `SoundItem` constructor call on the next line, so
        // the file is opened twice for this one sound.
        String formatDuration = formatDuration(getDuration(application, getResourceUri(application, R.raw.air_horn_loud)));
        // Each line passes the list, the new item, the application, the raw id of the following
        // sound and the application again to `SoundListHelper.addAndFormatNext`. The string it
        // returns is then used as the third constructor argument of the next line's `SoundItem`.
        // Because of this chaining, inserting, removing or reordering a sound means changing the
        // resource id handed to the previous line's call as well. Otherwise the next entry shows a
        // duration label that belongs to another file.
        String duration6 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Air Horn Loud", getDuration(application, getResourceUri(application, R.raw.air_horn_loud)), formatDuration, R.raw.air_horn_loud, R.drawable.bg_gradient1), application, R.raw.air_horn_tune, application);
        String duration7 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Air Horn Tune", getDuration(application, getResourceUri(application, R.raw.air_horn_tune)), duration6, R.raw.air_horn_tune, R.drawable.bg_gradient2), application, R.raw.air_pipe_triple, application);
        String duration8 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Air Pipe Triple", getDuration(application, getResourceUri(application, R.raw.air_pipe_triple)), duration7, R.raw.air_pipe_triple, R.drawable.bg_gradient3), application, R.raw.alarm_sound_ring, application);
        String duration9 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Alarm Sound Ring", getDuration(application, getResourceUri(application, R.raw.alarm_sound_ring)), duration8, R.raw.alarm_sound_ring, R.drawable.bg_gradient4), application, R.raw.amazing_ringtone, application);
        String duration10 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Amazing Ringtone", getDuration(application, getResourceUri(application, R.raw.amazing_ringtone)), duration9, R.raw.amazing_ringtone, R.drawable.bg_gradient5), application, R.raw.arabic_top_sound, application);
        String duration11 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Arabic Top Sound", getDuration(application, getResourceUri(application, R.raw.arabic_top_sound)), duration10, R.raw.arabic_top_sound, R.drawable.bg_gradient6), application, R.raw.arabic_tune_sound, application);
        String duration12 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Arabic Tune Sound", getDuration(application, getResourceUri(application, R.raw.arabic_tune_sound)), duration11, R.raw.arabic_tune_sound, R.drawable.bg_gradient7), application, R.raw.baby, application);
        String duration13 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Baby", getDuration(application, getResourceUri(application, R.raw.baby)), duration12, R.raw.baby, R.drawable.bg_gradient8), application, R.raw.baby_babycut, application);
        String duration14 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Baby Babycut", getDuration(application, getResourceUri(application, R.raw.baby_babycut)), duration13, R.raw.baby_babycut, R.drawable.bg_gradient9), application, R.raw.baby_funny, application);
        String duration15 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Baby Funny", getDuration(application, getResourceUri(application, R.raw.baby_funny)), duration14, R.raw.baby_funny, R.drawable.bg_gradient10), application, R.raw.baby_shark_dodo, application);
        String duration16 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Baby Shark Dodo", getDuration(application, getResourceUri(application, R.raw.baby_shark_dodo)), duration15, R.raw.baby_shark_dodo, R.drawable.bg_gradient11), application, R.raw.best_baby, application);
        String duration17 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Best Baby", getDuration(application, getResourceUri(application, R.raw.best_baby)), duration16, R.raw.best_baby, R.drawable.bg_gradient12), application, R.raw.best_baby_laughing_funny, application);
        String duration18 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Best Baby Laughing Funny", getDuration(application, getResourceUri(application, R.raw.best_baby_laughing_funny)), duration17, R.raw.best_baby_laughing_funny, R.drawable.bg_gradient13), application, R.raw.best_comedy, application);
        String duration19 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Best Comedy", getDuration(application, getResourceUri(application, R.raw.best_comedy)), duration18, R.raw.best_comedy, R.drawable.bg_gradient14), application, R.raw.best_funny_call_tune, application);
        String duration20 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Best Funny Call Tune", getDuration(application, getResourceUri(application, R.raw.best_funny_call_tune)), duration19, R.raw.best_funny_call_tune, R.drawable.bg_gradient15), application, R.raw.best_tune, application);
        String duration21 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Best Tune", getDuration(application, getResourceUri(application, R.raw.best_tune)), duration20, R.raw.best_tune, R.drawable.bg_gradient16), application, R.raw.chicken_dance, application);
        String duration22 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Chicken Dance", getDuration(application, getResourceUri(application, R.raw.chicken_dance)), duration21, R.raw.chicken_dance, R.drawable.bg_gradient17), application, R.raw.child_funny, application);
        String duration23 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Child Funny", getDuration(application, getResourceUri(application, R.raw.child_funny)), duration22, R.raw.child_funny, R.drawable.bg_gradient18), application, R.raw.cool_best_tune, application);
        String duration24 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Cool Best Tune", getDuration(application, getResourceUri(application, R.raw.cool_best_tune)), duration23, R.raw.cool_best_tune, R.drawable.bg_gradient19), application, R.raw.cool_notification, application);
        String duration25 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Cool Notification", getDuration(application, getResourceUri(application, R.raw.cool_notification)), duration24, R.raw.cool_notification, R.drawable.bg_gradient20), application, R.raw.cool_simple_call, application);
        // Background drawables restart at `bg_gradient1` here after `bg_gradient20`. Most entries
        // rotate through these twenty gradients, so the colour an entry shows depends on its
        // position in this chain.
        String duration26 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Cool Simple Call", getDuration(application, getResourceUri(application, R.raw.cool_simple_call)), duration25, R.raw.cool_simple_call, R.drawable.bg_gradient1), application, R.raw.crazy_chicken_funny, application);
        String duration27 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Crazy Chicken Funny", getDuration(application, getResourceUri(application, R.raw.crazy_chicken_funny)), duration26, R.raw.crazy_chicken_funny, R.drawable.bg_gradient2), application, R.raw.crazy_mix, application);
        String duration28 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Crazy Mix", getDuration(application, getResourceUri(application, R.raw.crazy_mix)), duration27, R.raw.crazy_mix, R.drawable.bg_gradient3), application, R.raw.cute_baby_ringtone, application);
        String duration29 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Cute Baby Ringtone", getDuration(application, getResourceUri(application, R.raw.cute_baby_ringtone)), duration28, R.raw.cute_baby_ringtone, R.drawable.bg_gradient4), application, R.raw.dance_tune, application);
        String duration30 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Dance Tune", getDuration(application, getResourceUri(application, R.raw.dance_tune)), duration29, R.raw.dance_tune, R.drawable.bg_gradient5), application, R.raw.digital_siren, application);
        String duration31 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Digital Siren", getDuration(application, getResourceUri(application, R.raw.digital_siren)), duration30, R.raw.digital_siren, R.drawable.bg_gradient6), application, R.raw.fart_sound, application);
        String duration32 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Fart Sound", getDuration(application, getResourceUri(application, R.raw.fart_sound)), duration31, R.raw.fart_sound, R.drawable.bg_gradient7), application, R.raw.fart_sound_tune, application);
        String duration33 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Fart Sound Tune", getDuration(application, getResourceUri(application, R.raw.fart_sound_tune)), duration32, R.raw.fart_sound_tune, R.drawable.bg_gradient8), application, R.raw.fire_truck_respond, application);
        String duration34 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Fire Truck Respond", getDuration(application, getResourceUri(application, R.raw.fire_truck_respond)), duration33, R.raw.fire_truck_respond, R.drawable.bg_gradient9), application, R.raw.funny, application);
        String duration35 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Funny", getDuration(application, getResourceUri(application, R.raw.funny)), duration34, R.raw.funny, R.drawable.bg_gradient10), application, R.raw.funny_anime_ringtone, application);
        String duration36 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Funny Anime Ringtone", getDuration(application, getResourceUri(application, R.raw.funny_anime_ringtone)), duration35, R.raw.funny_anime_ringtone, R.drawable.bg_gradient11), application, R.raw.funny_baby_laugh, application);
        String duration37 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Funny Baby Laugh", getDuration(application, getResourceUri(application, R.raw.funny_baby_laugh)), duration36, R.raw.funny_baby_laugh, R.drawable.bg_gradient12), application, R.raw.funny_chickec_sound, application);
        String duration38 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Funny Chickec Sound", getDuration(application, getResourceUri(application, R.raw.funny_chickec_sound)), duration37, R.raw.funny_chickec_sound, R.drawable.bg_gradient13), application, R.raw.funny_message_ringtone, application);
        String duration39 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Funny Message Ringtone", getDuration(application, getResourceUri(application, R.raw.funny_message_ringtone)), duration38, R.raw.funny_message_ringtone, R.drawable.bg_gradient14), application, R.raw.funny_mom_ringtones, application);
        String duration40 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Funny Mom Ringtones", getDuration(application, getResourceUri(application, R.raw.funny_mom_ringtones)), duration39, R.raw.funny_mom_ringtones, R.drawable.bg_gradient15), application, R.raw.funny_ringtones_baby, application);
        String duration41 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Funny Ringtones Baby", getDuration(application, getResourceUri(application, R.raw.funny_ringtones_baby)), duration40, R.raw.funny_ringtones_baby, R.drawable.bg_gradient16), application, R.raw.funny_sounds_ring, application);
        String duration42 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Funny Sounds Ring", getDuration(application, getResourceUri(application, R.raw.funny_sounds_ring)), duration41, R.raw.funny_sounds_ring, R.drawable.bg_gradient17), application, R.raw.funny_top_tune, application);
        String duration43 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Funny Top Tune", getDuration(application, getResourceUri(application, R.raw.funny_top_tune)), duration42, R.raw.funny_top_tune, R.drawable.bg_gradient18), application, R.raw.funny_wife, application);
        String duration44 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Funny Wife", getDuration(application, getResourceUri(application, R.raw.funny_wife)), duration43, R.raw.funny_wife, R.drawable.bg_gradient19), application, R.raw.hair_machine, application);
        String duration45 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Hair Machine", getDuration(application, getResourceUri(application, R.raw.hair_machine)), duration44, R.raw.hair_machine, R.drawable.bg_gradient20), application, R.raw.hello_funny_ringtones, application);
        String duration46 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Hello Funny Ringtones", getDuration(application, getResourceUri(application, R.raw.hello_funny_ringtones)), duration45, R.raw.hello_funny_ringtones, R.drawable.bg_gradient1), application, R.raw.hip_hop_sirens, application);
        String duration47 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Hip Hop Sirens", getDuration(application, getResourceUri(application, R.raw.hip_hop_sirens)), duration46, R.raw.hip_hop_sirens, R.drawable.bg_gradient2), application, R.raw.horn, application);
        String duration48 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Horn", getDuration(application, getResourceUri(application, R.raw.horn)), duration47, R.raw.horn, R.drawable.bg_gradient3), application, R.raw.husband_funny, application);
        String duration49 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Husband Funny", getDuration(application, getResourceUri(application, R.raw.husband_funny)), duration48, R.raw.husband_funny, R.drawable.bg_gradient8), application, R.raw.japanese_funny_ringtone, application);
        String duration50 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Japanese Funny Ringtone", getDuration(application, getResourceUri(application, R.raw.japanese_funny_ringtone)), duration49, R.raw.japanese_funny_ringtone, R.drawable.bg_gradient9), application, R.raw.koyal_bird_ringtone, application);
        String duration51 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Koyal Bird Ringtone", getDuration(application, getResourceUri(application, R.raw.koyal_bird_ringtone)), duration50, R.raw.koyal_bird_ringtone, R.drawable.bg_gradient10), application, R.raw.latest_call_ringtone, application);
        String duration52 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Latest Call Ringtone", getDuration(application, getResourceUri(application, R.raw.latest_call_ringtone)), duration51, R.raw.latest_call_ringtone, R.drawable.bg_gradient11), application, R.raw.latest_new_tune, application);
        String duration53 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Latest New Tune", getDuration(application, getResourceUri(application, R.raw.latest_new_tune)), duration52, R.raw.latest_new_tune, R.drawable.bg_gradient12), application, R.raw.laughter_ringtone_funny, application);
        String duration54 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Laughter Ringtone Funny", getDuration(application, getResourceUri(application, R.raw.laughter_ringtone_funny)), duration53, R.raw.laughter_ringtone_funny, R.drawable.bg_gradient13), application, R.raw.let_me_love_you, application);
        String duration55 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Let Me Love You", getDuration(application, getResourceUri(application, R.raw.let_me_love_you)), duration54, R.raw.let_me_love_you, R.drawable.bg_gradient14), application, R.raw.lonely_ringtone_eng, application);
        String duration56 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Lonely Ringtone Eng", getDuration(application, getResourceUri(application, R.raw.lonely_ringtone_eng)), duration55, R.raw.lonely_ringtone_eng, R.drawable.bg_gradient15), application, R.raw.lovely_funny_tones, application);
        String duration57 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Lovely Funny Tones", getDuration(application, getResourceUri(application, R.raw.lovely_funny_tones)), duration56, R.raw.lovely_funny_tones, R.drawable.bg_gradient16), application, R.raw.message_sound, application);
        String duration58 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Message Sound", getDuration(application, getResourceUri(application, R.raw.message_sound)), duration57, R.raw.message_sound, R.drawable.bg_gradient17), application, R.raw.mp3_ringtone, application);
        String duration59 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("MP3 Ringtone", getDuration(application, getResourceUri(application, R.raw.mp3_ringtone)), duration58, R.raw.mp3_ringtone, R.drawable.bg_gradient18), application, R.raw.mp3_top_call_sound, application);
        String duration60 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("MP3 Top Call Sound", getDuration(application, getResourceUri(application, R.raw.mp3_top_call_sound)), duration59, R.raw.mp3_top_call_sound, R.drawable.bg_gradient19), application, R.raw.mp3_vip_sound, application);
        String duration61 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("MP3 VIP Sound", getDuration(application, getResourceUri(application, R.raw.mp3_vip_sound)), duration60, R.raw.mp3_vip_sound, R.drawable.bg_gradient20), application, R.raw.new_clean_mp3, application);
        String duration62 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("New Clean MP3", getDuration(application, getResourceUri(application, R.raw.new_clean_mp3)), duration61, R.raw.new_clean_mp3, R.drawable.bg_gradient1), application, R.raw.new_guitar, application);
        String duration63 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("New Guitar", getDuration(application, getResourceUri(application, R.raw.new_guitar)), duration62, R.raw.new_guitar, R.drawable.bg_gradient2), application, R.raw.new_latest_sound, application);
        String duration64 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("New Latest Sound", getDuration(application, getResourceUri(application, R.raw.new_latest_sound)), duration63, R.raw.new_latest_sound, R.drawable.bg_gradient3), application, R.raw.no_mercy, application);
        String duration65 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("No Mercy", getDuration(application, getResourceUri(application, R.raw.no_mercy)), duration64, R.raw.no_mercy, R.drawable.bg_gradient4), application, R.raw.phone_linging, application);
        String duration66 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Phone Linging", getDuration(application, getResourceUri(application, R.raw.phone_linging)), duration65, R.raw.phone_linging, R.drawable.bg_gradient5), application, R.raw.play_ringtone, application);
        String duration67 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Play Ringtone", getDuration(application, getResourceUri(application, R.raw.play_ringtone)), duration66, R.raw.play_ringtone, R.drawable.bg_gradient6), application, R.raw.policesireneh, application);
        String duration68 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Police Sireneh", getDuration(application, getResourceUri(application, R.raw.policesireneh)), duration67, R.raw.policesireneh, R.drawable.bg_gradient7), application, R.raw.policetecnoh, application);
        String duration69 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Police Tecnoh", getDuration(application, getResourceUri(application, R.raw.policetecnoh)), duration68, R.raw.policetecnoh, R.drawable.bg_gradient8), application, R.raw.powercall, application);
        String duration70 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Power Call", getDuration(application, getResourceUri(application, R.raw.powercall)), duration69, R.raw.powercall, R.drawable.bg_gradient9), application, R.raw.red_orange_ringtone, application);
        String duration71 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Red Orange Ringtone", getDuration(application, getResourceUri(application, R.raw.red_orange_ringtone)), duration70, R.raw.red_orange_ringtone, R.drawable.bg_gradient10), application, R.raw.ringtone_calls, application);
        String duration72 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Ringtone Calls", getDuration(application, getResourceUri(application, R.raw.ringtone_calls)), duration71, R.raw.ringtone_calls, R.drawable.bg_gradient11), application, R.raw.ringtone_free, application);
        String duration73 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Ringtone Free", getDuration(application, getResourceUri(application, R.raw.ringtone_free)), duration72, R.raw.ringtone_free, R.drawable.bg_gradient12), application, R.raw.ringtone_new_for_call, application);
        String duration74 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Ringtone New for Call", getDuration(application, getResourceUri(application, R.raw.ringtone_new_for_call)), duration73, R.raw.ringtone_new_for_call, R.drawable.bg_gradient13), application, R.raw.romantic_new, application);
        String duration75 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Romantic New", getDuration(application, getResourceUri(application, R.raw.romantic_new)), duration74, R.raw.romantic_new, R.drawable.bg_gradient14), application, R.raw.romantic_tune, application);
        String duration76 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Romantic Tune", getDuration(application, getResourceUri(application, R.raw.romantic_tune)), duration75, R.raw.romantic_tune, R.drawable.bg_gradient15), application, R.raw.rose_mp3, application);
        String duration77 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Rose MP3", getDuration(application, getResourceUri(application, R.raw.rose_mp3)), duration76, R.raw.rose_mp3, R.drawable.bg_gradient16), application, R.raw.samsung_fart, application);
        // The title shown differs from the raw resource name on this line; only the resource id,
        // not the title, reaches `getResourceUri` and `getDuration`.
        String duration78 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Fart Fun", getDuration(application, getResourceUri(application, R.raw.samsung_fart)), duration77, R.raw.samsung_fart, R.drawable.bg_gradient17), application, R.raw.sheer_horror, application);
        String duration79 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Sheer Horror", getDuration(application, getResourceUri(application, R.raw.sheer_horror)), duration78, R.raw.sheer_horror, R.drawable.bg_gradient18), application, R.raw.ships_horn, application);
        String duration80 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Ships Horn", getDuration(application, getResourceUri(application, R.raw.ships_horn)), duration79, R.raw.ships_horn, R.drawable.bg_gradient19), application, R.raw.simple_call_tune, application);
        String duration81 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Simple Call Tune", getDuration(application, getResourceUri(application, R.raw.simple_call_tune)), duration80, R.raw.simple_call_tune, R.drawable.bg_gradient20), application, R.raw.siren, application);
        String duration82 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Siren", getDuration(application, getResourceUri(application, R.raw.siren)), duration81, R.raw.siren, R.drawable.bg_gradient1), application, R.raw.smart_sound, application);
        String duration83 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Smart Sound", getDuration(application, getResourceUri(application, R.raw.smart_sound)), duration82, R.raw.smart_sound, R.drawable.bg_gradient2), application, R.raw.sms_funny_ringtone, application);
        String duration84 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("SMS Funny Ringtone", getDuration(application, getResourceUri(application, R.raw.sms_funny_ringtone)), duration83, R.raw.sms_funny_ringtone, R.drawable.bg_gradient3), application, R.raw.spanish_crazy_voice, application);
        String duration85 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Spanish Crazy Voice", getDuration(application, getResourceUri(application, R.raw.spanish_crazy_voice)), duration84, R.raw.spanish_crazy_voice, R.drawable.bg_gradient4), application, R.raw.sunrise_view, application);
        String duration86 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Sunrise View", getDuration(application, getResourceUri(application, R.raw.sunrise_view)), duration85, R.raw.sunrise_view, R.drawable.bg_gradient5), application, R.raw.super_arabic_sound, application);
        String duration87 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Super Arabic Sound", getDuration(application, getResourceUri(application, R.raw.super_arabic_sound)), duration86, R.raw.super_arabic_sound, R.drawable.bg_gradient6), application, R.raw.super_funny_ringtone, application);
        String duration88 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Super Funny Ringtone", getDuration(application, getResourceUri(application, R.raw.super_funny_ringtone)), duration87, R.raw.super_funny_ringtone, R.drawable.bg_gradient7), application, R.raw.super_lovely_funny, application);
        String duration89 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Super Lovely Funny", getDuration(application, getResourceUri(application, R.raw.super_lovely_funny)), duration88, R.raw.super_lovely_funny, R.drawable.bg_gradient8), application, R.raw.super_sound_ring, application);
        String duration90 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Super Sound Ring", getDuration(application, getResourceUri(application, R.raw.super_sound_ring)), duration89, R.raw.super_sound_ring, R.drawable.bg_gradient9), application, R.raw.super_top_quality_ring, application);
        String duration91 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Super Top Quality Ring", getDuration(application, getResourceUri(application, R.raw.super_top_quality_ring)), duration90, R.raw.super_top_quality_ring, R.drawable.bg_gradient10), application, R.raw.super_tune, application);
        String duration92 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Super Tune", getDuration(application, getResourceUri(application, R.raw.super_tune)), duration91, R.raw.super_tune, R.drawable.bg_gradient11), application, R.raw.super_tunecall, application);
        String duration93 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Super Tune Call", getDuration(application, getResourceUri(application, R.raw.super_tunecall)), duration92, R.raw.super_tunecall, R.drawable.bg_gradient12), application, R.raw.superb_tune, application);
        String duration94 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Superb Tune", getDuration(application, getResourceUri(application, R.raw.superb_tune)), duration93, R.raw.superb_tune, R.drawable.bg_gradient13), application, R.raw.tabla_cool, application);
        String duration95 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Tabla Cool", getDuration(application, getResourceUri(application, R.raw.tabla_cool)), duration94, R.raw.tabla_cool, R.drawable.bg_gradient14), application, R.raw.the_message, application);
        String duration96 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("The Message", getDuration(application, getResourceUri(application, R.raw.the_message)), duration95, R.raw.the_message, R.drawable.bg_gradient15), application, R.raw.top_funny_mp3, application);
        String duration97 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Top Funny MP3", getDuration(application, getResourceUri(application, R.raw.top_funny_mp3)), duration96, R.raw.top_funny_mp3, R.drawable.bg_gradient16), application, R.raw.top_remix_sound, application);
        String duration98 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Top Remix Sound", getDuration(application, getResourceUri(application, R.raw.top_remix_sound)), duration97, R.raw.top_remix_sound, R.drawable.bg_gradient17), application, R.raw.top_ringtones, application);
        String duration99 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Top Ringtones", getDuration(application, getResourceUri(application, R.raw.top_ringtones)), duration98, R.raw.top_ringtones, R.drawable.bg_gradient18), application, R.raw.top_sounds_ring, application);
        String duration100 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Top Sounds Ring", getDuration(application, getResourceUri(application, R.raw.top_sounds_ring)), duration99, R.raw.top_sounds_ring, R.drawable.bg_gradient19), application, R.raw.top_tune_call, application);
        String duration101 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Top Tune Call", getDuration(application, getResourceUri(application, R.raw.top_tune_call)), duration100, R.raw.top_tune_call, R.drawable.bg_gradient20), application, R.raw.top_twinkle, application);
        String duration102 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Top Twinkle", getDuration(application, getResourceUri(application, R.raw.top_twinkle)), duration101, R.raw.top_twinkle, R.drawable.bg_gradient1), application, R.raw.very_beautiful, application);
        String duration103 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Very Beautiful", getDuration(application, getResourceUri(application, R.raw.very_beautiful)), duration102, R.raw.very_beautiful, R.drawable.bg_gradient2), application, R.raw.very_funny, application);
        String duration104 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Very Funny", getDuration(application, getResourceUri(application, R.raw.very_funny)), duration103, R.raw.very_funny, R.drawable.bg_gradient3), application, R.raw.vip_ringtone, application);
        String duration105 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("VIP Ringtone", getDuration(application, getResourceUri(application, R.raw.vip_ringtone)), duration104, R.raw.vip_ringtone, R.drawable.bg_gradient4), application, R.raw.wakeup_annoying_alarm, application);
        String duration106 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Wakeup Annoying Alarm", getDuration(application, getResourceUri(application, R.raw.wakeup_annoying_alarm)), duration105, R.raw.wakeup_annoying_alarm, R.drawable.bg_gradient5), application, R.raw.warning, application);
        String duration107 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Warning", getDuration(application, getResourceUri(application, R.raw.warning)), duration106, R.raw.warning, R.drawable.bg_gradient6), application, R.raw.warning_alert, application);
        String duration108 = SoundListHelper.addAndFormatNext(arrayList, new SoundItem("Warning Alert", getDuration(application, getResourceUri(application, R.raw.warning_alert)), duration107, R.raw.warning_alert, R.drawable.bg_gradient7), application, R.raw.welcome_ringtone, application);
        // The last sound has no following resource to hand to `addAndFormatNext`, so it is
        // appended directly with the formatted string returned by the previous call.
        arrayList.add(new SoundItem("Welcome Ringtone", getDuration(application, getResourceUri(application, R.raw.welcome_ringtone)), duration108, R.raw.welcome_ringtone, R.drawable.bg_gradient8));
        // Returned in insertion order; a new list is built on every call, so callers can change it
        // without affecting later calls.
        return arrayList;
    }

    /**
     * Returns the orientation reported by the first parser in `list` whose result is not -1. It
     * returns -1 when the stream is null, the list is empty or no parser recognises the data. List
     * elements are cast to `ImageHeaderParser`, so any other element type fails with a
     * `ClassCastException`.
     */
    public static int getOrientation(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Parsers are run one after another on the same bytes, which needs mark/reset. A stream
        // without mark support is wrapped in a `RecyclableBufferedInputStream` that takes its
        // buffers from `arrayPool`. The wrapper is local, so the caller's own reference is not
        // repositioned through it.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // 5242880 bytes is 5 MiB. `InputStream`'s contract only promises that `reset` works while
        // no more than this many bytes have been read since the mark, so a parser that reads
        // further can make the reset below fail.
        inputStream.mark(5242880);
        int orientation = -1;
        for (int i = 0; i < list.size(); i++) {
            try {
                // A parser exception passes through after the `finally` reset, so later parsers
                // are not tried once one throws.
                int result = ((ImageHeaderParser) list.get(i)).getOrientation(inputStream, arrayPool);
                if (result != -1) {
                    orientation = result;
                    break;
                }
            } finally {
                // Runs on every path: after a miss so the next parser starts at the marked
                // position, after the `break` on a hit, and when a parser throws.
                inputStream.reset();
            }
        }
        return orientation;
    }


    /**
     * Converts milliseconds to a label, truncating partial seconds through integer division. For
     * example, 29074 gives 29 s and "00:29", while 5000 gives "00:05". Below 59 s the label is
     * "00:" plus two seconds digits.
     */
    public static String formatDuration(int millis) {
        String str;
        int seconds = millis / 1000;
        // At exactly 59 s the else branch runs instead. Minutes are 0 and the remainder is 59, so
        // the label is "00:59", the same shape this branch would give.
        if (seconds < 59) {
            if (seconds > 9) {
                str = "00:" + seconds;
            } else {
                str = "00:0" + seconds;
            }
        } else {
            // From 59 s up, the label is "0", then the minute count, then two seconds digits.
            // 125000 ms gives 125 s, which is 2 min 5 s, and so "02:05". Minutes get only the
            // fixed leading zero, so 600000 ms gives "010:00" and 60 minutes or more produce
            // longer labels.
            int minutes = seconds / 60;
            int remainder = seconds % 60;
            StringBuilder sb = new StringBuilder("0");
            sb.append(minutes);
            sb.append(remainder > 9 ? ":" : ":0");
            sb.append(remainder);
            return sb.toString();
        }
        return str;
    }

    // Falls back to 29074 ms when the metadata can't be read.
    public static int getDuration(Application application, Uri uri) {
        // Holds the fallback value that the catch block parses when reading the duration fails
        // before the metadata string is assigned.
        String str = "29074";
        try (MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever()) {
            // A new retriever is created for each call, so each sound in the list opens its file
            // separately, and the try releases it when the call ends.
            mediaMetadataRetriever.setDataSource(application, uri);
            // `METADATA_KEY_DURATION` is given in milliseconds as a decimal string.
            // `extractMetadata` returns null when the file has no such entry.
            String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A null result makes this check throw a `NullPointerException`, which the catch below
            // turns into the fallback return instead of an error.
            Intrinsics.checkNotNull(extractMetadata);
            str = extractMetadata;
            return Integer.parseInt(extractMetadata);
        } catch (Exception e) {
            // For a `setDataSource` failure or a missing duration, `str` still holds "29074" at
            // this point, so the method returns 29074.
            return Integer.parseInt(str);
        }
    }

    /**
     * Returns the image type from the first parser in `list` that does not report `UNKNOWN`, or
     * `UNKNOWN` for a null buffer, an empty list or a full miss. The list size is read once before
     * the loop, so the list must not change while this runs.
     */
    public static ImageType getType(List list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) list.get(i);
            try {
                ImageType type = parser.getType(byteBuffer);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // `ByteBufferUtil.rewind` puts the position back to 0 after every parser,
                // including the one that matched. Each parser therefore reads from the start, and
                // the caller gets the buffer back rewound.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Works like the buffer getType, but on a stream. It returns UNKNOWN for a null stream or when no
     * parser recognises the header.
     */
    public static ImageType getType(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        // Same wrapping as in `getOrientation`: the mark/reset below needs a markable stream, so
        // one without mark support is buffered through pooled arrays from `arrayPool`.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // The same 5 MiB read limit as `getOrientation`; a parser that reads past it can make
        // `reset` fail.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            try {
                ImageType type = ((ImageHeaderParser) list.get(i)).getType(inputStream);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Resets on hit, miss and exception alike, so each parser starts at the marked
                // position and the stream is back there when the method returns.
                inputStream.reset();
            }
        }
        return ImageType.UNKNOWN;
    }

    public static Uri getResourceUri(Application application, int resourceId) {
        Resources resources = application.getResources();
        // Kotlin's null check: it throws if `getResources` returns null instead of failing later
        // inside the string building.
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Uri parse = Uri.parse("android.resource://" + resources.getResourcePackageName(resourceId) + '/' + resources.getResourceTypeName(resourceId) + '/' + resources.getResourceEntryName(resourceId));
        Intrinsics.checkNotNull(parse);
        return parse;
    }

    // The result is cached per application context.
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A cache hit needs the same application-context object, compared with `==`, and a
        // non-null cached value. Asking with a context from another application recomputes the
        // answer and replaces the cached pair.
        if (appContext != null && instantAppCache != null && appContext == applicationContext) {
            return instantAppCache.booleanValue();
        } else {
            // Cleared before the lookup, so if the lookup below throws, no stale answer is paired
            // with the old `appContext`. The next call then sees null and recomputes.
            instantAppCache = null;
            // From Android O on, the platform's `PackageManager.isInstantApp()` answers directly.
            // Older versions fall back to checking whether the instant-apps runtime class can be
            // loaded by this context's class loader.
            if (PlatformVersion.isAtLeastO()) {
                instantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    instantAppCache = Boolean.TRUE;
                } catch (ClassNotFoundException e) {
                    instantAppCache = Boolean.FALSE;
                }
            }
            // The key is stored only after the value has been computed, so the pair stays
            // consistent for the next caller. The method is synchronized, so no other thread sees
            // the two fields half-updated.
            appContext = applicationContext;
            return instantAppCache.booleanValue();
        }
    }

    /**
     * Stores the owner as a view tag under `R.id.view_tree_lifecycle_owner`, replacing any owner
     * already stored there. Passing a null owner clears the tag, while a null view is rejected by
     * the Kotlin parameter check before `setTag` runs.
     */
    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /**
     * Loads an in-memory drawable into the view through Glide. `Glide.with(imageView)` ties the
     * request to the view's host lifecycle, so it pauses or clears with that host. Both arguments
     * are checked for null first.
     */
    public static final void loadImage(ImageView imageView, Drawable drawable) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(drawable, "imageDrawable");
        RequestManager requestManager = Glide.with(imageView);
        RequestBuilder builder = requestManager.asDrawable();
        // `DiskCacheStrategy.NONE` keeps Glide from writing anything for this request to its disk
        // cache, so the drawable is never persisted between loads.
        builder.load(drawable).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(imageView);
    }

    /**
     * Loads a drawable resource by id into the view through Glide, tied to the view's lifecycle
     * like `loadImage`.
     */
    public static final void loadImageResource(ImageView imageView, int resourceId) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        RequestManager requestManager = Glide.with(imageView);
        RequestBuilder builder = requestManager.asDrawable();
        Context context = imageView.getContext();
        // The view context's theme is passed so that theme attributes referenced inside the
        // drawable resource resolve the same way they would for the view itself.
        RequestBuilder themedBuilder = (RequestBuilder) builder.load(Integer.valueOf(resourceId)).theme(context.getTheme());
        // The signature holds the night-mode bits and the app's version key, kept per package.
        ((RequestBuilder) themedBuilder.signature(AndroidResourceSignature.obtain(context))).into(imageView);
    }

    /**
     * Throws a `NullPointerException` with a fixed message when handed null and does nothing
     * otherwise. A caller that must not yield null can pass its value through here before
     * returning it.
     */
    public static void checkNotNullFromProvides(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
