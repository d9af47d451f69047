/*
 * Receives a tapped row's option; LanguageAdapter implements it to report languages.
 */
package app.binding.lists;

import app.binding.models.OptionModel;

public interface ListItemModel {
    void onOptionClick(OptionModel option);
}
