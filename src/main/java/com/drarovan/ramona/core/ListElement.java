package com.drarovan.ramona.core;

/**
 * An element that a list field of a model object can hold.
 */
public interface ListElement {
}
