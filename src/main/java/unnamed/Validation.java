package unnamed;

import com.drarovan.flt.document.core.master.device.AbstractBinding;

/** Validity checks for assert statements. */
public final class Validation {

  private Validation() {
  }

  /** A binding's state is valid once the binding is complete. */
  public static boolean isValid(AbstractBinding.State state) {
    return state == AbstractBinding.State.COMPLETE;
  }

}
