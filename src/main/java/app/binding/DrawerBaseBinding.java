/*
 * Abstract base for a drawer layout. It holds the frame container, the DrawerLayout, the nested
 * binding of the included nav drawer content, the fragment host, the NavigationView and the
 * toolbar. It passes a local field count of 1 to DataBinder, where ButtonPanelBinding and the
 * similar bases pass 0. MainActivityBinding fills these fields from its mapped slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import databinding.DataBinder;

public abstract class DrawerBaseBinding extends DataBinder {
    public final FrameLayout containerFrame;
    public final DrawerLayout drawerLayout;
    /**
     * This field is a child binding, not a view. MainActivityBinding sets its containingBinding
     * and forwards invalidation, pending checks and execution to it.
     */
    public final NavDrawerBaseBinding navDrawerContent;
    public final FragmentContainerView navHostFragmentContainer;
    public final NavigationView navigationView;
    public final MaterialToolbar toolbarMain;
    public DrawerBaseBinding(Object _bindingComponent, View _root, FrameLayout containerFrame,
                                DrawerLayout drawerLayout, NavDrawerBaseBinding navDrawerContent, FragmentContainerView navHostFragmentContainer,
                                NavigationView navigationView, MaterialToolbar toolbarMain) {
        super(1, _root, _bindingComponent);
        this.containerFrame = containerFrame;
        this.drawerLayout = drawerLayout;
        this.navDrawerContent = navDrawerContent;
        this.navHostFragmentContainer = navHostFragmentContainer;
        this.navigationView = navigationView;
        this.toolbarMain = toolbarMain;
    }

}
