/*
 * Holds a session record made of a string id, a ClientInfo sub-struct, a blocked flag and a
 * username, and moves it to and from Thrift protocols. read and write look up a scheme factory in
 * a static map keyed by the protocol's scheme class. The nested standard scheme then walks field
 * ids 1, 4, 5 and 10, and keeps any other field in unknownFields so it can be written back out.
 * Reference fields count as present when non-null, while the presence of the primitive blocked
 * flag is held in a bit of __isset_bitfield. Java serialization goes through the same binary
 * encoding, and equals is derived from compareTo.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TUnion;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class Session implements TBase<Session, Session._Fields>, Serializable, Cloneable, Comparable<Session> {

    private static final long serialVersionUID = 1L;

    private static final TStruct STRUCT_DESC = new TStruct("Session");

    /**
     * Each descriptor pairs a wire name with its Thrift type and field id. The ids 1, 4, 5 and 10
     * must match the case labels in SessionStandardScheme.read, or fields written here will be
     * read back as unknown.
     */
    private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short) 1);
    private static final TField CLIENT_INFO_FIELD_DESC = new TField("clientInfo", TType.STRUCT, (short) 4);
    private static final TField BLOCKED_FIELD_DESC = new TField("blocked", TType.BOOL, (short) 5);
    private static final TField USERNAME_FIELD_DESC = new TField("username", TType.STRING, (short) 10);

    /**
     * Maps a scheme class to the factory that builds its reader and writer. The static block below
     * registers only StandardScheme, so read and write find a factory only for protocols that
     * report that scheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new SessionStandardSchemeFactory());
    }

    public ClientInfo clientInfo;
    /**
     * A primitive cannot be null, so whether blocked was given is held separately in bit
     * __BLOCKED_ISSET_ID of __isset_bitfield. A false value with that bit clear is not written.
     */
    public boolean blocked;
    public String id;
    public String username;

    /**
     * Maps each field to its Thrift id. The ids must agree with the descriptors above and with the
     * case labels in the standard scheme's read.
     */
    public enum _Fields implements TFieldIdEnum {
        ID((short) 1),

        CLIENT_INFO((short) 4),

        BLOCKED((short) 5),

        USERNAME((short) 10);

        private final short _thriftId;

        _Fields(short thriftId) {
            _thriftId = thriftId;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }
    }

    // isset id assignments
    private static final int __BLOCKED_ISSET_ID = 0;

    /**
     * Sets the value and marks it present, so write emits field 5 even for false. Assigning the
     * public field directly leaves the isset bit unchanged.
     */
    public Session setBlocked(boolean blocked) {
        this.blocked = blocked;
        setBlockedIsSet(true);
        return this;
    }
    /**
     * Bit 0 records whether blocked is set. The copy constructor copies this byte, and readObject
     * resets it.
     */
    private byte __isset_bitfield = 0;
    /**
     * Holds fields read with ids this class does not list, keyed by their field header, so that
     * write can emit them again after the known fields.
     */
    Map<TField, ByteBuffer> unknownFields;

    public final void addUnknownField(TField field, TProtocol iprot) throws TException {TBaseHelper.addUnknownField(field, iprot, unknownFields);}

    public final void outputUnknownFields(TProtocol oprot) throws TException {TBaseHelper.outputUnknownFields(oprot, unknownFields);}

    void init_unknown_fields() { unknownFields = new HashMap<>(); }

    public final Map<TField, ByteBuffer> deepCopyUnknownFields() { return TUnion.deepCopyMap(unknownFields); }

    public Session() { init_unknown_fields();
    }

    /**
     * Sets only id. blocked stays unset and clientInfo and username stay null, so write emits only
     * field 1 (when id is non-null) plus any unknown fields.
     */
    public Session(String id) {
        this();
        this.id = id;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public Session(Session other) {
        // Copying the bitfield carries over whether blocked was set, so the copy writes and
        // compares the same fields as the source.
        __isset_bitfield = other.__isset_bitfield;
        if (other.id != null) {
            // Strings are immutable, so the reference is shared. clientInfo is a mutable struct
            // and goes through its own copy constructor instead.
            this.id = other.id;
        }
        if (other.clientInfo != null) {
            this.clientInfo = new ClientInfo(other.clientInfo);
        }
        this.blocked = other.blocked;
        if (other.username != null) {
            this.username = other.username;
        }
        // This constructor does not call this(), so this assignment is what gives the copy an
        // unknown-field map.
        this.unknownFields = other.deepCopyUnknownFields();
    }

    @Override
    public Session deepCopy() {
        return new Session(this);
    }

    public String getId() {
        return this.id;
    }

    public boolean isBlocked() {
        return this.blocked;
    }


    /**
     * Clears only the presence bit. The blocked value stays as it is, but it is no longer written
     * or compared.
     */
    public void unsetBlocked() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BLOCKED_ISSET_ID);
    }

    /** Returns true if field blocked is set (has been assigned a value) and false otherwise */
    public boolean isSetBlocked() {
        return EncodingUtils.testBit(__isset_bitfield, __BLOCKED_ISSET_ID);
    }

    public void setBlockedIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BLOCKED_ISSET_ID, value);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof Session)
            return this.equals((Session)that);
        return false;
    }

    /**
     * Two sessions are equal exactly when compareTo returns 0. That covers the presence of each
     * field, the blocked isset bit and the unknown fields, not only the field values.
     */
    public boolean equals(Session that) {
        if (that == null)
            return false;

        return compareTo(that) == 0;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(Session other) {
        // Instances of different runtime classes are ordered by class name rather than by content.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Fields are compared in id order. For each one, presence is compared first, and since
        // Boolean false sorts before true, an absent field sorts first; the values are compared
        // after that, and the first difference decides. For example, a session whose id is null
        // against one whose id is "a" returns a negative number without looking at any later
        // field.
        lastComparison = Boolean.valueOf(this.id != null).compareTo(other.id != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.id != null) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.clientInfo != null).compareTo(other.clientInfo != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.clientInfo != null) {
            lastComparison = TBaseHelper.compareTo(this.clientInfo, other.clientInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // For blocked, presence means the isset bit rather than a null check. Two sessions that
        // both hold blocked=true still compare unequal if only one has the bit set.
        lastComparison = Boolean.valueOf(isSetBlocked()).compareTo(other.isSetBlocked());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBlocked()) {
            lastComparison = TBaseHelper.compareTo(this.blocked, other.blocked);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.username != null).compareTo(other.username != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.username != null) {
            lastComparison = TBaseHelper.compareTo(this.username, other.username);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unknown fields are compared last, so they only decide between sessions whose known
        // fields all match.
        lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
        if (lastComparison != 0) {
            return lastComparison;
        }
        return 0;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The protocol reports its scheme class, which selects the factory, and each call builds a
        // new scheme object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Session has no required fields. Only a non-null clientInfo is checked, through its own
     * validate.
     */
    public void validate() throws TException {
        // check for sub-struct validity
        if (clientInfo != null) {
            clientInfo.validate();
        }
    }

    /**
     * Java serialization writes the Thrift binary encoding straight onto the object stream and
     * wraps any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TBinaryProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Deserialization does not run Session's constructors or field initializers, so the
        // unknown-field map and the isset bits must be reset here before read fills them.
        init_unknown_fields();
        try {
            __isset_bitfield = 0;
            read(new TBinaryProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class SessionStandardSchemeFactory implements SchemeFactory {
        @Override
        public SessionStandardScheme getScheme() {
            return new SessionStandardScheme();
        }
    }

    private static class SessionStandardScheme extends StandardScheme<Session> {

        @Override
        public void read(TProtocol iprot, Session struct) throws TException {
            TField schemeField;
            // Reads field headers until the STOP marker. Fields may arrive in any order, and a
            // known id that repeats overwrites its earlier value.
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ID
                        struct.id = iprot.readString();
                        break;
                    case 4: // CLIENT_INFO
                        // A fresh ClientInfo is created for each occurrence and reads its own
                        // nested struct from the same protocol.
                        struct.clientInfo = new ClientInfo();
                        struct.clientInfo.read(iprot);
                        break;
                    case 5: // BLOCKED
                        struct.blocked = iprot.readBool();
                        // Setting the bit keeps a received false distinguishable from a flag that
                        // never arrived.
                        struct.setBlockedIsSet(true);
                        break;
                    case 10: // USERNAME
                        struct.username = iprot.readString();
                        break;
                    default:
                        // Ids not listed above are handed to addUnknownField together with their
                        // header, so they end up in unknownFields.
                        struct.addUnknownField(schemeField, iprot);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Validation runs only after the whole struct is read, so an invalid clientInfo fails
            // the read after the fields have already been assigned.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, Session struct) throws TException {
            // Validation runs before anything is written, so a failure leaves the protocol
            // untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Null references and an unset blocked flag are left out of the output. Fields are
            // written in id order 1, 4, 5, 10.
            if (struct.id != null) {
                oprot.writeFieldBegin(ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            if (struct.clientInfo != null) {
                if (struct.clientInfo != null) {
                    oprot.writeFieldBegin(CLIENT_INFO_FIELD_DESC);
                    struct.clientInfo.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetBlocked()) {
                oprot.writeFieldBegin(BLOCKED_FIELD_DESC);
                oprot.writeBool(struct.blocked);
                oprot.writeFieldEnd();
            }
            if (struct.username != null) {
                if (struct.username != null) {
                    oprot.writeFieldBegin(USERNAME_FIELD_DESC);
                    oprot.writeString(struct.username);
                    oprot.writeFieldEnd();
                }
            }
            // Unknown fields kept from a read go out after the known ones and before the stop
            // marker that ends the struct.
            struct.outputUnknownFields( oprot);
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

}
