// Stand-in for Heracles' quest screen widget.
package earth.terrarium.heracles.api.client;

public interface DisplayWidget {
    void render(net.minecraft.class_332 graphics, com.teamresourceful.resourcefullib.client.scissor.ScissorBoxStack scissor, int x, int y, int width, int mouseX, int mouseY, boolean hovered, float partialTicks);
    int getHeight(int width);
}
