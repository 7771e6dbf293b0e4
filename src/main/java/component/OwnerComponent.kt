/*
 * Implementers expose a DividerOwner; Defaults.dividerOwner builds a new one on every call, so
 * separate callers never share an instance.
 */
package component

import owner.DividerOwner

/** An adapter that names the divider owner of its rows. */
interface OwnerComponent {
    val dividerOwner: DividerOwner

    object Defaults {
        fun dividerOwner(): DividerOwner = DividerOwner()
    }
}
