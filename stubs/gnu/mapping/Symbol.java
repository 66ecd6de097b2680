// Stand-in for Kawa's gnu.mapping.Symbol (Kawa 1.x API): a name interned once, so that two symbols
// of the same name are the same object.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Symbol {
  private static final Map<String, Symbol> TABLE = new ConcurrentHashMap<>();
  private final String name;

  private Symbol(String name) {
    this.name = name;
  }

  public static Symbol valueOf(String name) {
    return TABLE.computeIfAbsent(name, Symbol::new);
  }

  @Override
  public String toString() {
    return name;
  }
}
