// Stand-in for Minecraft's Minecraft client: each tick delivers the packets sent before it.
package net.minecraft.client;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;

public class Minecraft {
    public static final int WIDTH = 480, HEIGHT = 270;
    private static Minecraft instance = new Minecraft();
    public Screen f_91080_; // screen
    public final LocalPlayer f_91074_ = new LocalPlayer(); // player
    private final IntegratedServer server = new IntegratedServer();
    private final List<Runnable> toServer = new ArrayList<>(), toClient = new ArrayList<>();
    private final Queue<Runnable> serverWork = new ArrayDeque<>(), clientWork = new ArrayDeque<>();

    public static Minecraft m_91087_() { return instance; } // getInstance

    public static void reset() { instance = new Minecraft(); }

    public IntegratedServer m_91092_() { return server; } // getSingleplayerServer

    /**
     * Sizes the screen to a fixed 480 by 270, whereas Minecraft passes the window's scaled size
     * and, with no level loaded, replaces a null screen with the title screen.
     */
    public void m_91152_(Screen screen) { // setScreen
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, WIDTH, HEIGHT);
    }

    public void queuePacket(boolean toServerSide, Runnable delivery) { (toServerSide ? toServer : toClient).add(delivery); }

    public CompletableFuture<Void> queueWork(boolean serverSide, Runnable work) {
        CompletableFuture<Void> future = new CompletableFuture<>();
        (serverSide ? serverWork : clientWork).add(() -> {
            work.run();
            future.complete(null);
        });
        return future;
    }

    public void m_91398_() { // tick
        List<Runnable> server = List.copyOf(toServer), client = List.copyOf(toClient);
        toServer.clear();
        toClient.clear();
        server.forEach(Runnable::run);
        while (!serverWork.isEmpty()) serverWork.poll().run();
        client.forEach(Runnable::run);
        while (!clientWork.isEmpty()) clientWork.poll().run();
    }
}
