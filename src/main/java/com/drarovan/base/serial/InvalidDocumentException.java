package com.drarovan.base.serial;

/**
 * Thrown when a document being read does not hold what the reader expects.
 */
public class InvalidDocumentException extends Exception {

  public InvalidDocumentException(String message) {
    super(message);
  }

}
