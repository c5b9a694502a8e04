// Stand-in for Heracles' item reward widget, whose item slot and button draw nothing here.
package earth.terrarium.heracles.api.rewards.client.defaults;

import net.minecraft.*;

public interface BaseItemRewardWidget extends earth.terrarium.heracles.api.client.DisplayWidget {
    class_1799 getIcon();
    default earth.terrarium.heracles.api.quests.QuestIcon<?> getIconOverride() { return null; }
    default boolean canClaim() { return false; }
    default void claimReward() {}
    default boolean isInteractive() { return false; }
    default void render(class_332 graphics, com.teamresourceful.resourcefullib.client.scissor.ScissorBoxStack scissor, int x, int y, int width, int mouseX, int mouseY, boolean hovered, float partialTicks) {}
    default int getHeight(int width) { return 42; }
}
