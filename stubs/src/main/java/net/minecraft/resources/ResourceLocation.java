// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) implements Comparable<ResourceLocation> {
    public ResourceLocation {
        // Minecraft throws ResourceLocationException here instead.
        if (!valid(namespace, path)) throw new IllegalArgumentException("Non [a-z0-9_.-] character in id " + namespace + ":" + path);
    }

    private static boolean valid(String namespace, String path) {
        return namespace != null && path != null && namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]*");
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }

    public static ResourceLocation m_135820_(String id) { // tryParse
        if (id == null) return null;
        int colon = id.indexOf(':');
        String namespace = colon < 1 ? "minecraft" : id.substring(0, colon), path = id.substring(colon + 1);
        return valid(namespace, path) ? new ResourceLocation(namespace, path) : null;
    }

    public String m_214296_(String prefix) { return prefix + "." + namespace + "." + path; } // toLanguageKey

    @Override
    public String toString() { return namespace + ":" + path; }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
