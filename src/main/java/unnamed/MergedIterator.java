/*
 * Iterates a MixedKeyMap's integer keys first and its string keys after, wrapping each key as a
 * StringKey. The map argument is not stored.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MergedIterator implements Iterator {
  public final Iterator integers;
  public final Iterator strings;

  public MergedIterator(MixedKeyMap map, Iterator it, Iterator it2) {
    this.integers = it;
    this.strings = it2;
  }

  @Override
  public final boolean hasNext() {
    if (this.integers.hasNext()) {
      return true;
    }
    return this.strings.hasNext();
  }

  @Override
  public final Object next() {
    if (this.integers.hasNext()) {
      // Integers become their decimal text, so 7 yields StringKey("7").
      return new StringKey(((Integer) this.integers.next()).toString());
    }
    if (this.strings.hasNext()) {
      return new StringKey((String) this.strings.next());
    }
    // Both iterators are exhausted here, the same state in which hasNext returns false.
    throw new NoSuchElementException();
  }
}
