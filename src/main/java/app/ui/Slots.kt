@file:JvmName("Slots")

package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

// The decompiled holders (ComposableSingletons and the like) keep their labels as Java composable
// lambdas: a Function3 for a button's row content, a Function2 for a plain slot. These pass one on
// where a Kotlin composable lambda is expected: OutlinedButton(onClick, content = Holder.label.row).
val Function3<RowScope, Composer, Int, Unit>.row: @Composable RowScope.() -> Unit
    get() = { this@row(this, currentComposer, 0) }

val Function2<Composer, Int, Unit>.slot: @Composable () -> Unit
    get() = { this@slot(currentComposer, 0) }
