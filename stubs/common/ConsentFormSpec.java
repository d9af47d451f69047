// Stand-in for the UMP consent SDK's description of an available consent form.
package common;

public final class ConsentFormSpec {
}
