/*
 * A checked exception with only the default constructor, so getMessage gives null.
 */
package com.drarovan.ramona.expression;

public class UnknownTypeNameException extends Exception {
}
