package com.drarovan.ramona.core;

/**
 * A value held by a value field of a model object.
 */
public interface ValueObject {
}
