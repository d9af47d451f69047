package sounds;

import android.app.Application;

import java.util.ArrayList;

import app.ringtones.RingtoneUtils;
import model.SoundItem;

public abstract class SoundListHelper {
    /**
     * Adds the item and returns the duration text of the next sound.
     */
    public static String addAndFormatNext(ArrayList list, SoundItem item, Application application, int nextRawId, Application uriApplication) {
        list.add(item);
        return RingtoneUtils.formatDuration(RingtoneUtils.getDuration(application, RingtoneUtils.getResourceUri(uriApplication, nextRawId)));
    }
}
