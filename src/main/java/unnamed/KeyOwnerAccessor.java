/*
 * Returns KeyOwner's static default key; the owner argument is never read.
 */
package unnamed;

public final class KeyOwnerAccessor {
  public static KeyRegistry.Key getDefaultKey(KeyOwner owner) {
    return KeyOwner.defaultKey;
  }
}
