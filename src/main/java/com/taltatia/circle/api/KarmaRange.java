/*
 * Models the range levels as an open set of integer-tagged values. There are five shared constants
 * for 1 to 5, and findByValue wraps any other integer in a new instance tagged
 * DUMMY_UNKNOWN_VALUE, so the number is kept and can be written back unchanged. Equality, ordering
 * and hashing all go by the integer alone, never by the tag.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class KarmaRange implements TEnum, Serializable, Comparable<KarmaRange> {
  private static final long serialVersionUID = 1L;
  public static final KarmaRange GREEN_RANGE = new KarmaRange(1, Enum.GREEN_RANGE);
  public static final KarmaRange MANTIS_RANGE = new KarmaRange(2, Enum.MANTIS_RANGE);
  public static final KarmaRange YELLOW_RANGE = new KarmaRange(3, Enum.YELLOW_RANGE);
  public static final KarmaRange ORANGE_RANGE = new KarmaRange(4, Enum.ORANGE_RANGE);
  public static final KarmaRange RED_RANGE = new KarmaRange(5, Enum.RED_RANGE);

  private int value = -1;
  private Enum myEnum;

  @Override
  public boolean equals(Object other) {
    return (other instanceof KarmaRange) && compareTo((KarmaRange) other) == 0;
  }

  @Override
  public int hashCode() {
    return getValue();
  }

  @Override
  public int compareTo(KarmaRange other) {
    // Orders by integer value, so GREEN_RANGE (1) sorts before RED_RANGE (5).
    return Integer.signum(this.getValue() - other.getValue());
  }

  private static Enum getEnumForValue(int value) {
    // Any value outside 1 to 5 maps to DUMMY_UNKNOWN_VALUE.
    return (value == 1) ? (Enum.GREEN_RANGE) : ((value == 2) ? (Enum.MANTIS_RANGE) : ((value == 3) ? (Enum.YELLOW_RANGE) : ((value == 4) ? (Enum.ORANGE_RANGE) : ((value == 5) ? (Enum.RED_RANGE) : (Enum.DUMMY_UNKNOWN_VALUE)))));
  }


  public enum Enum {
    GREEN_RANGE,
    MANTIS_RANGE,
    YELLOW_RANGE,
    ORANGE_RANGE,
    RED_RANGE,
    DUMMY_UNKNOWN_VALUE
  }


  /**
   * Leaves value at -1 and myEnum null.
   */
  KarmaRange() {
  }

  private KarmaRange(int value, Enum enumForTag) {
    this.value = value;
    this.myEnum = enumForTag;
  }

  @Override
  public int getValue() {
    return this.value;
  }

  public void setValue() {
    this.value = this.value;
  }

  public Enum getEnum() {
        return this.myEnum;
  }

  public static KarmaRange findByValue(int value) {
    KarmaRange ret;

    switch (value) {


        case 1: ret = GREEN_RANGE; break;
        case 2: ret = MANTIS_RANGE; break;
        case 3: ret = YELLOW_RANGE; break;
        case 4: ret = ORANGE_RANGE; break;
        case 5: ret = RED_RANGE; break;

      // Builds a new instance on each call, so two lookups of 7 give distinct objects that are
      // still equal through compareTo and share hash code 7.
      default: ret = new KarmaRange(value, Enum.DUMMY_UNKNOWN_VALUE);
    }

    return ret;
  }

}
