package unnamed;

import com.drarovan.ramona.core.HandleCore;
import com.drarovan.ramona.core.HandleExtra;

/**
 * The node the copy group of Convertible's conversions returns: a handle is each of those kinds.
 */
public class Handle extends Convertible implements HandleCore, Binder, Provider, Registry, Cursor, Channel,
    Reference, Context, Scope, Sequence, HandleExtra {

  public Handle() {
  }

}
