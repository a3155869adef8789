package com.drarovan.ramona.core;

/**
 * An edit run in two steps: prepare checks and takes what the edit works on, execute applies it.
 */
public interface Command<C, T> {

  /** Returns false when there is nothing to do, in which case execute must not run. */
  boolean prepare(C context, T targets);

  void execute();

}
