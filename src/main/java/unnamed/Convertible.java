/*
 * Gives a node conversions to many view types, each answered in one of two ways: the shared
 * constant from defaultValue(), or a copy of this node from toWrapped(). No state is kept, so the
 * conversions may be called in any order.
 */
package unnamed;

import com.drarovan.ramona.core.HandleCore;
import com.drarovan.ramona.core.HandleExtra;

public abstract class Convertible extends BaseNode implements Resolvable {

  protected Convertible() {
    // Default constructor
  }

  /**
   * Empty and final, so subclasses cannot replace it.
   */
  protected final void hook() {}

  // Produces a copy of this node; also backs clone()
  public Handle toWrapped() {
    // The subclass must also be a Handle, or this cast throws ClassCastException.
    return (Handle) new com.drarovan.ramona.core.HandleCopier().copy((Handle) this);
  }

  /**
   * Returns one shared constant, so every view answered from here is the same object for all
   * nodes; EmptyMarker must be assignable to each view type it backs.
   */
  public EmptyMarker defaultValue() {
    return EmptyMarker.DEFAULT;
  }

  @Override
  public Token toToken() {
    return defaultValue();
  }

  /**
   * Returns the copy from toWrapped(), not this, so Handle must itself be a BaseNode.
   */
  @Override
  public BaseNode toBaseNode() {
    return toWrapped();
  }

  @Override
  public Lookup toLookup() {
    return defaultValue();
  }

  @Override
  public HandleCore toHandleCore() {
    return toWrapped();
  }

  @Override
  public Snapshot toSnapshot() {
    return defaultValue();
  }

  @Override
  public Binder toBinder() {
    return toWrapped();
  }

  @Override
  public Descriptor toDescriptor() {
    return defaultValue();
  }

  @Override
  public Provider toProvider() {
    return toWrapped();
  }

  @Override
  public Sink toSink() {
    return defaultValue();
  }

  @Override
  public Registry toRegistry() {
    return toWrapped();
  }

  @Override
  public Cursor toCursor() {
    return toWrapped();
  }

  @Override
  public Mapping toMapping() {
    return defaultValue();
  }

  @Override
  public Flag toFlag() {
    return defaultValue();
  }

  @Override
  public Channel toChannel() {
    return toWrapped();
  }

  @Override
  public Holder toHolder() {
    return defaultValue();
  }

  @Override
  public Reference toReference() {
    return toWrapped();
  }

  @Override
  public Marker toMarker() {
    return defaultValue();
  }

  @Override
  public Context toContext() {
    return toWrapped();
  }

  @Override
  public Stamp toStamp() {
    return defaultValue();
  }

  @Override
  public Scope toScope() {
    return toWrapped();
  }

  @Override
  public Ticket toTicket() {
    return defaultValue();
  }

  @Override
  public Sequence toSequence() {
    return toWrapped();
  }

  @Override
  public HandleExtra toHandleExtra() {
    return toWrapped();
  }

  @Override
  public Anchor toAnchor() {
    return defaultValue();
  }

  /**
   * Does not call super.clone(), so it needs no Cloneable and cannot throw
   * CloneNotSupportedException.
   */
  @Override
  public Object clone() {
    return toWrapped();
  }

}
