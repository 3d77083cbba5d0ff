/*
 * Maps six kinds of interest to the codes 1 to 6 as a class-based Thrift enum. Because it is a
 * class, a code outside that range still yields an object that keeps its number and is tagged
 * DUMMY_UNKNOWN_VALUE. Equality, ordering and hashing use only the stored number, so a shared
 * constant and a new instance with the same code are equal.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class LookingFor implements TEnum, Serializable, Comparable<LookingFor> 
{
	private static final long serialVersionUID = 1L;
	public static final LookingFor FRIENDS = new LookingFor(1, Enum.FRIENDS);
	public static final LookingFor BUSINESS_NETWORKING = new LookingFor(2, Enum.BUSINESS_NETWORKING);
	public static final LookingFor DATING = new LookingFor(3, Enum.DATING);
	public static final LookingFor GENERAL_NETWORKING = new LookingFor(4, Enum.GENERAL_NETWORKING);
	public static final LookingFor EVENTS = new LookingFor(5, Enum.EVENTS);
	public static final LookingFor UPDATES = new LookingFor(6, Enum.UPDATES);
	private int value = -1;
	private Enum myEnum;

  @Override
    public boolean equals(Object other)
    {
	  return other instanceof LookingFor && this.compareTo((LookingFor)other) == 0;
    }

  @Override
    public int hashCode()
    {
	  return this.getValue();
    }

  @Override
    public int compareTo(LookingFor other)
    {
	  // Reduces the difference to -1, 0 or 1; for example, codes 2 and 5 give signum(-3) = -1.
	  return Integer.signum(this.getValue() - other.getValue());
    }

  private static Enum getEnumForValue(int value)
  {
	  // Maps a code to the nested tag only, using the same 1 to 6 table as findByValue, with every
	  // other code going to DUMMY_UNKNOWN_VALUE.
	  return value == 1 ? Enum.FRIENDS
			    : value == 2 ? Enum.BUSINESS_NETWORKING
				      : value == 3 ? Enum.DATING
						: value == 4 ? Enum.GENERAL_NETWORKING
							  : value == 5 ? Enum.EVENTS
								    : value == 6 ? Enum.UPDATES
										: Enum.DUMMY_UNKNOWN_VALUE;
  }

  /**
   * Leaves value at -1 and myEnum null.
   */
  LookingFor() {}
  
  private LookingFor(int value, Enum _enum)
  {
	this.value = value;
	this.myEnum = _enum;    
  }
  
  @Override
  public int getValue()
  {
    return this.value;
  }
   
  public void setValue(){ this.value = this.value;}
  
  public Enum getEnum()
  {
    return this.myEnum;
  }

  public static LookingFor findByValue(int value)
  {
    switch (value)
    {
	    case 1:
	    	return FRIENDS;
	    case 2:
	    	return BUSINESS_NETWORKING;
	    case 3:
	    	return DATING;
	    case 4:
	    	return GENERAL_NETWORKING;
	    case 5:
	    	return EVENTS;
	    case 6:
	    	return UPDATES;
	    default:
      // Each call builds a new object, so two calls to findByValue(9) give two instances with
      // value 9 that are equals() but not ==; codes 1 to 6 return the shared constants instead.
      return new LookingFor(value, Enum.DUMMY_UNKNOWN_VALUE);
    }
  }

  public enum Enum
  {
    FRIENDS, BUSINESS_NETWORKING, DATING, GENERAL_NETWORKING, EVENTS, UPDATES, DUMMY_UNKNOWN_VALUE;
  }
}
