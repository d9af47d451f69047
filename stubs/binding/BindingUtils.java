// Stand-in for the data binding runtime's DataBindingUtil: inflate a layout and bind it.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import databinding.DataBinder;

public final class BindingUtils {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private BindingUtils() {
    }

    public static DataBinder inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        return mapper.getDataBinder(view, layoutId);
    }
}
