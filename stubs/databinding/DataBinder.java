// Stand-in for the data binding runtime's ViewDataBinding (the runtime is not served here): the base
// of every generated binding class, with the view mapping and rebind scheduling they call.
package databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import binding.BindingUtils;
import includes.IncludedLayouts;

public abstract class DataBinder {
    public static final boolean enabled = true;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View root;
    public DataBinder containingBinding;
    public final Object bindingComponent;
    private boolean pendingRebind;
    private boolean executing;

    public DataBinder(int localFieldCount, View root, Object bindingComponent) {
        this.root = root;
        this.bindingComponent = bindingComponent;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Observable change notice; no property callbacks are registered by the app. */
    public void notifyChange() {
    }

    /** Schedules one pass on the main thread; an included binding asks the layout that holds it. */
    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else if (!pendingRebind) {
            pendingRebind = true;
            MAIN.post(this::executePendingBindings);
        }
    }

    public void executePendingBindings() {
        if (containingBinding == null || containingBinding.executing) {
            pendingRebind = false;
            if (!executing && hasPendingBindings()) {
                executing = true;
                try {
                    executeBindings();
                } finally {
                    executing = false;
                }
            }
        } else {
            containingBinding.executePendingBindings();
        }
    }

    /**
     * Finds the views of a layout: the root by its "layout/NAME_N" tag, other views by a
     * "binding_N" tag or by id through viewsWithIds, and included layouts (their root tagged
     * "layout/NAME_0") inside the view whose slot setIncludes names, bound through the mapper.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = parseIndex(tag, "binding_".length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && bindInclude(child, index, bindings, includes)) {
                continue;
            }
            mapBindings(child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(View child, int parentIndex, Object[] bindings, IncludedLayouts includes) {
        Object childTag = child.getTag();
        if (!(childTag instanceof String) || parentIndex >= includes.layouts.length || includes.layouts[parentIndex] == null) {
            return false;
        }
        String tag = (String) childTag;
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return false;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        String[] names = includes.layouts[parentIndex];
        for (int j = 0; j < names.length; j++) {
            int slot = includes.indexes[parentIndex][j];
            if (names[j].equals(name) && bindings[slot] == null) {
                bindings[slot] = BindingUtils.mapper.getDataBinder(child, includes.layoutIds[parentIndex][j]);
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
