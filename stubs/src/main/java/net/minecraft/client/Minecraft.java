// Stand-in for Minecraft's Minecraft client (the real class cannot be had here): only the members the mod calls,
// plus the host's side: reset() makes a fresh game (integrated server, its ServerPlayer, the LocalPlayer);
// m_91398_() (tick) delivers the packets sent before it and runs each side's queued work.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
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
    private final Deque<Runnable> serverWork = new ArrayDeque<>(), clientWork = new ArrayDeque<>();

    public static Minecraft m_91087_() { // getInstance
        return instance;
    }

    public static void reset() {
        instance = new Minecraft();
    }

    public IntegratedServer m_91092_() { // getSingleplayerServer
        return server;
    }

    public void m_91152_(Screen screen) { // setScreen
        if (f_91080_ != null) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, WIDTH, HEIGHT);
    }

    /** Host: hands a packet's delivery to the given side on the next tick. */
    public void queuePacket(boolean toServerSide, Runnable delivery) {
        (toServerSide ? toServer : toClient).add(delivery);
    }

    /** Host: queues work on the given side; it runs in that side's part of the current or next tick. */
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
        if (f_91080_ != null) f_91080_.m_86600_();
    }
}
