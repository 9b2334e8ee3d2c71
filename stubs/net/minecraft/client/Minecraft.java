// Stand-in for the game client.
package net.minecraft.client;
public class Minecraft {
  public record User(String getName) {}
  public static Minecraft getInstance() { return new Minecraft(); }
  /**
   * Uses the OS account name, unlike Minecraft's logged-in session user.
   */
  public User getUser() { return new User(System.getProperty("user.name")); }
}
