package unnamed;

import java.lang.ref.WeakReference;

/**
 * Every byte array returned here comes from createBytes in a subclass.
 */
public abstract class CachedBytes extends ByteSource {
  public static final WeakReference EMPTY_REF = new WeakReference(null);
  public WeakReference cache;

  // Creates the bytes on first use and keeps them only weakly, so they may be rebuilt later.
  @Override
  public final byte[] getBytes() {
    synchronized (this) {
      byte[] bArr = (byte[]) this.cache.get();
      if (bArr != null) {
        return bArr;
      }
      byte[] bArrCreateBytes = createBytes();
      this.cache = new WeakReference(bArrCreateBytes);
      return bArrCreateBytes;
    }
  }

  public abstract byte[] createBytes();

  public CachedBytes(byte[] bArr) {
    super(bArr);
    // Starts with a shared reference that never holds a value, so the first getBytes call always
    // builds the bytes.
    this.cache = EMPTY_REF;
  }
}
