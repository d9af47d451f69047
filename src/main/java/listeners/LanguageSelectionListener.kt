/*
 * A callback that receives the LanguageItem chosen from the language list.
 */
package listeners

import models.LanguageItem

interface LanguageSelectionListener {
    fun onLanguageSelected(languageItem: LanguageItem)
}
