/*
 * Represents a Thrift enumeration with two known values, TITLE as 1 and SUBTITLE as 2. It is a
 * class so that a number outside that set can still be held and passed along. findByValue returns
 * the shared constants for 1 and 2, and for any other number a fresh instance tagged
 * DUMMY_UNKNOWN_VALUE that keeps the number.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class EditInfoDisplay implements TEnum, Comparable<EditInfoDisplay>, Serializable {
  
  private static final long serialVersionUID = 1L;

  public static final EditInfoDisplay TITLE = new EditInfoDisplay(1, Enum.TITLE);
  public static final EditInfoDisplay SUBTITLE = new EditInfoDisplay(2, Enum.SUBTITLE);

  private int value = -1;
  private Enum myEnum;

  public boolean equals(Object other) {
    if (other instanceof EditInfoDisplay) {
      return compareTo((EditInfoDisplay)other) == 0;
    }
    return false;
  }

  public int hashCode() {
    return getValue();
  }
  
  public int compareTo(EditInfoDisplay other) {
    return Integer.signum(this.getValue() - other.getValue());
  }

  private static Enum getEnumForValue(int value) {
    return (value == 1) ? Enum.TITLE : ((value == 2) ? Enum.SUBTITLE : Enum.DUMMY_UNKNOWN_VALUE);
  }

  EditInfoDisplay() {
  }

  private EditInfoDisplay(int value, Enum _enum) {
    this.value = value;
    this.myEnum = _enum;
  }

  public int getValue() {
    return value;
  }

  public void setValue() {
    this.value = value;
  }

  public Enum getEnum() {
    return myEnum;
  }

  /**
   * For example, findByValue(7) returns a new instance with value 7. Two such instances are still
   * equal, because equals and hashCode use only the value.
   */
  public static EditInfoDisplay findByValue(int value) {
    EditInfoDisplay temp;
    switch (value) {
      case 1:
        temp = TITLE;
        break;
      case 2:
        temp = SUBTITLE;
        break;
      default:
        temp = new EditInfoDisplay(value, Enum.DUMMY_UNKNOWN_VALUE);
    }
    return temp;
  }
  
public enum Enum {
    TITLE,
    SUBTITLE,
    DUMMY_UNKNOWN_VALUE;
  }
}
