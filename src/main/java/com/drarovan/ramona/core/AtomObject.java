package com.drarovan.ramona.core;

/**
 * A model object whose fields are atoms, read and written by id through its type.
 */
public interface AtomObject {
}
