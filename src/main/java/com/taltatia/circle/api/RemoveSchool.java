/*
 * Wraps a single optional UserSchool as field 1 so it can be sent through Thrift or through Java
 * serialization. read and write pick the standard scheme from a static table. Its reader builds a
 * new UserSchool, lets it read itself, keeps unrecognised fields in unknownFields, and then
 * validates. Its writer validates first, writes the nested struct if present, and then replays the
 * unknown fields. Copies rebuild the nested UserSchool, and ordering compares presence, then the
 * nested value, then the unknown fields.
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

public class RemoveSchool implements TBase<RemoveSchool, RemoveSchool._Fields>, Serializable, Cloneable, Comparable<RemoveSchool> {
	private static final long serialVersionUID = 1L;
	private static final TStruct STRUCT_DESC = new TStruct("RemoveSchool");

    private static final TField VALUE_FIELD_DESC = new TField("value", TType.STRUCT, (short)1);

    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new RemoveSchoolStandardSchemeFactory());
    }

    /**
     * Null means unset: write then emits no field 1, and validate skips the nested check.
     */
    public UserSchool value;

    /**
     * Filled by the reader's default branch; the no-argument constructor, the copy constructor and
     * readObject each supply a map.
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

    public RemoveSchool() {
      init_unknown_fields();

    }

    public RemoveSchool(
      UserSchool value)
    {
      this();
      this.value = value;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public RemoveSchool(RemoveSchool other) {
      if (other.value != null) {
        // The nested struct is rebuilt through UserSchool's copy constructor rather than shared by
        // reference with other.
        this.value = new UserSchool(other.value);
      }
      this.unknownFields = other.deepCopyUnknownFields();
    }

    public RemoveSchool deepCopy() {
      return new RemoveSchool(this);
    }

    @Override
    public int hashCode() {
      // A constant hash for all instances, consistent with equals because equal objects trivially
      // share it.
      return 0;
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof RemoveSchool)
        return this.equals((RemoveSchool)that);
      return false;
    }

    public boolean equals(RemoveSchool that) {
      if (that == null)
        return false;

      // Delegating to compareTo makes equality cover both the nested value and the unknown fields.
      return compareTo(that) == 0;
    }

    public int compareTo(RemoveSchool other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // A set value sorts after an unset one: if only other.value is null, true compareTo false
      // gives 1.
      lastComparison = Boolean.valueOf(value != null).compareTo(other.value != null);
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (value != null) {
        // The order of two set values is left to UserSchool, reached through TBaseHelper.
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
      // Only StandardScheme has a factory, so the protocol's getScheme must return that class.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }


    public void validate() throws TException {
      // Validation cascades into the nested struct; an unset value passes.
      if (value != null) {
        value.validate();
      }
    }


    private void writeObject(ObjectOutputStream out) throws IOException {
      try {
        // Encodes with TBinaryProtocol onto the object stream so Java serialization carries the
        // Thrift form; a TException becomes the cause of an IOException.
        write(new TBinaryProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
        // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
        init_unknown_fields();
        // Decodes the same binary form into this instance once the map exists.
        read(new TBinaryProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new IOException(te);
      }
    }

    private static class RemoveSchoolStandardSchemeFactory implements SchemeFactory {
      public RemoveSchoolStandardScheme getScheme() {
        return new RemoveSchoolStandardScheme();
      }
    }

    private static class RemoveSchoolStandardScheme extends StandardScheme<RemoveSchool> {

      /**
       * Loops over field headers until STOP; fields may arrive in any order, and a second field 1
       * replaces the first.
       */
      public void read(TProtocol iprot, RemoveSchool struct) throws TException {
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
              // A fresh UserSchool is created for each field 1, so the nested read starts from an
              // empty object.
              struct.value = new UserSchool();
              struct.value.read(iprot);
              break;
            default:
              // Unrecognised ids are stored with their header instead of being dropped, so writing
              // this struct again emits them.
              struct.addUnknownField(schemeField, iprot);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        struct.validate();
      }

      public void write(TProtocol oprot, RemoveSchool struct) throws TException {
        // Because validation runs before writeStructBegin, a nested failure throws before any
        // bytes of this struct are written.
        struct.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (struct.value != null) {
          oprot.writeFieldBegin(VALUE_FIELD_DESC);
          struct.value.write(oprot);
          oprot.writeFieldEnd();
        }
        // Unknown fields are written after field 1 and before the stop marker.
        struct.outputUnknownFields(oprot);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
      }

    }

  }
