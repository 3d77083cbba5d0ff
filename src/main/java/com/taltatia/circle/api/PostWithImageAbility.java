package com.taltatia.circle.api;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 * Thrift enum modelled as a class so unknown wire values survive: findByValue keeps the raw
 * integer and tags it DUMMY_UNKNOWN_VALUE instead of failing.
 */
public class PostWithImageAbility implements TEnum, Serializable, Comparable<PostWithImageAbility>  {
    private static final long serialVersionUID = 1L;
    public static final PostWithImageAbility NONE = new PostWithImageAbility(1, Enum.NONE);
    public static final PostWithImageAbility DEFAULT_ONLY = new PostWithImageAbility(2, Enum.DEFAULT_ONLY);
    public static final PostWithImageAbility DEFAULT_AND_CUSTOM = new PostWithImageAbility(3, Enum.DEFAULT_AND_CUSTOM);

    private int value = -1;
    private Enum myEnum;


    /**
     * Equality looks only at the integer value, so an unknown instance holding 2 equals
     * DEFAULT_ONLY.
     */
    @Override public boolean equals(Object other) {
        return other instanceof PostWithImageAbility && compareTo((PostWithImageAbility) other) == 0;
    }

    @Override public int hashCode() {
        return value;
    }

    @Override
    public int compareTo(PostWithImageAbility other) {
        // The subtraction can overflow for far-apart values (e.g. Integer.MIN_VALUE minus 1 wraps
        // positive), flipping the sign.
        return Integer.signum(getValue() - other.getValue());
    }
    
    private static Enum getEnumForValue(int value) {
        return (value == 1) ? Enum.NONE : ((value == 2) ? Enum.DEFAULT_ONLY : ((value == 3) ? Enum.DEFAULT_AND_CUSTOM : Enum.DUMMY_UNKNOWN_VALUE));
    }

    /**
     * Leaves value at -1 and myEnum null; such an instance sorts below every known constant.
     */
    PostWithImageAbility() {
    }

    private PostWithImageAbility(int value, Enum _enum) {
        this.value = value;
        this.myEnum = _enum;
    }

    /**
     * Get the integer value of this enum value, as defined in the Thrift IDL.
     */
    public int getValue() {
        return value;
    }

    /**
     * Has no effect: the field is assigned to itself.
     */
    public void setValue() {
        this.value = value;
    }

    public Enum getEnum() {
        return this.myEnum;
    }

    /**
     * Find a the enum type by its integer value, as defined in the Thrift IDL.
     * 
     * @return a new instance holding DUMMY_UNKNOWN_VALUE if the value is not found.
     */
    public static PostWithImageAbility findByValue(int value) {
        switch (value) {
            case 1:
                return NONE;
            case 2:
                return DEFAULT_ONLY;
            case 3:
                return DEFAULT_AND_CUSTOM;
            default:
                // A new object each call, so unknown values must be compared with equals, not ==.
                return new PostWithImageAbility(value, Enum.DUMMY_UNKNOWN_VALUE);
        }
    }

    /**
     * The known values; DUMMY_UNKNOWN_VALUE stands for any integer value
     * outside the known set.
     */
    public enum Enum {
        NONE,
        DEFAULT_ONLY,
        DEFAULT_AND_CUSTOM,
        DUMMY_UNKNOWN_VALUE,  
        ;
    }
}
