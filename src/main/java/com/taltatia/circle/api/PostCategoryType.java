/*
 * Models the post category as an enum-like class pairing an integer wire value with a constant of
 * the nested Java Enum. The eight shared constants cover values 1 to 8. findByValue returns those
 * constants by value and wraps any other integer in a new instance tagged DUMMY_UNKNOWN_VALUE, so
 * such a value keeps its number. equals, hashCode and compareTo all use only the integer value.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class PostCategoryType
  implements TEnum, Serializable, Comparable<PostCategoryType>
{
  private static final long serialVersionUID = 1L;
public static final PostCategoryType POST = new PostCategoryType(1, Enum.POST);
public static final PostCategoryType ASK_PLACES = new PostCategoryType(2, Enum.ASK_PLACES);
public static final PostCategoryType ASK_SERVICES = new PostCategoryType(3, Enum.ASK_SERVICES);
public static final PostCategoryType ASK_ACTIVITIES = new PostCategoryType(4, Enum.ASK_ACTIVITIES);
public static final PostCategoryType SHARE_CRIME = new PostCategoryType(5, Enum.SHARE_CRIME);
public static final PostCategoryType SHARE_EVENTS = new PostCategoryType(6, Enum.SHARE_EVENTS);
public static final PostCategoryType SHARE_ARTICLE = new PostCategoryType(7, Enum.SHARE_ARTICLE);
public static final PostCategoryType SHARE_EVERYTHING = new PostCategoryType(8, Enum.SHARE_EVERYTHING);

  /**
   * Defaults to -1, which is what the package-private no-arg constructor leaves, along with a null
   * myEnum.
   */
  private int value = -1;
  private Enum myEnum;

  public boolean equals(Object other)
  {
    // Equality is by integer value alone, so two instances from findByValue(42) are equal though
    // they are different objects.
    return (other instanceof PostCategoryType)
      ? compareTo((PostCategoryType)other) == 0
      : false;
  }

  @Override
  public int hashCode()
  {
    return getValue();
  }

  @Override
  public int compareTo(PostCategoryType other)
  {
    // Gives -1, 0 or 1 from the sign of the difference; e.g. POST (1) against SHARE_CRIME (5)
    // gives signum(-4) = -1.
    return java.lang.Integer.signum(getValue() - other.getValue());
  }

  private static Enum getEnumForValue(int value)
  {
    return (value == 1)
      ? Enum.POST
      : (value == 2)
        ? Enum.ASK_PLACES
        : (value == 3)
          ? Enum.ASK_SERVICES
          : (value == 4)
            ? Enum.ASK_ACTIVITIES
            : (value == 5)
              ? Enum.SHARE_CRIME
              : (value == 6)
                ? Enum.SHARE_EVENTS
                : (value == 7)
                  ? Enum.SHARE_ARTICLE
                  : (value == 8)
                    ? Enum.SHARE_EVERYTHING
                    : Enum.DUMMY_UNKNOWN_VALUE;
  }

  PostCategoryType()
  {
  }

  private PostCategoryType(int value, Enum enumValue)
  {
    this.value = value;
    this.myEnum = enumValue;
  }

  public int getValue()
  {
    return this.value;
  }

  public void setValue()
  {
    this.value = value;
  }

  public Enum getEnum()
  {
    return this.myEnum;
  }

  /**
   * Known values return the shared constants, so for 1 to 8 repeated calls give the same object.
   */
  public static PostCategoryType findByValue(int value)
  {
    switch (value) {
    case 1:
      return POST;
    case 2:
      return ASK_PLACES;
    case 3:
      return ASK_SERVICES;
    case 4:
      return ASK_ACTIVITIES;
    case 5:
      return SHARE_CRIME;
    case 6:
      return SHARE_EVENTS;
    case 7:
      return SHARE_ARTICLE;
    case 8:
      return SHARE_EVERYTHING;
    }
    // Each call with an unrecognised value builds a new object rather than returning a shared
    // constant, so results should be compared with equals, not ==.
    return new PostCategoryType(value, Enum.DUMMY_UNKNOWN_VALUE);
  }

  public static enum Enum
  {
    POST, 
    ASK_PLACES, 
    ASK_SERVICES, 
    ASK_ACTIVITIES, 
    SHARE_CRIME, 
    SHARE_EVENTS, 
    SHARE_ARTICLE, 
    SHARE_EVERYTHING, 
    /**
     * Tag for any value outside 1 to 8, used by findByValue and getEnumForValue.
     */
    DUMMY_UNKNOWN_VALUE;

    private Enum() {
    }
  }
}
