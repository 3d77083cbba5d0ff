package com.taltatia.circle.api;

import org.apache.thrift.TEnum;

/**
 * Class-based Thrift enum for the kind of outing an event suits, as offered on the concierge
 * wheel. The name of getEnum() is shown, lower-cased, in the "no more events" title.
 */
public class EventCategory implements TEnum, java.io.Serializable, Comparable<EventCategory> {
  private static final long serialVersionUID = 1L;

  /**
   * These five are the only shared instances; findByValue returns them for wire values 1 to 5.
   */
  public static final EventCategory CHILL = new EventCategory(1, Enum.CHILL);
  public static final EventCategory ACTIVE = new EventCategory(2, Enum.ACTIVE);
  public static final EventCategory FAMILY = new EventCategory(3, Enum.FAMILY);
  public static final EventCategory CHEAP = new EventCategory(4, Enum.CHEAP);
  public static final EventCategory PARTY = new EventCategory(5, Enum.PARTY);

  /**
   * The value -1 remains only for instances built with the package-private no-argument
   * constructor.
   */
  private int value = -1;
  private Enum myEnum;

  @Override
  public boolean equals(Object other) {
    // Equality rests on the wire value alone, so an unknown-value instance equals any other
    // instance holding the same number.
    return (other instanceof EventCategory) && (compareTo((EventCategory) other) == 0);
  }

  @Override
  public int hashCode() {
    // Consistent with equals: both use only the wire value.
    return getValue();
  }

  @Override
  public int compareTo(EventCategory other) {
    return Integer.signum(getValue() - other.getValue());
  }

  private static Enum getEnumForValue(int value) {
    return (value == 1) ? Enum.CHILL :
           (value == 2) ? Enum.ACTIVE :
           (value == 3) ? Enum.FAMILY :
           (value == 4) ? Enum.CHEAP :
           (value == 5) ? Enum.PARTY :
           Enum.DUMMY_UNKNOWN_VALUE;
  }

  /**
   * This path also leaves myEnum null, so getEnum() on such an instance returns null.
   */
  EventCategory() {}
  private EventCategory(int value, Enum _enum) {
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
   * Known values return shared constants. Any other value gets a new instance tagged
   * DUMMY_UNKNOWN_VALUE that still holds the raw number, so it can be written back unchanged.
   */
  public static EventCategory findByValue(int value) { 
    EventCategory result = null;
    switch (value) {
      case 1:
        result = CHILL;
        break;
      case 2:
        result = ACTIVE;
        break;
      case 3:
        result = FAMILY;
        break;
      case 4:
        result = CHEAP;
        break;
      case 5:
        result = PARTY;
        break;
      default:
        // Each call builds a new instance, so unknown values must be compared with equals, not ==.
        result = new EventCategory(value, Enum.DUMMY_UNKNOWN_VALUE);
        break;
      }
      return result;
  }


  /**
   * DUMMY_UNKNOWN_VALUE is the tag for wire values other than 1, 2, 3, 4, 5.
   */
  public enum Enum {
    CHILL,
    ACTIVE,
    FAMILY,
    CHEAP,
    PARTY,
    DUMMY_UNKNOWN_VALUE,
  }
}
