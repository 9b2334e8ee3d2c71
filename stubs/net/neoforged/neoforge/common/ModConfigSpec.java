// Stand-in; loading the config file is the host's part.
package net.neoforged.neoforge.common;
public class ModConfigSpec {
  public record DoubleValue(Double get) {}
  public static class Builder {
    /**
     * Ignores the path and range, unlike NeoForge, which reads and range-checks the file.
     */
    public DoubleValue defineInRange(String path, double value, double min, double max) { return new DoubleValue(value); }
    public ModConfigSpec build() { return new ModConfigSpec(); }
  }
}
