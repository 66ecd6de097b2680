// Stand-in for Kawa's gnu.mapping.CallContext (Kawa 1.x API): where a frame's matchN stores the
// procedure, how many values it stored (pc) and the values themselves, for the applyN that follows.
package gnu.mapping;

public class CallContext {
  public Object proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
