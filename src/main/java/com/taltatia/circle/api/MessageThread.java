/*
 * Holds one message thread's read flag, title, last message, action callback, action button text
 * and the other party's profile, and converts it to and from the Thrift wire format. Reading and
 * writing go through the static schemes map, which hands out a standard scheme that walks the
 * fields by id. Field ids with no case of their own are kept as raw bytes in unknownFields and
 * written back after the known fields, so they survive a read followed by a write. Only isRead, a
 * primitive, records whether it was set, through a bit in __isset_bitfield; the object fields
 * count as set when they are non-null. Equality, ordering and Java serialization all reuse
 * compareTo and the Thrift binary protocol.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class MessageThread implements
        org.apache.thrift.TBase<MessageThread, MessageThread._Fields>,
        java.io.Serializable, Cloneable, Comparable<MessageThread> {
    private static final long serialVersionUID = 1L;

    /**
     * Struct descriptor passed to writeStructBegin at the start of every write.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
            "MessageThread");

    /**
     * Field descriptors that carry the name, wire type and id written before each value; the ids
     * 2, 3, 5, 9, 10 and 12 must match the cases in the scheme's read switch and the _Fields
     * constants, or a value written under one id is read back as an unknown field.
     */
    private static final org.apache.thrift.protocol.TField IS_READ_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "isRead", org.apache.thrift.protocol.TType.BOOL, (short) 2);
    private static final org.apache.thrift.protocol.TField TITLE_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "title", org.apache.thrift.protocol.TType.STRING, (short) 3);
    private static final org.apache.thrift.protocol.TField LAST_MESSAGE_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "lastMessage", org.apache.thrift.protocol.TType.STRUCT,
            (short) 5);
    private static final org.apache.thrift.protocol.TField ACTION_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "action", org.apache.thrift.protocol.TType.STRUCT, (short) 9);
    private static final org.apache.thrift.protocol.TField ACTION_BUTTON_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "actionButton", org.apache.thrift.protocol.TType.STRING,
            (short) 10);
    private static final org.apache.thrift.protocol.TField OTHER_PROFILE_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "otherProfile", org.apache.thrift.protocol.TType.STRUCT,
            (short) 12);

    /**
     * Maps a scheme class to its factory; read and write look up the protocol's getScheme() here,
     * and only the standard scheme is registered.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        schemes.put(
                org.apache.thrift.scheme.StandardScheme.class,
                new MessageThreadStandardSchemeFactory());
    }

    /**
     * A boolean cannot be null, so false here is ambiguous on its own; the isset bit tells a set
     * false apart from a never-assigned field.
     */
    public boolean isRead;
    public String title;
    public Message lastMessage;
    public GenCallback action;
    public String actionButton;
    public ProfileV2 otherProfile;

    /**
     * Raw bytes of fields whose ids this struct has no case for, keyed by their field descriptor;
     * the no-arg constructor and readObject create it empty, and the copy constructor replaces it
     * with a copy of the other object's map.
     */
    Map<org.apache.thrift.protocol.TField, ByteBuffer> unknownFields;
    void init_unknown_fields() {
        unknownFields = new HashMap<org.apache.thrift.protocol.TField, ByteBuffer>();
    }
    /**
     * Reads the value of the field whose header was just read from iprot and stores it under key,
     * so it can be written back later.
     */
    public final void addUnknownField(org.apache.thrift.protocol.TField key,
                                      org.apache.thrift.protocol.TProtocol iprot)
            throws org.apache.thrift.TException {
        org.apache.thrift.TBaseHelper.addUnknownField(key, iprot, unknownFields);
    }

    /**
     * Writes every stored unknown field to oprot; the scheme calls this after the known fields and
     * before the stop marker.
     */
    public final void outputUnknownFields(org.apache.thrift.protocol.TProtocol oprot)
            throws org.apache.thrift.TException {
        org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
    }

    /**
     * Builds the map used by the copy constructor with TUnion.deepCopyMap rather than handing out
     * the field itself.
     */
    public final Map<org.apache.thrift.protocol.TField, ByteBuffer> deepCopyUnknownFields() {
        return org.apache.thrift.TUnion.deepCopyMap(unknownFields);
    }

    /**
     * The set of fields this struct contains.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant carries the same id as the matching field descriptor above.
         */
        IS_READ((short) 2), TITLE((short) 3), LAST_MESSAGE(
                (short) 5), ACTION((short) 9), ACTION_BUTTON(
                (short) 10), OTHER_PROFILE((short) 12);

        private final short _thriftId;

        private _Fields(short thriftId) {
            _thriftId = thriftId;
        }


        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

    }

    // isset id assignments
    private static final int __ISREAD_ISSET_ID = 0;
    /**
     * Bit __ISREAD_ISSET_ID (0) is 1 once isRead has been assigned through the setter, the
     * constructor or a read; every other bit is unused.
     */
    private byte __isset_bitfield = 0;


    /**
     * All object fields start null and isRead starts false and unset; only the unknown-field map
     * is created.
     */
    public MessageThread() {
        init_unknown_fields();
    }

    /**
     * Sets three of the six fields and marks isRead as set; lastMessage, action and actionButton
     * stay null, so write omits them.
     */
    public MessageThread(
            boolean isRead,
            String title,
            ProfileV2 otherProfile) {
        this();
        this.isRead = isRead;
        setIsReadIsSet(true);
        this.title = title;
        this.otherProfile = otherProfile;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MessageThread(MessageThread other) {
        // Copying the bitfield carries over whether isRead was set, not just its value.
        __isset_bitfield = other.__isset_bitfield;
        this.isRead = other.isRead;
        // Strings are immutable and are shared; each nested struct below instead gets a new
        // instance built from the other's through its copy constructor, and null fields stay null.
        if (other.title != null) {
            this.title = other.title;
        }
        if (other.lastMessage != null) {
            this.lastMessage = new Message(other.lastMessage);
        }
        if (other.action != null) {
            this.action = new GenCallback(other.action);
        }
        if (other.actionButton != null) {
            this.actionButton = other.actionButton;
        }
        if (other.otherProfile != null) {
            this.otherProfile = new ProfileV2(other.otherProfile);
        }
        // Without this the copy would have a null map, and a later read of an unknown field would
        // have nowhere to store it.
        this.unknownFields = other.deepCopyUnknownFields();
    }

    /**
     * Same result as the copy constructor; lets callers copy through the TBase interface.
     */
    public MessageThread deepCopy() {
        return new MessageThread(this);
    }

    public ProfileV2 getOtherProfile() {
        return this.otherProfile;
    }

    public boolean isIsRead() {
        return this.isRead;
    }

    /**
     * Returns this so setters can be chained, and marks the field set so compareTo treats it as
     * present.
     */
    public MessageThread setIsRead(boolean isRead) {
        this.isRead = isRead;
        setIsReadIsSet(true);
        return this;
    }

    /**
     * Clears only the set bit and leaves the stored value; write still emits isRead, because the
     * scheme writes it without checking the bit.
     */
    public void unsetIsRead() {
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(
                __isset_bitfield, __ISREAD_ISSET_ID);
    }

    /** Returns true if field isRead is set (has been assigned a value) and false otherwise */
    public boolean isSetIsRead() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield,
                __ISREAD_ISSET_ID);
    }

    /**
     * Passing false has the same effect as unsetIsRead.
     */
    public void setIsReadIsSet(boolean value) {
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(
                __isset_bitfield, __ISREAD_ISSET_ID, value);
    }

    /**
     * Any object that is not a MessageThread, including null, is unequal; otherwise the typed
     * overload decides.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MessageThread)
            return this.equals((MessageThread) that);
        return false;
    }

    /**
     * Equality means compareTo returns 0, so it also takes in the isRead set bit and the unknown
     * fields.
     */
    public boolean equals(MessageThread that) {
        if (that == null)
            return false;

        return compareTo(that) == 0;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares the fields in id order and returns the first non-zero result; within each field an
     * unset or null value sorts before a set one, and only when both are set are the values
     * compared. For example, if this has a null title and other has title "x", Boolean false
     * compared with true gives -1, so this sorts first whatever the later fields hold.
     */
    @Override
    public int compareTo(MessageThread other) {
        // Objects of different runtime classes are ordered by class name and never reach the field
        // comparisons.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        MessageThread typedOther = (MessageThread) other;

        // The set state is compared before the value, so an unset isRead and a set isRead that are
        // both false are not equal.
        lastComparison = Boolean.valueOf(isSetIsRead()).compareTo(
                typedOther.isSetIsRead());
        if (0 != lastComparison) {
            return lastComparison;
        }
        if (isSetIsRead()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(
                    this.isRead,
                    typedOther.isRead);
            if (0 != lastComparison) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(title != null).compareTo(typedOther.title != null);
        if (0 != lastComparison) {
            return lastComparison;
        }
        if (title != null) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(
                    this.title,
                    typedOther.title);
            if (0 != lastComparison) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(lastMessage != null).compareTo(typedOther.lastMessage != null);
        if (0 != lastComparison) {
            return lastComparison;
        }
        if (lastMessage != null) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(
                    this.lastMessage,
                    typedOther.lastMessage);
            if (0 != lastComparison) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(action != null).compareTo(typedOther.action != null);
        if (0 != lastComparison) {
            return lastComparison;
        }
        if (action != null) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(
                    this.action,
                    typedOther.action);
            if (0 != lastComparison) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(actionButton != null).compareTo(typedOther.actionButton != null);
        if (0 != lastComparison) {
            return lastComparison;
        }
        if (actionButton != null) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(
                    this.actionButton,
                    typedOther.actionButton);
            if (0 != lastComparison) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(otherProfile != null).compareTo(typedOther.otherProfile != null);
        if (0 != lastComparison) {
            return lastComparison;
        }
        if (otherProfile != null) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(
                    this.otherProfile,
                    typedOther.otherProfile);
            if (0 != lastComparison) {
                return lastComparison;
            }
        }
        // Unknown fields are compared last, so two objects that agree on every known field can
        // still differ here.
        lastComparison = org.apache.thrift.TBaseHelper.compareTo(unknownFields,
                typedOther.unknownFields);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return 0;
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot)
            throws org.apache.thrift.TException {
        // Dispatches to the scheme registered for the protocol's scheme class; that scheme fills
        // this object in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot)
            throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Checks only the nested structs; this struct has no required fields, so any mix of null
     * fields passes.
     */
    public void validate() throws org.apache.thrift.TException {
        // check for sub-struct validity
        if (lastMessage != null) {
            lastMessage.validate();
        }
        if (otherProfile != null) {
            otherProfile.validate();
        }
    }

    /**
     * Java serialization writes the Thrift binary encoding rather than the default field layout; a
     * TException is wrapped in an IOException so it fits the serialization signature.
     */
    private void writeObject(java.io.ObjectOutputStream out)
            throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TBinaryProtocol(
                    new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in)
            throws java.io.IOException, ClassNotFoundException {
        // The map must exist before read, which stores any field with an unknown id in it.
        init_unknown_fields();
        try {
            // it doesn't seem like you should have to do this, but java
            // serialization is wacky, and doesn't call the default constructor.
            __isset_bitfield = 0;
            read(new org.apache.thrift.protocol.TBinaryProtocol(
                    new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Hands out a new scheme instance on every call; the scheme holds no state of its own.
     */
    private static class MessageThreadStandardSchemeFactory implements
            org.apache.thrift.scheme.SchemeFactory {
        @Override
        public MessageThreadStandardScheme getScheme() {
            return new MessageThreadStandardScheme();
        }
    }

    private static class MessageThreadStandardScheme extends
            org.apache.thrift.scheme.StandardScheme<MessageThread> {

        /**
         * Reads field headers until the STOP marker and assigns each known id; nested structs are
         * created empty and then fill themselves from the same protocol. Fields missing from the
         * input keep whatever value this object already had, and a repeated id overwrites the
         * earlier value. validate runs once the whole struct has been consumed.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot,
                         MessageThread struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 2: // IS_READ
                        struct.isRead = iprot.readBool();
                        // Only this primitive needs its set bit marked; the object fields become
                        // set simply by being non-null.
                        struct.setIsReadIsSet(true);
                        break;
                    case 3: // TITLE
                        struct.title = iprot.readString();
                        break;
                    case 5: // LAST_MESSAGE
                        struct.lastMessage = new Message();
                        struct.lastMessage.read(iprot);
                        break;
                    case 9: // ACTION
                        struct.action = new GenCallback();
                        struct.action.read(iprot);
                        break;
                    case 10: // ACTION_BUTTON
                        struct.actionButton = iprot.readString();
                        break;
                    case 12: // OTHER_PROFILE
                        struct.otherProfile = new ProfileV2();
                        struct.otherProfile.read(iprot);
                        break;
                    default:
                        // Any id without a case, such as 4, is buffered with its bytes instead of
                        // being skipped, so a later write passes it on.
                        org.apache.thrift.TBaseHelper.addUnknownField(schemeField, iprot, struct.unknownFields);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot,
                          MessageThread struct) throws org.apache.thrift.TException {
            // Validation runs before anything is written, so an invalid nested struct throws
            // without leaving a partial struct in the output.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // isRead is written on every call, even when its set bit is clear; every other field
            // is written only when non-null.
            oprot.writeFieldBegin(IS_READ_FIELD_DESC);
            oprot.writeBool(struct.isRead);
            oprot.writeFieldEnd();
            if (struct.title != null) {
                oprot.writeFieldBegin(TITLE_FIELD_DESC);
                oprot.writeString(struct.title);
                oprot.writeFieldEnd();
            }
            if (struct.lastMessage != null) {
                if (struct.lastMessage != null) {
                    oprot.writeFieldBegin(LAST_MESSAGE_FIELD_DESC);
                    struct.lastMessage.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.action != null) {
                if (struct.action != null) {
                    oprot.writeFieldBegin(ACTION_FIELD_DESC);
                    struct.action.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.actionButton != null) {
                if (struct.actionButton != null) {
                    oprot.writeFieldBegin(ACTION_BUTTON_FIELD_DESC);
                    oprot.writeString(struct.actionButton);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.otherProfile != null) {
                oprot.writeFieldBegin(OTHER_PROFILE_FIELD_DESC);
                struct.otherProfile.write(oprot);
                oprot.writeFieldEnd();
            }
            // Unknown fields go after the known ones and before the stop marker that ends the
            // struct.
            struct.outputUnknownFields(oprot);
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

}
