/*
 * Uses the same class-as-enum pattern for avatar state: four named constants with wire values NONE
 * 1, WAITING 2, DENIED 3 and OK 4. findByValue wraps any other integer in a new instance tagged
 * DUMMY_UNKNOWN_VALUE. Equality, hashing and ordering depend only on that integer.
 */
package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class AvatarState implements TEnum, Serializable, Comparable<AvatarState> {
	
  private static final long serialVersionUID = 1L;
	/**
	 * OK is declared first but carries 4, so ordering by value places it after DENIED, not before
	 * NONE.
	 */
	public static final AvatarState OK = new AvatarState(4, Enum.OK);
	public static final AvatarState NONE = new AvatarState(1, Enum.NONE);
	public static final AvatarState WAITING = new AvatarState(2, Enum.WAITING);
	public static final AvatarState DENIED = new AvatarState(3, Enum.DENIED);
	private int value = -1;
	private Enum myEnum;

	public enum Enum {
		OK, 
		NONE, 
		WAITING, 
		DENIED,
		DUMMY_UNKNOWN_VALUE;
	}
	
	@Override
	public boolean equals(Object other) {
	  if(other instanceof AvatarState) {
	    AvatarState stateOther = (AvatarState) other;
	    return compareTo(stateOther) == 0;
	  }
	  return false;
	}

	@Override
	public int hashCode() {
		return getValue();
	}
	
	private static Enum getEnumForValue(int value) {
    return value == 4 ? Enum.OK : value == 1 ? Enum.NONE : value == 2 ? Enum.WAITING : value == 3 ? Enum.DENIED : Enum.DUMMY_UNKNOWN_VALUE;
  }
	
  AvatarState() {
		
	}
	
	private AvatarState(int value, Enum myEnum) {
		this.value = value;
		this.myEnum = myEnum;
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
	 * Example: 2 returns the shared WAITING constant; 7 returns a new instance with value 7 and
	 * tag DUMMY_UNKNOWN_VALUE, equal by equals to any other instance holding 7.
	 */
	public static AvatarState findByValue(int value) {
		AvatarState state = null;
		switch (value) {
		case 1:
			state = NONE;
			break;
		case 2:
			state = WAITING;
			break;
		case 3:
			state = DENIED;
			break;
		case 4:
			state = OK;
			break;
		default:
			state = new AvatarState(value, Enum.DUMMY_UNKNOWN_VALUE);
		}
		return state;
	}

	@Override
	public int compareTo(AvatarState other) {
		// Orders by wire value rather than declaration: NONE (1) against OK (4) gives signum(-3) =
		// -1, so NONE sorts first.
		return Integer.signum(this.getValue() - other.getValue());
	}
}
