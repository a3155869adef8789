package com.drarovan.base.geom;

/**
 * A side of a rectangle.
 */
public enum Side {
  LEFT
}
