// Stand-in for the data binding runtime's mapper base: layout id or root tag to binding class.
package androidx.databinding;

import android.view.View;

import databinding.DataBinder;

public abstract class MergedDataBinderMapper {
    /** The binding for a view inflated from layoutId, or null when the layout is not bound. */
    public abstract DataBinder getDataBinder(View view, int layoutId);

    /** The layout id for a root tag "layout/NAME_0", or 0. */
    public abstract int getLayoutId(String tag);
}
