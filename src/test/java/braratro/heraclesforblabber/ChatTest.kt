/*
 * Runs the mod through a launched game: the companion initializer runs the entrypoints, then loads
 * a quest file and two dialogue ids, once for the class. Tests read the quests chat and open from
 * QuestHandler and share that singleton state, including the player's claimed rewards and current
 * dialogue.
 */
package braratro.heraclesforblabber

import braratro.heraclesforblabber.client.*
import com.mojang.datafixers.util.Pair
import com.teamresourceful.resourcefullib.client.scissor.ScissorBoxStack
import com.terraformersmc.modmenu.api.ModMenuApi
import earth.terrarium.heracles.api.client.settings.*
import earth.terrarium.heracles.api.quests.defaults.ItemQuestIcon
import earth.terrarium.heracles.api.rewards.client.QuestRewardWidgets
import earth.terrarium.heracles.api.tasks.client.QuestTaskWidgets
import earth.terrarium.heracles.api.tasks.client.display.TaskTitleFormatter
import earth.terrarium.heracles.common.handlers.progress.*
import earth.terrarium.heracles.common.handlers.quests.QuestHandler
import net.fabricmc.loader.Knot
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

/** The chat task and chat reward as a quest file gives them, once the launcher has started the mod. */
class ChatTest {
    private val greeting = class_2960("test:greeting")
    private val welcome = class_2960("test:welcome")
    /**
     * A getter, so each use looks the quest up again; !! fails on a missing quest.
     */
    private val quest get() = QuestHandler.get("chat")!!

    companion object {
        init {
            // Must precede start: the main entrypoints register the chat types that
            // QuestHandler.load looks up by type, throwing on unknown ones.
            Knot.launch()
            Game.start(ChatTest::class.java.getResource("/quests.json")!!.readText(), listOf("test:greeting", "test:welcome"))
        }
    }

    @Test
    fun `the launcher runs the entrypoints, which register the chat editor settings, widgets and title`() {
        assertEquals(listOf(ChatSettings, ChatRewardSettings), listOf(Settings[ChatTask.Type], Settings[ChatReward.Type]))
        assertTrue(ChatTask.Type in QuestTaskWidgets && ChatReward.Type in QuestRewardWidgets)
        // With no registered formatter, create would give the type id as text, not Chat.
        assertEquals("Chat", TaskTitleFormatter.create(quest.tasks()["action"]!!).toString())
        assertTrue(Knot.entrypoints("modmenu").single() is ModMenuApi)
    }

    @Test
    fun `chat rewards need a dialogue, with defaults for the rest`() {
        assertEquals(ChatReward("full", "Hello", ItemQuestIcon(class_1802.field_8407), greeting), quest.rewards()["full"])
        assertEquals(ChatReward("short", "", ItemQuestIcon(class_1802.field_8162), welcome), quest.rewards()["short"])
        // With no dialogue key, decoding throws and the message names the missing key.
        val refused = assertThrows(IllegalArgumentException::class.java) { QuestHandler.load("""{"q": {"rewards": {"r": {"type": "heracles-for-blabber:chat"}}}}""") }
        assertTrue("dialogue" in refused.message!!)
    }

    @Test
    fun `chat tasks complete on their dialogue, with the action unless need_action is false`() {
        val action = quest.tasks()["action"] as ChatTask
        val start = quest.tasks()["start"] as ChatTask
        fun done(task: ChatTask, dialogue: class_2960, ran: Boolean) = task.getProgress(task.test(task.type(), task.storage().createDefault(), Pair(dialogue, ran))) == 1f
        assertEquals(listOf(true, false), listOf(action.needAction, start.needAction))
        // action completes only on welcome with the action flag; without the flag, or on greeting,
        // it stays at 0.
        assertEquals(listOf(true, false, false), listOf(done(action, welcome, true), done(action, welcome, false), done(action, greeting, true)))
        // start, with need_action false, completes on greeting without the action, but not on
        // welcome.
        assertEquals(listOf(true, false), listOf(done(start, greeting, false), done(start, welcome, false)))
    }

    @Test
    fun `a claim opens the reward's dialogue once its quest is done, and again once claimed, from the quest's screen only`() {
        val open = QuestHandler.get("open")!!
        // The chat quest's tasks are not done, so this claim opens nothing.
        Game.claim("chat", quest.rewards()["full"]!!)
        Game.claim(null, open.rewards()["greet"]!!)
        assertNull(Game.dialogue())
        // greet is claimed twice on open's screen, the second time after it is already claimed.
        listOf("greet", "welcome", "greet").forEach { Game.claim("open", open.rewards()[it]!!) }
        // That repeat claim of greet opened greeting again.
        assertEquals(greeting, Game.dialogue())
        assertEquals(setOf("greet", "welcome"), Game.claimed("open"))
    }

    @Test
    fun `the chat editor settings default a new task, read the data over the task's values, and suggest other dialogues`() {
        assertEquals(mapOf("title" to "", "icon" to ItemQuestIcon(class_1802.field_8162), "dialogue" to greeting, "need_action" to true), ChatSettings.create(null))
        val action = quest.tasks()["action"] as ChatTask
        // Values in Data override the task's own, while keys absent from Data keep the task's icon
        // and dialogue.
        assertEquals(action.copy(id = "edited", title = "Hi", needAction = false), ChatSettings.create("edited", action, SettingInitializer.Data(mapOf("title" to "Hi", "need_action" to false))))
        val filter = ChatRewardSettings.DIALOGUES.filter
        // Part of the id, in any case, matches; the whole id, even in another case, and unrelated
        // text do not.
        assertEquals(listOf(true, false, false), listOf(filter("GREET", greeting), filter("Test:Greeting", greeting), filter("welcome", greeting)))
    }

    @Test
    fun `the chat widgets draw their title and dialogue`() {
        val graphics = class_332()
        val task = quest.tasks()["action"] as ChatTask
        @Suppress("UNCHECKED_CAST")
        ChatTaskWidget(task, QuestProgress().getTask(task) as TaskProgress<class_2514>).render(graphics, ScissorBoxStack(), 0, 0, 200, 0, 0, false, 0f)
        ChatRewardWidget.of(quest.rewards()["short"] as ChatReward, false).render(graphics, null, 0, 0, 200, 0, 0, false, 0f)
        // Drawn text in order: the task widget's title and dialogue line, then the reward
        // widget's; both name welcome.
        assertEquals(listOf("Chat", "Go through dialogue test:welcome", "Chat", "Opens dialogue test:welcome"), graphics.drawn)
    }
}
