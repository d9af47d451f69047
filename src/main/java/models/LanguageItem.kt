package models

import app.binding.models.OptionModel

/**
 * A language of the choice list: its code, name, flag and whether it is the chosen one.
 */
class LanguageItem(val id: String, title: String, iconRes: Int, selected: Boolean) :
    OptionModel(iconRes, title, selected)
