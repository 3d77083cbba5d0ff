/*
 * Models a Thrift enum as a class instead of a Java enum so that integer wire values outside the
 * known 0 to 15 can still be carried. Sixteen static constants each pair a wire value with a tag
 * from the nested Enum. findByValue returns the shared constant for a known value and otherwise
 * builds a new instance tagged DUMMY_UNKNOWN_VALUE that keeps the raw int. Equality, ordering and
 * hashing look only at the int value.
 */
package com.taltatia.circle.api;

/** The applicability of a profile field.
  */
public class ProfileProperty implements org.apache.thrift.TEnum, java.io.Serializable, Comparable<ProfileProperty> {
  private static final long serialVersionUID = 1L;

  /**
   * DUMMY_UNKNOWN_VALUE has no static constant or fixed wire value; only findByValue's default
   * branch produces it.
   */
  static public enum Enum {
    UNDEFINED,
    STATUS,
    HOMETOWN,
    BIRTHDAY,
    RELATIONSHIP_STATUS,
    FIRST_NAME,
    LAST_NAME,
    NETWORKING_MODE,
    FACEBOOK_LINK,
    TWITTER_LINK,
    WORK_EMPLOYER,
    WORK_POSITION,
    GOOGLE_PLUS_LINK,
    LOOKING_FOR,
    SCHOOL,
    WORK_PLACE,
    DUMMY_UNKNOWN_VALUE
  };

  /**
   * The package-private no-arg constructor leaves value at -1 and myEnum null.
   */
  ProfileProperty() {
  }

  public static final ProfileProperty UNDEFINED = new ProfileProperty(0, Enum.UNDEFINED);
  public static final ProfileProperty STATUS = new ProfileProperty(1, Enum.STATUS);
  public static final ProfileProperty HOMETOWN = new ProfileProperty(2, Enum.HOMETOWN);
  public static final ProfileProperty BIRTHDAY = new ProfileProperty(3, Enum.BIRTHDAY);
  public static final ProfileProperty RELATIONSHIP_STATUS = new ProfileProperty(4, Enum.RELATIONSHIP_STATUS);
  public static final ProfileProperty FIRST_NAME = new ProfileProperty(5, Enum.FIRST_NAME);
  public static final ProfileProperty LAST_NAME = new ProfileProperty(6, Enum.LAST_NAME);
  public static final ProfileProperty NETWORKING_MODE = new ProfileProperty(7, Enum.NETWORKING_MODE);
  public static final ProfileProperty FACEBOOK_LINK = new ProfileProperty(8, Enum.FACEBOOK_LINK);
  public static final ProfileProperty TWITTER_LINK = new ProfileProperty(9, Enum.TWITTER_LINK);
  public static final ProfileProperty WORK_EMPLOYER = new ProfileProperty(10, Enum.WORK_EMPLOYER);
  public static final ProfileProperty WORK_POSITION = new ProfileProperty(11, Enum.WORK_POSITION);
  public static final ProfileProperty GOOGLE_PLUS_LINK = new ProfileProperty(12, Enum.GOOGLE_PLUS_LINK);
  public static final ProfileProperty LOOKING_FOR = new ProfileProperty(13, Enum.LOOKING_FOR);
  public static final ProfileProperty SCHOOL = new ProfileProperty(14, Enum.SCHOOL);
  public static final ProfileProperty WORK_PLACE = new ProfileProperty(15, Enum.WORK_PLACE);

  private int value = -1;
  private Enum myEnum;

  @Override
  public boolean equals(Object other) {
    // Equality means the same int value, not the same object, so two separate findByValue(99)
    // results are equal.
    if (other instanceof ProfileProperty) {
      return this.compareTo((ProfileProperty)other) == 0;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Hashing on the wire value keeps hashCode consistent with equals.
    return getValue();
  }

  @Override
  public int compareTo(ProfileProperty other) {
    // Example: comparing 3 with 5 gives signum(-2) = -1, so order follows the wire values.
    return Integer.signum(getValue() - other.getValue());
  }

  /**
   * Uses the same table as findByValue but yields only the tag: 7 gives NETWORKING_MODE and 16
   * gives DUMMY_UNKNOWN_VALUE.
   */
  private static Enum getEnumForValue(int value) {
    return
      (value == 0) ? Enum.UNDEFINED
      : (value == 1) ? Enum.STATUS
      : (value == 2) ? Enum.HOMETOWN
      : (value == 3) ? Enum.BIRTHDAY
      : (value == 4) ? Enum.RELATIONSHIP_STATUS
      : (value == 5) ? Enum.FIRST_NAME
      : (value == 6) ? Enum.LAST_NAME
      : (value == 7) ? Enum.NETWORKING_MODE
      : (value == 8) ? Enum.FACEBOOK_LINK
      : (value == 9) ? Enum.TWITTER_LINK
      : (value == 10) ? Enum.WORK_EMPLOYER
      : (value == 11) ? Enum.WORK_POSITION
      : (value == 12) ? Enum.GOOGLE_PLUS_LINK
      : (value == 13) ? Enum.LOOKING_FOR
      : (value == 14) ? Enum.SCHOOL
      : (value == 15) ? Enum.WORK_PLACE
      : Enum.DUMMY_UNKNOWN_VALUE;
  }

  private ProfileProperty(int value, Enum myEnum) {
      this.value = value;
      this.myEnum = myEnum;
  }

  public int getValue() {
    return value;
  }

  public void setValue() {
    this.value = value;
  }

  /**
   * Suited to switch statements; unknown values report DUMMY_UNKNOWN_VALUE, and an instance from
   * the no-arg constructor reports null.
   */
  public Enum getEnum() {
    return myEnum;
  }

  /**
   * Known values return the shared constant, so findByValue(3) == BIRTHDAY holds; unknown values
   * get a new object on each call and must be compared with equals.
   */
  public static ProfileProperty findByValue(int value) {
    switch (value) {
      case 0: return UNDEFINED;
      case 1: return STATUS;
      case 2: return HOMETOWN;
      case 3: return BIRTHDAY;
      case 4: return RELATIONSHIP_STATUS;
      case 5: return FIRST_NAME;
      case 6: return LAST_NAME;
      case 7: return NETWORKING_MODE;
      case 8: return FACEBOOK_LINK;
      case 9: return TWITTER_LINK;
      case 10: return WORK_EMPLOYER;
      case 11: return WORK_POSITION;
      case 12: return GOOGLE_PLUS_LINK;
      case 13: return LOOKING_FOR;
      case 14: return SCHOOL;
      case 15: return WORK_PLACE;
      default: return new ProfileProperty(value, Enum.DUMMY_UNKNOWN_VALUE);
    }
  }
}
