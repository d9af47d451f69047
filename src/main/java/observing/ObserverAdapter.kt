package observing

import androidx.lifecycle.Observer

/**
 * An Observer that hands each value to a function.
 */
class ObserverAdapter(private val kind: Int, private val onValue: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = onValue(value)
}
