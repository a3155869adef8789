package com.drarovan.ramona.core;

/**
 * The copier for handles; copies as ObjectCopier does.
 */
public class HandleCopier extends ObjectCopier {
}
