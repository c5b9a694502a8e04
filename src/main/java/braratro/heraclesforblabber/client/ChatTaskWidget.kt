/*
 * Draws a ChatTask entry in the quest screen as a fixed 42-pixel card. It draws a background
 * first, then a 32-pixel icon inset 5 from the corner. The title and the dialogue id sit 48 pixels
 * in from x, which is the icon width plus 16. Progress text and a progress bar are drawn last,
 * with the bar anchored to the card's bottom edge. The helpers take their values from the task and
 * the TaskProgress passed in.
 */
package braratro.heraclesforblabber.client

import com.teamresourceful.resourcefullib.client.scissor.ScissorBoxStack

import earth.terrarium.heracles.api.client.DisplayWidget
import earth.terrarium.heracles.api.client.WidgetUtils
import earth.terrarium.heracles.api.client.theme.QuestScreenTheme
import earth.terrarium.heracles.api.tasks.client.display.TaskTitleFormatter
import earth.terrarium.heracles.common.handlers.progress.TaskProgress

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2514
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332

import braratro.heraclesforblabber.ChatTask

@Environment(EnvType.CLIENT)
data class ChatTaskWidget(val task: ChatTask, val progress: TaskProgress<class_2514>): DisplayWidget {
    /**
     * Needed because ICON_SIZE is written as an uppercase local.
     */
    @Suppress("LocalVariableName")
    override fun render(
        graphics: class_332,
        scissor: ScissorBoxStack,
        x: Int,
        y: Int,
        width: Int,
        mouseX: Int,
        mouseY: Int,
        hovered: Boolean,
        partialTicks: Float
    ) {
        // The card height never varies, because getHeight ignores width.
        val height = getHeight(width)
        val font = class_310.method_1551().field_1772

        WidgetUtils.drawBackground(graphics, x, y, width, height)

        val ICON_SIZE = 32
        task.icon().render(graphics, scissor, x + 5, y + 5, ICON_SIZE, ICON_SIZE)
        graphics.method_51439(
            font,
            task.titleOr(TaskTitleFormatter.create(task)),
            x + ICON_SIZE + 16,
            y + 6,
            QuestScreenTheme.getTaskTitle(),
            false
        )

        // The dialogue id is passed as the format argument of the description key.
        val dialogue = class_2561.method_43469(DESC, task.dialogue)

        graphics.method_51439(
            font,
            dialogue,
            x + ICON_SIZE + 16,
            y + 8 + font.field_2000,
            QuestScreenTheme.getTaskDescription(),
            false
        )
        WidgetUtils.drawProgressText(graphics, x, y, width, task, progress)
        // The bar spans from x + 48 to x + width - 5. With height 42 and field_2000 at 9, it runs
        // vertically from y + 28 to y + 36.
        WidgetUtils.drawProgressBar(
            graphics,
            x + ICON_SIZE + 16,
            y + height - font.field_2000 - 5,
            x + width - 5,
            y + height - 6,
            task,
            progress
        )
    }

    /**
     * A constant height, so long titles or dialogue ids are not given extra room.
     */
    override fun getHeight(width: Int): Int {
        return 42
    }

    companion object {
        private const val DESC = "task.heracles-for-blabber.chat.desc.singular"
    }
}
