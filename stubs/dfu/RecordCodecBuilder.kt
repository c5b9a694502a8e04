// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a record from the fields it decodes.
package com.mojang.serialization.codecs

import com.google.gson.JsonObject
import com.mojang.serialization.Codec

private typealias Rb<O, F> = RecordCodecBuilder<O, F>

class RecordCodecBuilder<O, F>(val decode: (JsonObject) -> F) {
    class Instance<O> {
        fun <A, B, C, D> group(a: Rb<O, A>, b: Rb<O, B>, c: Rb<O, C>, d: Rb<O, D>) = P4(a, b, c, d)
        fun <A, B, C, D, E> group(a: Rb<O, A>, b: Rb<O, B>, c: Rb<O, C>, d: Rb<O, D>, e: Rb<O, E>) = P5(a, b, c, d, e)
    }
    class P4<O, A, B, C, D>(val a: Rb<O, A>, val b: Rb<O, B>, val c: Rb<O, C>, val d: Rb<O, D>) {
        fun <R> apply(i: Instance<O>, f: (A, B, C, D) -> R) = Rb<O, R> { f(a.decode(it), b.decode(it), c.decode(it), d.decode(it)) }
    }
    class P5<O, A, B, C, D, E>(val a: Rb<O, A>, val b: Rb<O, B>, val c: Rb<O, C>, val d: Rb<O, D>, val e: Rb<O, E>) {
        fun <R> apply(i: Instance<O>, f: (A, B, C, D, E) -> R) = Rb<O, R> { f(a.decode(it), b.decode(it), c.decode(it), d.decode(it), e.decode(it)) }
    }
    companion object {
        /**
         * The codec built here only decodes, and a failing field throws instead of giving DFU's
         * error result.
         */
        @JvmStatic fun <O> create(builder: (Instance<O>) -> Rb<O, O>) = builder(Instance()).let { r -> Codec { r.decode(it.asJsonObject) } }
        @JvmStatic fun <O, F> point(value: F) = Rb<O, F> { value }
    }
}
