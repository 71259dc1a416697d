package app.misc

import ii.f_2
import app.tagged.i82
import zi.l1_2

/**
 * Updates the thread context elements of [context] and returns what [restoreThreadContext] needs to restore them:
 * [noThreadElements] when there are none, the result of the single element, or the collected [ThreadElements].
 */
fun updateThreadContext(context: f_2, countOrElement: Any?): Any? {
    // Folding gives 0 for no elements, the element itself for exactly one, or their count for two
    // or more.
    val n = countOrElement ?: context.a0(0, countFold)!!
    return when {
        // Zero must be tested before the Int case, because 0 is itself an Int.
        n == 0 -> noThreadElements
        n is Int -> context.a0(ThreadElements(context, n), collectElementsFold)
        else -> (n as l1_2<*>).c0(context)
    }
}

/**
 * Restores the values saved by [updateThreadContext], in reverse order.
 */
fun restoreThreadContext(context: f_2, oldValue: Any?) {
    when {
        oldValue === noThreadElements -> return // fast path -- don't do anything
        oldValue is ThreadElements -> {
            // Restores run in the reverse order of the updates, so each element undoes its change
            // after the ones applied later.
            for (i in oldValue.elements.indices.reversed()) {
                oldValue.elements[i]!!.E(oldValue.values[i])
            }
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val element = context.a0(
                null,
                findElementFold
            ) as l1_2<Any?>
            element.E(oldValue)
        }
    }
}

@JvmField
val noThreadElements: i82 = i82("NO_THREAD_ELEMENTS", 1)

@JvmField
val countFold = CountFold

@JvmField
val findElementFold = FindElementFold

@JvmField
val collectElementsFold = CollectElementsFold

/**
 * Returns the first thread context element of the context.
 */
object FindElementFold :
    Function2<l1_2<*>?, f_2.b_2, l1_2<*>?> {

    override fun invoke(lastState: l1_2<*>?, el: f_2.b_2): l1_2<*>? {
        if (lastState != null) return lastState
        return el as? l1_2<*>
    }
}

/**
 * Counts the thread context elements: a single element is returned itself, several ones as their number.
 */
object CountFold : Function2<Any?, f_2.b_2, Any?> {
    override fun invoke(lastState: Any?, el: f_2.b_2): Any? {
        if (el is l1_2<*>) {
            // State 0 means no element seen yet, so the first element replaces it; after that the
            // state is an element rather than an Int and counts as 1, so a second one gives 2.
            val lastCount = lastState as? Int ?: 1
            return when (lastCount) {
                0 -> el
                else -> lastCount + 1
            }
        }
        return lastState
    }
}

/**
 * Stores each thread context element together with the value it returned on update.
 */
object CollectElementsFold :
    Function2<ThreadElements, f_2.b_2, ThreadElements> {

    override fun invoke(state: ThreadElements, el: f_2.b_2): ThreadElements {
        if (el is l1_2<*>) {
            val value = el.c0(state.context)
            // The value and its element share the slot at the index before the increment; the
            // arrays are sized by the count taken beforehand.
            state.values[state.index] = value

            state.index++

            @Suppress("UNCHECKED_CAST")
            state.elements[state.index - 1] = el as l1_2<Any?>
        }

        return state
    }
}
