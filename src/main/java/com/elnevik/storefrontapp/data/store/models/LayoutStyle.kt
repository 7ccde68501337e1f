/*
 * Each layout style reports its column count, two for STANDARD and one for FLAT; the companion is
 * empty.
 */
package com.elnevik.storefrontapp.data.store.models

enum class LayoutStyle {
    STANDARD {
        override fun getColumnCount(): Int {
            return 2
        }
    },
    FLAT {
        override fun getColumnCount(): Int {
            return 1
        }
    };

    abstract fun getColumnCount(): Int

    companion object
}
