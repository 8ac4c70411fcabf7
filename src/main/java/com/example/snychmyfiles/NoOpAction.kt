/*
 * Single shared no-argument callback whose invoke() does nothing at all.
 */
package com.example.snychmyfiles

import kotlin.jvm.functions.Function0

object NoOpAction : Function0<Unit> {
    fun noOp() {
    }

    override fun invoke(): Unit {
        noOp()
    }
}
