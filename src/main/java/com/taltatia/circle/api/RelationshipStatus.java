/*
 * Represents a relationship status as an integer code paired with an Enum tag, in the manner of a
 * Thrift enum. The six named constants are shared instances; findByValue returns them for their
 * codes and builds a fresh instance tagged DUMMY_UNKNOWN_VALUE for any other code, keeping that
 * code. Equality, ordering and hashing use the integer code alone, so the tag plays no part in
 * comparisons.
 */
package com.taltatia.circle.api;

public class RelationshipStatus implements org.apache.thrift.TEnum, java.io.Serializable, Comparable<RelationshipStatus> {
  private static final long serialVersionUID = 1L;
  /**
   * SINGLE carries code 42 while the others use 1 to 5; findByValue and getEnumForValue follow
   * this mapping, so code 0 is treated as unknown.
   */
  public static final RelationshipStatus SINGLE = new RelationshipStatus(42, Enum.SINGLE);
  public static final RelationshipStatus IN_A_RELATIONSHIP = new RelationshipStatus(1, Enum.IN_A_RELATIONSHIP);
  public static final RelationshipStatus COMMITTED = new RelationshipStatus(2, Enum.COMMITTED);
  public static final RelationshipStatus MARRIED = new RelationshipStatus(3, Enum.MARRIED);
  public static final RelationshipStatus OTHER = new RelationshipStatus(4, Enum.OTHER);
  public static final RelationshipStatus ENGAGED = new RelationshipStatus(5, Enum.ENGAGED);
  
  /**
   * Stays -1 only for the no-arg constructor, which also leaves myEnum null.
   */
  private int value = -1;  
  private Enum myEnum;
  
  public static enum Enum {
      SINGLE,
      IN_A_RELATIONSHIP,
      COMMITTED,
      MARRIED,
      OTHER,
      ENGAGED,
      /** Placeholder for values that have no named constant */
      DUMMY_UNKNOWN_VALUE
  }
  @Override
  public boolean equals(Object other) {
    if (other instanceof RelationshipStatus) {
      // Instances are equal when their codes match, so two separately built unknown instances with
      // the same code are equal.
      return compareTo((RelationshipStatus) other) == 0;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is the code itself, matching equals.
    return getValue();
  }
  
  public int compareTo(RelationshipStatus other) {
    return Integer.signum(this.getValue() - other.getValue());
  }
  
  /**
   * Applies the same code mapping as findByValue but yields only the tag, with DUMMY_UNKNOWN_VALUE
   * for any unlisted code.
   */
  private static Enum getEnumForValue(int value) {
      return 
          value == 42
              ?
          Enum.SINGLE 
              :
          value == 1
              ?
          Enum.IN_A_RELATIONSHIP 
              :
          value == 2
              ?
          Enum.COMMITTED 
              :
          value == 3
              ?
          Enum.MARRIED 
              :
          value == 4
              ?
          Enum.OTHER 
              :
          value == 5
              ?
          Enum.ENGAGED 
          :
              Enum.DUMMY_UNKNOWN_VALUE;
  }
  
  RelationshipStatus() {
  }
  
    private RelationshipStatus(int value, Enum myEnum) {
    this.value = value;
    this.myEnum = myEnum;
  }

  public int getValue() {
    return value;
  }
  
  public void setValue(){
    this.value = value;
  }
  
  public Enum getEnum(){
      return myEnum;
  }
  
  /**
   * For example, findByValue(42) returns the shared SINGLE, while findByValue(7) returns a new
   * instance with code 7 and tag DUMMY_UNKNOWN_VALUE; each such call builds a new object, though
   * all of them are equal by code.
   */
  public static RelationshipStatus findByValue(int value) { 
    switch (value) {
      case 42:
        return SINGLE;
      case 1:
        return IN_A_RELATIONSHIP;
      case 2:
        return COMMITTED;
      case 3:
        return MARRIED;
      case 4:
        return OTHER;
      case 5:
        return ENGAGED;
      default:
        return new RelationshipStatus(value, Enum.DUMMY_UNKNOWN_VALUE);
    }
  }
}
