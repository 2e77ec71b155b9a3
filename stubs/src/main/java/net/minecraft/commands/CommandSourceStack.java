// Stand-in for Minecraft's CommandSourceStack (not served here): who runs a command, its permission level, and the feedback it got.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public class CommandSourceStack {
    public record Feedback(boolean success, Component message) {}

    private final MinecraftServer server;
    private final ServerLevel level;
    private final int permissionLevel;
    private final List<Feedback> feedback = new ArrayList<>();

    public CommandSourceStack(MinecraftServer server, ServerLevel level, int permissionLevel, String textName) {
        this.server = server;
        this.level = level;
        this.permissionLevel = permissionLevel;
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public MinecraftServer m_81377_() { return server; }
    /**
     * The message is only recorded, while Minecraft sends it to the source and, if asked, to
     * operators too.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { feedback.add(new Feedback(true, message.get())); }
    public void m_81352_(Component message) { feedback.add(new Feedback(false, message)); }
    public List<Feedback> getFeedback() { return feedback; }
}
