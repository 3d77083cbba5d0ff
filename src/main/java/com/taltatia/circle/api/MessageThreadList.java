/*
 * Carries a list of message threads plus an optional moreIterator string, and converts both to and
 * from the Thrift wire format. The threads list is the one required field: validate throws unless
 * it is non-null, and both the read and the write path call validate, so on the wire the list can
 * be empty but never absent. Each element is a MessageThread read or written through that class's
 * own read and write methods. Field ids this struct has no case for are kept in unknownFields and
 * written back after the known ones; equality and ordering go through compareTo, and Java
 * serialization uses the Thrift binary protocol.
 */
package com.taltatia.circle.api;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageThreadList implements
        org.apache.thrift.TBase<MessageThreadList, MessageThreadList._Fields>,
        java.io.Serializable, Cloneable, Comparable<MessageThreadList> {
    private static final long serialVersionUID = 1L;

    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
            "MessageThreadList");

    /**
     * Field ids 1 and 2 must match the cases in the scheme's read switch and the _Fields
     * constants.
     */
    private static final org.apache.thrift.protocol.TField THREADS_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "threads", org.apache.thrift.protocol.TType.LIST, (short) 1);
    private static final org.apache.thrift.protocol.TField MORE_ITERATOR_FIELD_DESC = new org.apache.thrift.protocol.TField(
            "moreIterator", org.apache.thrift.protocol.TType.STRING,
            (short) 2);

    /**
     * Maps a scheme class to its factory; read and write look up the protocol's getScheme() here,
     * and only the standard scheme is registered.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        schemes.put(
                org.apache.thrift.scheme.StandardScheme.class,
                new MessageThreadListStandardSchemeFactory());
    }

    /**
     * Must be non-null whenever validate runs, which is on every read and write; an empty list
     * passes.
     */
    public List<MessageThread> threads; // required
    public String moreIterator;

    /**
     * Raw bytes of fields with ids other than 1 and 2, keyed by their field descriptor; created
     * empty by the no-arg constructor and readObject.
     */
    Map<org.apache.thrift.protocol.TField, ByteBuffer> unknownFields;
    void init_unknown_fields() {
        unknownFields = new HashMap<org.apache.thrift.protocol.TField, ByteBuffer>();
    }
    public final void addUnknownField(org.apache.thrift.protocol.TField key,
                                      org.apache.thrift.protocol.TProtocol iprot)
            throws org.apache.thrift.TException {
        org.apache.thrift.TBaseHelper.addUnknownField(key, iprot, unknownFields);
    }

    public final void outputUnknownFields(org.apache.thrift.protocol.TProtocol oprot)
            throws org.apache.thrift.TException {
        org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
    }

    public final Map<org.apache.thrift.protocol.TField, ByteBuffer> deepCopyUnknownFields() {
        return org.apache.thrift.TUnion.deepCopyMap(unknownFields);
    }

    /**
     * The set of fields this struct contains.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        THREADS((short) 1), MORE_ITERATOR((short) 2);

        private final short _thriftId;

        private _Fields(short thriftId) {
            _thriftId = thriftId;
        }


        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

    }


    public MessageThreadList() {
        init_unknown_fields();
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show up in this
     * object.
     */
    public MessageThreadList(
            List<MessageThread> threads,
            String moreIterator) {
        this();
        this.threads = threads;
        this.moreIterator = moreIterator;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MessageThreadList(MessageThreadList other) {
        // Builds a new ArrayList holding a new MessageThread for each element, in the same order;
        // for example, two source threads give two fresh copies, and a null list stays null.
        if (other.threads != null) {
            List<MessageThread> __this__threads = new ArrayList<MessageThread>();
            for (MessageThread other_element : other.threads) {
                __this__threads.add(new MessageThread(other_element));
            }
            this.threads = __this__threads;
        }
        if (other.moreIterator != null) {
            this.moreIterator = other.moreIterator;
        }
        // Keeps the copy from sharing the other object's unknown-field map.
        this.unknownFields = other.deepCopyUnknownFields();
    }

    public MessageThreadList deepCopy() {
        return new MessageThreadList(this);
    }

    /**
     * Any object that is not a MessageThreadList, including null, is unequal; otherwise the typed
     * overload decides.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof MessageThreadList)
            return this.equals((MessageThreadList) that);
        return false;
    }

    /**
     * Equality means compareTo returns 0, so the thread lists, moreIterator and unknown fields
     * must all match.
     */
    public boolean equals(MessageThreadList that) {
        if (that == null)
            return false;

        return compareTo(that) == 0;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares threads, then moreIterator, then the unknown fields, and returns the first non-zero
     * result; objects of different runtime classes are ordered by class name instead.
     */
    @Override
    public int compareTo(MessageThreadList other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        MessageThreadList typedOther = (MessageThreadList) other;

        // A null list sorts before a non-null one, even an empty one, before any elements are
        // compared.
        lastComparison = Boolean.valueOf(threads != null).compareTo(typedOther.threads != null);
        if (0 != lastComparison) {
            return lastComparison;
        }
        if (threads != null) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(
                    this.threads,
                    typedOther.threads);
            if (0 != lastComparison) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(moreIterator != null).compareTo(typedOther.moreIterator != null);
        if (0 != lastComparison) {
            return lastComparison;
        }
        if (moreIterator != null) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(
                    this.moreIterator,
                    typedOther.moreIterator);
            if (0 != lastComparison) {
                return lastComparison;
            }
        }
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
        // Dispatches to the scheme registered for the protocol's scheme class, which fills this
        // object in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot)
            throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Runs after a full read and before any write, so a null threads list is rejected in both
     * directions.
     */
    public void validate() throws org.apache.thrift.TException {
        // check for required fields
        if (threads == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'threads' was not present! Struct: " + toString());
        }
    }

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
        // Deserialization does not run the constructor, so the map is created here before read
        // needs it to store unknown fields.
        init_unknown_fields();
        try {
            read(new org.apache.thrift.protocol.TBinaryProtocol(
                    new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static class MessageThreadListStandardSchemeFactory implements
            org.apache.thrift.scheme.SchemeFactory {
        @Override
        public MessageThreadListStandardScheme getScheme() {
            return new MessageThreadListStandardScheme();
        }
    }

    private static class MessageThreadListStandardScheme extends
            org.apache.thrift.scheme.StandardScheme<MessageThreadList> {

        /**
         * Reads field headers until the STOP marker; for id 1 it reads a list header and then that
         * many MessageThread structs in order. For example, a header of size 3 leads to three
         * nested reads appended to a new list. If id 1 never appears, threads keeps its previous
         * value, and the validate call at the end throws when that value is null.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot,
                         MessageThreadList struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // THREADS
                        {
                            org.apache.thrift.protocol.TList _list0 = iprot
                                    .readListBegin();
                            // The list is pre-sized from the count in the stream, and the loop
                            // reads exactly that many elements.
                            struct.threads = new ArrayList<MessageThread>(
                                    _list0.size);
                            for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                                MessageThread _elem2;
                                _elem2 = new MessageThread();
                                _elem2.read(iprot);
                                struct.threads.add(_elem2);
                            }
                            iprot.readListEnd();
                        }
                        break;
                    case 2: // MORE_ITERATOR
                        struct.moreIterator = iprot.readString();
                        break;
                    default:
                        org.apache.thrift.TBaseHelper.addUnknownField(schemeField, iprot, struct.unknownFields);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Checked only after STOP, because the required field may arrive after other fields.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot,
                          MessageThreadList struct) throws org.apache.thrift.TException {
            // Runs before writeStructBegin, so a null list throws before anything reaches the
            // output.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.threads != null) {
                oprot.writeFieldBegin(THREADS_FIELD_DESC);
                {
                    // The list header records the element type STRUCT and the element count before
                    // the elements themselves.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(
                            org.apache.thrift.protocol.TType.STRUCT,
                            struct.threads.size()));
                    for (MessageThread _iter3 : struct.threads) {
                        _iter3.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // moreIterator is optional and is left out of the output when null.
            if (struct.moreIterator != null) {
                oprot.writeFieldBegin(MORE_ITERATOR_FIELD_DESC);
                oprot.writeString(struct.moreIterator);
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
