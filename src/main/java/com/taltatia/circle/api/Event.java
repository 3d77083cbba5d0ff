/*
 * Defines a Thrift-serializable event record: nested start time, location and photo structs, a set
 * of strings, two enums, and four primitives whose presence is tracked in a byte of set-bits.
 * Calls to read and write go through the static schemes map to EventStandardScheme, which handles
 * fields by their numeric id. On read, ids with no case are handed to the unknownFields map; on
 * write, that map is emitted after the known fields and before the stop marker. Java serialization
 * goes through the same scheme over a binary protocol, and equals rests on compareTo, which walks
 * the fields in id order and finishes with the unknown-field map.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

/**
 * Implements TBase so generic Thrift code can read, write, copy and compare it, and Comparable so
 * equals can be expressed as a zero comparison.
 */
public class Event 
  implements org.apache.thrift.TBase<Event, Event._Fields>, java.io.Serializable, Cloneable, Comparable<Event> {

    /**
     * Bit positions inside __isset_bitfield, one for each primitive field (0 to 3). With all four
     * set the byte holds 0b1111, or 15.
     */
    private static final int __NUMCOMMENTS_ISSET_ID = 1;
    private static final int __NUMMAYBE_ISSET_ID = 3;
    private static final int __NUMYES_ISSET_ID = 2;
    private static final int __SHOULDRENDERTIME_ISSET_ID = 0;
    private static final long serialVersionUID = 1L;
    /**
     * The struct and field descriptors are what the standard scheme writes ahead of each value.
     * The short in each descriptor is the wire id, and it must match the case labels in
     * EventStandardScheme.read and the ids in _Fields.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Event");
    private static final org.apache.thrift.protocol.TField START_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("startTime", org.apache.thrift.protocol.TType.STRUCT, (short)1);
    private static final org.apache.thrift.protocol.TField LOCATION_FIELD_DESC = new org.apache.thrift.protocol.TField("location", org.apache.thrift.protocol.TType.STRUCT, (short)2);
    private static final org.apache.thrift.protocol.TField TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("title", org.apache.thrift.protocol.TType.STRING, (short)3);
    private static final org.apache.thrift.protocol.TField DESCRIPTION_FIELD_DESC = new org.apache.thrift.protocol.TField("description", org.apache.thrift.protocol.TType.STRING, (short)4);
    private static final org.apache.thrift.protocol.TField EVENT_PHOTO_FIELD_DESC = new org.apache.thrift.protocol.TField("eventPhoto", org.apache.thrift.protocol.TType.STRUCT, (short)7);
    private static final org.apache.thrift.protocol.TField AUTHOR_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("authorName", org.apache.thrift.protocol.TType.STRING, (short)10);
    private static final org.apache.thrift.protocol.TField EVENT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("eventId", org.apache.thrift.protocol.TType.STRING, (short)11);
    private static final org.apache.thrift.protocol.TField SMS_MESSAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("smsMessage", org.apache.thrift.protocol.TType.STRING, (short)12);
    private static final org.apache.thrift.protocol.TField INVITE_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("inviteUrl", org.apache.thrift.protocol.TType.STRING, (short)13);
    private static final org.apache.thrift.protocol.TField SMS_MESSAGE_MAYBE_FIELD_DESC = new org.apache.thrift.protocol.TField("smsMessageMaybe", org.apache.thrift.protocol.TType.STRING, (short)14);
    private static final org.apache.thrift.protocol.TField EVENT_STATE_FIELD_DESC = new org.apache.thrift.protocol.TField("eventState", org.apache.thrift.protocol.TType.I32, (short)15);
    private static final org.apache.thrift.protocol.TField SHOULD_RENDER_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("shouldRenderTime", org.apache.thrift.protocol.TType.BOOL, (short)16);
    private static final org.apache.thrift.protocol.TField CATEGORY_FIELD_DESC = new org.apache.thrift.protocol.TField("category", org.apache.thrift.protocol.TType.I32, (short)17);
    private static final org.apache.thrift.protocol.TField NUM_COMMENTS_FIELD_DESC = new org.apache.thrift.protocol.TField("numComments", org.apache.thrift.protocol.TType.I32, (short)20);
    private static final org.apache.thrift.protocol.TField NUM_YES_FIELD_DESC = new org.apache.thrift.protocol.TField("numYes", org.apache.thrift.protocol.TType.I32, (short)21);
    private static final org.apache.thrift.protocol.TField NUM_MAYBE_FIELD_DESC = new org.apache.thrift.protocol.TField("numMaybe", org.apache.thrift.protocol.TType.I32, (short)22);
    private static final org.apache.thrift.protocol.TField SCREEN_TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("screenTitle", org.apache.thrift.protocol.TType.STRING, (short)23);
    private static final org.apache.thrift.protocol.TField SCREEN_SUBTITLE_FIELD_DESC = new org.apache.thrift.protocol.TField("screenSubtitle", org.apache.thrift.protocol.TType.STRING, (short)24);

    /**
     * Maps a scheme class to the factory that builds its serializer. Only StandardScheme is
     * registered in the static block below, so read and write find a scheme only for protocols
     * that report StandardScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Records which primitives were explicitly assigned, because an int or boolean cannot be null.
     * A value of 0 means none of the four is marked set, even if the field holds a nonzero
     * default.
     */
    private byte __isset_bitfield = 0;
    public Timestamp startTime;
    public Location location;
    public String title;
    public String description;
    public CoverPhoto eventPhoto;
    public String authorName;
    public String eventId;
    public String smsMessage;
    /**
     * Link sent along with the SMS invite text for this event.
     */
    public String inviteUrl;
    public String smsMessageMaybe;
    /**
     * Reference fields use null to mean absent. The writer skips null ones, and compareTo sorts a
     * null before any present value.
     */
    public EventState eventState;
    /**
     * Starts as true from the no-arg constructor, but its set-bit starts clear. The default value
     * is therefore present on the object without being counted as set by compareTo.
     */
    public boolean shouldRenderTime;
    public EventCategory category;
    public int numComments;
    public int numYes;
    public int numMaybe;
    public String screenTitle;
    public String screenSubtitle;

    static {
        // Registering at class load means the map is filled before any instance can call read or
        // write.
        schemes.put(StandardScheme.class, new EventStandardSchemeFactory());
    }

    /**
     * Holds fields read with an id that has no case in the scheme, keyed by their field header. It
     * is package-private and is created by init_unknown_fields before anything adds to it.
     */
    Map<TField, ByteBuffer> unknownFields;

    /**
     * Replaces any existing map with an empty one. Both the no-arg constructor and readObject call
     * it, because Java deserialization does not run this class's constructors and the map would
     * otherwise be null when read adds to it.
     */
    void init_unknown_fields() {
        this.unknownFields = new HashMap<TField, ByteBuffer>();
    }

    /**
     * Called from the default branch of the scheme's read with the live protocol. The field header
     * and the protocol go to the helper together with this object's map.
     */
    public final void addUnknownField(TField tField, TProtocol protocol) throws TException {
        TBaseHelper.addUnknownField(tField, protocol, unknownFields);
    }

    /**
     * Called by the scheme's write after every known field and before writeFieldStop, so anything
     * stored here lands inside the same struct.
     */
    public final void outputUnknownFields(TProtocol oprot) throws TException {
        TBaseHelper.outputUnknownFields(oprot, unknownFields);
    }

    /**
     * Used by the copy constructor so that the copy gets its own map rather than sharing this one.
     */
    public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
        return TUnion.deepCopyMap(unknownFields);
    }

    /**
     * Every other constructor reaches this one, directly or through this(). Only eventState and
     * shouldRenderTime get non-null or non-zero defaults here, and no set-bit is raised.
     */
    public Event() {
        init_unknown_fields();
        this.eventState = EventState.NOT_GOING;
        this.shouldRenderTime = true;
    }

    /**
     * Copies the set-bits first, so a primitive that was unset in arg stays unset here even though
     * its value is copied too. Nested structs are rebuilt through their own copy constructors,
     * while strings and enum constants are shared by reference.
     */
    public Event(Event arg) {
        this.__isset_bitfield = arg.__isset_bitfield;
        if (arg.startTime != null) {
            this.startTime = new Timestamp(arg.startTime);
        }
        if (arg.location != null) {
            this.location = new Location(arg.location);
        }
        if (arg.title != null) {
            this.title = arg.title;
        }
        if (arg.description != null) {
            this.description = arg.description;
        }
        if (arg.eventPhoto != null) {
            this.eventPhoto = new CoverPhoto(arg.eventPhoto);
        }
        if (arg.authorName != null) {
            this.authorName = arg.authorName;
        }
        if (arg.eventId != null) {
            this.eventId = arg.eventId;
        }
        if (arg.smsMessage != null) {
            this.smsMessage = arg.smsMessage;
        }
        if (arg.inviteUrl != null) {
            this.inviteUrl = arg.inviteUrl;
        }
        if (arg.smsMessageMaybe != null) {
            this.smsMessageMaybe = arg.smsMessageMaybe;
        }
        if (arg.eventState != null) {
            this.eventState = arg.eventState;
        }
        this.shouldRenderTime = arg.shouldRenderTime;
        if (arg.category != null) {
            this.category = arg.category;
        }
        this.numComments = arg.numComments;
        this.numYes = arg.numYes;
        this.numMaybe = arg.numMaybe;
        if (arg.screenTitle != null) {
            this.screenTitle = arg.screenTitle;
        }
        if (arg.screenSubtitle != null) {
            this.screenSubtitle = arg.screenSubtitle;
        }
        // Without this line the copy would have a null map, because this constructor does not call
        // this().
        this.unknownFields = arg.deepCopyUnknownFields();
    }

    /**
     * Assigns every field except inviteUrl, which is not a parameter and stays null. The four
     * primitives are marked set even when they are passed as false or 0.
     */
    public Event(Timestamp startTime, Location location, String title, String description, CoverPhoto eventPhoto, String authorName, String eventId, String smsMessage, String smsMessageMaybe, EventState eventState, boolean shouldRenderTime, EventCategory category, int numComments, int numYes, int numMaybe, String screenTitle, String screenSubtitle) {
        // Runs the no-arg constructor first to create the unknown-field map. Its eventState and
        // shouldRenderTime defaults are then overwritten by the arguments, and passing null for
        // eventState leaves it null.
        this();
        this.startTime = startTime;
        this.location = location;
        this.title = title;
        this.description = description;
        this.eventPhoto = eventPhoto;
        this.authorName = authorName;
        this.eventId = eventId;
        this.smsMessage = smsMessage;
        this.smsMessageMaybe = smsMessageMaybe;
        this.eventState = eventState;
        this.shouldRenderTime = shouldRenderTime;
        setShouldRenderTimeIsSet(true);
        this.category = category;
        this.numComments = numComments;
        setNumCommentsIsSet(true);
        this.numYes = numYes;
        setNumYesIsSet(true);
        this.numMaybe = numMaybe;
        setNumMaybeIsSet(true);
        this.screenTitle = screenTitle;
        this.screenSubtitle = screenSubtitle;
    }

    /**
     * Returns the result of the copy constructor, so the rules that constructor follows for nested
     * structs and set-bits hold here as well.
     */
    public Event deepCopy() {
        return new Event(this);
    }

    public boolean isShouldRenderTime() {
        return this.shouldRenderTime;
    }

    /**
     * Returns this so setters can be chained. It also raises the set-bit, which makes the value
     * take part in compareTo: a default Event and one given setShouldRenderTime(true) hold the
     * same value, yet they compare unequal.
     */
    public Event setShouldRenderTime(boolean shouldRenderTime) {
        this.shouldRenderTime = shouldRenderTime;
        setShouldRenderTimeIsSet(true);
        return this;
    }

    /**
     * Clears only bit 0 and leaves the boolean value as it is. The scheme's write still emits that
     * value, because write does not consult the set-bit.
     */
    public void unsetShouldRenderTime() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SHOULDRENDERTIME_ISSET_ID);
    }

    /**
     * Tests bit 0. For example, after setNumYes only, the byte is 0b0100, so this returns false
     * while isSetNumYes returns true.
     */
    public boolean isSetShouldRenderTime() {
        return EncodingUtils.testBit(__isset_bitfield, __SHOULDRENDERTIME_ISSET_ID);
    }

    /**
     * The value is passed through EncodingUtils.setBit, so false clears the bit and true sets it.
     */
    public void setShouldRenderTimeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SHOULDRENDERTIME_ISSET_ID, value);
    }

    public int getNumComments() {
        return this.numComments;
    }

    /**
     * Assigning a count also raises bit 1, so even setNumComments(0) makes the field count as
     * present.
     */
    public Event setNumComments(int numComments) {
        this.numComments = numComments;
        setNumCommentsIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 without resetting the count.
     */
    public void unsetNumComments() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NUMCOMMENTS_ISSET_ID);
    }

    public boolean isSetNumComments() {
        return EncodingUtils.testBit(__isset_bitfield, __NUMCOMMENTS_ISSET_ID);
    }

    public void setNumCommentsIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NUMCOMMENTS_ISSET_ID, value);
    }

    public int getNumYes() {
        return this.numYes;
    }

    /**
     * Sets the count and raises bit 2 in one step.
     */
    public Event setNumYes(int numYes) {
        this.numYes = numYes;
        setNumYesIsSet(true);
        return this;
    }

    public void unsetNumYes() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NUMYES_ISSET_ID);
    }

    public boolean isSetNumYes() {
        return EncodingUtils.testBit(__isset_bitfield, __NUMYES_ISSET_ID);
    }

    public void setNumYesIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NUMYES_ISSET_ID, value);
    }

    public int getNumMaybe() {
        return this.numMaybe;
    }

    /**
     * Sets the count and raises bit 3 in one step.
     */
    public Event setNumMaybe(int numMaybe) {
        this.numMaybe = numMaybe;
        setNumMaybeIsSet(true);
        return this;
    }

    public void unsetNumMaybe() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NUMMAYBE_ISSET_ID);
    }

    public boolean isSetNumMaybe() {
        return EncodingUtils.testBit(__isset_bitfield, __NUMMAYBE_ISSET_ID);
    }

    public void setNumMaybeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NUMMAYBE_ISSET_ID, value);
    }

    /**
     * Anything that is not an Event, including null, is unequal. An Event goes to the typed
     * overload below.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof Event)
            return this.equals((Event)that);
        return false;
    }

    /**
     * Two events are equal exactly when compareTo returns 0. This covers every field in compareTo,
     * the four set-bits, and the unknown-field maps.
     */
    public boolean equals(Event that) {
        if (that == null)
            return false;

        return compareTo(that) == 0;
    }

    /**
     * Returns a constant, so any two events that are equal also share a hash code. It takes no
     * field into account.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in ascending id order and returns at the first difference. For each
     * field, presence is compared before the value.
     */
    public int compareTo(Event other) {
        // Objects of different runtime classes, such as a subclass, are ordered by class name and
        // their fields are not compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true. If this startTime is null and the other's is
        // not, the result is -1 and this event sorts first.
        lastComparison = Boolean.valueOf(this.startTime != null).compareTo(other.startTime != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The values are compared only when both sides are present; the presence check above has
        // already returned whenever exactly one side was missing.
        if (this.startTime != null) {
            lastComparison = TBaseHelper.compareTo(this.startTime, other.startTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.location != null).compareTo(other.location != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.location != null) {
            lastComparison = TBaseHelper.compareTo(this.location, other.location);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.title != null).compareTo(other.title != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.title != null) {
            lastComparison = TBaseHelper.compareTo(this.title, other.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.description != null).compareTo(other.description != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.description != null) {
            lastComparison = TBaseHelper.compareTo(this.description, other.description);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.eventPhoto != null).compareTo(other.eventPhoto != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.eventPhoto != null) {
            lastComparison = TBaseHelper.compareTo(this.eventPhoto, other.eventPhoto);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.authorName != null).compareTo(other.authorName != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.authorName != null) {
            lastComparison = TBaseHelper.compareTo(this.authorName, other.authorName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.eventId != null).compareTo(other.eventId != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.eventId != null) {
            lastComparison = TBaseHelper.compareTo(this.eventId, other.eventId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.smsMessage != null).compareTo(other.smsMessage != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.smsMessage != null) {
            lastComparison = TBaseHelper.compareTo(this.smsMessage, other.smsMessage);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.inviteUrl != null).compareTo(other.inviteUrl != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.inviteUrl != null) {
            lastComparison = TBaseHelper.compareTo(this.inviteUrl, other.inviteUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.smsMessageMaybe != null).compareTo(other.smsMessageMaybe != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.smsMessageMaybe != null) {
            lastComparison = TBaseHelper.compareTo(this.smsMessageMaybe, other.smsMessageMaybe);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.eventState != null).compareTo(other.eventState != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.eventState != null) {
            lastComparison = TBaseHelper.compareTo(this.eventState, other.eventState);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Primitives are compared by their set-bits rather than by null. Two events holding the
        // same numbers therefore differ when only one of them has its bits raised.
        lastComparison = Boolean.valueOf(isSetShouldRenderTime()).compareTo(other.isSetShouldRenderTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShouldRenderTime()) {
            lastComparison = TBaseHelper.compareTo(this.shouldRenderTime, other.shouldRenderTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.category != null).compareTo(other.category != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.category != null) {
            lastComparison = TBaseHelper.compareTo(this.category, other.category);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumComments()).compareTo(other.isSetNumComments());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumComments()) {
            lastComparison = TBaseHelper.compareTo(this.numComments, other.numComments);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumYes()).compareTo(other.isSetNumYes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumYes()) {
            lastComparison = TBaseHelper.compareTo(this.numYes, other.numYes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNumMaybe()).compareTo(other.isSetNumMaybe());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNumMaybe()) {
            lastComparison = TBaseHelper.compareTo(this.numMaybe, other.numMaybe);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.screenTitle != null).compareTo(other.screenTitle != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.screenTitle != null) {
            lastComparison = TBaseHelper.compareTo(this.screenTitle, other.screenTitle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.screenSubtitle != null).compareTo(other.screenSubtitle != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.screenSubtitle != null) {
            lastComparison = TBaseHelper.compareTo(this.screenSubtitle, other.screenSubtitle);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // The unknown-field maps are compared last, so events with identical known fields can
        // still differ when one carried extra wire fields.
        lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return 0;
    }

    /**
     * Looks up the scheme registered for the protocol's scheme class and lets it fill this object
     * in place. Fields missing from the input keep their current values.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Goes through the same lookup as read. The scheme calls validate before writing anything.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Has no required fields of its own to check. It only passes validation down to whichever
     * nested structs are present.
     */
    public void validate() throws TException {
        if (this.startTime != null) {
            this.startTime.validate();
        }
        if (this.location != null) {
            this.location.validate();
        }
        if (this.eventPhoto != null) {
            this.eventPhoto.validate();
        }
    }

    /**
     * Routes Java serialization through Thrift's binary encoding instead of default field
     * serialization. A TException is wrapped so the caller sees an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * No constructor runs here, so the fields begin at Java defaults: eventState is null and
     * shouldRenderTime is false until the stream supplies them.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // The unknown-field map has to exist before read, which may add entries to it.
        init_unknown_fields();
        try {
            // Clears all set-bits so that only the primitives actually present in the stream end
            // up marked set.
            __isset_bitfield = 0;
            read(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme object on every call. The scheme holds no state, and the event is
     * passed to it on each read and write.
     */
    private static class EventStandardSchemeFactory implements SchemeFactory {

        public Event.EventStandardScheme getScheme() {
            return new EventStandardScheme();
        }
    }

    /**
     * Wire ids for each field. They must agree with the descriptors above and with the read
     * switch, and ids 5, 6, 8, 9, 18 and 19 are not assigned.
     */
    public static enum _Fields implements org.apache.thrift.TFieldIdEnum {
      START_TIME((short) 1),
      LOCATION((short) 2),
      TITLE((short) 3),
      DESCRIPTION((short) 4),
      EVENT_PHOTO((short) 7),
      AUTHOR_NAME((short) 10),
      EVENT_ID((short) 11),
      SMS_MESSAGE((short) 12),
      INVITE_URL((short) 13),
      SMS_MESSAGE_MAYBE((short) 14),
      EVENT_STATE((short) 15),
      SHOULD_RENDER_TIME((short) 16),
      CATEGORY((short) 17),
      NUM_COMMENTS((short) 20),
      NUM_YES((short) 21),
      NUM_MAYBE((short) 22),
      SCREEN_TITLE((short) 23),
      SCREEN_SUBTITLE((short) 24);

        private final short _thriftId;

        private _Fields(short thriftId) {
            this._thriftId = thriftId;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }
    }

    /**
     * Field-by-field serializer. It reads fields in whatever order they arrive, and it writes them
     * in ascending id order.
     */
    private static class EventStandardScheme extends StandardScheme<Event> {

        /**
         * Loops over field headers until the stop marker. Each header's id picks the target field,
         * and a known id whose value is replaced by a later occurrence keeps the last one read.
         */
        public void read(TProtocol iprot, Event struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();

                // A type of 0 is Thrift's stop marker, which ends the struct. Validation then runs
                // on the completed object before read returns.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // The switch is on the id alone and the header's type is never checked. Nested
                // structs are created fresh and then read by their own read methods.
                switch (schemeField.id) {
                    case 1:
                        struct.startTime = new Timestamp();
                        struct.startTime.read(iprot);
                        break;
                    case 2:
                        struct.location = new Location();
                        struct.location.read(iprot);
                        break;
                    case 3:
                        struct.title = iprot.readString();
                        break;
                    case 4:
                        struct.description = iprot.readString();
                        break;
                    case 7:
                        struct.eventPhoto = new CoverPhoto();
                        struct.eventPhoto.read(iprot);
                        break;
                    case 10:
                        struct.authorName = iprot.readString();
                        break;
                    case 11:
                        struct.eventId = iprot.readString();
                        break;
                    case 12:
                        struct.smsMessage = iprot.readString();
                        break;
                    case 13:
                        struct.inviteUrl = iprot.readString();
                        break;
                    case 14:
                        struct.smsMessageMaybe = iprot.readString();
                        break;
                    case 15:
                        // The wire carries the enum's integer value, which findByValue turns back
                        // into an EventState. The category field below follows the same pattern.
                        struct.eventState = EventState.findByValue(iprot.readI32());
                        break;
                    case 16:
                        // Values read from the wire raise their set-bit. This is how, after
                        // readObject, isSet reflects exactly which primitives were present.
                        struct.shouldRenderTime = iprot.readBool();
                        struct.setShouldRenderTimeIsSet(true);
                        break;
                    case 17:
                        struct.category = EventCategory.findByValue(iprot.readI32());
                        break;
                    case 20:
                        struct.numComments = iprot.readI32();
                        struct.setNumCommentsIsSet(true);
                        break;
                    case 21:
                        struct.numYes = iprot.readI32();
                        struct.setNumYesIsSet(true);
                        break;
                    case 22:
                        struct.numMaybe = iprot.readI32();
                        struct.setNumMaybeIsSet(true);
                        break;
                    case 23:
                        struct.screenTitle = iprot.readString();
                        break;
                    case 24:
                        struct.screenSubtitle = iprot.readString();
                        break;
                    // Any id without a case, including the unassigned ones, goes to the
                    // unknown-field map so it can be written out again.
                    default:
                        struct.addUnknownField(schemeField, iprot);
                        break;
                }

                // Closes each field before the next header is read, including the default case
                // after addUnknownField has returned.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the struct header, then each field in ascending id order, then the stored unknown
         * fields, and finally the stop marker.
         */
        public void write(TProtocol oprot, Event struct) throws TException {
            // Runs before any bytes are written, so if a nested struct fails validation, nothing
            // for this event reaches the protocol.
            struct.validate();
            oprot.writeStructBegin(Event.STRUCT_DESC);
            if (struct.startTime != null) {
                oprot.writeFieldBegin(Event.START_TIME_FIELD_DESC);
                struct.startTime.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.location != null) {
                oprot.writeFieldBegin(Event.LOCATION_FIELD_DESC);
                struct.location.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.title != null) {
                oprot.writeFieldBegin(Event.TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            if (struct.description != null) {
                oprot.writeFieldBegin(Event.DESCRIPTION_FIELD_DESC);
                oprot.writeString(struct.description);
                oprot.writeFieldEnd();
            }
            if (struct.eventPhoto != null) {
                oprot.writeFieldBegin(Event.EVENT_PHOTO_FIELD_DESC);
                struct.eventPhoto.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.authorName != null) {
                oprot.writeFieldBegin(Event.AUTHOR_NAME_FIELD_DESC);
                oprot.writeString(struct.authorName);
                oprot.writeFieldEnd();
            }
            if (struct.eventId != null) {
                oprot.writeFieldBegin(Event.EVENT_ID_FIELD_DESC);
                oprot.writeString(struct.eventId);
                oprot.writeFieldEnd();
            }
            if (struct.smsMessage != null) {
                oprot.writeFieldBegin(Event.SMS_MESSAGE_FIELD_DESC);
                oprot.writeString(struct.smsMessage);
                oprot.writeFieldEnd();
            }
            if (struct.inviteUrl != null) {
                oprot.writeFieldBegin(Event.INVITE_URL_FIELD_DESC);
                oprot.writeString(struct.inviteUrl);
                oprot.writeFieldEnd();
            }
            if (struct.smsMessageMaybe != null) {
                oprot.writeFieldBegin(Event.SMS_MESSAGE_MAYBE_FIELD_DESC);
                oprot.writeString(struct.smsMessageMaybe);
                oprot.writeFieldEnd();
            }
            if (struct.eventState != null) {
                oprot.writeFieldBegin(Event.EVENT_STATE_FIELD_DESC);
                oprot.writeI32(struct.eventState.getValue());
                oprot.writeFieldEnd();
            }
            // Primitives have no null state, so they are always written with their current value
            // whatever their set-bit says. An unset numYes of 0 still goes out and is marked set
            // when read back.
            oprot.writeFieldBegin(Event.SHOULD_RENDER_TIME_FIELD_DESC);
            oprot.writeBool(struct.shouldRenderTime);
            oprot.writeFieldEnd();
            if (struct.category != null) {
                oprot.writeFieldBegin(Event.CATEGORY_FIELD_DESC);
                oprot.writeI32(struct.category.getValue());
                oprot.writeFieldEnd();
            }
            // The three counters are written unconditionally, each with its own field header.
            oprot.writeFieldBegin(Event.NUM_COMMENTS_FIELD_DESC);
            oprot.writeI32(struct.numComments);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(Event.NUM_YES_FIELD_DESC);
            oprot.writeI32(struct.numYes);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(Event.NUM_MAYBE_FIELD_DESC);
            oprot.writeI32(struct.numMaybe);
            oprot.writeFieldEnd();
            if (struct.screenTitle != null) {
                oprot.writeFieldBegin(Event.SCREEN_TITLE_FIELD_DESC);
                oprot.writeString(struct.screenTitle);
                oprot.writeFieldEnd();
            }
            if (struct.screenSubtitle != null) {
                oprot.writeFieldBegin(Event.SCREEN_SUBTITLE_FIELD_DESC);
                oprot.writeString(struct.screenSubtitle);
                oprot.writeFieldEnd();
            }
            // Unknown fields are emitted after all known ids, so their position on the wire can
            // differ from the order in which they arrived.
            struct.outputUnknownFields(oprot);
            // The stop marker has to follow the unknown fields; anything written after it would
            // fall outside this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
