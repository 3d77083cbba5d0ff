package com.taltatia.circle.api;

import org.apache.thrift.TEnum;

/**
 * Class-based Thrift enum for the typeface of an OracleLine. The client names no fonts itself:
 * every wire value is held as a DUMMY_UNKNOWN_VALUE instance that keeps its number.
 */
public class FontType implements TEnum, java.io.Serializable, Comparable<FontType> {
  private static final long serialVersionUID = 1L;

  /**
   * The value -1 remains only for instances built with the package-private no-argument
   * constructor.
   */
  private int value = -1;
  private Enum myEnum;

  @Override
  public boolean equals(Object other) {
    // Equality goes by number only, so two instances from findByValue with the same number are
    // equal though never ==.
    return (other instanceof FontType) && (compareTo((FontType) other) == 0);
  }

  @Override
  public int hashCode() {
    // Hashing the number keeps hashCode consistent with equals.
    return getValue();
  }

  @Override
  public int compareTo(FontType other) {
    // Gives -1, 0 or 1. For example, 3 against 5 gives signum(-2), which is -1.
    return Integer.signum(getValue() - other.getValue());
  }

  FontType() {}
  private FontType(int value, Enum _enum) {
    this.value = value;
    myEnum = _enum;
  }

  public int getValue() {
    return value;
  }
  public void setValue(){
    value = value;
  }

  public Enum getEnum() {
    return myEnum;
  }

  /**
   * Every value gets a new instance tagged DUMMY_UNKNOWN_VALUE that holds the raw number, so it
   * is written back unchanged; compare such instances with equals, not ==.
   */
  public static FontType findByValue(int value) { 
    return new FontType(value, Enum.DUMMY_UNKNOWN_VALUE);
  }


  /**
   * DUMMY_UNKNOWN_VALUE is the tag for wire values this client has no name for.
   */
  public enum Enum {
    DUMMY_UNKNOWN_VALUE,
  }
}
