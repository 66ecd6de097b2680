// Stand-in for Kawa's gnu.mapping.WrongType (Kawa 1.x API): an argument of a procedure call has the
// wrong type. The message names the procedure and the argument's position, counted from 1.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procedure, int position, Object argument) {
    super("Argument #" + position + " (" + argument + ") to '" + procedure + "' has the wrong type", cause);
  }
}
