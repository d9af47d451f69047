// Stand-in for Remote Config's clock (realtime client).
package timing;

public final class TimeSource {
}
