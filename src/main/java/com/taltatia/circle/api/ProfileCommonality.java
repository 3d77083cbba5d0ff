/*
 * Holds a profile commonality record (session id, text, mutual-friend avatars, three counts and a
 * click action) and moves it to and from the Thrift wire format. read and write look up the
 * standard scheme in a static map. That scheme's nested class decodes fields by ID until STOP, and
 * encodes the present fields in ID order. The three int counts track presence in a bit field,
 * while the other fields use null for unset. Field IDs the struct does not know are kept in a map
 * during read and written back before STOP; they also take part in compareTo and hence in equals.
 */
package com.taltatia.circle.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;

public class ProfileCommonality implements org.apache.thrift.TBase<ProfileCommonality,ProfileCommonality._Fields>, java.io.Serializable, Cloneable, Comparable<ProfileCommonality> {
    private static final long serialVersionUID = 1L;

    /**
     * The strings, the avatar list and clickAction count as unset when null; read, write and
     * compareTo test them with null checks rather than the bit field.
     */
    public String sessionId;
    public String text;
    public List<Avatar> mutualFriendAvatars;
    /**
     * Ints cannot be null, so presence of these three counts lives in __isset_bitfield: 0 with its
     * bit cleared means unset, 0 with its bit set means an explicit zero.
     */
    public int mutualFriendsCount;
    public int followersCount;
    public int followingCount;
    public GenCallback clickAction;

    /** The set of fields this struct contains. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * These numbers match the IDs in the field descriptors and the case labels in the reader;
         * changing one without the others breaks decoding.
         */
        SESSION_ID((short)1),
        TEXT((short)2),
        MUTUAL_FRIEND_AVATARS((short)3),
        MUTUAL_FRIENDS_COUNT((short)4),
        FOLLOWERS_COUNT((short)5),
        FOLLOWING_COUNT((short)6),
        CLICK_ACTION((short)7);

        _Fields(short thriftId){
            this._thriftId = thriftId;
        }

        private final short _thriftId;

        public short getThriftFieldId() {
            return _thriftId;
        }
    }

    /**
     * One bit per int count, at the positions declared below; a byte leaves room for eight such
     * flags.
     */
    private byte __isset_bitfield = 0;
    private static final int __MUTUALFRIENDSCOUNT_ISSET_ID = 0;
    private static final int __FOLLOWERSCOUNT_ISSET_ID = 1;
    private static final int __FOLLOWINGCOUNT_ISSET_ID = 2;

    /**
     * Creates the unknown-field map so a later read can store unrecognised fields.
     */
    public ProfileCommonality() {
        init_unknown_fields();
    }

    /**
     * Performs a deep copy on other.
     */
    public ProfileCommonality(ProfileCommonality other) {
        // Copying the bit field keeps the set or unset state of all three counts alongside their
        // values.
        __isset_bitfield = other.__isset_bitfield;
        if (other.sessionId != null) {
            this.sessionId = other.sessionId;
        }
        if (other.text != null) {
            this.text = other.text;
        }
        // Each avatar is rebuilt with the Avatar copy constructor into a fresh list, so adding to
        // or removing from either list does not affect the other.
        if (other.mutualFriendAvatars != null) {
            List<Avatar> __this__mutualFriendAvatars = new ArrayList<Avatar>();
            for (Avatar other_element : other.mutualFriendAvatars) {
                __this__mutualFriendAvatars.add(new Avatar(other_element));
            }
            this.mutualFriendAvatars = __this__mutualFriendAvatars;
        }
        this.mutualFriendsCount = other.mutualFriendsCount;
        this.followersCount = other.followersCount;
        this.followingCount = other.followingCount;
        // clickAction is likewise rebuilt through its copy constructor rather than shared.
        if (other.clickAction != null) {
            this.clickAction = new GenCallback(other.clickAction);
        }
        // This constructor does not call init_unknown_fields; the map comes from
        // deepCopyUnknownFields instead.
        this.unknownFields = other.deepCopyUnknownFields();
    }

    public ProfileCommonality deepCopy() {
        return new ProfileCommonality(this);
    }

    /**
     * Returns the field itself, so changes made through the returned list change this struct.
     */
    public List<Avatar> getMutualFriendAvatars() {
        return this.mutualFriendAvatars;
    }

    /** Returns true if field mutualFriendAvatars is set (has been assigned a value) and false otherwise */
    public boolean isSetMutualFriendAvatars() {
        return this.mutualFriendAvatars != null;
    }

    public GenCallback getClickAction() {
        return this.clickAction;
    }

    /**
     * Calls this() first so the unknown-field map exists. The avatar list and clickAction are
     * stored as passed, not copied, and all three counts are marked set even when passed as 0.
     */
    public ProfileCommonality(
        String sessionId,
        String text,
        List<Avatar> mutualFriendAvatars,
        int mutualFriendsCount,
        int followersCount,
        int followingCount,
        GenCallback clickAction)
    {
        this();
        this.sessionId = sessionId;
        this.text = text;
        this.mutualFriendAvatars = mutualFriendAvatars;

        this.mutualFriendsCount = mutualFriendsCount;
        setMutualFriendsCountIsSet(true);
        this.followersCount = followersCount;
        setFollowersCountIsSet(true);
        this.followingCount = followingCount;
        setFollowingCountIsSet(true);
        this.clickAction = clickAction;
    }

    public int getMutualFriendsCount() {
        return this.mutualFriendsCount;
    }

    /**
     * Stores the count and sets its bit; returns this so calls can be chained.
     */
    public ProfileCommonality setMutualFriendsCount(int mutualFriendsCount) {
        this.mutualFriendsCount = mutualFriendsCount;
        setMutualFriendsCountIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit and leaves the stored number. isSetMutualFriendsCount then
     * turns false and compareTo stops looking at the value, yet the writer still emits it.
     */
    public void unsetMutualFriendsCount() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __MUTUALFRIENDSCOUNT_ISSET_ID);
    }

    /** Returns true if field mutualFriendsCount is set (has been assigned a value) and false otherwise */
    public boolean isSetMutualFriendsCount() {
        return EncodingUtils.testBit(this.__isset_bitfield, __MUTUALFRIENDSCOUNT_ISSET_ID);
    }

    /**
     * Sets or clears bit 0 without touching the value; the setter, the all-args constructor and
     * the reader all go through it.
     */
    public void setMutualFriendsCountIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __MUTUALFRIENDSCOUNT_ISSET_ID, value);
    }

    public int getFollowersCount() {
        return this.followersCount;
    }

    public ProfileCommonality setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
        setFollowersCountIsSet(true);
        return this;
    }

    public void unsetFollowersCount() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __FOLLOWERSCOUNT_ISSET_ID);
    }

    /** Returns true if field followersCount is set (has been assigned a value) and false otherwise */
    public boolean isSetFollowersCount() {
        return EncodingUtils.testBit(this.__isset_bitfield, __FOLLOWERSCOUNT_ISSET_ID);
    }

    public void setFollowersCountIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __FOLLOWERSCOUNT_ISSET_ID, value);
    }

    public int getFollowingCount() {
        return this.followingCount;
    }

    public ProfileCommonality setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
        setFollowingCountIsSet(true);
        return this;
    }

    public void unsetFollowingCount() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, __FOLLOWINGCOUNT_ISSET_ID);
    }

    /** Returns true if field followingCount is set (has been assigned a value) and false otherwise */
    public boolean isSetFollowingCount() {
        return EncodingUtils.testBit(this.__isset_bitfield, __FOLLOWINGCOUNT_ISSET_ID);
    }

    public void setFollowingCountIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, __FOLLOWINGCOUNT_ISSET_ID, value);
    }

    @Override
    public boolean equals(Object that) {
        // A null or an object of another type is never equal; otherwise the typed overload
        // decides.
        if (that == null)
            return false;
        if (that instanceof ProfileCommonality)
            return this.equals((ProfileCommonality)that);
        return false;
    }

    /**
     * Equality is compareTo returning 0. Two structs therefore differ if only their unknown fields
     * differ, or if one has a count set and the other holds the same number unset.
     */
    public boolean equals(ProfileCommonality that) {
        if (that == null)
            return false;

        return this.compareTo(that) == 0;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares field by field in ID order and returns at the first difference. For each field,
     * unset sorts before set because Boolean false compares below true, so a null text against "a"
     * gives -1 before any string comparison. Calling it with null throws on other.getClass(); the
     * equals overloads check for null first.
     */
    @Override
    public int compareTo(ProfileCommonality other) {
        int lastComparison = 0;

        // Different runtime classes are ordered by class name, so their fields are never compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(sessionId != null).compareTo(other.sessionId != null);
        if (lastComparison == 0) {
            if (sessionId != null) {
                lastComparison = TBaseHelper.compareTo(sessionId, other.sessionId);
                if (lastComparison == 0) {
                } else {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }

        lastComparison = Boolean.valueOf(text != null).compareTo(other.text != null);
        if (lastComparison == 0) {
            if (text != null) {
                lastComparison = TBaseHelper.compareTo(text, other.text);
                if (lastComparison == 0) {
                } else {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }

        lastComparison = Boolean.valueOf(mutualFriendAvatars != null).compareTo(other.mutualFriendAvatars != null);
        if (lastComparison == 0) {
            if (mutualFriendAvatars != null) {
                lastComparison = TBaseHelper.compareTo(mutualFriendAvatars, other.mutualFriendAvatars);
                if (lastComparison == 0) {
                } else {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }

        // For the int counts, presence comes from the bit field, not from the value; two structs
        // that both hold 0 compare equal only if both bits agree.
        lastComparison = Boolean.valueOf(isSetMutualFriendsCount()).compareTo(other.isSetMutualFriendsCount());
        if (lastComparison == 0) {
            if (isSetMutualFriendsCount()) {
                lastComparison = TBaseHelper.compareTo(this.mutualFriendsCount, other.mutualFriendsCount);
                if (lastComparison == 0) {
                } else {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }

        lastComparison = Boolean.valueOf(isSetFollowersCount()).compareTo(other.isSetFollowersCount());
        if (lastComparison == 0) {
            if (isSetFollowersCount()) {
                lastComparison = TBaseHelper.compareTo(this.followersCount, other.followersCount);
                if (lastComparison == 0) {
                } else {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }

        lastComparison = Boolean.valueOf(isSetFollowingCount()).compareTo(other.isSetFollowingCount());
        if (lastComparison == 0) {
            if (isSetFollowingCount()) {
                lastComparison = TBaseHelper.compareTo(this.followingCount, other.followingCount);
                if (lastComparison == 0) {
                } else {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }

        lastComparison = Boolean.valueOf(clickAction != null).compareTo(other.clickAction != null);
        if (lastComparison == 0) {
            if (clickAction != null) {
                lastComparison = TBaseHelper.compareTo(clickAction, other.clickAction);
                if (lastComparison == 0) {
                } else {
                    return lastComparison;
                }
            }
        } else {
            return lastComparison;
        }

        // When every known field ties, the unknown-field maps decide the final result.
        lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);

        return lastComparison;
    }

    /**
     * The protocol names its scheme class and the map supplies the matching factory; only
     * StandardScheme is registered.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Performs no checks, so every mix of set and unset fields passes on both read and write.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization is routed through Thrift's binary protocol over the object stream;
     * TException is wrapped so it fits the IOException that writeObject declares.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // Deserialization skips constructors, so the unknown-field map must be created here before
        // read can add to it.
        init_unknown_fields();
        try {
            // it doesn't seem like you should have to do this, but java
            // serialization is wacky, and doesn't call the default constructor.
            this.__isset_bitfield = 0;
            read(new TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Descriptors used by the writer; their names, types and IDs must agree with the reader's
     * switch for a written struct to decode back.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ProfileCommonality");

    private static final org.apache.thrift.protocol.TField SESSION_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("sessionId", org.apache.thrift.protocol.TType.STRING, (short)1);
    private static final org.apache.thrift.protocol.TField TEXT_FIELD_DESC = new org.apache.thrift.protocol.TField("text", org.apache.thrift.protocol.TType.STRING, (short)2);
    private static final org.apache.thrift.protocol.TField MUTUAL_FRIEND_AVATARS_FIELD_DESC = new org.apache.thrift.protocol.TField("mutualFriendAvatars", org.apache.thrift.protocol.TType.LIST, (short)3);
    private static final org.apache.thrift.protocol.TField MUTUAL_FRIENDS_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("mutualFriendsCount", org.apache.thrift.protocol.TType.I32, (short)4);
    private static final org.apache.thrift.protocol.TField FOLLOWERS_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("followersCount", org.apache.thrift.protocol.TType.I32, (short)5);
    private static final org.apache.thrift.protocol.TField FOLLOWING_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("followingCount", org.apache.thrift.protocol.TType.I32, (short)6);
    private static final org.apache.thrift.protocol.TField CLICK_ACTION_FIELD_DESC = new org.apache.thrift.protocol.TField("clickAction", org.apache.thrift.protocol.TType.STRUCT, (short)7);

    /**
     * Filled once in the static block; read and write fetch their scheme through this map on every
     * call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(StandardScheme.class, new ProfileCommonalityStandardSchemeFactory());
    }

    /**
     * Fields read that this struct does not know; they are kept and written
     * back out unchanged.
     */
    Map<org.apache.thrift.protocol.TField,java.nio.ByteBuffer> unknownFields;

    /**
     * Replaces any existing map with an empty one; the no-arg constructor and readObject call it.
     */
    void init_unknown_fields() {
        unknownFields = new HashMap<>();
    }

    /**
     * Passes the field header, the protocol and this struct's unknown-field map to TBaseHelper;
     * the reader calls it for each unrecognised ID.
     */
    public final void addUnknownField(org.apache.thrift.protocol.TField field, org.apache.thrift.protocol.TProtocol iprot)
            throws org.apache.thrift.TException {
        TBaseHelper.addUnknownField(field, iprot, unknownFields);
    }

    /**
     * The writer calls this just before the stop marker, so the kept unknown fields go out inside
     * this struct.
     */
    public final void outputUnknownFields(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        TBaseHelper.outputUnknownFields(oprot, unknownFields);
    }

    public final Map<org.apache.thrift.protocol.TField,java.nio.ByteBuffer> deepCopyUnknownFields() {
        return org.apache.thrift.TUnion.deepCopyMap(this.unknownFields);
    }

    /**
     * Hands out a new scheme on each call.
     */
    private static class ProfileCommonalityStandardSchemeFactory implements SchemeFactory {
        public ProfileCommonalityStandardScheme getScheme() {
            return new ProfileCommonalityStandardScheme();
        }
    }

    private static class ProfileCommonalityStandardScheme extends StandardScheme<ProfileCommonality> {

        /**
         * Fills struct in place. Fields absent from the input keep whatever value and presence bit
         * the struct already had, and fields may arrive in any order.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, ProfileCommonality struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
                    break;
                }
                // Dispatch goes by field ID; a repeated ID overwrites the value read earlier.
                switch (schemeField.id) {
                    case 1: // SESSION_ID
                        struct.sessionId = iprot.readString();
                        break;
                    case 2: // TEXT
                        struct.text = iprot.readString();
                        break;
                    case 3: // MUTUAL_FRIEND_AVATARS
                        {
                            // The list is sized from the header count, and each element is a new
                            // Avatar decoded in place; any list held before is replaced, not
                            // appended to.
                            org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                            struct.mutualFriendAvatars = new ArrayList<Avatar>(_list0.size);
                            Avatar _elem2;
                            for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                _elem2 = new Avatar();
                                _elem2.read(iprot);
                                struct.mutualFriendAvatars.add(_elem2);
                            }
                            iprot.readListEnd();
                        }
                        break;
                    case 4: // MUTUAL_FRIENDS_COUNT
                        // Reading a count also sets its presence bit, which is how
                        // isSetMutualFriendsCount becomes true after decoding.
                        struct.mutualFriendsCount = iprot.readI32();
                        struct.setMutualFriendsCountIsSet(true);
                        break;
                    case 5: // FOLLOWERS_COUNT
                        struct.followersCount = iprot.readI32();
                        struct.setFollowersCountIsSet(true);
                        break;
                    case 6: // FOLLOWING_COUNT
                        struct.followingCount = iprot.readI32();
                        struct.setFollowingCountIsSet(true);
                        break;
                    case 7: // CLICK_ACTION
                        // A fresh GenCallback is decoded each time rather than reusing an existing
                        // one.
                        struct.clickAction = new GenCallback();
                        struct.clickAction.read(iprot);
                        break;
                    default:
                        // Unrecognised IDs are kept rather than skipped, so write can emit them
                        // again.
                        struct.addUnknownField(schemeField, iprot);
                }
                // readFieldEnd runs after every field, known or not, to close it before the next
                // header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // The check runs only after the whole struct has been decoded.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, ProfileCommonality struct) throws org.apache.thrift.TException {
            // Runs before anything is written, so a failing check leaves no partial struct on the
            // wire.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null fields are left out entirely, so a reader sees them as absent.
            if (struct.sessionId != null) {
                oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
                oprot.writeString(struct.sessionId);
                oprot.writeFieldEnd();
            }
            if (struct.text != null) {
                oprot.writeFieldBegin(TEXT_FIELD_DESC);
                oprot.writeString(struct.text);
                oprot.writeFieldEnd();
            }
            if (struct.mutualFriendAvatars != null) {
                oprot.writeFieldBegin(MUTUAL_FRIEND_AVATARS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.mutualFriendAvatars.size()));
                    for (Avatar _iter3 : struct.mutualFriendAvatars) {
                        _iter3.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The three counts are written whatever their presence bits say. For example, a struct
            // from the no-arg constructor emits fields 4, 5 and 6 as 0, and decoding that output
            // sets all three bits.
            oprot.writeFieldBegin(MUTUAL_FRIENDS_COUNT_FIELD_DESC);
            oprot.writeI32(struct.mutualFriendsCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(FOLLOWERS_COUNT_FIELD_DESC);
            oprot.writeI32(struct.followersCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(FOLLOWING_COUNT_FIELD_DESC);
            oprot.writeI32(struct.followingCount);
            oprot.writeFieldEnd();
            if (struct.clickAction != null) {
                oprot.writeFieldBegin(CLICK_ACTION_FIELD_DESC);
                struct.clickAction.write(oprot);
                oprot.writeFieldEnd();
            }
            // Unknown fields go after the known ones and before the stop marker, so they remain
            // part of this struct on the wire.
            struct.outputUnknownFields(oprot);
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

}
