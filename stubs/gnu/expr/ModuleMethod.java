// Stand-in for Kawa's gnu.expr.ModuleMethod (Kawa 1.x API): a procedure that is one selector of a
// module's frame. A call first asks the frame's matchN to check and store the arguments, then runs
// the frame's applyN for the number of values the match stored.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;
  public final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = new CallContext();
    int code;
    switch (args.length) {
      case 0: code = module.match0(this, ctx); break;
      case 1: code = module.match1(this, args[0], ctx); break;
      case 2: code = module.match2(this, args[0], args[1], ctx); break;
      case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
      default: code = ModuleBody.NO_MATCH;
    }
    // A rejected argument type comes back as 0xfff40000 | its position, counted from 1.
    if ((code & 0xffff0000) == 0xfff40000) {
      int position = code & 0xffff;
      throw new WrongType(new ClassCastException(), String.valueOf(name), position, args[position - 1]);
    }
    if (code != 0) {
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
    }
    switch (ctx.pc) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, ctx.value1);
      case 2: return module.apply2(this, ctx.value1, ctx.value2);
      default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
