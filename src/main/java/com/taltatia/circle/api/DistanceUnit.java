/*
 * Represents a Thrift enum as a class with two shared constants, KM with value 1 and MI with value
 * 2. Equality, hashing and ordering all use only the integer value. findByValue returns a shared
 * constant for known values; for any other value it builds a new instance that keeps the number.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class DistanceUnit implements TEnum, Serializable,Comparable<DistanceUnit> {
  private static final long serialVersionUID = 1L;
  public static final DistanceUnit KM=new DistanceUnit(1, Enum.KM);
  public static final DistanceUnit MI=new DistanceUnit(2, Enum.MI);

  public boolean equals(Object other) {
    return other instanceof DistanceUnit&&compareTo((DistanceUnit)other)==0;
  }

  public int hashCode() {
    return getValue();
  }

  public int compareTo(DistanceUnit other) {
    return Integer.signum(this.getValue()-other.getValue());
  }

  private static Enum getEnumForValue(int value) {
    return value==1?Enum.KM:value==2?Enum.MI:Enum.DUMMY_UNKNOWN_VALUE;
  }

  DistanceUnit() {
  }

  private DistanceUnit(int value, Enum _enum) {
    this.value=value;
    this.myEnum=_enum;
  }

  private int value=-1;

  private Enum myEnum;

  public int getValue() {
    return this.value;
  }

  public void setValue() {
    this.value=value;
  }

  public Enum getEnum() {
    return this.myEnum;
  }

  public static DistanceUnit findByValue(int value) {
    switch(value) {
      case 1:
        return KM;
      case 2:
        return MI;
      default:
        // For example, findByValue(7) gives an instance with value 7 and Enum DUMMY_UNKNOWN_VALUE.
        // It still equals a second findByValue(7), because equals compares only the values.
        return new DistanceUnit(value, Enum.DUMMY_UNKNOWN_VALUE);
    }
  }

  public static enum Enum {
    KM, MI, DUMMY_UNKNOWN_VALUE
  }
}
