/*
 * A checked exception with only the default constructor, so getMessage gives null.
 */
package com.drarovan.ramona.expression.eval;

public class RuntimeSemanticException extends Exception {
}
