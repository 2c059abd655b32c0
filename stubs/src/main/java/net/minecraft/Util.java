// Stand-in for Minecraft's Util (the real class cannot be had here): only the members the mod calls.
package net.minecraft;

import java.util.function.Consumer;

public class Util {
    public static <T> T m_137469_(T object, Consumer<? super T> initializer) { // make
        initializer.accept(object);
        return object;
    }
}
