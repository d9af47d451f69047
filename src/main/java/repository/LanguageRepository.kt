package repository

import com.telbetra.funnyprank.funnysounds.walrustech.R
import models.LanguageItem

/**
 * The languages the app offers, by code.
 */
class LanguageRepository {
    private val languages = listOf(
        Triple("en", "English", R.drawable.flag_en),
        Triple("es", "Español", R.drawable.flag_es),
        Triple("fr", "Français", R.drawable.flag_fr),
        Triple("de", "Deutsch", R.drawable.flag_de),
        Triple("pt", "Português", R.drawable.flag_pt),
        Triple("ar", "العربية", R.drawable.flag_ar),
        Triple("hi", "हिन्दी", R.drawable.flag_hi),
    )

    /** Every language, the one with the given code marked as selected. */
    fun getLanguageListWithSelection(code: String): List<LanguageItem> =
        languages.map { (id, name, flag) -> LanguageItem(id, name, flag, id == code) }
}
