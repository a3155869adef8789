package com.drarovan.ramona.core;

/**
 * An object of the model: what a registered type creates.
 */
public interface ModelObject {
}
