package com.drarovan.ramona.core;

/**
 * Tags the hooks the core calls out to.
 */
public interface CoreHook {
}
