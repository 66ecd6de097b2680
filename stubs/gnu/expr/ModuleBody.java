// Stand-in for Kawa's gnu.expr.ModuleBody (Kawa 1.x API, not served by Maven Central): the base of
// a compiled module's frame. A frame overrides the matchN and applyN methods for its selectors.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** What a matchN answers for a selector it does not know. */
  public static final int NO_MATCH = -1;

  public int match0(ModuleMethod proc, CallContext ctx) { return NO_MATCH; }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) { return NO_MATCH; }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return NO_MATCH; }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return NO_MATCH; }

  public Object apply0(ModuleMethod proc) throws Throwable { throw unknown(proc); }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable { throw unknown(proc); }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable { throw unknown(proc); }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw unknown(proc); }

  private static IllegalArgumentException unknown(ModuleMethod proc) {
    return new IllegalArgumentException("no selector " + proc.selector + " (" + proc.name + ")");
  }
}
