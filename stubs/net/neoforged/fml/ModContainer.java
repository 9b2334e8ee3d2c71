// Stand-in for the loader's handle on this mod.
package net.neoforged.fml;
public class ModContainer {
  public final java.util.Map<Object, Object> registered = new java.util.HashMap<>();
  public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, Object spec) { registered.put(type, spec); }
  public <T> void registerExtensionPoint(Class<T> point, T extension) { registered.put(point, extension); }
}
