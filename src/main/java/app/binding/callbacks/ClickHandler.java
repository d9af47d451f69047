package app.binding.callbacks;

import app.binding.ListItemBinding;
import kotlin.Unit;
import listeners.DebounceClickListener;

/**
 * The row's click: reports the row's option to the list model bound to it.
 */
public final class ClickHandler implements DebounceClickListener {
    public final ListItemBinding binding;

    public ClickHandler(ListItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        if (binding.listModel != null) {
            binding.listModel.onOptionClick(binding.optionModel);
        }
        return Unit.INSTANCE;
    }
}
