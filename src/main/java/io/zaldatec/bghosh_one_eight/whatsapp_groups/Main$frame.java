/*
 * Routes calls on the form's procedures to Java methods, choosing the target by the integer
 * selector each ModuleMethod carries. For a call with N arguments, a matchN method checks the
 * argument types, stores the procedure and arguments in the CallContext and returns 0, or returns
 * a negative code that names the rejected argument. The applyN method for the same N runs the
 * selector's case directly. Cases that are instance methods go through the $main field, while the
 * lambda cases call static methods on Main. Any selector a table does not list falls through to
 * the ModuleBody default for that arity.
 */
package io.zaldatec.bghosh_one_eight.whatsapp_groups;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Each selector is listed in exactly one arity table, except 4, which appears under one and two
 * arguments. Adding a procedure means adding its selector to both the matchN and the applyN for
 * its arity, or the two will disagree on whether the call is accepted.
 */
public class Main$frame extends ModuleBody {

  /**
   * The form instance that every non-static case calls into. It must be assigned before any such
   * selector is applied, since each of those cases dereferences it with no null check.
   */
  Main $main;

  /**
   * Zero-argument calls. Most of these cases are static lambdas on Main; only 18, 23, 76, 79 and
   * 82 need $main. This method declares Throwable, so unlike the other applyN methods it needs no
   * rethrow wrapper.
   */
  public Object apply0(ModuleMethod procedure) throws Throwable {
    switch (procedure.selector) {
      
      case 17: return Main.lambda2();
      // $define returns nothing, so the case hands back Values.empty as the procedure's result.
      case 18: $main.$define(); return Values.empty;
      case 19: return Main.lambda3();
      case 20: return Main.lambda5();
      case 21: return Main.lambda4();
      case 22: return Main.lambda6();
      // Runs the form's Initialize handler on the shared instance, not on a static lambda.
      case 23: return $main.Main$Initialize();
      case 24: return Main.lambda7();
      case 25: return Main.lambda8();
      case 26: return Main.lambda9();
      case 27: return Main.lambda10();
      case 28: return Main.lambda11();
      case 29: return Main.lambda12();
      case 31: return Main.lambda13();
      case 32: return Main.lambda14();
      case 34: return Main.lambda15();
      case 35: return Main.lambda16();
      case 37: return Main.lambda17();
      case 38: return Main.lambda18();
      case 40: return Main.lambda19();
      case 41: return Main.lambda20();
      case 43: return Main.lambda21();
      case 44: return Main.lambda22();
      case 46: return Main.lambda23();
      case 47: return Main.lambda24();
      case 49: return Main.lambda25();
      case 50: return Main.lambda26();
      case 52: return Main.lambda27();
      case 53: return Main.lambda28();
      case 55: return Main.lambda29();
      case 56: return Main.lambda30();
      case 58: return Main.lambda31();
      case 59: return Main.lambda32();
      case 61: return Main.lambda33();
      case 62: return Main.lambda34();
      case 64: return Main.lambda35();
      case 65: return Main.lambda36();
      case 67: return Main.lambda37();
      case 68: return Main.lambda38();
      case 70: return Main.lambda39();
      case 71: return Main.lambda40();
      case 73: return Main.lambda41();
      case 74: return Main.lambda42();
      // From here, 76, 79 and 82 are event handlers on $main with no arguments. The cases between
      // them are static lambdas.
      case 76: return $main.Add_Button$Click();
      case 77: return Main.lambda43();
      case 78: return Main.lambda44();
      case 79: return $main.AdMob_Interstitial1$AdLoaded();
      case 80: return Main.lambda45();
      case 81: return Main.lambda46();
      case 82: return $main.Clock1$Timer();
      case 83: return Main.lambda47();
      case 84: return Main.lambda48();
      case 86: return Main.lambda49();
      case 87: return Main.lambda50();
      case 89: return Main.lambda51();
      case 90: return Main.lambda52();
      default: return super.apply0(procedure);
    }
  }

  /**
   * Accepts exactly the selectors that apply0 handles, with no type checks because there are no
   * arguments. It sets pc to 0, which matches the argument count.
   */
  public int match0(ModuleMethod procedure, CallContext context) {
    switch (procedure.selector) {
      // Returning 0 means the call matched. proc and pc are recorded so the context can carry out
      // the call later.
      case 17: context.proc = procedure; context.pc = 0; return 0;
      case 18: context.proc = procedure; context.pc = 0; return 0;
      case 19: context.proc = procedure; context.pc = 0; return 0;
      case 20: context.proc = procedure; context.pc = 0; return 0;
      case 21: context.proc = procedure; context.pc = 0; return 0;
      case 22: context.proc = procedure; context.pc = 0; return 0;
      case 23: context.proc = procedure; context.pc = 0; return 0;
      case 24: context.proc = procedure; context.pc = 0; return 0;
      case 25: context.proc = procedure; context.pc = 0; return 0;
      case 26: context.proc = procedure; context.pc = 0; return 0;
      case 27: context.proc = procedure; context.pc = 0; return 0;
      case 28: context.proc = procedure; context.pc = 0; return 0;
      case 29: context.proc = procedure; context.pc = 0; return 0;
      case 31: context.proc = procedure; context.pc = 0; return 0;
      case 32: context.proc = procedure; context.pc = 0; return 0;
      case 34: context.proc = procedure; context.pc = 0; return 0;
      case 35: context.proc = procedure; context.pc = 0; return 0;
      case 37: context.proc = procedure; context.pc = 0; return 0;
      case 38: context.proc = procedure; context.pc = 0; return 0;
      case 40: context.proc = procedure; context.pc = 0; return 0;
      case 41: context.proc = procedure; context.pc = 0; return 0;
      case 43: context.proc = procedure; context.pc = 0; return 0;
      case 44: context.proc = procedure; context.pc = 0; return 0;
      case 46: context.proc = procedure; context.pc = 0; return 0;
      case 47: context.proc = procedure; context.pc = 0; return 0;
      case 49: context.proc = procedure; context.pc = 0; return 0;
      case 50: context.proc = procedure; context.pc = 0; return 0;
      case 52: context.proc = procedure; context.pc = 0; return 0;
      case 53: context.proc = procedure; context.pc = 0; return 0;
      case 55: context.proc = procedure; context.pc = 0; return 0;
      case 56: context.proc = procedure; context.pc = 0; return 0;
      case 58: context.proc = procedure; context.pc = 0; return 0;
      case 59: context.proc = procedure; context.pc = 0; return 0;
      case 61: context.proc = procedure; context.pc = 0; return 0;
      case 62: context.proc = procedure; context.pc = 0; return 0;
      case 64: context.proc = procedure; context.pc = 0; return 0;
      case 65: context.proc = procedure; context.pc = 0; return 0;
      case 67: context.proc = procedure; context.pc = 0; return 0;
      case 68: context.proc = procedure; context.pc = 0; return 0;
      case 70: context.proc = procedure; context.pc = 0; return 0;
      case 71: context.proc = procedure; context.pc = 0; return 0;
      case 73: context.proc = procedure; context.pc = 0; return 0;
      case 74: context.proc = procedure; context.pc = 0; return 0;
      case 76: context.proc = procedure; context.pc = 0; return 0;
      case 77: context.proc = procedure; context.pc = 0; return 0;
      case 78: context.proc = procedure; context.pc = 0; return 0;
      case 79: context.proc = procedure; context.pc = 0; return 0;
      case 80: context.proc = procedure; context.pc = 0; return 0;
      case 81: context.proc = procedure; context.pc = 0; return 0;
      case 82: context.proc = procedure; context.pc = 0; return 0;
      case 83: context.proc = procedure; context.pc = 0; return 0;
      case 84: context.proc = procedure; context.pc = 0; return 0;
      case 86: context.proc = procedure; context.pc = 0; return 0;
      case 87: context.proc = procedure; context.pc = 0; return 0;
      case 89: context.proc = procedure; context.pc = 0; return 0;
      case 90: context.proc = procedure; context.pc = 0; return 0;
      default: return super.match0(procedure, context);
    }
  }

  /**
   * One-argument calls. Selectors 4 and 6 reject anything that is not a Symbol, and 13 rejects
   * anything that is not a Main. The rest take any object. A rejection returns -786431, the
   * first-argument code in the series used in match4.
   */
  public int match1(ModuleMethod procedure, Object arg1, CallContext context) {
    switch (procedure.selector) {
      case 1: context.value1 = arg1; context.proc = procedure; context.pc = 1; return 0;
      case 2: context.value1 = arg1; context.proc = procedure; context.pc = 1; return 0;
      // The Symbol check here mirrors the cast in apply1. A rejection is reported at match time,
      // instead of as a WrongType thrown later.
      case 4: if (!(arg1 instanceof Symbol)) {
                return -786431;
              }
              context.value1 = arg1; context.proc = procedure; context.pc = 1; return 0;
      case 6: if (!(arg1 instanceof Symbol)) {
                return -786431;
              }
              context.value1 = arg1; context.proc = procedure; context.pc = 1; return 0;
      case 11: context.value1 = arg1; context.proc = procedure; context.pc = 1; return 0;
      case 12: context.value1 = arg1; context.proc = procedure; context.pc = 1; return 0;
      // Selector 13 is checked against the form class here, yet apply1 passes arg1 on uncast. The
      // type rule is therefore enforced only on the match path.
      case 13: if (!(arg1 instanceof Main)) {
                 return -786431;
               }
               context.value1 = arg1; context.proc = procedure; context.pc = 1; return 0;
      // Takes one untyped argument that is passed to the dialog handler unchanged.
      case 88: context.value1 = arg1; context.proc = procedure; context.pc = 1; return 0;
      default: return super.match1(procedure, arg1, context);
    }
  }

  /**
   * Each case casts its argument again even though match1 already checked it. apply1 can be
   * reached without going through match1, and a failed cast turns into a WrongType that names the
   * procedure and argument position 1.
   */
  public Object apply1(ModuleMethod procedure, Object arg1) {
    try {
      switch (procedure.selector) {
        
        case 1: return $main.getSimpleName(arg1);
        case 2: $main.androidLogForm(arg1); return Values.empty;
        case 4: {
          Symbol symbol;
          // The string passed to WrongType is the Scheme-side procedure name, so the error refers
          // to what the caller invoked rather than to the Java method name.
          try { symbol = (Symbol)(arg1); } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
          return $main.lookupInFormEnvironment(symbol);
        }
        case 6: {
          Symbol symbol;
          try { symbol = (Symbol)(arg1); } catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
          // A Java boolean is boxed to the canonical Boolean.TRUE or Boolean.FALSE objects.
          // Callers can then compare the result by identity, as case 15 in apply4 does with
          // Boolean.FALSE.
          return ($main.isBoundInFormEnvironment(symbol)) ? Boolean.TRUE : Boolean.FALSE;
        }
        // The three void calls below each return Values.empty instead of null, so every selector
        // yields a value object.
        case 11: $main.addToFormDoAfterCreation(arg1); return Values.empty;
        case 12: $main.sendError(arg1); return Values.empty;
        case 13: $main.processException(arg1); return Values.empty;
        case 88: return $main.Notifier1$AfterMessageDialog(arg1);
        default: return super.apply1(procedure, arg1);
      }
    }
    catch (Throwable undeclared) { throw rethrow(undeclared); }
  }

  /**
   * Two-argument calls. Selector 4 is the two-argument form of lookup-in-form-environment; its
   * second argument is passed straight through to the overload. Checked exceptions from the
   * targets escape through rethrow without being wrapped.
   */
  public Object apply2(ModuleMethod procedure, Object arg1, Object arg2) {
    try {
      switch (procedure.selector) {
        
        // Only the first argument is cast. The value stored in the environment can be any object,
        // including null.
        case 3: {
          Symbol symbol;
          try { symbol = (Symbol)(arg1); } catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, arg1); }
          $main.addToFormEnvironment(symbol, arg2); return Values.empty;
        }
        case 4: {
          Symbol symbol;
          try { symbol = (Symbol)(arg1); } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
          return $main.lookupInFormEnvironment(symbol, arg2);
        }
        case 7: {
          Symbol symbol;
          try { symbol = (Symbol)(arg1); } catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
          $main.addToGlobalVarEnvironment(symbol, arg2); return Values.empty;
        }
        // These two calls take their arguments untyped, and match2 applies no checks to them
        // either.
        case 8: $main.addToEvents(arg1, arg2); return Values.empty;
        case 10: $main.addToGlobalVars(arg1, arg2); return Values.empty;
        case 16: return $main.lookupHandler(arg1, arg2);
        // Database value handler. Its two arguments reach $main exactly as the caller supplied
        // them.
        case 85: return $main.Firebase_Database1$GotValue(arg1, arg2);
        default: return super.apply2(procedure, arg1, arg2);
      }
    }
    catch (Throwable undeclared) { throw rethrow(undeclared); }
  }

  /**
   * Same layout as match1, but both arguments are stored and pc is set to 2. Selectors 3, 4 and 7
   * reject a non-Symbol first argument with the first-argument code; the second argument is never
   * checked.
   */
  public int match2(ModuleMethod procedure, Object arg1, Object arg2, CallContext context) {
    switch (procedure.selector) {
      case 3: if (!(arg1 instanceof Symbol)) {
                return -786431;
              }
              context.value1 = arg1; context.value2 = arg2; context.proc = procedure; context.pc = 2; return 0;
      case 4: if (!(arg1 instanceof Symbol)) {
                return -786431;
              }
              context.value1 = arg1; context.value2 = arg2; context.proc = procedure; context.pc = 2; return 0;
      case 7: if (!(arg1 instanceof Symbol)) {
                return -786431;
              }
              context.value1 = arg1; context.value2 = arg2; context.proc = procedure; context.pc = 2; return 0;
      case 8: context.value1 = arg1; context.value2 = arg2; context.proc = procedure; context.pc = 2; return 0;
      case 10: context.value1 = arg1; context.value2 = arg2; context.proc = procedure; context.pc = 2; return 0;
      case 16: context.value1 = arg1; context.value2 = arg2; context.proc = procedure; context.pc = 2; return 0;
      case 85: context.value1 = arg1; context.value2 = arg2; context.proc = procedure; context.pc = 2; return 0;
      default: return super.match2(procedure, arg1, arg2, context);
    }
  }

  /**
   * Four-argument calls: component registration, the two event dispatchers and the click handlers.
   * The click cases forward all four arguments uncast.
   */
  public Object apply4(ModuleMethod procedure, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      switch (procedure.selector) {
        
        // All four arguments are forwarded untyped to the registration method, with no check here
        // or in match4.
        case 9: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
        // arg1 is neither cast nor forwarded. Only the component and the two names reach
        // dispatchEvent, with an empty argument array.
        case 14: {
          Component component;
          try { component = (Component)(arg2); } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, arg2); }
          String componentName;
          try { componentName = (String)(arg3); } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, arg3); }
          String eventName;
          try { eventName = (String)(arg4); } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, arg4); }
          // The first argument is the form that match4 checked. A four-argument call carries no
          // event arguments.
          Object[] args = new Object[0];
          return ($main.dispatchEvent(component, componentName, eventName, args)) ? Boolean.TRUE : Boolean.FALSE;
        }
        // As in dispatchEvent, the first argument is the form and no event arguments come with
        // the call; the fourth argument is the boolean flag.
        case 15: {
          // Unlike case 14, only two strings-or-components are cast, because arg4 carries the
          // boolean flag.
          Component component;
          try { component = (Component)(arg2); } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 2, arg2); }
          String eventName;
          try { eventName = (String)(arg3); } catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 3, arg3); }
          Object[] args = new Object[0];
          // The flag is false only when arg4 is the very Boolean.FALSE object, so any other value
          // is treated as true. For example, null or the string "no" both give true.
          $main.dispatchGenericEvent(component, eventName, (arg4 != Boolean.FALSE), args); return Values.empty;
        }
        // The click handlers sit every third selector, from 30 up to 72, with More_App at 75. The
        // selectors in between belong to apply0.
        case 30: return $main.List_View_Image_and_Text1$Click(arg1, arg2, arg3, arg4);
        case 33: return $main.List_View_Image_and_Text2$Click(arg1, arg2, arg3, arg4);
        case 36: return $main.List_View_Image_and_Text3$Click(arg1, arg2, arg3, arg4);
        case 39: return $main.List_View_Image_and_Text4$Click(arg1, arg2, arg3, arg4);
        case 42: return $main.List_View_Image_and_Text5$Click(arg1, arg2, arg3, arg4);
        case 45: return $main.List_View_Image_and_Text6$Click(arg1, arg2, arg3, arg4);
        case 48: return $main.List_View_Image_and_Text7$Click(arg1, arg2, arg3, arg4);
        case 51: return $main.List_View_Image_and_Text8$Click(arg1, arg2, arg3, arg4);
        case 54: return $main.List_View_Image_and_Text9$Click(arg1, arg2, arg3, arg4);
        case 57: return $main.List_View_Image_and_Text10$Click(arg1, arg2, arg3, arg4);
        case 60: return $main.List_View_Image_and_Text11$Click(arg1, arg2, arg3, arg4);
        case 63: return $main.List_View_Image_and_Text12$Click(arg1, arg2, arg3, arg4);
        case 66: return $main.List_View_Image_and_Text13$Click(arg1, arg2, arg3, arg4);
        case 69: return $main.List_View_Image_and_Text14$Click(arg1, arg2, arg3, arg4);
        case 72: return $main.List_View_Image_and_Text15$Click(arg1, arg2, arg3, arg4);
        case 75: return $main.More_App$Click(arg1, arg2, arg3, arg4);
        default: return super.apply4(procedure, arg1, arg2, arg3, arg4);
      }
    }
    catch (Throwable undeclared) { throw rethrow(undeclared); }
  }

  /**
   * Checks the arguments left to right and stops at the first mismatch. Each context slot is
   * filled only after its argument passes, so a rejected call leaves the later slots unset.
   */
  public int match4(ModuleMethod procedure, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    switch (procedure.selector) {
      // Registration accepts any four values, so every argument goes into the context without a
      // check.
      case 9: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      // The returned code goes up by one for each argument position: -786431 for the first,
      // -786430 for the second, -786429 for the third and -786428 for the fourth. For example, a
      // call whose third argument is an Integer gets past the first two checks and returns
      // -786429.
      case 14: if (!(arg1 instanceof Main)) {
                 return -786431;
               }
               context.value1 = arg1; if (!(arg2 instanceof Component)) {
                                        return -786430;
                                      }
                                      context.value2 = arg2; if (!(arg3 instanceof String)) {
                                                               return -786429;
                                                             }
                                                             context.value3 = arg3; if (!(arg4 instanceof String)) {
                                                                                      return -786428;
                                                                                    }
                                                                                    context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      // Same checks as case 14 for the first three arguments. The fourth is the flag, so any
      // object is accepted there.
      case 15: if (!(arg1 instanceof Main)) {
                 return -786431;
               }
               context.value1 = arg1; if (!(arg2 instanceof Component)) {
                                        return -786430;
                                      }
                                      context.value2 = arg2; if (!(arg3 instanceof String)) {
                                                               return -786429;
                                                             }
                                                             // pc is 4 even though dispatchGenericEvent receives
                                                             // only three of the values, because pc records how
                                                             // many arguments the call brought.
                                                             context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 30: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 33: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 36: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 39: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 42: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 45: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 48: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 51: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 54: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 57: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 60: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 63: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 66: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 69: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 72: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      case 75: context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = procedure; context.pc = 4; return 0;
      // Selectors missing from this table, such as 5, are handed to the superclass unchanged.
      default: return super.match4(procedure, arg1, arg2, arg3, arg4, context);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic type erasure makes this cast unchecked, so the original throwable is thrown as is
    // and its stack trace is kept. The RuntimeException return type lets callers write throw
    // rethrow(e), which ends the statement for the compiler's flow checks.
    throw (T) thrown;
  }
}
