/*
 * Carries one optional UserWorkPlace as field 1 of a Thrift struct that can be encoded through
 * Thrift protocols and, through a binary protocol, by Java serialization. Reading and writing both
 * go through a static table that maps a protocol's scheme to the standard scheme. The reader hands
 * the nested value to UserWorkPlace.read and stashes unrecognised fields, and the writer emits the
 * nested value when set, followed by those stashed fields. Deep copies rebuild the nested struct,
 * and equality is defined by compareTo over presence, nested value and unknown fields.
 */
package com.taltatia.circle.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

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

public class RemoveWork implements TBase<RemoveWork, RemoveWork._Fields>, Serializable, Cloneable, Comparable<RemoveWork> {
	private static final long serialVersionUID = 1L;
	private static final TStruct STRUCT_DESC = new TStruct("RemoveWork");

    private static final TField VALUE_FIELD_DESC = new TField("value", TType.STRUCT, (short)1);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new RemoveWorkStandardSchemeFactory());
    }

    /**
     * Stays null when the struct is read without field 1 or built with the no-argument
     * constructor.
     */
    public UserWorkPlace value;

    /**
     * Holds fields with ids other than 1; compareTo compares them and write emits them again, so
     * they survive a read followed by a write.
     */
    Map<TField, ByteBuffer> unknownFields;

    void init_unknown_fields() {
      unknownFields = new HashMap<TField, ByteBuffer>();
    }

    public final void addUnknownField(final TField tField, final TProtocol iprot)
      throws TException {
      org.apache.thrift.TBaseHelper.addUnknownField(tField, iprot, unknownFields);
    }

    public final void outputUnknownFields(TProtocol oprot) throws TException {
      org.apache.thrift.TBaseHelper.outputUnknownFields(oprot, unknownFields);
    }

    public final Map<TField, ByteBuffer> deepCopyUnknownFields() {
      return TUnion.deepCopyMap(unknownFields);
    }


    /** The set of fields this struct contains. */
    public enum _Fields implements TFieldIdEnum {
    VALUE((short)1);

    private final short _thriftId;

    private _Fields(short thriftId) {
      _thriftId = thriftId;
    }

        public short getThriftFieldId() {
          return _thriftId;
        }

    }

    public RemoveWork() {
      init_unknown_fields();

    }

    public RemoveWork(
      UserWorkPlace value)
    {
      this();
      this.value = value;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RemoveWork(RemoveWork other) {
      if (other.value != null) {
        // The nested value goes through UserWorkPlace's copy constructor instead of being shared
        // by reference.
        this.value = new UserWorkPlace(other.value);
      }
      // This constructor does not call this(), so the map comes only from other's deep copy.
      this.unknownFields = other.deepCopyUnknownFields();
    }

    public RemoveWork deepCopy() {
      return new RemoveWork(this);
    }

    @Override
    public int hashCode() {
      // Returns the same value for every instance, which keeps it consistent with equals.
      return 0;
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof RemoveWork)
        return this.equals((RemoveWork)that);
      return false;
    }

    public boolean equals(RemoveWork that) {
      if (that == null)
        return false;

      // Because equality is compareTo returning 0, two objects that differ only in unknown fields
      // are unequal.
      return compareTo(that) == 0;
    }

    public int compareTo(RemoveWork other) {
      // Different runtime classes, a subclass for example, are ordered by class name before any
      // field is looked at.
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // Presence decides first; when both are unset they tie here and the nested comparison is
      // skipped.
      lastComparison = Boolean.valueOf(value != null).compareTo(other.value != null);
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (value != null) {
        lastComparison = TBaseHelper.compareTo(value, other.value);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = TBaseHelper.compareTo(unknownFields, other.unknownFields);
      if (lastComparison != 0) {
        return lastComparison;
      }

      return 0;
    }

    public void read(TProtocol iprot) throws TException {
      // Only StandardScheme has a factory in schemes, so a protocol reporting another scheme finds
      // none.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }


    public void validate() throws TException {
      // Runs the nested struct's checks when it is set; a struct without it counts as valid.
      if (value != null) {
        value.validate();
      }
    }


    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        // Java serialization is replaced by the Thrift binary encoding written to the object
        // stream.
        write(new TBinaryProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
        // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
        init_unknown_fields();
        // Uses the same scheme reader as Thrift, so the stream must hold the binary form that
        // writeObject produced.
        read(new TBinaryProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    private static class RemoveWorkStandardSchemeFactory implements SchemeFactory {
      public RemoveWorkStandardScheme getScheme() {
        return new RemoveWorkStandardScheme();
      }
    }

    private static class RemoveWorkStandardScheme extends StandardScheme<RemoveWork> {

      /**
       * Field order on the wire does not matter because each header is dispatched by id; STOP ends
       * the loop, and validate then checks the result.
       */
      public void read(TProtocol iprot, RemoveWork struct) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true)
        {
          schemeField = iprot.readFieldBegin();
          if (schemeField.type == TType.STOP) { 
            break;
          }
          switch (schemeField.id) {
            case 1: // VALUE
              struct.value = new UserWorkPlace();
              // The nested struct reads its own fields and end marker from the same protocol
              // before control returns here.
              struct.value.read(iprot);
              break;
            default:
              // Other ids are handed, along with the protocol, to addUnknownField, which stores
              // them under their header.
              struct.addUnknownField(schemeField, iprot);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        struct.validate();
      }

      public void write(TProtocol oprot, RemoveWork struct) throws TException {
        // Runs before any output, so an invalid nested value stops the write before anything of
        // this struct is emitted.
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (struct.value != null) {
          oprot.writeFieldBegin(VALUE_FIELD_DESC);
          struct.value.write(oprot);
          oprot.writeFieldEnd();
        }
        // Stashed fields follow field 1 and come before the stop marker, which keeps them inside
        // this struct's encoding.
        struct.outputUnknownFields(oprot);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

  }
