package braratro.heraclesforblabber

import com.mojang.datafixers.util.Pair
import earth.terrarium.heracles.api.quests.defaults.ItemQuestIcon
import earth.terrarium.heracles.common.handlers.quests.QuestHandler
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

/** The chat task and chat reward as a quest file gives them, once the mod has registered them. */
class ChatTest {
    private val greeting = class_2960("test:greeting")
    private val welcome = class_2960("test:welcome")
    private val quest get() = QuestHandler.get("chat")!!

    companion object {
        init {
            HeraclesForBlabber.onInitialize()
            QuestHandler.load(ChatTest::class.java.getResource("/quests.json")!!.readText())
        }
    }

    @Test
    fun `chat rewards need a dialogue, with defaults for the rest`() {
        assertEquals(ChatReward("full", "Hello", ItemQuestIcon(class_1802.field_8407), greeting), quest.rewards()["full"])
        assertEquals(ChatReward("short", "", ItemQuestIcon(class_1802.field_8162), welcome), quest.rewards()["short"])
        val refused = assertThrows(IllegalArgumentException::class.java) { QuestHandler.load("""{"q": {"rewards": {"r": {"type": "heracles-for-blabber:chat"}}}}""") }
        assertTrue("dialogue" in refused.message!!)
    }

    @Test
    fun `chat tasks complete on their dialogue, with the action unless need_action is false`() {
        val action = quest.tasks()["action"] as ChatTask
        val start = quest.tasks()["start"] as ChatTask
        fun done(task: ChatTask, dialogue: class_2960, ran: Boolean) = task.getProgress(task.test(task.type(), task.storage().createDefault(), Pair(dialogue, ran))) == 1f
        assertEquals(listOf(true, false), listOf(action.needAction, start.needAction))
        assertEquals(listOf(true, false, false), listOf(done(action, welcome, true), done(action, welcome, false), done(action, greeting, true)))
        assertEquals(listOf(true, false), listOf(done(start, greeting, false), done(start, welcome, false)))
    }

    @Test
    fun `the claim packet writes the quest id, then the reward id, and reads them in that order`() {
        val buffer = class_2540().also { ClaimChatRewardPacket.TYPE.encode(ClaimChatRewardPacket("quest", "reward"), it) }
        assertEquals("quest", buffer.method_19772())
        assertEquals(ClaimChatRewardPacket("quest", "reward"), ClaimChatRewardPacket.TYPE.decode(class_2540().method_10814("quest").method_10814("reward")))
    }
}
