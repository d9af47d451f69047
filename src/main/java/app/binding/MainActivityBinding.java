/*
 * Binds the main drawer layout, which includes two layouts: loading_ad, kept as the child binding
 * mboundView3, and nav_drawer_content, kept in the inherited navDrawerContent. The constructor
 * casts the seven mapped slots into the DrawerBaseBinding fields, clears the tags of the views it
 * keeps and links both children back to this binding. Invalidation, pending checks and execution
 * are forwarded to both children, so the whole tree rebinds together. This binding itself writes
 * nothing to its views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.telbetra.funnyprank.funnysounds.walrustech.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import databinding.DataBinder;
import includes.IncludedLayouts;

public final class MainActivityBinding extends DrawerBaseBinding {

    /**
     * There are seven slots: 0 the drawer layout, 1 the frame, 2 the navigation view, 3 and 4 the
     * included bindings, 5 the toolbar and 6 the fragment host.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final RootBindingBase mboundView3;

    static {
        String[] loadingAdLayouts = {"loading_ad"};
        // Index 1, the FrameLayout, hosts loading_ad at slot 3. Index 2, the NavigationView, hosts
        // nav_drawer_content at slot 4.
        sIncludes.setIncludes(1, new int[]{3}, new int[]{R.layout.loading_ad}, loadingAdLayouts);
        String[] navDrawerContentLayouts = {"nav_drawer_content"};
        sIncludes.setIncludes(2, new int[]{4}, new int[]{R.layout.nav_drawer_content}, navDrawerContentLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_main, 5);
        sViewsWithIds.put(R.id.nav_host_fragment_container, 6);
    }

    public MainActivityBinding(View root) {
        this(root, DataBinder.mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(View root, Object[] bindings) {
        super(null, root
                , (FrameLayout) bindings[1]
                , (DrawerLayout) bindings[0]
                , (NavDrawerBaseBinding) bindings[4]
                , (FragmentContainerView) bindings[6]
                , (NavigationView) bindings[2]
                , (MaterialToolbar) bindings[5]);
        this.containerFrame.setTag(null);
        this.drawerLayout.setTag(null);
        // Each included child is linked back only if its slot held a binding.
        if (navDrawerContent != null) {
            navDrawerContent.containingBinding = this;
        }
        this.mboundView3 = (RootBindingBase) bindings[3];
        if (this.mboundView3 != null) {
            this.mboundView3.containingBinding = this;
        }
        this.navigationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        this.mboundView3.executePendingBindings();
        this.navDrawerContent.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks run in order: this binding's own flags, then the loading child, then the
        // drawer child. The first one that is dirty makes the whole screen pending.
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.navDrawerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This class sets bit 0x2, where the sibling bindings set 0x1. executeBindings here
            // tests no bit and clears them all.
            mDirtyFlags = 0x2L;
        }
        this.mboundView3.invalidateAll();
        this.navDrawerContent.invalidateAll();
        requestRebind();
    }
}
