package com.drarovan.ramona.core;

/**
 * Thrown by a validation when an object's state breaks one of its invariants.
 */
public class InvariantFailedException extends Exception {

  public InvariantFailedException(String message) {
    super(message);
  }

}
