// Stand-in for ResourcefulLib's packet types.
package com.teamresourceful.resourcefullib.common.network.base

import com.teamresourceful.resourcefullib.common.network.Packet
import net.minecraft.*

interface PacketType<T : Packet<T>> { fun type(): Class<T>; fun id(): class_2960 }
interface ServerboundPacketType<T : Packet<T>> : PacketType<T> {
    fun encode(message: T, buffer: class_2540)
    fun decode(buffer: class_2540): T
    fun handle(message: T): java.util.function.Consumer<class_1657>
}
