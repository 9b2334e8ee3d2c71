// Stand-in.
package net.neoforged.neoforge.event.tick;
public class ServerTickEvent {
  public record Post() {}
}
