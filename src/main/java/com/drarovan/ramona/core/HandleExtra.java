package com.drarovan.ramona.core;

/**
 * What a node converts to with toHandleExtra(); each conversion gives a fresh unnamed.Handle.
 */
public interface HandleExtra {
}
