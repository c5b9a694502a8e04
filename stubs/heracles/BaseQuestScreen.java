// Stand-in for Heracles' quest screen: only the quest it shows.
package earth.terrarium.heracles.client.screens.quest;

public class BaseQuestScreen extends net.minecraft.class_437 {
    private final String questId;
    public BaseQuestScreen(String questId) { this.questId = questId; }
    public String getQuestId() { return questId; }
}
