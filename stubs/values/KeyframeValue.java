// Stands in for the value type of Lottie's two-value keyframe (the Keyframe constructor taking two
// KeyframeValue); nothing in the app builds one, so it carries no members.
package values;

public class KeyframeValue {
}
