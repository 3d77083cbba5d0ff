/*
 * Represents device types as a class instead of a Java enum, so a wire value with no named
 * constant is kept instead of being lost. The named constants carry values 1 to 3, and findByValue
 * returns those shared instances or builds a new one tagged with Enum.DUMMY_UNKNOWN_VALUE.
 * Equality, ordering and hashing use the integer value alone.
 */
package com.taltatia.circle.api;

import org.apache.thrift.TEnum;

public class DeviceType implements TEnum, java.io.Serializable, Comparable<DeviceType> {
  private static final long serialVersionUID = 1L;

  public static final DeviceType ANDROID = new DeviceType(1, Enum.ANDROID);
  public static final DeviceType IPHONE = new DeviceType(2, Enum.IPHONE);
  public static final DeviceType TEST_CONSOLE = new DeviceType(3, Enum.TEST_CONSOLE);

  private int value = -1;
  private Enum myEnum;

  @Override
  public boolean equals(Object other) {
    return (other instanceof DeviceType) && (compareTo((DeviceType) other) == 0);
  }

  @Override
  public int hashCode() {
    return getValue();
  }

  @Override
  public int compareTo(DeviceType other) {
    return Integer.signum(getValue() - other.getValue());
  }

  private static Enum getEnumForValue(int value) {
    return (value == 1) ? Enum.ANDROID :
           (value == 2) ? Enum.IPHONE :
           (value == 3) ? Enum.TEST_CONSOLE :
           Enum.DUMMY_UNKNOWN_VALUE;
  }

  DeviceType() {}
  private DeviceType(int value, Enum _enum) {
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
   * For example findByValue(7) yields a new object with value 7 and enum DUMMY_UNKNOWN_VALUE; it
   * equals any other instance with value 7 and hashes to 7, though it is not the same object.
   */
  public static DeviceType findByValue(int value) { 
    DeviceType result = null;
    switch (value) {
      case 1:
        result = ANDROID;
        break;
      case 2:
        result = IPHONE;
        break;
      case 3:
        result = TEST_CONSOLE;
        break;
      default:
        result = new DeviceType(value, Enum.DUMMY_UNKNOWN_VALUE);
        break;
      }
      return result;
  }


  public enum Enum {
    ANDROID,
    IPHONE,
    TEST_CONSOLE,
    DUMMY_UNKNOWN_VALUE,
  }
}
