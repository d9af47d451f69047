/*
 * Checks how a Keyframe turns its start and end frames into progress between 0 and 1 across a
 * composition's frames.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyframeTest {
    @Test
    public void progressFollowsTheCompositionFramesOrSpansZeroToOneWithoutOne() {
        // Without a composition, a keyframe spans the whole animation, from 0 to 1.
        assertEquals(0f, new Keyframe<>("a").getStartProgress(), 0f);
        assertEquals(1f, new Keyframe<>("a").getEndProgress(), 0f);

        // Composition frames 10 to 110 (Lottie ends a composition 0.01 frame before op).
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":10,\"op\":110.01,\"w\":10,\"h\":10,\"layers\":[]}", null).getValue();
        // Progress is (frame - start frame) / frame count: (35 - 10) / 100 = 0.25 and (85 - 10) /
        // 100 = 0.75.
        Keyframe<String> keyframe = new Keyframe<>(composition, "a", "b", null, 35f, 85f);
        assertEquals(0.25f, keyframe.getStartProgress(), 1e-6f);
        assertEquals(0.75f, keyframe.getEndProgress(), 1e-6f);
        // With a null start frame and end frame 60, the expected end progress is 1 and the
        // expected start progress 0.5, which is (60 - 10) / 100.
        assertEquals(1f, new Keyframe<>(composition, "a", "b", null, null, 60f).getEndProgress(), 0f);
        assertEquals(0.5f, new Keyframe<>(composition, "a", "b", null, null, 60f).getStartProgress(), 1e-6f);
    }
}
