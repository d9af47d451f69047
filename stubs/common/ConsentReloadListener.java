// Stand-in for the UMP consent SDK's listeners of a consent-information reload (kind 24 success,
// kind 19 failure): with no server the stored answers stand; the form slot is read again on
// success, and the retry ends either way.
package common;

public final class ConsentReloadListener {
    private final int kind;
    private final ConsentInfo info;

    public ConsentReloadListener(int kind, ConsentInfo info) {
        this.kind = kind;
        this.info = info;
    }

    public void handle() {
        if (kind == 24) {
            info.reloadForm();
        }
        info.b(false);
    }
}
