/*
 * Defines three change states an item can have: added, modified, or not changed.
 */
package com.drarovan.flt.packaging.builder;

public enum ChangeStatus {

	ADDED, MODIFIED, NOT_CHANGED
};
