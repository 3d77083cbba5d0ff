/*
 * Stands in for a Thrift enum with a class, so an avatar size code not listed here can still be
 * carried; each instance pairs the integer wire value with an Enum tag. The twelve named constants
 * cover values 1 through 12. findByValue returns these shared constants for known values and
 * builds a fresh instance tagged DUMMY_UNKNOWN_VALUE for any other value, keeping the integer.
 * Equality, hashing and ordering all use only the integer, so two instances with the same value
 * act as the same map key.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class AvatarSize implements TEnum, Serializable, Comparable<AvatarSize> {
	private static final long serialVersionUID = 1L;
	public static final AvatarSize THUMB_47 = new AvatarSize(1, Enum.THUMB_47);
	public static final AvatarSize THUMB_94 = new AvatarSize(2, Enum.THUMB_94);
	public static final AvatarSize LARGE = new AvatarSize(3, Enum.LARGE);
	public static final AvatarSize SMALL_CONCISE_V4 = new AvatarSize(4,Enum.SMALL_CONCISE_V4);
	public static final AvatarSize LARGE_CONCISE_V4 = new AvatarSize(5,Enum.LARGE_CONCISE_V4);
	public static final AvatarSize SMALL_FULL_V4 = new AvatarSize(6,Enum.SMALL_FULL_V4);
	public static final AvatarSize LARGE_FULL_V4 = new AvatarSize(7,Enum.LARGE_FULL_V4);
	public static final AvatarSize CIRCLE_SMALL = new AvatarSize(8,Enum.CIRCLE_SMALL);
	public static final AvatarSize CIRCLE_MEDIUM = new AvatarSize(9,Enum.CIRCLE_MEDIUM);
	public static final AvatarSize CIRCLE_LARGE = new AvatarSize(10,Enum.CIRCLE_LARGE);
	public static final AvatarSize CIRCLE_FULL = new AvatarSize(11,Enum.CIRCLE_FULL);
	public static final AvatarSize CIRCLE_LARGE_2X = new AvatarSize(12,Enum.CIRCLE_LARGE_2X);
	
	private int value = -1;
	private Enum myEnum;
	
	/**
	 * Tag returned by getEnum; DUMMY_UNKNOWN_VALUE marks any integer outside 1 to 12.
	 */
	public enum Enum {
		THUMB_47, 
		THUMB_94, 
		LARGE, 
		SMALL_CONCISE_V4, 
		LARGE_CONCISE_V4, 
		SMALL_FULL_V4, 
		LARGE_FULL_V4, 
		CIRCLE_SMALL, 
		CIRCLE_MEDIUM, 
		CIRCLE_LARGE, 
		CIRCLE_FULL, 
		CIRCLE_LARGE_2X,
		DUMMY_UNKNOWN_VALUE;
	}

  @Override
  public boolean equals(Object other)
  {
    if (other instanceof AvatarSize)
    {
      AvatarSize stateOther = (AvatarSize) other;
      return compareTo(stateOther) == 0;
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // Hashing by the integer keeps hashCode consistent with equals, which also compares only the
    // integer.
    return getValue();
  }

  @Override
  public int compareTo(AvatarSize other)
  {
    // Example: LARGE (3) against THUMB_47 (1) gives signum(2) = 1, so LARGE sorts after THUMB_47.
    return Integer.signum(this.getValue() - other.getValue());
  }

  private static Enum getEnumForValue(int value) {
    return value == 1 ? Enum.THUMB_47 : 
          value == 2 ? Enum.THUMB_94 : 
          value == 3 ? Enum.LARGE :
          value == 4 ? Enum.SMALL_CONCISE_V4 :
          value == 5 ? Enum.LARGE_CONCISE_V4 :
          value == 6 ? Enum.SMALL_FULL_V4 :
          value == 7 ? Enum.LARGE_FULL_V4 :
          value == 8 ? Enum.CIRCLE_SMALL :
          value == 9 ? Enum.CIRCLE_MEDIUM :
          value == 10 ? Enum.CIRCLE_LARGE :
          value == 11 ? Enum.CIRCLE_FULL :
          value == 12 ? Enum.CIRCLE_LARGE_2X :
          Enum.DUMMY_UNKNOWN_VALUE;
  }
		
  AvatarSize() {

  }

  /**
   * Private, so the named constants and findByValue are the only places that pair a value with a
   * tag.
   */
  private AvatarSize(int value, Enum enum1) {
    this.value = value;
    myEnum = enum1;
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
   * Example: 5 returns the shared LARGE_CONCISE_V4 constant, while 0 or 13 gets a new instance
   * holding that integer.
   */
  public static AvatarSize findByValue(int value) {
    AvatarSize size = null;
    switch (value) {
    case 1:
      size = THUMB_47;
      break;
    case 2:
      size = THUMB_94;
      break;
    case 3:
      size = LARGE;
      break;
    case 4:
      size = SMALL_CONCISE_V4;
      break;
    case 5:
      size = LARGE_CONCISE_V4;
      break;
    case 6:
      size = SMALL_FULL_V4;
      break;
    case 7:
      size = LARGE_FULL_V4;
      break;
    case 8:
      size = CIRCLE_SMALL;
      break;
    case 9:
      size = CIRCLE_MEDIUM;
      break;
    case 10:
      size = CIRCLE_LARGE;
      break;
    case 11:
      size = CIRCLE_FULL;
      break;
    case 12:
      size = CIRCLE_LARGE_2X;
      break;
    default:
      // A new object is made on each call, so two unknown sizes with the same integer are equal by
      // equals but not by ==.
      size = new AvatarSize(value, Enum.DUMMY_UNKNOWN_VALUE);
    }
    return size;
  }
}
