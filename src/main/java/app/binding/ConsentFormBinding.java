/*
 * Concrete binding for the consent form. Its constructor only forwards views it has already been
 * given to ConsentBaseBinding, and its dirty-flag methods reset and report state without writing
 * data to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.telbetra.funnyprank.funnysounds.walrustech.R;

public final class ConsentFormBinding extends ConsentBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * This field starts at 0, unlike in the bindings that map their own views. hasPendingBindings
     * is therefore false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.btnConsentForm, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ConsentFormBinding(Object _bindingComponent, View _root, Button consentButton, Button closeButton,
                              RelativeLayout consentRoot) {
        super(_bindingComponent, _root, consentButton, closeButton, consentRoot);
    }
}
