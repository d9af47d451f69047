// Stand-in for the UMP consent SDK's listeners of a consent-information reload (kind 24 success,
// kind 19 failure): with no server the stored answers stand; the form slot is read again on
// success, and the retry ends either way.
package m3;

import common.ConsentInfo;

public final class b_2 {
    private final int kind;
    private final ConsentInfo info;

    public b_2(int kind, ConsentInfo info) {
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
