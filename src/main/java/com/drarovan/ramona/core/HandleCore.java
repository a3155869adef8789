package com.drarovan.ramona.core;

/**
 * What a node converts to with toHandleCore(); each conversion gives a fresh unnamed.Handle.
 */
public interface HandleCore {
}
