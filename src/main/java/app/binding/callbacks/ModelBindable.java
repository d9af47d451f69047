package app.binding.callbacks;

import app.binding.lists.ListItemModel;

/**
 * A row binding that takes the model its clicks are reported to.
 */
public interface ModelBindable {
    void bindModel(ListItemModel listModel);
}
