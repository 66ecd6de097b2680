/*
 * Routes calls from the Kawa runtime to the Groups form by numeric selector. The runtime first
 * asks a matchN method, N being the argument count, whether the selector takes that many arguments
 * of acceptable types. A match stores the arguments, the procedure and the count in the
 * CallContext and returns 0. The applyN method with the same count then switches on the same
 * selector and calls either a static lambda on Groups or an instance method on the form held in
 * $main, turning void results into Values.empty and boolean ones into Boolean objects. Unknown
 * selectors go to the ModuleBody superclass in both steps.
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
 * The selector numbers in the match and apply switches have to agree. A selector added to one
 * matchN therefore also needs a case in the applyN with the same argument count, or a matched call
 * falls through to the superclass.
 */
public class Groups$frame extends ModuleBody {
    /**
     * Holds the form instance that the non-static apply cases call into. No code here assigns it,
     * so it has to hold a Groups object before any such selector is applied; otherwise those cases
     * fail with a NullPointerException.
     */
    Groups $main;

    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            case 17:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 18:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 28:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 29:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 34:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 35:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 36:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 38:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 39:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 40:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            default:
                // Selectors not listed above are left to ModuleBody's own match0.
                return super.match0(proc, ctx);
        }
    }

    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 2:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 4:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 6:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 12:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 13:
                // Selector 13 checks for a Groups form here, but apply1 passes arg1 on to
                // processException without a cast.
                if (arg1 instanceof Groups) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 32:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        // Selector 4 appears here as well as in match1, so lookup-in-form-environment can be
        // called with a symbol alone or with a symbol and a second value. Only the first argument
        // is type-checked, and only for selectors 3, 4 and 7.
        switch (proc.selector) {
            case 3:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 4:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 7:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 10:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 16:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 33:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        // Checks arguments left to right and stops at the first mismatch, returning a code that
        // rises by one per position: -786431 for the first argument through -786428 for the
        // fourth. Arguments that passed are already written to ctx. For selector 14 with an
        // Integer third argument, value1 and value2 hold the form and component when -786429 comes
        // back.
        switch (proc.selector) {
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            case 14:
                if (arg1 instanceof Groups) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof Component) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if (arg4 instanceof String) {
                                ctx.value4 = arg4;
                                ctx.proc = proc;
                                ctx.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            case 15:
                if (arg1 instanceof Groups) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof Component) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            // The fourth argument is stored without a type test.
                            ctx.value4 = arg4;
                            ctx.proc = proc;
                            ctx.pc = 4;
                            return 0;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return Groups.lambda2();
            case 18:
                this.$main.$define();
                return Values.empty;
            case 19:
                return Groups.lambda3();
            case 20:
                return Groups.lambda4();
            case 21:
                return this.$main.Groups$Initialize();
            case 22:
                return Groups.lambda5();
            case 23:
                return Groups.lambda6();
            case 24:
                return Groups.lambda7();
            case 25:
                return Groups.lambda8();
            case 26:
                return this.$main.Join_Button$Click();
            case 27:
                return Groups.lambda9();
            case 28:
                return Groups.lambda10();
            case 29:
                return this.$main.Group_List$AfterPicking();
            case 30:
                return Groups.lambda11();
            case 31:
                return Groups.lambda12();
            case 34:
                return Groups.lambda13();
            case 35:
                return Groups.lambda14();
            case 36:
                return Groups.lambda15();
            case 37:
                return Groups.lambda16();
            case 38:
                return this.$main.Clock1$Timer();
            case 39:
                return Groups.lambda17();
            case 40:
                return Groups.lambda18();
            case 41:
                return this.$main.AdMob_Interstitial1$AdLoaded();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        // apply1, apply2 and apply4 declare no checked exceptions, unlike apply0. Anything a
        // target throws is passed on unchanged through rethrow.
        try {
            switch (moduleMethod.selector) {
                case 1:
                    return this.$main.getSimpleName(arg1);
                case 2:
                    this.$main.androidLogForm(arg1);
                    return Values.empty;
                case 4: {
                    Symbol symbol;
                    try {
                        // The cast is repeated even though match1 tested the type. A direct call
                        // with a wrong type then reports a WrongType naming the procedure and
                        // position 1, not a bare ClassCastException.
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.$main.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    // isBoundInFormEnvironment returns a primitive boolean, which is turned into
                    // one of the shared Boolean constants for the caller.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 11:
                    this.$main.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 12:
                    this.$main.sendError(arg1);
                    return Values.empty;
                case 13:
                    this.$main.processException(arg1);
                    return Values.empty;
                case 32:
                    return this.$main.Firebase_DB1$TagList(arg1);
                default:
                    return super.apply1(moduleMethod, arg1);
            }
        } catch (Throwable undeclared) {
            // The catch also takes any WrongType thrown above and passes it on as it is, not
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    this.$main.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.$main.lookupInFormEnvironment(symbol, arg2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 16:
                    return this.$main.lookupHandler(arg1, arg2);
                case 33:
                    return this.$main.Firebase_DB1$GotValue(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 14: {
                    Component component;
                    try {
                        component = (Component) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // The first argument is the form that match4 checked. A four-argument call
                    // carries no event arguments.
                    Object[] args = new Object[0];
                    // dispatchEvent's boolean result is turned into Boolean.TRUE or Boolean.FALSE
                    // so the caller gets an object.
                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
                    }
                    // This is a reference comparison, so only the Boolean.FALSE instance yields
                    // false. Null, Boolean.TRUE or any other object yields true. For example, arg4
                    // = Boolean.FALSE gives notAlreadyHandled false, while arg4 = "no" gives true.
                    boolean notAlreadyHandled = arg4 != Boolean.FALSE;
                    // As in dispatchEvent, the first argument is the form and no event arguments
                    // come with the call.
                    Object[] args = new Object[0];
                    // dispatchGenericEvent's result, if any, is not used; the call always answers
                    // Values.empty.
                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, leaves unchanged. Callers write throw rethrow(x) so the compiler sees that branch
        // end. The declared RuntimeException result is never actually returned.
        throw (T) thrown;
    }
}
