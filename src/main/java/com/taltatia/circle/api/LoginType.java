package com.taltatia.circle.api;

import org.apache.thrift.TEnum;

/**
 * Class-based Thrift enum naming the login method a ReloginException asks for. The client names
 * no methods itself: every wire value is held as a DUMMY_UNKNOWN_VALUE instance that keeps its
 * number.
 */
public class LoginType implements TEnum, java.io.Serializable, Comparable<LoginType> {
  private static final long serialVersionUID = 1L;

  /**
   * The value -1 remains only for instances built with the package-private no-argument
   * constructor.
   */
  private int value = -1;
  private Enum myEnum;

  @Override
  public boolean equals(Object other) {
    // Only the number is compared, not the Enum tag. Two separately built instances with the same
    // value are equal.
    return (other instanceof LoginType) && (compareTo((LoginType) other) == 0);
  }

  @Override
  public int hashCode() {
    // The hash is the value itself, which stays consistent with equals comparing values.
    return getValue();
  }

  @Override
  public int compareTo(LoginType other) {
    return Integer.signum(getValue() - other.getValue());
  }

  /**
   * This leaves value at -1 and myEnum null.
   */
  LoginType() {}
  private LoginType(int value, Enum _enum) {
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
  public static LoginType findByValue(int value) { 
    return new LoginType(value, Enum.DUMMY_UNKNOWN_VALUE);
  }


  /**
   * DUMMY_UNKNOWN_VALUE is the tag for wire values this client has no name for.
   */
  public enum Enum {
    DUMMY_UNKNOWN_VALUE,
  }
}
