/*
 * Supplies a new, empty mutable list at each call.
 */
package com.garrato.karaoke.ui.activity

import java.util.ArrayList

class ListSupplier : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> {
        return ArrayList<Any>()
    }
}
