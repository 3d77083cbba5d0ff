package com.taltatia.circle.api;

import org.apache.thrift.TEnum;

/**
 * Class-based Thrift enum for the user's answer to an event. A new Event starts as NOT_GOING;
 * saving an event from the feed marks it MAYBE_GOING.
 */
public class EventState implements TEnum, java.io.Serializable, Comparable<EventState> {
  private static final long serialVersionUID = 1L;

  /**
   * findByValue returns these same objects for 1 and 2, so known values also compare equal by
   * reference.
   */
  public static final EventState NOT_GOING = new EventState(1, Enum.NOT_GOING);
  public static final EventState MAYBE_GOING = new EventState(2, Enum.MAYBE_GOING);

  /**
   * The value -1 remains only for instances built with the package-private no-argument
   * constructor.
   */
  private int value = -1;
  private Enum myEnum;

  @Override
  public boolean equals(Object other) {
    return (other instanceof EventState) && (compareTo((EventState) other) == 0);
  }

  @Override
  public int hashCode() {
    return getValue();
  }

  @Override
  public int compareTo(EventState other) {
    // Order and equality follow the wire value alone, so two unknown instances that both hold 7
    // are equal and share a hash.
    return Integer.signum(getValue() - other.getValue());
  }

  private static Enum getEnumForValue(int value) {
    return (value == 1) ? Enum.NOT_GOING :
           (value == 2) ? Enum.MAYBE_GOING :
           Enum.DUMMY_UNKNOWN_VALUE;
  }

  /**
   * An instance made here also has a null enum tag.
   */
  EventState() {}
  private EventState(int value, Enum _enum) {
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
  public static EventState findByValue(int value) { 
    EventState result = null;
    switch (value) {
      case 1:
        result = NOT_GOING;
        break;
      case 2:
        result = MAYBE_GOING;
        break;
      default:
        result = new EventState(value, Enum.DUMMY_UNKNOWN_VALUE);
        break;
      }
      return result;
  }


  /**
   * DUMMY_UNKNOWN_VALUE is the tag for wire values other than 1, 2.
   */
  public enum Enum {
    NOT_GOING,
    MAYBE_GOING,
    DUMMY_UNKNOWN_VALUE,
  }
}
