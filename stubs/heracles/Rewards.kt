// Stand-in for Heracles' rewards and their type registry.
package earth.terrarium.heracles.api.rewards

import net.minecraft.*

interface QuestReward<T : QuestReward<T>> { fun id(): String; fun reward(player: class_3222): java.util.stream.Stream<class_1799>; fun type(): QuestRewardType<T> }
interface QuestRewardType<T : QuestReward<T>> { fun id(): class_2960; fun codec(id: String): com.mojang.serialization.Codec<T> }
object QuestRewards { val types = HashMap<class_2960, QuestRewardType<*>>(); fun register(type: QuestRewardType<*>) = types.put(type.id(), type) }
