/*
 * Holds digest notification frequencies as a class instead of a Java enum, so a wire value with no
 * named constant survives decoding. The named constants carry values 1 to 3; findByValue returns
 * those shared instances and builds a new one tagged Enum.DUMMY_UNKNOWN_VALUE for any other
 * number. Equality, ordering and hashing use the integer value alone.
 */
package com.taltatia.circle.api;

import org.apache.thrift.TEnum;

public class DigestNotifFreq implements TEnum, java.io.Serializable, Comparable<DigestNotifFreq> {
  private static final long serialVersionUID = 1L;

  public static final DigestNotifFreq DAILY = new DigestNotifFreq(1, Enum.DAILY);
  public static final DigestNotifFreq WEEKLY = new DigestNotifFreq(2, Enum.WEEKLY);
  public static final DigestNotifFreq EVERY_WEEKEND_DAY = new DigestNotifFreq(3, Enum.EVERY_WEEKEND_DAY);

  private int value = -1;
  private Enum myEnum;

  @Override
  public boolean equals(Object other) {
    return (other instanceof DigestNotifFreq) && (compareTo((DigestNotifFreq) other) == 0);
  }

  @Override
  public int hashCode() {
    return getValue();
  }

  @Override
  public int compareTo(DigestNotifFreq other) {
    // For example comparing a value-0 instance with DAILY gives signum(0 - 1) = -1, so it sorts
    // first.
    return Integer.signum(getValue() - other.getValue());
  }

  private static Enum getEnumForValue(int value) {
    return (value == 1) ? Enum.DAILY :
           (value == 2) ? Enum.WEEKLY :
           (value == 3) ? Enum.EVERY_WEEKEND_DAY :
           Enum.DUMMY_UNKNOWN_VALUE;
  }

  DigestNotifFreq() {}
  private DigestNotifFreq(int value, Enum _enum) {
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
   * Named values return the shared constants; findByValue(0) instead yields a new object with
   * value 0 and enum DUMMY_UNKNOWN_VALUE, equal by value to any other instance of 0.
   */
  public static DigestNotifFreq findByValue(int value) { 
    DigestNotifFreq result = null;
    switch (value) {
      case 1:
        result = DAILY;
        break;
      case 2:
        result = WEEKLY;
        break;
      case 3:
        result = EVERY_WEEKEND_DAY;
        break;
      default:
        result = new DigestNotifFreq(value, Enum.DUMMY_UNKNOWN_VALUE);
        break;
      }
      return result;
  }


  public enum Enum {
    DAILY,
    WEEKLY,
    EVERY_WEEKEND_DAY,
    DUMMY_UNKNOWN_VALUE,
  }
}
